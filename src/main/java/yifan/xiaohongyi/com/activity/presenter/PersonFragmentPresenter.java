/*
 * Presenter that only passes its view callback to BasePresenter. It defines no requests or view
 * setup of its own.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class PersonFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    private Activity mActivity;

    public PersonFragmentPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);


    }

}
