package yifan.xiaohongyi.com.framework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout for RecyclerView: items keep their own size and are placed left to right, wrapping
 * to a new row when the next one does not fit (search history tags, service tags, spec chips).
 * Every item is laid out, so a wrap_content list measures to all of its rows; when the list is
 * given less height than its rows need, it scrolls vertically.
 */
public class AutoLayoutManager extends RecyclerView.LayoutManager {

    /** How far the rows are scrolled up, in px. */
    private int verticalOffset;
    /** Height of all rows plus vertical padding, from the last layout pass. */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, drop all views and reset both offsets, so the next non-empty list starts
        // at the top.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        // Predictive animations are not supported. The real layout pass places everything.
        if (state.isPreLayout()) {
            return;
        }
        // Every pass rebuilds all views from the recycler, which keeps layout simple for short tag
        // lists.
        detachAndScrapAttachedViews(recycler);

        int itemCount = state.getItemCount();
        int[] lefts = new int[itemCount];
        int[] tops = new int[itemCount];
        View[] views = new View[itemCount];

        int rowLeft = getPaddingLeft();
        // If the width is unspecified there is no wrap limit, so every item lands on one row.
        int rowRight = getWidthMode() == View.MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : getWidth() - getPaddingRight();
        int x = rowLeft;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = widthWithMargins(view);
            int h = heightWithMargins(view);
            // The x > rowLeft check keeps an item wider than the row on a row of its own instead
            // of first making an empty row. Example: rowRight 300 and widths 120, 120, 120 give x
            // = 0, 120, 240. 240 + 120 is over 300, so the third item wraps.
            if (x > rowLeft && x + w > rowRight) {
                x = rowLeft;
                y += rowHeight;
                rowHeight = 0;
            }
            views[i] = view;
            lefts[i] = x;
            tops[i] = y;
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here because the loop only adds a row's height when it
        // wraps.
        totalHeight = y + rowHeight + getPaddingBottom();
        // Clamp again in case the content got shorter while scrolled down.
        verticalOffset = Math.max(0, Math.min(verticalOffset, maxOffset()));

        for (int i = 0; i < itemCount; i++) {
            View view = views[i];
            int top = tops[i] - verticalOffset;
            layoutDecoratedWithMargins(view, lefts[i], top,
                    lefts[i] + widthWithMargins(view), top + heightWithMargins(view));
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no children there is nothing to move, and returning 0 tells the RecyclerView that
        // nothing was consumed.
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        // Keep the offset between 0 and maxOffset. The part of dy past either end is not consumed.
        int target = Math.max(0, Math.min(verticalOffset + dy, maxOffset()));
        int consumed = target - verticalOffset;
        if (consumed != 0) {
            verticalOffset = target;
            // Scrolling down (positive dy) moves the children up, so the sign is flipped.
            offsetChildrenVertical(-consumed);
        }
        return consumed;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Views from the old adapter must not be reused, and the new list starts at the top.
        removeAllViews();
        verticalOffset = 0;
    }

    private int maxOffset() {
        // Example: totalHeight 500 in a 300px tall list gives 200. Content shorter than the list
        // gives 0, so it does not scroll.
        return Math.max(0, totalHeight - getHeight());
    }

    private int widthWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int heightWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }
}
