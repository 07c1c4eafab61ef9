/*
 * Sends a feedback form through saveFeedBack as a string map and relays the outcome to the view:
 * the response goes to onRequestSucess, a failure to onError and completion to onOver.
 */
package yifan.xiaohongyi.com.activity.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class FeedBackPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    public FeedBackPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    /**
     * The map is passed to the API as given, with no checks or added fields here.
     */
    public void saveFeedBack(Map<String, String> maps) {
        addSubscription(mApiService.saveFeedBack(maps), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                mView.onRequestSucess(stringBaseBean);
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
