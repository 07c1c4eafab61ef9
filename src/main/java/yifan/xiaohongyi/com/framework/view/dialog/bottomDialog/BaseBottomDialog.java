/*
 * Base for dialog fragments pinned to the bottom of the screen. Subclasses supply the layout, bind
 * its views and name the fragment manager. onCreateView inflates and binds the layout, then
 * onStart sets the window to bottom gravity at full width with the chosen dim. show() adds the
 * fragment under getFragmentTag.
 */
package yifan.xiaohongyi.com.framework.view.dialog.bottomDialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog fragment that sits at the bottom of the screen, full width, over a dimmed window.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    public abstract FragmentManager getFragmentManagerToShow();

    public float getDimAmount() {
        // The default dim is 0.2, on a scale where 0 leaves the window behind undimmed and 1
        // darkens it fully.
        return 0.2f;
    }

    public String getFragmentTag() {
        return "BaseBottomDialog";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is dropped before the inflated view becomes the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        // This runs on every start, so bottom gravity, full width and the dim amount are applied
        // again each time the dialog is shown.
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public void show() {
        show(getFragmentManagerToShow(), getFragmentTag());
    }
}
