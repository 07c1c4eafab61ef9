package yifan.xiaohongyi.com.framework.view;

import android.content.Context;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off. It starts switched off: the
 * list is then laid out at its full height inside an outer scrolling container (the task area's
 * StickyNavLayout) and leaves every drag to that container. setScrollEnabled(true) makes it an
 * ordinary scrolling list again.
 */
public class ScrollLinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    /**
     * Starts off, so a new instance does not scroll until setScrollEnabled(true).
     */
    private boolean scrollEnabled = false;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both checks must pass, so enabling scrolling never adds an axis the manager's
        // orientation lacks.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
