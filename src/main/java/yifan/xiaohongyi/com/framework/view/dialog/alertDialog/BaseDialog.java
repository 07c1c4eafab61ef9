/*
 * Builds a title-less dialog from a layout resource. The Builder stores the theme, layout,
 * outside-touch rule and size, and build() hands itself to the private constructor, which applies
 * them in order. A width or height that is zero or negative leaves that side wrapping its content.
 */
package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog showing one layout, built with its Builder: the style, whether a touch outside closes
 * it, and its size in pixels.
 */
public class BaseDialog extends Dialog {

    private BaseDialog(Builder builder) {
        // A style of 0, the Builder default, lets Dialog fall back to the context's default dialog
        // theme.
        super(builder.context, builder.style);
        // The title feature must be requested before setContentView adds the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(builder.layoutRes);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            // For example, width 600 with height 0 gives a 600 px wide window whose height wraps
            // the layout.
            window.setLayout(builder.width > 0 ? builder.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    builder.height > 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static final class Builder {
        private final Activity context;
        private boolean cancelTouchout;
        private int style;
        private int layoutRes;
        private int width;
        private int height;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder cancelTouchout(boolean cancel) {
            this.cancelTouchout = cancel;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder view(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * The width in pixels.
         */
        public Builder widthDimenRes(int width) {
            this.width = width;
            return this;
        }

        /**
         * The height in pixels.
         */
        public Builder heightDimenRes(int height) {
            this.height = height;
            return this;
        }

        public BaseDialog build() {
            return new BaseDialog(this);
        }
    }
}
