/*
 * Stand-in for the Baidu face SDK, which no registry serves: a detected face, a square of the
 * given width around its centre turned by the given angle; only the members this app uses.
 */
package com.baidu.idl.facesdk;

public class FaceInfo {

    public int mWidth;
    public int mAngle;
    public int mCenter_x;
    public int mCenter_y;

    public FaceInfo(int width, int angle, int centerX, int centerY) {
        mWidth = width;
        mAngle = angle;
        mCenter_x = centerX;
        mCenter_y = centerY;
    }

    /**
     * Writes the square's corners as x, y pairs into points (8 values): bottom-left, top-left,
     * top-right, bottom-right, as seen when the angle is 0.
     */
    public void getRectPoints(int[] points) {
        double radians = Math.toRadians(mAngle);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double half = mWidth / 2.0;
        double[][] corners = {{-half, half}, {-half, -half}, {half, -half}, {half, half}};
        for (int i = 0; i < 4; i++) {
            double x = corners[i][0];
            double y = corners[i][1];
            points[2 * i] = (int) Math.round(mCenter_x + x * cos - y * sin);
            points[2 * i + 1] = (int) Math.round(mCenter_y + x * sin + y * cos);
        }
    }
}
