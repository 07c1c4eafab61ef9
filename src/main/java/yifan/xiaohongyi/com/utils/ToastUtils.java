package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts shown near the bottom of the screen. Plain toasts are in ToastUtil.
 */
public class ToastUtils {
    /**
     * One static slot for the whole app, replaced on every call whether single is set or not.
     */
    private static Toast lastToast;

    /**
     * A short toast at the bottom centre. With single true the toast this helper showed before is
     * cancelled first, so repeated taps don't queue messages.
     */
    public static void showToastAtBottomShort(Context context, String message, boolean single) {
        if (context == null || message == null) {
            return;
        }
        if (single && lastToast != null) {
            lastToast.cancel();
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        // 64 dp above the bottom, e.g. 192 px at density 3.
        int offset = Math.round(64 * context.getResources().getDisplayMetrics().density);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset);
        toast.show();
        lastToast = toast;
    }
}
