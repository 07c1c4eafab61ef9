/*
 * Extends ReleasePresenterNew with the same report request that CommitTaskPresenter adds. report
 * sends the map through mApiService.report and passes the reply, any error and completion to the
 * view callback unchanged. The reply's code is not checked here, so the view must inspect the
 * returned BaseBean to tell success from failure.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.widget.LinearLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class CommitTaskPresenterNew extends ReleasePresenterNew {
    Activity activity;
    LinearLayout headerLayout;
    public CommitTaskPresenterNew(CallBackListener<BaseBean> mCallBackListener) {
        super(mCallBackListener);
    }

    public void report(Map<String,String> map){
        // The map goes to the endpoint as given; no keys are added here.
        addSubscription(mApiService.report(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> value) {
                mView.onRequestSucess(value);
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
