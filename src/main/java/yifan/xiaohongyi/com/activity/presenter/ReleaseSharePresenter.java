/*
 * Extends ReleasePresenter, hands the view callback straight to the parent constructor, and adds a
 * releaseShare entry point taking three strings.
 */
package yifan.xiaohongyi.com.activity.presenter;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class ReleaseSharePresenter extends ReleasePresenter {

    public ReleaseSharePresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    public void releaseShare(String directSale, String businessSale, String control) {
    }
}
