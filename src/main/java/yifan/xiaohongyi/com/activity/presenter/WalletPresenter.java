/*
 * Fetches the wallet of the stored user and forwards either the response or the error to the
 * callback listener. initView must be called before getMyWallet, because the user id is read
 * through the stored activity.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.MyWalletBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

public class WalletPresenter extends BasePresenter<CallBackListener<BaseBean<MyWalletBean>>> {
    Activity activity;

    public WalletPresenter(CallBackListener listener) {
        super(listener);
    }

    public void initView(Activity mActivity) {
        activity = mActivity;

    }

    // 获取MyWallet
    public void getMyWallet() {
        // The id is read at call time; if "u_id" is absent, the request still goes out with an
        // empty string.
        String yhID = SPUtils.getInstance(activity).getString("u_id", "");
        Observer<BaseBean<MyWalletBean>> subscriber =
                new Observer<BaseBean<MyWalletBean>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onNext and onError reach the listener; completion is not reported.
                        mView.onError(e);
                    }

                    @Override
                    public void onNext(BaseBean<MyWalletBean> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                };
        addSubscription(mApiService.getMyWallet(yhID), subscriber);
    }
}
