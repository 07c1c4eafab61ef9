/*
 * Holds a static list of PictureBean entries shared by every instance; getPhotosPaths returns that
 * same list, not a copy.
 */
package yifan.xiaohongyi.com.utils.openCamera.videorecord;

import java.util.ArrayList;

import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * 照相的个数
 */

public class PhotoCount {

    public static ArrayList<PictureBean> photoPaths = new ArrayList<>();
    public int mediaCount;

    public ArrayList<PictureBean> getPhotosPaths() {
        return photoPaths;
    }
}
