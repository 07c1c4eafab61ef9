/*
 * Connects a GetView to a Mode created in the constructor. getData asks the Mode to load the
 * month-grouped album pictures and forwards the resulting list unchanged to the view's getsuccess.
 */
package yifan.xiaohongyi.com.utils.openCamera.getdata;

import android.support.v4.app.FragmentActivity;

import java.util.List;

import yifan.xiaohongyi.com.utils.openCamera.bean.PicBean;

public class Presenter {
    private GetView getView;
    private Mode mode;

    public Presenter(GetView getView) {
        this.getView = getView;
        this.mode = new Mode();
    }

    /***
     * 获取相册图片并交给 GetView
     */
    public void getData(FragmentActivity activity) {

        mode.dataSuccess(new GetDataSuccess() {
            @Override
            public void getDataSuccess(List<PicBean> data) {
                getView.getsuccess(data);
            }
        }, activity);
    }

}
