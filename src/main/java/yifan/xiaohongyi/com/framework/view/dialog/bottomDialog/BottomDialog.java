/*
 * A bottom dialog configured by chained calls. create() stores the fragment manager, and the
 * setters store the layout, dim, tag and a ViewListener. The base class reads them back through
 * the overridden getters when it inflates, styles and shows the dialog. Of these, only the layout
 * and dim are written to the saved-state bundle.
 */
package yifan.xiaohongyi.com.framework.view.dialog.bottomDialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * A bottom dialog set up by chained calls: its layout, what binds the layout's views, its dim and
 * tag. show() puts it on the screen.
 */
public class BottomDialog extends BaseBottomDialog {

    private FragmentManager fragmentManager;
    private int layoutRes;
    /**
     * Starting from the base defaults means a dialog that never calls setDimAmount or setTag keeps
     * 0.2 and "BaseBottomDialog".
     */
    private float dimAmount = super.getDimAmount();
    private String tag = super.getFragmentTag();
    private ViewListener viewListener;

    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_DIM = "bottom_dim";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            // After a recreation the layout and dim come back from the bundle. A missing dim key
            // falls back to the current value.
            dimAmount = savedInstanceState.getFloat(KEY_DIM, dimAmount);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT_RES, layoutRes);
        outState.putFloat(KEY_DIM, dimAmount);
        super.onSaveInstanceState(outState);
    }

    public static BottomDialog create(FragmentManager manager) {
        // The setters return this, so a dialog is set up in one chain from create() to show().
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dim) {
        this.dimAmount = dim;
        return this;
    }

    public BottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void bindView(View v) {
        // With no listener set, the inflated layout is shown unbound.
        if (viewListener != null) {
            viewListener.bindView(v);
        }
    }

    @Override
    public FragmentManager getFragmentManagerToShow() {
        return fragmentManager;
    }

    @Override
    public float getDimAmount() {
        return dimAmount;
    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
