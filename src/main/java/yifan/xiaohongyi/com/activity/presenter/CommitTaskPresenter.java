/*
 * Extends ReleasePresenter with one extra request. report sends the given map through
 * mApiService.report and relays the reply, any error and completion straight to the view callback.
 * The reply's code is not checked, so the view receives failures as ordinary replies and must
 * inspect the BaseBean itself.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.widget.LinearLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class CommitTaskPresenter extends ReleasePresenter {
    Activity activity;
    LinearLayout headerLayout;
    public CommitTaskPresenter(CallBackListener<BaseBean> mCallBackListener) {
        super(mCallBackListener);
    }

    public void report(Map<String,String> map){
        // The map is passed through unchanged; nothing is added or checked before the request.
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
