/*
 * Builds a loading dialog in code. Builder gathers the message, whether it shows and the two
 * cancel rules. create() lays out a vertical, centred column with a progress spinner and an
 * optional text under it, then applies the cancel settings. The constructor is private, so dialogs
 * come only from Builder, and each asks for a window without a title.
 */
package yifan.xiaohongyi.com.framework.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "loading" dialog: a spinner and, when asked for, a message under it.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Activity context) {
        super(context);
        // The title feature is requested here, before create() sets the content, because window
        // features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Activity context;
        private String message = "加载中...";
        private boolean showMessage = true;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // This is 24 dp of padding, truncated to whole pixels; at density 2.75 it gives 66 px.
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            if (showMessage) {
                TextView text = new TextView(context);
                text.setText(message);
                layout.addView(text);
            }
            dialog.setContentView(layout);
            // cancelable governs the back key, while cancelOutside governs touches outside the
            // dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
