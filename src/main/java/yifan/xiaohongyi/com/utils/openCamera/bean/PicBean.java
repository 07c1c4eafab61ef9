/*
 * Holds one dated group of pictures: a date label plus the PictureBean entries filed under it.
 */
package yifan.xiaohongyi.com.utils.openCamera.bean;

import java.util.ArrayList;

//带日期的图片bean
public class PicBean {

    private  String date;

    /**
     * getPicbean returns this list itself, so Mode grows a group by appending to it.
     */
    private ArrayList<PictureBean> picbean;


    public ArrayList<PictureBean> getPicbean() {
        return picbean;
    }

    public void setPicbean(ArrayList<PictureBean> picbean) {
        this.picbean = picbean;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


}
