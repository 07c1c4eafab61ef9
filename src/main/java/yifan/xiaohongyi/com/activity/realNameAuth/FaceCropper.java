/*
 * Cuts rectangular regions out of a row-major ARGB pixel array whose row length is stride.
 * adjustRect clamps a rectangle to the array, and crop then copies it row by row. getFace builds
 * an enlarged head box around a detected face, clamps it the same way and wraps that region in a
 * Bitmap.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.facesdk.FaceInfo;

public class FaceCropper {
    /**
     * Mutates rt through adjustRect. If any row copy throws, the whole uncropped input array is
     * returned instead of a partial crop.
     */
    public static int[] crop(int pixels[], int stride, android.graphics.Rect rt) {
        FaceCropper.adjustRect(pixels, stride, rt);

        int[] newpixels = new int[rt.width() * rt.height()];

        for (int row = rt.top; row < rt.bottom; row++) {
            int srcOffset = stride * row;
            int dstOffset = rt.width() * (row - rt.top);
            try {
                System.arraycopy(pixels, srcOffset + rt.left, newpixels, dstOffset, rt.width());
            } catch (Exception e) {
                e.printStackTrace();
                return pixels;
            }
        }
        return newpixels;
    }

    public static void adjustRect(int pixels[], int stride, android.graphics.Rect rt) {
        rt.left = Math.max(rt.left, 0);
        rt.right = Math.min(rt.right, stride);
        // The row count follows from the array length. For example, 307200 pixels at stride 640
        // gives 480 rows, so a bottom of 500 becomes 480.
        int height = pixels.length / stride;
        rt.bottom = Math.min(rt.bottom, height);
        // sort swaps left with right and top with bottom if clamping left them inverted, so width
        // and height are never negative.
        rt.sort();
    }

    public static Bitmap getFace(int pixels[], FaceInfo info, int stride) {
        // 将人脸框放大后截取头像区域
        int[] points = new int[8];
        info.getRectPoints(points);

        int xl = points[2];
        int yl = points[3];
        int xr = points[6];
        int yr = points[7];
        // Width is 1.5 times the x span from points[2] to points[6], and height is twice the y
        // span from points[3] to points[7]. For example, a 100 by 100 span gives 150 by 200,
        // centred on the face centre. The height is cut to 160 only after yPos is set, so the box
        // keeps its top edge and loses its bottom fifth.
        int hWidth = (xr - xl) * 3 / 2;
        int hHeight = (yr - yl) * 2;

        int xPos = info.mCenter_x - (hWidth / 2);
        int yPos = info.mCenter_y - (hHeight / 2);
        hHeight = hHeight * 4 / 5;

        xPos = Math.max(xPos, 0);
        yPos = Math.max(yPos, 0);

        Rect rt = new Rect(xPos, yPos, xPos + hWidth, yPos + hHeight);
        adjustRect(pixels, stride, rt);

        // The offset points at the box's top-left pixel, and stride steps one full source row per
        // bitmap row.
        return Bitmap.createBitmap(pixels, rt.top * stride + rt.left, stride, rt.width(),
                rt.height(), Bitmap.Config.ARGB_8888);
    }
}
