/*
 * Pairs two ItemDecoration hooks: getItemOffsets reserves a gap of the divider thickness beside
 * each item, and onDraw paints a bar into that same gap. Both use isLast, so the last adapter item
 * gets neither the gap nor the bar. Bars are placed from each child's current bounds, margins and
 * translation, so they follow items while they animate.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Solid colour divider between RecyclerView items. The orientation names the divider line:
 * LinearLayoutManager.HORIZONTAL draws a horizontal bar of the given height under each item (for
 * vertical lists), LinearLayoutManager.VERTICAL a vertical bar of that width to the right of each
 * item (for horizontal strips). No divider follows the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Either LinearLayoutManager.HORIZONTAL (bar below each item) or VERTICAL (bar to the right);
     * the constructor rejects any other value.
     */
    private final int mOrientation;
    /**
     * Thickness in px for both orientations, never negative.
     */
    private final int mDividerHeight;
    private final Paint mPaint;

    /**
     * @param orientation   LinearLayoutManager.HORIZONTAL or LinearLayoutManager.VERTICAL
     * @param dividerHeight thickness of the divider in px
     * @param dividerColor  colour of the divider
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Rejects any other orientation here, so the drawing code only has to handle two cases.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL: " + orientation);
        }
        mOrientation = orientation;
        // A negative thickness becomes 0; then no gap is reserved and onDraw returns at once.
        mDividerHeight = Math.max(0, dividerHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Clears all four sides first, so only the one side set below is ever non-zero.
        outRect.set(0, 0, 0, 0);
        if (isLast(view, parent, state)) {
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.bottom = mDividerHeight;
        } else {
            outRect.right = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Zero thickness means there is no gap to paint into.
        if (mDividerHeight == 0) {
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalBars(c, parent, state);
        } else {
            drawVerticalBars(c, parent, state);
        }
    }

    private void drawHorizontalBars(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The bar spans the list's inner width, between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just under the child's bottom margin and moves with translationY; e.g. bottom
            // 300, margin 8, no translation puts the bar from 308 to 308 plus thickness.
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }

    private void drawVerticalBars(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement on the x axis: the child's right edge plus its right margin plus the
            // rounded translationX.
            int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
            canvas.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
        }
    }

    /**
     * Compares the child's adapter position with the state's item count, not the number of
     * children on screen.
     */
    private static boolean isLast(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // A child with NO_POSITION is not treated as last, so it keeps its gap and bar.
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }
}
