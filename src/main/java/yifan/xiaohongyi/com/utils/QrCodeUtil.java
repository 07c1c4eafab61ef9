/*
 * Renders text into a square QR code Bitmap with ZXing, with an optional scaled logo pasted over
 * the centre. Both paths encode with UTF-8, the highest error-correction level and a one-module
 * margin. They copy the BitMatrix into an ARGB pixel array of opaque black and white and build the
 * bitmap from it. The logo path first sizes the logo from the shared IMAGE_HALFWIDTH field, which
 * it overwrites on each call. A WriterException is logged and gives a null result.
 */
package yifan.xiaohongyi.com.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * <p>Description: 生成二维码</p>
 */
public class QrCodeUtil {

    /**
     * logo大小的二分之一
     */
    private static int IMAGE_HALFWIDTH = 50;

    /**
     * 生成二维码 不带logo
     *
     * @param content 内容
     * @return 二维码
     */
    public static Bitmap createQRCode(String content) {
        // 500 is the side length in pixels.
        return createQRCode(content, 500);
    }

    /**
     * 生成二维码 不带logo
     *
     * @param content 内容
     * @param size    二维码大小
     * @return 二维码
     */
    public static Bitmap createQRCode(String content, int size) {
        try {
            //去掉二维码白色边框
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H gives the most redundancy ZXing offers among its error-correction levels.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter writer = new QRCodeWriter();
            // Throws WriterException, caught below, when the content cannot be encoded; other
            // runtime exceptions from encode are not caught.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            // Row-major layout: pixel (x, y) sits at y * size + x, and setPixels below reads it
            // with stride size.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成带logo的二维码
     *
     * @param content 内容
     * @param logo    logo
     * @return 二维码
     */
    public static Bitmap createQRCodeWithLogo(String content, Bitmap logo) {
        return createQRCodeWithLogo(content, 500, logo);
    }

    /**
     * 生成带logo的二维码
     *
     * @param content 内容
     * @param size    二维码大小
     * @param logo    logo
     * @return 二维码
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        try {
            // Static state: the half-width becomes a tenth of size, so size 500 gives 50 and a 100
            // by 100 logo area. The new value stays in the field after the call.
            IMAGE_HALFWIDTH = size / 10;
            //去掉二维码白色边框
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter writer = new QRCodeWriter();

            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维码中间位置  用于放logo
            int middleW = width / 2;
            int middleH = height / 2;

            Matrix m = new Matrix();
            // The scale factors map the logo onto 2 * IMAGE_HALFWIDTH pixels per side; a 200 by
            // 400 logo at size 500 gets sx 0.5 and sy 0.25. A null logo throws
            // NullPointerException here.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logo.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logo.getHeight();
            m.setScale(sx, sy);// 设置缩放信息
            //将logo图片按martix设置的信息缩放
            Bitmap logos = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            // 生成像素点 用来显示到imageview
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The bounds are strict, so at size 500 (middle 250, half 50) x runs from 201
                    // to 299. The logo offset x - middleW + IMAGE_HALFWIDTH then runs from 1 to
                    // 99, inside the scaled logo of about 100 pixels.
                    if (x > middleW - IMAGE_HALFWIDTH && x < middleW + IMAGE_HALFWIDTH
                            && y > middleH - IMAGE_HALFWIDTH && y < middleH + IMAGE_HALFWIDTH) {
                        pixels[y * width + x] = logos.getPixel(x - middleW + IMAGE_HALFWIDTH, y - middleH + IMAGE_HALFWIDTH);
                    } else {
                        // Outside the logo window, each module's colour comes from the matrix as
                        // in createQRCode.
                        if (matrix.get(x, y)) {
                            pixels[y * size + x] = 0xff000000;
                        } else {
                            pixels[y * size + x] = 0xffffffff;
                        }
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
