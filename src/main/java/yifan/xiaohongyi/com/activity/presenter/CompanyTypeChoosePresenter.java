/*
 * Reuses PersonalInformationPresenter unchanged, adding only a constructor that forwards the
 * listener.
 */
package yifan.xiaohongyi.com.activity.presenter;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class CompanyTypeChoosePresenter extends PersonalInformationPresenter {
    public CompanyTypeChoosePresenter(CallBackListener<BaseBean> mCallBackListener) {
        super(mCallBackListener);
    }
}
