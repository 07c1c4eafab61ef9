/*
 * Callback that receives the month-grouped picture list once Mode finishes loading.
 */
package yifan.xiaohongyi.com.utils.openCamera.getdata;

import java.util.List;

import yifan.xiaohongyi.com.utils.openCamera.bean.PicBean;

public interface GetDataSuccess {
    void getDataSuccess(List<PicBean> picBeans);

}
