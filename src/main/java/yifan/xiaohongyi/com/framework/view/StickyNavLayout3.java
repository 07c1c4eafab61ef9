package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StickyNavLayout for the personal home page, whose title bar (back button and name) lies over
 * the top of the layout: setStickyOffset(px) makes the tab row stick that far below the top edge,
 * under the title bar, and shortens the pager to match. With no offset it is a StickyNavLayout.
 */
public class StickyNavLayout3 extends StickyNavLayout {

    public StickyNavLayout3(Context context) {
        super(context);
    }

    public StickyNavLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickyOffset(int offsetPx) {
        // A negative offset is treated as 0. Layout is requested only on a change, since onMeasure
        // subtracts the offset from the pager height.
        int offset = Math.max(0, offsetPx);
        if (offset != mStickyOffset) {
            mStickyOffset = offset;
            requestLayout();
        }
    }
}
