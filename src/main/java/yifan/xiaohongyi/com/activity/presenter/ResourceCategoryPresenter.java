/*
 * Presenter for the resource category screen that only forwards its listener to BasePresenter and
 * adds no requests or state.
 */
package yifan.xiaohongyi.com.activity.presenter;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class ResourceCategoryPresenter extends BasePresenter<CallBackListener<BaseBean>>{
    public ResourceCategoryPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }
}
