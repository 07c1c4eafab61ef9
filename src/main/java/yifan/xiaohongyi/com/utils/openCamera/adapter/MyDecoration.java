/*
 * Draws a divider after each item of a linear RecyclerView except the one at the adapter's last
 * position. getItemOffsets reserves a gap of the divider's size after each such item, and onDraw
 * paints the drawable into that gap. It draws below items in a vertical list and to their right in
 * a horizontal one. When the drawable cannot be loaded, there are no gaps and nothing is drawn.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView divider: draws a drawable (its intrinsic height, or width for a horizontal list)
 * after every item but the last, for LinearLayoutManager.VERTICAL or HORIZONTAL lists.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    /**
     * Either LinearLayoutManager.VERTICAL or HORIZONTAL; the constructor rejects any other value.
     */
    private final int mOrientation;

    public MyDecoration(Context context, int orientation, int drawableId) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
        mOrientation = orientation;
        // May be null; onDraw and getItemOffsets both treat null as no divider.
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // A drawable with no intrinsic height reports -1, as a ColorDrawable does, so it is drawn
        // 1px tall. This is the same size getItemOffsets reserves.
        int size = Math.max(mDivider.getIntrinsicHeight(), 1);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The translation keeps the divider with its item during animations. A child with
            // bottom 200, margin 8 and no translation gives a divider from y 208 to 209 at size 1.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + size);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int size = Math.max(mDivider.getIntrinsicWidth(), 1);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same rule across: right edge plus right margin plus translationX; right 120 and
            // margin 0 give a divider starting at x 120.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            mDivider.setBounds(left, top, left + size, bottom);
            mDivider.draw(c);
        }
    }

    private static boolean isLast(RecyclerView parent, View child) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // With no adapter nothing counts as last, so every child gets a divider.
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Sizes here match the ones onDraw uses, so each divider fills exactly the gap reserved
        // for it.
        if (mDivider == null || isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, Math.max(mDivider.getIntrinsicHeight(), 1));
        } else {
            outRect.set(0, 0, Math.max(mDivider.getIntrinsicWidth(), 1), 0);
        }
    }
}
