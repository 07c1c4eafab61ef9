/*
 * The task market tab in its collapsing-toolbar arrangement: the same page as SquareFragmentNew
 * (whose behaviour it inherits), with the banner and task lists in an AppBarLayout that scrolls away
 * under the toolbar, the four tabs pinned below it and the task pages filling the rest.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import yifan.xiaohongyi.com.R;

public class SquareFragmentNew2 extends SquareFragmentNew {

    AppBarLayout app_bar_layout;
    Toolbar toolbar;
    LinearLayout id_stickynavlayout_indicator;
    RelativeLayout idStickynavlayoutTopview;

    /**
     * Returns an instance with no arguments; everything but the layout is inherited from
     * SquareFragmentNew.
     */
    public static SquareFragmentNew2 newInstance() {
        return new SquareFragmentNew2();
    }

    @Override
    public int setContentViewResId() {
        // The inherited code runs against this layout in place of the parent's.
        return R.layout.fragment_square_new2;
    }
}
