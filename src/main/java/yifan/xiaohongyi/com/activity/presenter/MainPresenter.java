package yifan.xiaohongyi.com.activity.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.UpdateBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * The main screen's requests: the check for a newer version of the app.
 */
public class MainPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    /**
     * The platform this app reports to the version check.
     */
    private static final int PLATFORM_ANDROID = 1;

    public MainPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    /**
     * Asks whether a version newer than versionName exists; the UpdateBean goes to the screen.
     */
    public void checkVersion(String versionName) {
        // The version name goes with platform 1, e.g. checkVersion("1.2.0") asks with ("1.2.0",
        // 1).
        addSubscription(mApiService.checkVersion(versionName, PLATFORM_ANDROID), new Observer<BaseBean<UpdateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UpdateBean> bean) {
                // The reply is passed on as it is; whether to offer an update is the screen's
                // decision.
                if (mView != null) {
                    mView.onRequestSucess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            public void onComplete() {
                // RxJava sends either onError or onComplete, so onOver comes only after a
                // completed request.
                if (mView != null) {
                    mView.onOver();
                }
            }
        });
    }
}
