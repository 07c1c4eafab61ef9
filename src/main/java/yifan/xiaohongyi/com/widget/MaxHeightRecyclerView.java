/*
 * setMaxHeight stores the cap and asks for a new layout only when the value actually changes;
 * onMeasure then rewrites the height spec with that cap before RecyclerView measures its items.
 */
package yifan.xiaohongyi.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that wraps its content up to a maximum height (setMaxHeight, in px) and scrolls
 * beyond it. With no maximum set (0) it measures like a plain RecyclerView.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxHeight(int maxHeightPx) {
        if (this.maxHeight != maxHeightPx) {
            this.maxHeight = maxHeightPx;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            // With maxHeight 500: AT_MOST 800 becomes AT_MOST 500, so the list wraps up to 500px.
            // EXACTLY 300 stays EXACTLY 300. EXACTLY 800 becomes AT_MOST 500. UNSPECIFIED becomes
            // AT_MOST 500.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightSpec = MeasureSpec.makeMeasureSpec(limit,
                    mode == MeasureSpec.EXACTLY && size <= maxHeight ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
