/*
 * Stand-in for the Baidu OCR SDK, which no registry serves: the recognition service cannot be
 * reached. initAccessToken succeeds with a token made on the device; recognizeIDCard reads nothing
 * from the picture and reports that through onError, as the SDK reports a failed request, so the
 * user types the name and ID number. Results come on the main thread. Only the members this app
 * calls.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.util.UUID;

public class OCR {

    private static final int ERROR_NO_TOKEN = 1;
    private static final int ERROR_IMAGE = 2;
    private static final int ERROR_SERVICE_UNAVAILABLE = 3;

    private static final OCR INSTANCE = new OCR();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile AccessToken accessToken;

    private OCR() {
    }

    public static OCR getInstance() {
        return INSTANCE;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        if (accessToken == null) {
            accessToken = new AccessToken("local-" + UUID.randomUUID());
        }
        final AccessToken token = accessToken;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** The license for the camera screen's on-device quality check, which this stand-in has not. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final OCRError error;
        if (accessToken == null) {
            error = new OCRError(ERROR_NO_TOKEN, "未获取到 token，请先调用 initAccessToken");
        } else if (params.getImageFile() == null || !params.getImageFile().isFile()) {
            error = new OCRError(ERROR_IMAGE, "图片文件不存在");
        } else {
            error = new OCRError(ERROR_SERVICE_UNAVAILABLE, "识别服务不可用，请手动输入姓名和身份证号");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
