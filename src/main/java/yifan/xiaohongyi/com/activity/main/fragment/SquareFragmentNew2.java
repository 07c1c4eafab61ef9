/*
 * The task market tab in its collapsing-toolbar arrangement: the same page as SquareFragmentNew
 * (whose behaviour it inherits), with the banner and task lists in an AppBarLayout that scrolls away
 * under the toolbar, the four tabs pinned below it and the task pages filling the rest. There is no
 * pull to refresh here: the page reloads when the tab is shown again after a minute.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import yifan.xiaohongyi.com.R;

public class SquareFragmentNew2 extends SquareFragmentNew {

    /** Reload the page when it is shown again after this long. */
    private static final long RELOAD_AFTER_MS = 60 * 1000L;

    AppBarLayout app_bar_layout;
    Toolbar toolbar;
    LinearLayout id_stickynavlayout_indicator;
    RelativeLayout idStickynavlayoutTopview;

    private long loadedAt;

    public static SquareFragmentNew2 newInstance() {
        return new SquareFragmentNew2();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_square_new2;
    }

    @Override
    protected void initData() {
        super.initData();
        loadedAt = System.currentTimeMillis();
        // The search bar (in the toolbar) fades in as the top part scrolls away.
        app_bar_layout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            int range = appBarLayout.getTotalScrollRange();
            float shown = range == 0 ? 0f : Math.min(1f, Math.abs(offset) / (float) range);
            toolbar.setBackgroundColor(((int) (shown * 255) << 24) | 0xFFFFFF);
        });
    }

    @Override
    public void updatePage() {
        super.updatePage();
        if (loadedAt > 0 && System.currentTimeMillis() - loadedAt > RELOAD_AFTER_MS) {
            loadedAt = System.currentTimeMillis();
            reload();
        }
    }
}
