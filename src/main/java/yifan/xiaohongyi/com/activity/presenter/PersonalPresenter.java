/*
 * Loads the current user's detail info and passes it to a view callback. initData stores the
 * activity the view belongs to.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class PersonalPresenter extends BasePresenter<CallBackListener<BaseBean>> {


    Activity activity;

    public PersonalPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);

    }

    /**
     * 保存activity
     *
     * @param activity
     */
    public void initData(Activity activity) {
        this.activity = activity;
    }


    /**
     * Only a response with code 200 reaches onRequestSucess. With any other code the view gets no
     * result, only onOver once the request completes.
     */
    public void getMyDetailInfo(String userId) {
        addSubscription(mApiService.getMyDetailInfo(userId), new Observer<BaseBean<MyDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<MyDetailsBean> bean) {

                try {
                    // mView is not null-checked here, unlike onError and onComplete. An exception
                    // thrown while reporting is caught and only printed.
                    if (bean.getCode() == 200) {
                        mView.onRequestSucess(bean);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The error and completion callbacks are skipped when no view is attached.
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.onOver();
                }
            }
        });
    }

}
