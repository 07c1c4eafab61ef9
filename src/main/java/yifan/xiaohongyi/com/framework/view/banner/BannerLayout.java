/*
 * Runs an auto-playing, snapping banner over a horizontal RecyclerView held inside the frame.
 * currentIndex is the shared position: the scroll listener sets it from the snapped item when
 * scrolling stops, autoPlay reads it to pick the next item and resets it on wrap-around, and
 * dispatchDraw reads it to highlight a dot. scheduleAutoPlay is where autoPlay is posted, and it
 * posts only while the view is attached, its window is visible and there is more than one item.
 * Touch, detach and window hiding remove the pending post. The adapter is watched through a data
 * observer so that a shrinking list resets the position.
 */
package yifan.xiaohongyi.com.framework.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The app's banner: a horizontal RecyclerView that snaps one item at a time (items come from a
 * RecyclerView adapter such as BannerAdapter), turns to the next item every four seconds while
 * shown and not touched (after the last it goes back to the first), and draws one dot per item
 * at the bottom centre, the current one highlighted.
 */
public class BannerLayout extends FrameLayout {

    /** Click on a banner item, by adapter position. */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private static final long AUTO_PLAY_MS = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerView.Adapter<?> adapter;
    private int currentIndex;
    private boolean touching;
    private boolean attached;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = itemCount();
            // With one item or a finger down, the turn is skipped but the runnable is still
            // rescheduled below.
            if (count > 1 && !touching) {
                int next = currentIndex + 1;
                // Past the last item it jumps without animation to the first and sets currentIndex
                // and redraws the dots directly. For example, with 3 items at index 2, next is 3,
                // so it returns to 0.
                if (next >= count) {
                    currentIndex = 0;
                    recyclerView.scrollToPosition(0);
                    invalidate();
                } else {
                    // The smooth scroll ends in the idle state, where the scroll listener moves
                    // currentIndex to the new item.
                    recyclerView.smoothScrollToPosition(next);
                }
            }
            // Rescheduling from inside the run keeps the four-second cycle going. scheduleAutoPlay
            // drops it if its conditions no longer hold.
            scheduleAutoPlay();
        }
    };

    /**
     * Whole-list, insert and remove notifications all go to dataChanged. Range-changed and move
     * notifications are not overridden and leave the position and timer as they are.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // With nested scrolling off, the banner's horizontal drags are not offered to
        // nested-scrolling parents.
        recyclerView.setNestedScrollingEnabled(false);
        // The snap helper makes a fling or drag settle on one whole item.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Only the idle state is read, so currentIndex and the highlighted dot change once
                // a scroll settles, not during a drag. NO_POSITION and an unchanged position are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        int position = layoutManager.getPosition(snapped);
                        if (position != RecyclerView.NO_POSITION && position != currentIndex) {
                            currentIndex = position;
                            invalidate();
                        }
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows this adapter's items from the first one and restarts the auto-play. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Unregistering from the old adapter stops its later changes from reaching this banner.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        // Every new adapter starts at the first item, and scheduleAutoPlay restarts the
        // four-second wait.
        currentIndex = 0;
        recyclerView.scrollToPosition(0);
        scheduleAutoPlay();
        requestLayout();
        invalidate();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    private void dataChanged() {
        int count = itemCount();
        // A list that shrank under the current position sends the banner back to the first item;
        // for example, index 4 with 3 items left becomes 0. The auto-play timer restarts either
        // way.
        if (currentIndex >= count) {
            currentIndex = 0;
            recyclerView.scrollToPosition(0);
        }
        scheduleAutoPlay();
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void scheduleAutoPlay() {
        // Removing first keeps at most one autoPlay post pending, and each call restarts the full
        // four seconds.
        removeCallbacks(autoPlay);
        if (attached && itemCount() > 1 && getWindowVisibility() == VISIBLE) {
            postDelayed(autoPlay, AUTO_PLAY_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The touch is seen here before the children handle it. A finger down cancels the
                // pending turn and makes autoPlay skip, while lifting or cancelling starts a fresh
                // four-second wait. The event is always passed on.
                touching = true;
                removeCallbacks(autoPlay);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                scheduleAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing attached before the removal means no later scheduleAutoPlay call can post while
        // the view is detached.
        attached = false;
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Hiding the window stops auto-play, and showing it again starts a fresh wait.
        if (visibility == VISIBLE) {
            scheduleAutoPlay();
        } else {
            removeCallbacks(autoPlay);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The dots are drawn after the children so they sit on top of the items. A single item or
        // none shows no dots.
        super.dispatchDraw(canvas);
        int count = itemCount();
        if (count <= 1) {
            return;
        }
        float radius = dp(3);
        float gap = dp(6);
        // The dot row is centred. For example, 3 items with 3 dp dots and 6 dp gaps make a row
        // 3×6+2×6 = 30 dp wide, so on a 360 dp-wide banner at density 1 the centres are at 168,
        // 180 and 192, 13 dp above the bottom edge.
        float total = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() - dp(10) - radius;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == currentIndex ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, dotPaint);
            x += radius * 2 + gap;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
