/*
 * Stand-in for the Baidu OCR SDK, which no registry serves: only the members this app calls.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
