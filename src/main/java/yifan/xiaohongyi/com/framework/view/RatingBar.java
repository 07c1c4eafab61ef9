package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The app's star score bar: five stars in a row, the first {@code star} of them filled (a
 * fractional score fills part of a star). It only shows a score; setStar sets it. The stars are
 * as tall as the view's content height, 12dp when the height wraps.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILL = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#E0E0E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Sets the score, clamped to 0..5; 3.5 fills three and a half stars. */
    public void setStar(float star) {
        // Clamping keeps each star's fill in onDraw within 0..1. For example, 7 becomes 5 and -1
        // becomes 0. The redraw is skipped when the value is unchanged.
        float clamped = Math.max(0f, Math.min(STAR_COUNT, star));
        if (clamped != this.star) {
            this.star = clamped;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY height sets the star size. AT_MOST and UNSPECIFIED both use 12dp.
        int starSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom())
                : Math.round(dp(12));
        // For example, starSize 40 gives a gap of 10, so 5 * 40 + 4 * 10 = 240 px plus padding.
        int wanted = starSize * STAR_COUNT + spacing(starSize) * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (contentHeight <= 0 || contentWidth <= 0) {
            return;
        }
        // Stars are square; shrink them when the row would not fit the width.
        float size = contentHeight;
        // Size and gap are scaled together to keep their ratio. For example, height 40 wants 240
        // px; a 120 px width scales by 0.5 to 20 px stars with 5 px gaps.
        float gap = spacing((int) size);
        float rowWidth = size * STAR_COUNT + gap * (STAR_COUNT - 1);
        if (rowWidth > contentWidth) {
            float scale = contentWidth / rowWidth;
            size *= scale;
            gap *= scale;
        }
        // Once shrunk, the row is centred vertically in the content height.
        float top = getPaddingTop() + (contentHeight - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            // This star's share of the score. For example, 3.5 gives 1, 1, 1, 0.5, 0 for stars 0
            // to 4.
            float fill = Math.max(0f, Math.min(1f, star - i));
            // The whole star is drawn empty first and the filled part is clipped over it, so a
            // partial star shows both colours.
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(starPath, paint);
            if (fill > 0f) {
                // The clip is undone after each star so it cannot cut off the stars drawn after
                // it.
                int save = canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_FILL);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** A five-pointed star inscribed in the square at (left, top) of the given size. */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        // The outer points reach only 0.81 of the radius below the centre. Lowering the centre by
        // 5% of size evens the margins: the star spans about 0.05 to 0.95 of the square.
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        // The inner radius sets how sharp the points are; a smaller factor gives thinner points.
        float inner = outer * 0.45f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36° apart, alternating outer and inner, starting with the point
            // straight up.
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    private static int spacing(int starSize) {
        // The gap is a quarter of the star size. For example, 12 gives 3.
        return Math.round(starSize / 4f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
