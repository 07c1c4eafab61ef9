/*
 * Scrolls its own content through scrollY, from 0 up to getMaxScroll, the overflow left once the
 * top view, the tab row and a pager sized to the layout's height less the tab row and
 * mStickyOffset are stacked. Two input paths share that one scroll position. Nested-scroll
 * callbacks from lists inside the pager take drags and flings before or after the list uses them.
 * Touch interception takes drags that start above the pager. Both paths end in the clamping
 * scrollTo, and every fling runs on one OverScroller that computeScroll advances. The three views
 * are looked up after inflation; until all exist, measure and layout behave as a plain
 * LinearLayout and the maximum scroll is 0.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import yifan.xiaohongyi.com.R;

/**
 * Vertical layout of a top view (id_stickynavlayout_topview), a tab row
 * (id_stickynavlayout_indicator) and a ViewPager (id_stickynavlayout_viewpager, else the view
 * after the tab row, as PersonalActivityNew's viewPager), in that order.
 * The pager is given the layout's height less the tab row, so the whole is taller than the screen
 * by the top view: scrolling up first slides the top view away until the tab row sticks at the
 * top, then the page's own list scrolls; scrolling down brings the top back once the list is at
 * its start. Lists in the pages take part through nested scrolling (RecyclerView,
 * NestedScrollView); drags that start on the top view or the tab row move the layout directly.
 * The layout itself must be given a height (match_parent or a fixed size).
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    /**
     * Found once in onFinishInflate; the pager may instead be the child that follows the tab row.
     */
    private View mTop;
    private View mNav;
    private View mViewPager;

    /** Px kept free above the stuck tab row (for a title bar drawn over the top view). */
    protected int mStickyOffset;

    /**
     * Records the accepted nested-scroll axes so getNestedScrollAxes can report them.
     */
    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    /**
     * One scroller serves both nested flings and direct-drag flings; a new touch or nested scroll
     * aborts it.
     */
    private final OverScroller mScroller;
    /**
     * Touch slop and fling limits come from ViewConfiguration, already scaled for screen density.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Obtained on the first onTouchEvent and recycled in endDrag.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Gesture state shared by onInterceptTouchEvent and onTouchEvent: the down point, the last Y
     * for step-by-step scrolling, and whether a drag is under way.
     */
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mNav = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
        if (mViewPager == null && mNav != null) {
            // getChildAt returns null when the tab row is the last child; the pager then stays
            // null and ready() stays false.
            mViewPager = getChildAt(indexOfChild(mNav) + 1);
        }
    }

    /**
     * Every custom measure, layout and scroll path depends on all three views being found.
     */
    private boolean ready() {
        return mTop != null && mNav != null && mViewPager != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED height gives no fixed height to split, so the pager cannot be sized from
        // it.
        if (!ready() || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With an unspecified height, the top view and tab row get their full natural heights
        // whatever the screen size.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int navHeight = 0;
        int maxWidth = 0;
        // Everything but the pager gets its natural height.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mViewPager || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            if (child == mNav) {
                // The tab row's height includes its margins, because that whole band stays on
                // screen when stuck.
                navHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        LayoutParams pagerLp = (LayoutParams) mViewPager.getLayoutParams();
        // E.g. height 1920, no padding or margins, a 120px tab row and an offset of 0 give a
        // 1800px pager; the result never goes below 0.
        int pagerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom() - navHeight
                - mStickyOffset - pagerLp.topMargin - pagerLp.bottomMargin);
        int pagerWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + pagerLp.leftMargin + pagerLp.rightMargin, pagerLp.width);
        // The pager gets an exact height, so the lists inside it are bounded and can scroll by
        // themselves.
        mViewPager.measure(pagerWidthSpec, MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY));
        maxWidth = Math.max(maxWidth, mViewPager.getMeasuredWidth() + pagerLp.leftMargin + pagerLp.rightMargin);
        // The given height is used as is, which is why the layout needs match_parent or a fixed
        // height.
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!ready()) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // Children are stacked top to bottom with their margins; gravity is ignored and GONE
        // children take no space.
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.leftMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        // Keep the scroll position valid when the top view changes height.
        if (getScrollY() > getMaxScroll()) {
            // scrollTo clamps again, pulling the position back to the new maximum.
            scrollTo(0, getMaxScroll());
        }
    }

    /** How far the layout scrolls: the height of its content above the stuck tab row. */
    public int getMaxScroll() {
        if (!ready()) {
            return 0;
        }
        // Sums the padding and each visible child's height and margins, then subtracts this view's
        // own height.
        int bottom = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            bottom += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
        }
        bottom += getPaddingBottom();
        // E.g. a 600px top, 120px tab row and 1800px pager in 1920px give 600; with mStickyOffset
        // 100 the pager is 1700 and the result is 500, leaving 100px of the top view showing.
        return Math.max(0, bottom - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // The x value is ignored, so the layout never scrolls sideways; an unchanged y skips the
        // call and its redraw.
        int clamped = Math.max(0, Math.min(y, getMaxScroll()));
        if (clamped != getScrollY()) {
            super.scrollTo(0, clamped);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Negative direction asks whether it can move back toward the top, positive whether the
        // top view can still slide further away.
        return direction < 0 ? getScrollY() > 0 : getScrollY() < getMaxScroll();
    }

    // ---- nested scrolling with the lists inside the pager ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts any vertical nested scroll from any descendant.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
        // Stops a running fling so it does not fight the new gesture.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // A pull down the list could not use brings the top back.
        if (dyUnconsumed < 0) {
            // scrollBy passes through the clamping scrollTo, so a pull can never go past a fully
            // shown top.
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A finger moving up (dy > 0) hides the top first; a finger moving down shows it only once
        // the list is already at its start.
        boolean hideTop = dy > 0 && getScrollY() < getMaxScroll();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            // Reports only the clamped amount, so the list scrolls the rest: scrollY 580, maximum
            // 600 and dy 50 consume 20 and leave 30 for the list.
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Taking the fling here stops the list from flinging while the top view is still visible.
        if (velocityY > 0 && getScrollY() < getMaxScroll()) {
            fling((int) velocityY);
            return true;
        }
        // A downward fling restores the top only when the list is already at its start.
        if (velocityY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1)) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // A downward fling the list did not use goes on to reveal the top.
        if (!consumed && velocityY < 0 && getScrollY() > 0) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    // ---- direct drags on the top view and the tab row ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Records the down point and stops any fling, so a touch catches a moving layout.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // Takes the gesture only for a mostly vertical move beyond slop that starts above
                // the pager, and only if the layout can still move that way; a finger moving down
                // (dy > 0) maps to direction -1.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && startsAbovePager()
                        && canScrollVertically(dy > 0 ? -1 : 1)) {
                    mDragging = true;
                    // Restarting from here keeps the slop distance from being applied as a jump.
                    mLastY = ev.getY();
                    // Stops ancestors from taking the drag away once it is claimed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        // Anything else is left to the children.
        return false;
    }

    private boolean startsAbovePager() {
        // The touch is in view coordinates but the pager's top is in content coordinates: scrollY
        // 300 and a touch at 350 give 650, above a pager top of 720.
        return ready() && mDownY + getScrollY() < mViewPager.getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Taking the down event means the rest of the gesture comes here when no child
                // claimed it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                // A gesture that arrives without interception becomes a drag once it passes the
                // slop.
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = y;
                }
                if (mDragging) {
                    // A finger moving up makes the delta positive, which scrolls the content up
                    // and hides the top.
                    scrollBy(0, (int) (mLastY - y));
                    mLastY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Velocity is in px per second, capped at the maximum fling velocity.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityY = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinFlingVelocity) {
                        // Negated because a finger moving up has negative velocity but must fling
                        // toward the hidden top.
                        fling(-velocityY);
                    }
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Flings the layout between showing the top fully and hiding it; positive velocity hides. */
    public void fling(int velocityY) {
        // Bounded between 0 and the maximum scroll, with a horizontal range of zero.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScroll());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame moves to the scroller's position, clamped again in case the maximum has
            // shrunk.
            scrollTo(0, mScroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
