/*
 * Draws a span of text in its own color over a rounded rectangle in a background color, padded by
 * the corner radius on each side. getSize stores the measured width in mSize, and draw reuses it
 * for the rectangle.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.Log;

/**
 * 更改部分字体的颜色和背景颜色
 */

public class RadiusBackgroundSpan extends ReplacementSpan {

    private int mSize;

    private int mRadius;

    private int mTextColor;

    private int mRadiusBgColor;


    public RadiusBackgroundSpan(int mTextColor ,int mRadiusBgColor, int mRadius) {
        this.mTextColor = mTextColor;
        this.mRadiusBgColor = mRadiusBgColor;
        this.mRadius = mRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the text width plus one radius of padding on each side: 60 px of text with a
        // radius of 8 gives 76.
        mSize = (int) (paint.measureText(text, start, end) + 2*mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(mRadiusBgColor);
        paint.setTextSize(35);
        paint.setAntiAlias(true);
        Log.i("pyt",y+"");



        float realY = y;
        // The box spans from ascent to descent around baseline y, measured after the text size was
        // set to 35, while mSize came from the paint's size during getSize.
        canvas.drawRoundRect(new RectF(x , realY + paint.ascent(), x + mSize, realY + paint.descent()), mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x + mRadius, realY, paint);
    }
}
