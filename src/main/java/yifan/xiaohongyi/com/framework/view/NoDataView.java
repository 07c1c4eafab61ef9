/*
 * Builds the empty-state column entirely in code: the constructor inserts a self-drawn tray icon
 * and a grey caption at fixed indices, so no drawable or layout resources are needed. The icon
 * sizes its drawing from its own width and height on every draw, so changing the 72dp size scales
 * the picture with it.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view of the list screens: an empty-tray picture over the text "暂无数据", centred.
 * The lists show it (setVisibility) when a first page comes back empty. Children declared in the
 * layout, if any, are placed under the text.
 */
public class NoDataView extends LinearLayout {

    /**
     * The caption has no setter, so changing the wording means changing this constant.
     */
    private static final String DEFAULT_TEXT = "暂无数据";

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Centres the whole icon-and-caption stack inside whatever size the parent gives this
        // view.
        setGravity(Gravity.CENTER);

        // Used for both width and height so the tray stays square; at a density of 3 this is
        // 216px.
        int iconSize = dp(72);
        EmptyTrayView icon = new EmptyTrayView(context);
        // Explicit indices 0 and 1 put the icon and caption first; any later addView call without
        // an index appends after them.
        addView(icon, 0, new LayoutParams(iconSize, iconSize));

        TextView text = new TextView(context);
        text.setText(DEFAULT_TEXT);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 12dp margin is the gap between the icon and the caption.
        textParams.topMargin = dp(12);
        addView(text, 1, textParams);
    }

    /**
     * Converts dp to px and rounds to the nearest pixel: 12dp at a density of 2.75 gives 33px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** Draws an open, empty tray in light grey. */
    private static class EmptyTrayView extends View {
        /**
         * Paints, path and rect are created once and reused in onDraw, so drawing allocates
         * nothing per frame.
         */
        private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF oval = new RectF();

        EmptyTrayView(Context context) {
            super(context);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeJoin(Paint.Join.ROUND);
            stroke.setStrokeCap(Paint.Cap.ROUND);
            stroke.setColor(Color.parseColor("#CCCCCC"));
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(Color.parseColor("#F2F2F2"));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // Size is zero before the first layout; drawing then would only produce degenerate
            // shapes.
            if (w <= 0 || h <= 0) {
                return;
            }
            // Stroke grows with the icon: 216px wide gives 7.2px, while small icons keep at least
            // 2px.
            stroke.setStrokeWidth(Math.max(2f, w / 30f));
            // shadow under the tray
            oval.set(w * 0.1f, h * 0.8f, w * 0.9f, h * 0.95f);
            canvas.drawOval(oval, fill);
            // tray: a trapezoid top opening and a box body
            path.reset();
            // Every point is a fraction of width or height, so at 216px square the outline spans x
            // from 32.4 to 183.6.
            path.moveTo(w * 0.15f, h * 0.5f);
            path.lineTo(w * 0.3f, h * 0.25f);
            path.lineTo(w * 0.7f, h * 0.25f);
            path.lineTo(w * 0.85f, h * 0.5f);
            path.lineTo(w * 0.85f, h * 0.78f);
            path.lineTo(w * 0.15f, h * 0.78f);
            path.close();
            canvas.drawPath(path, fill);
            // Fill first, then stroke, so the outline stays visible on top of the light fill.
            canvas.drawPath(path, stroke);
            // inner edge of the opening
            path.reset();
            // An open polyline from the left corner to the right one that dips to 0.58 of the
            // height in the middle; it is only stroked, never filled.
            path.moveTo(w * 0.15f, h * 0.5f);
            path.lineTo(w * 0.38f, h * 0.5f);
            path.lineTo(w * 0.42f, h * 0.58f);
            path.lineTo(w * 0.58f, h * 0.58f);
            path.lineTo(w * 0.62f, h * 0.5f);
            path.lineTo(w * 0.85f, h * 0.5f);
            canvas.drawPath(path, stroke);
        }
    }
}
