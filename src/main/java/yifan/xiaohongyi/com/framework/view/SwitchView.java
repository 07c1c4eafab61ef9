/*
 * Draws an on/off toggle and animates it. The state lives in opened, while progress, from 0 to 1,
 * places the thumb and blends the track colour, so drawing only reads progress. toggle starts a
 * 200 ms ValueAnimator whose updates write progress and invalidate. setState and
 * onDetachedFromWindow cancel any running slide and snap progress to the end value for opened. A
 * tap reaches toggle through performClick, which the view receives because it is made clickable.
 */
package yifan.xiaohongyi.com.framework.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * On/off toggle drawn as a rounded track with a round white thumb. A tap flips it (with a short
 * slide); setState sets it at once.
 */
public class SwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#FF4A4A");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private boolean opened;
    /** 0 = thumb at the left (off), 1 = at the right (on). */
    private float progress;
    private ValueAnimator animator;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setColor(Color.WHITE);
        // The thumb's shadow comes from this shadow layer, which hardware-accelerated canvases
        // before Android 9 draw only for text; that is why the view switches to a software layer
        // on the next line.
        thumbPaint.setShadowLayer(dp(1.5f), 0, dp(0.5f), 0x33000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
    }

    /** A tap flips the switch before any click listener runs. */
    @Override
    public boolean performClick() {
        // Flipping first means opened already holds the new state when click listeners run.
        toggle();
        return super.performClick();
    }

    /** Sets the switch on or off at once, without animation. */
    public void setState(boolean opened) {
        cancelAnimation();
        this.opened = opened;
        this.progress = opened ? 1f : 0f;
        invalidate();
    }

    /** Flips the switch with a slide. */
    public void toggle() {
        opened = !opened;
        cancelAnimation();
        // The slide starts from the current progress, so toggling mid-slide turns the thumb back
        // from where it is. For example, at progress 0.4, switching off animates from 0.4 to 0
        // over the full 200 ms.
        animator = ValueAnimator.ofFloat(progress, opened ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        // Snapping to the resting position means a view reattached after a cancelled slide draws
        // its thumb at an end, not stuck midway.
        progress = opened ? 1f : 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view wants 50 by 30 dp plus padding, and resolveSize lets an exact or smaller parent
        // limit win. At density 2 with no padding it asks for 100 by 60 px.
        int w = resolveSize(Math.round(dp(50)) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(Math.round(dp(30)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Nothing is drawn when the padding leaves no room.
        if (right - left <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        trackPaint.setColor(blend(COLOR_OFF, COLOR_ON, progress));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float inset = dp(2);
        float thumbRadius = radius - inset;
        float startX = left + radius;
        float endX = right - radius;
        // The thumb centre moves between the centres of the two rounded ends. With width 100,
        // height 60 and no padding, radius is 30, so cx runs from 30 to 70 and is 50 at progress
        // 0.5. The thumb is 2 dp smaller than the end radius.
        float cx = startX + (endX - startX) * progress;
        canvas.drawCircle(cx, top + radius, thumbRadius, thumbPaint);
    }

    private static int blend(int from, int to, float t) {
        // Each channel is interpolated linearly and rounded. Halfway between the off and on red
        // channels, 229 and 255, gives 242.
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t);
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.argb(a, r, g, b);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
