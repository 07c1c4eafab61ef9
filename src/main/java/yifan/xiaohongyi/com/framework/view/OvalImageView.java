/*
 * Draws its image cropped to a circle, optionally framed by an outer ring, an inner ring, or both,
 * with colours and widths read from the OvalImageView XML attributes. onDraw asks getBitmap to
 * turn the current drawable into a bitmap and caches a clamped BitmapShader built from it. It
 * scales and centres that shader to cover the square, then paints concentric filled circles: ring
 * colours first, the shader-filled circle last. When no bitmap can be obtained, the normal
 * ImageView drawing runs instead. The ring widths are stored state that onDraw may shrink in
 * place.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import yifan.xiaohongyi.com.R;

/**
 * 圆形显示图片的类，可带内外描边
 */

public class OvalImageView extends AppCompatImageView {

    /**
     * Fills circles with the bitmap through mShader instead of a flat colour.
     */
    private Paint mPaintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapShader mShader;
    private Matrix mMatrix = new Matrix();
    /**
     * Bitmap the cached shader was built from; a different bitmap forces a new shader.
     */
    private Bitmap mRawBitmap;


    private int strokeOuterColor = Color.WHITE;
    /**
     * Width in pixels, as returned by getDimension; 0 means no outer ring. The same holds for
     * strokeInnerWidth below.
     */
    private float strokeOuterWidth = 0;
    private int strokeInnerColor = Color.WHITE;
    private float strokeInnerWidth = 0;


    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }

    public OvalImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.OvalImageView);
        strokeOuterColor = mTypedArray.getColor(R.styleable.OvalImageView_strokeOuterColor,
                Color.WHITE);
        strokeOuterWidth = mTypedArray.getDimension(R.styleable.OvalImageView_strokeOuterWidth, 0f);
        strokeInnerColor = mTypedArray.getColor(R.styleable.OvalImageView_strokeInnerColor,
                Color.WHITE);
        strokeInnerWidth = mTypedArray.getDimension(R.styleable.OvalImageView_strokeInnerWidth, 0f);
        mTypedArray.recycle();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bm = getBitmap(getDrawable());
        if (bm == null) {
            super.onDraw(canvas);
            return;
        }
        // Side of the square the circle fits in; the circle sits in its top-left corner. For a
        // 300x200 view this is 200, so the later radius is 100 with centre (100, 100).
        float finalWidth = Math.min(getWidth(), getHeight());

        if (mShader == null || !bm.equals(mRawBitmap)) {
            mRawBitmap = bm;
            mShader = new BitmapShader(mRawBitmap, Shader.TileMode.CLAMP, Shader
                    .TileMode.CLAMP);
        }


        if (mShader != null) {
            // Scales both axes by one factor to cover the square and centres the bitmap, so a
            // non-square bitmap is cropped. For example, a 200x100 bitmap in a 100px view gets 1.0.
            float scale = Math.max(finalWidth / bm.getWidth(), finalWidth / bm.getHeight());
            mMatrix.setScale(scale, scale);
            // Shifts the scaled bitmap so its centre meets the square's centre; in the 200x100
            // case above the offsets are -50 and 0, trimming 50px from each side.
            mMatrix.postTranslate((finalWidth - bm.getWidth() * scale) / 2f,
                    (finalWidth - bm.getHeight() * scale) / 2f);
            mShader.setLocalMatrix(mMatrix);
        }
        mPaintBitmap.setShader(mShader);

        // From here on, finalWidth is the radius, and also the x and y of the centre.
        finalWidth = finalWidth / 2.0f;

        // 如果没有描边宽度,那么直接绘制圆形图片即可
        if (strokeOuterWidth == 0 && strokeInnerWidth == 0) {

            canvas.drawCircle(finalWidth, finalWidth, finalWidth, mPaintBitmap);
            return;
        }
        // 如果有内外描边宽度
        if (strokeOuterWidth != 0 && strokeInnerWidth != 0) {
            // When both rings together are wider than the radius, each is set to half the radius,
            // and the fields keep these values for later draws. With radius 50 and both widths 30,
            // each becomes 25.
            if (strokeOuterWidth + strokeInnerWidth > finalWidth) {
                strokeOuterWidth = finalWidth / 2;
                strokeInnerWidth = finalWidth / 2;
            }
            Paint mPaintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintOut.setColor(strokeOuterColor);
            Paint mPaintIn = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintIn.setColor(strokeInnerColor);

            // Each circle covers the one before: the full disc in the outer colour, a smaller disc
            // in the inner colour, then the image, so each ring shows as a band as wide as its
            // stroke.
            canvas.drawCircle(finalWidth, finalWidth, finalWidth, mPaintOut);
            canvas.drawCircle(finalWidth, finalWidth, finalWidth - strokeOuterWidth, mPaintIn);

            canvas.drawCircle(finalWidth, finalWidth, finalWidth - strokeOuterWidth - strokeInnerWidth,
                    mPaintBitmap);
            return;
        }

        // 单独处理外环
        if (strokeOuterWidth != 0) {
            // Clamped so that the image radius, radius minus width, never goes below zero; the
            // clamped value is stored.
            strokeOuterWidth = (strokeOuterWidth > finalWidth) ? finalWidth : strokeOuterWidth;
            // 先描绘外环
            Paint mPaintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintOut.setColor(strokeOuterColor);
            canvas.drawCircle(finalWidth, finalWidth, finalWidth, mPaintOut);
            canvas.drawCircle(finalWidth, finalWidth, finalWidth - strokeOuterWidth, mPaintBitmap);
        }

        // 单独处理内环
        if (strokeInnerWidth != 0) {
            strokeInnerWidth = (strokeInnerWidth > finalWidth) ? finalWidth : strokeInnerWidth;
            // 先描绘内环
            Paint mPaintIn = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintIn.setColor(strokeInnerColor);

            // With only an inner ring, the drawing matches the outer-only case but uses the inner
            // colour.
            canvas.drawCircle(finalWidth, finalWidth, finalWidth, mPaintIn);

            canvas.drawCircle(finalWidth, finalWidth, finalWidth - strokeInnerWidth, mPaintBitmap);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            // Sized to the drawable's bounds and filled with its colour; createBitmap rejects a
            // zero width or height, so the bounds must be non-empty.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue
                    (color));
            return bitmap;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && drawable instanceof AdaptiveIconDrawable) {
            AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
            // The background and foreground layers are stacked and drawn at their intrinsic size
            // into a fresh bitmap.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{adaptiveIconDrawable
                    .getBackground(), adaptiveIconDrawable.getForeground()});
            int width = layerDrawable.getIntrinsicWidth();
            int height = layerDrawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            layerDrawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }


    /**
     * Sets only the outer ring width, in pixels; no redraw is requested here, so the change shows
     * on the next draw.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeOuterWidth = strokeWidth;
    }

    /**
     * Sets only the outer ring colour, in the same way.
     */
    public void setStrokeColot(int strokecolor) {
        this.strokeOuterColor = strokecolor;
    }
}
