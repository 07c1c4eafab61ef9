package yifan.xiaohongyi.com.framework.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the course and hot-list screens: the design library's TabLayout (the API its
 * callers use, including setOnTabSelectedListener and getSelectedTabPosition) whose indicator is
 * only as wide as the selected tab's text instead of the whole tab.
 */
public class TabLayout46 extends android.support.design.widget.TabLayout {

    public TabLayout46(Context context) {
        super(context);
        // Set in every constructor, since code uses this one and layout inflation uses the
        // two-argument one; each must narrow the indicator to the text.
        setTabIndicatorFullWidth(false);
    }

    public TabLayout46(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabIndicatorFullWidth(false);
    }

    public TabLayout46(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabIndicatorFullWidth(false);
    }
}
