/*
 * Adds nothing to PersonalInformationPresenter; it only passes the view callback to the parent
 * constructor.
 */
package yifan.xiaohongyi.com.activity.presenter;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class RealNameAuthPresenter extends PersonalInformationPresenter {
    public RealNameAuthPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }
}
