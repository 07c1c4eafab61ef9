/*
 * Reuses PersonalInformationPresenter's behaviour unchanged; the only code added is a constructor
 * that forwards the view.
 */
package yifan.xiaohongyi.com.activity.presenter;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class HomePageBgPresenter extends PersonalInformationPresenter {

    public HomePageBgPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }
}
