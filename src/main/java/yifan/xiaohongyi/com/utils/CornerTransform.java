/*
 * A Glide transformation that makes a rounded-corner, centre-cropped copy of a bitmap. transform
 * takes a pooled or new ARGB bitmap of the target size and paints the source into it through a
 * shader whose matrix does the crop. The painting is limited to a rounded-rectangle path whose
 * four radii come from radius and the except flags. getId folds the same settings into the key
 * Glide caches the result under.
 */
package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that centre-crops the picture to the target size and rounds its corners by
 * a radius in pixels; setExceptCorner names the corners to leave square.
 */
public class CornerTransform extends BitmapTransformation {
    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    /** true leaves that corner square (not rounded). */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A target size of zero or less falls back to the source's own size.
        int width = outWidth > 0 ? outWidth : toTransform.getWidth();
        int height = outHeight > 0 ? outHeight : toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // Centre-crop: scale to cover the target, then centre.
        float scale = Math.max(width / (float) toTransform.getWidth(), height / (float) toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // For example, a 200×100 source going into 100×100 gets scale max(0.5, 1) = 1 and shifts x
        // by (100−200)/2 = −50, keeping the middle 100 columns.
        matrix.postTranslate((width - toTransform.getWidth() * scale) / 2f, (height - toTransform.getHeight() * scale) / 2f);
        // CLAMP stretches edge pixels over any part of the target that the scaled picture does not
        // reach.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        float lt = exceptLeftTop ? 0 : radius;
        float rt = exceptRightTop ? 0 : radius;
        float rb = exceptRightBottom ? 0 : radius;
        float lb = exceptLeftBottom ? 0 : radius;
        Path path = new Path();
        // The radii array lists x and y radius pairs clockwise from the top left: top-left,
        // top-right, bottom-right, then bottom-left. A zero pair leaves that corner square.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id changes with the radius and each flag, so differently rounded results never share
        // a cache entry. For example, radius 10 with only the top-left corner square gives the
        // class name followed by "10.0truefalsefalsefalse".
        return getClass().getName() + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}
