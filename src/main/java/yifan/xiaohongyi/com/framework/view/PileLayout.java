package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * A row of round avatars that overlap like a pile (task acceptors, my media, my team). setUrls
 * loads one avatar per url; each avatar is as tall as the view's content height (24dp when the
 * height wraps) and covers a third of the one before it. setRightToLeft(true) puts each avatar
 * under the one on its left, so the pile reads from the right; by default each lies on top of
 * the one on its left. When the width is limited, only the avatars that fit are shown.
 */
public class PileLayout extends ViewGroup {

    private static final float OVERLAP = 1f / 3f;

    private boolean rightToLeft;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, getChildDrawingOrder is never called and setRightToLeft would not change
        // which avatar lies on top.
        setChildrenDrawingOrderEnabled(true);
    }

    /** true: the leftmost avatar is on top of the pile; false: the rightmost one is. */
    public void setRightToLeft(boolean rightToLeft) {
        if (this.rightToLeft != rightToLeft) {
            this.rightToLeft = rightToLeft;
            invalidate();
        }
    }

    /** Shows one round avatar per url, in order; null or empty removes them all. */
    public void setUrls(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        // At least 1 px, so the white outline never rounds to 0 on low-density screens.
        int stroke = Math.max(1, Math.round(dp(1)));
        for (String url : urls) {
            OvalImageView avatar = new OvalImageView(getContext());
            avatar.setStrokeWidth(stroke);
            avatar.setStrokeColot(Color.WHITE);
            addView(avatar);
            GlideUtils.GlideDefaultCircleImage(getContext(), url, 0, avatar);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int vertical = getPaddingTop() + getPaddingBottom();
        int horizontal = getPaddingLeft() + getPaddingRight();
        // Only an EXACTLY height sets the avatar size. AT_MOST and UNSPECIFIED both use 24dp.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - vertical)
                : Math.round(dp(24));
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int step = stepFor(size);
        int count = getChildCount();
        // Each avatar after the first adds one step. For example, size 72 gives step 48, so three
        // avatars want 72 + 48 * 2 = 168 px plus padding.
        int wanted = count == 0 ? 0 : size + step * (count - 1);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(resolveSize(wanted + horizontal, widthMeasureSpec),
                resolveSize(size + vertical, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int step = stepFor(size);
        int right = getMeasuredWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childLeft = left + i * step;
            // childLeft only grows, so once one avatar crosses the right content edge, every later
            // one is hidden too.
            if (childLeft + size > right) {
                // No room: hidden by laying it out empty.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(childLeft, top, childLeft + size, top + size);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Reversed, child 0 is drawn last and ends on top. Otherwise each later avatar, further
        // right, is drawn over the one before it.
        return rightToLeft ? childCount - 1 - drawingPosition : drawingPosition;
    }

    private static int stepFor(int size) {
        // The step is at least 1, so positions still advance when size is 0 or 1. For example,
        // size 24 gives 16, leaving 8 px under the next avatar.
        return Math.max(1, Math.round(size * (1f - OVERLAP)));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
