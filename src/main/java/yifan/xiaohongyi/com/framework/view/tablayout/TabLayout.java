package yifan.xiaohongyi.com.framework.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip over a ViewPager. Its callers use exactly the design library's TabLayout API
 * (setupWithViewPager, setTabMode, addOnTabSelectedListener with TabLayout.Tab), so it is that
 * view; SetIndicator narrows its indicator by giving every tab side margins.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    /**
     * No behaviour of its own: every constructor hands straight to the design library, so layouts
     * can name this class.
     */
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
