/*
 * Sends two order requests, apply and sign, using the caller's params map unchanged. Each request
 * forwards its response to onRequestSucess, a failure to onError and a normal finish to onOver.
 * The two observers are identical; only the API method called differs.
 */
package yifan.xiaohongyi.com.activity.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class WebviewPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    public WebviewPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    //申请订单
    public void applyOrder(Map<String, String> params) {
        Observer<BaseBean<String>> subscriber =
                new Observer<BaseBean<String>>() {

                    @Override
                    public void onComplete() {
                        // By the observer contract, onComplete and onError are mutually exclusive,
                        // so the listener gets either onOver or onError, never both.
                        mView.onOver();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                };
        // The params map goes to applyTask as given; nothing is added here, so the caller must
        // supply every field the request needs.
        addSubscription(mApiService.applyTask(params), subscriber);
    }

    /**
     * Mirrors applyOrder but calls signTask, with the same callback order: onRequestSucess for
     * each response, then onOver on success or onError on failure.
     */
    public void signOrder(Map<String, String> params) {
        Observer<BaseBean<String>> subscriber =
                new Observer<BaseBean<String>>() {

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                };
        addSubscription(mApiService.signTask(params), subscriber);
    }
}
