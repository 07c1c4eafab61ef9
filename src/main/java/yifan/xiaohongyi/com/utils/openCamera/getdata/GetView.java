/*
 * Callback through which Presenter passes the grouped picture list to the view.
 */
package yifan.xiaohongyi.com.utils.openCamera.getdata;

import java.util.List;

import yifan.xiaohongyi.com.utils.openCamera.bean.PicBean;

public interface GetView {
    void getsuccess(List<PicBean> picBeans);
}
