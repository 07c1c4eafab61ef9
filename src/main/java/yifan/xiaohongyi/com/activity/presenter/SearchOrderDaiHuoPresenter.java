/*
 * Presenter for the order search screen; it only keeps the activity passed to initView and makes
 * no requests.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;

import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class SearchOrderDaiHuoPresenter extends BasePresenter<CallBackListener>{

    Activity ac;
    public SearchOrderDaiHuoPresenter(CallBackListener callBackListener) {
        super(callBackListener);
    }

    public void initView(Activity ac){
        this.ac = ac;

    }
}
