/*
 * Loads the current user's earnings, reading the user id from stored preferences, and passes every
 * reply to the listener, or the error on failure.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.EarningsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

public class MyEarningsPresenter extends BasePresenter<CallBackListener<BaseBean<EarningsBean>>>{
    private Context context;

    public MyEarningsPresenter(CallBackListener<BaseBean<EarningsBean>> listener){
        super(listener);
    }
    /**
     * Must be called before getEarning, which needs the context to read preferences.
     */
    public void initData(Context context){
        this.context = context;
    }

    public void getEarning(){
        // When the key u_id is missing, the request still goes out with an empty id.
        addSubscription(mApiService.getEarning(SPUtils.getInstance(context).getString("u_id","")), new Observer<BaseBean<EarningsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<EarningsBean> bean) {
                mView.onRequestSucess(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
