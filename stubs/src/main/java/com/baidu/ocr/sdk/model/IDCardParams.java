/*
 * Stand-in for the Baidu OCR SDK, which no registry serves: what to recognise; only the members
 * this app calls.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /** Accepted; nothing is read from the picture here. */
    public void setIdCardSide(String idCardSide) {
    }

    /** Accepted; nothing is read from the picture here. */
    public void setDetectDirection(boolean detectDirection) {
    }
}
