/*
 * Rounds a chosen set of corners of a Glide-loaded picture inside an inset margin. transform asks
 * has, for each of the four corners, whether the CornerType covers it, and builds an eight-value
 * radii array from the answers. It then draws the source through a shader along that rounded path
 * into a same-sized ARGB_8888 bitmap, leaving the corners and the margin strip undrawn. getId
 * joins radius, margin and corner type into Glide's cache key.
 */
package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds some corners of the picture (CornerType: all, one corner, or
 * one side such as TOP) by a radius in pixels, inside a transparent margin in pixels.
 */
public class RoundedCornersTransformation2 extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation2(Context context, int radius, int margin) {
        this(context, radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation2(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.margin = margin;
        // A null type falls back to ALL, which also keeps getId's cornerType.name() from being
        // called on null.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // Marks the result as having alpha so the undrawn corners and margin show as transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float r = radius;
        // A corner is rounded when the type is ALL, that corner itself, or a side touching it;
        // e.g. TOP sets tl and tr and leaves br and bl square.
        boolean tl = has(CornerType.TOP_LEFT, CornerType.TOP, CornerType.LEFT);
        boolean tr = has(CornerType.TOP_RIGHT, CornerType.TOP, CornerType.RIGHT);
        boolean br = has(CornerType.BOTTOM_RIGHT, CornerType.BOTTOM, CornerType.RIGHT);
        boolean bl = has(CornerType.BOTTOM_LEFT, CornerType.BOTTOM, CornerType.LEFT);
        // The path takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left; a square corner gets 0 for both.
        float[] radii = {
                tl ? r : 0, tl ? r : 0,
                tr ? r : 0, tr ? r : 0,
                br ? r : 0, br ? r : 0,
                bl ? r : 0, bl ? r : 0};
        Path path = new Path();
        // The shape is inset by margin on every side: a 200×100 source with margin 10 is drawn
        // into 10..190 by 10..90. The shader keeps source pixels at their own positions, so the
        // outer 10 px of picture are cut off rather than scaled down.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    /** Whether the corner type is ALL or one of the given types. */
    private boolean has(CornerType... types) {
        if (cornerType == CornerType.ALL) {
            return true;
        }
        for (CornerType t : types) {
            if (t == cornerType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getId() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
