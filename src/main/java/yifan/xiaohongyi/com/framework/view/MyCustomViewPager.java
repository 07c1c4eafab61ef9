package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off (setScrollable(false)); pages can then change only
 * through setCurrentItem, e.g. from a tab strip. Swiping is on by default.
 */
public class MyCustomViewPager extends ViewPager {

    private boolean scrollable = true;

    public MyCustomViewPager(Context context) {
        super(context);
    }

    public MyCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, the pager never intercepts touches, so its children receive them
        // all.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false lets an unhandled touch go back up to the parent views.
        return scrollable && super.onTouchEvent(ev);
    }
}
