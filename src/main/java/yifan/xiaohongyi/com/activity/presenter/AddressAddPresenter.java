/*
 * Sends an AddressBean through the API's createAddress call and passes the response to the view's
 * onRequestSucess without checking its code, so the view must judge success itself. Errors go to
 * onError and completion to onOver.
 */
package yifan.xiaohongyi.com.activity.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class AddressAddPresenter extends BasePresenter<CallBackListener<BaseBean<Object>>> {


    public AddressAddPresenter(CallBackListener callBack) {
        super(callBack);
    }

    public void createAddress(AddressBean bean){
        addSubscription(mApiService.createAddress(bean), new Observer<BaseBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<Object> BaseBean) {
                mView.onRequestSucess(BaseBean);

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }
}
