package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.app.Activity;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;

public class DialogManager {

    /**
     * Holds only the most recently shown dialog; each call overwrites it without dismissing the
     * previous one.
     */
    private static BaseDialog dialog;

    /**
     * Shown immediately and not closed by touching outside.
     */
    public static BaseDialog showCommonDialog(int view, Activity activity) {
        dialog = new BaseDialog.Builder(activity).cancelTouchout(false).style(R.style.DialogTransP).view(view).widthDimenRes(500)
                .build();
        dialog.show();
        return dialog;
    }

    /**
     * 显示为屏幕宽度的百分比
     *
     * @param view     视图
     * @param percent  占屏幕的百分比  1～100
     * @param activity Activity
     * @return BaseDialog
     */
    public static BaseDialog showCommonDialog(int view, Activity activity, int percent) {
        // Width is a share of screen width, e.g. 1080 at 80 percent gives 864; integer division
        // truncates.
        dialog = new BaseDialog.Builder(activity).cancelTouchout(false).style(R.style.DialogTransP).view(view)
                .widthDimenRes((DensityUtil.getScreenWidth(activity) * percent) / 100).build();
        dialog.show();
        return dialog;
    }

    public static BaseDialog showCommonDialog(int view, Activity activity, int widthPercent, int heightPercent) {
        // Width is computed from the screen width and height from the screen height, each times
        // the given percent, divided by 100.
        dialog = new BaseDialog.Builder(activity).cancelTouchout(false).style(R.style.DialogTransP).view(view)
                .widthDimenRes((DensityUtil.getScreenWidth(activity) * widthPercent) / 100)
                .heightDimenRes((activity.getResources().getDisplayMetrics().heightPixels * heightPercent) / 100)
                .build();
        dialog.show();
        return dialog;
    }


}
