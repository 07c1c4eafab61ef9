/*
 * Asks the API for a link tied to a phone number and opens it in PublicWebViewActivity, or shows
 * the server message in a long, centred toast. initview must be called before loadData, because
 * gotoWeb starts the screen from the stored Activity. Errors go to the CallBackListener's onError
 * and completion to its onOver.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class AccountCheckPresenter extends BasePresenter<CallBackListener> {

    Activity mActivity;

    public AccountCheckPresenter(CallBackListener callBack) {
        super(callBack);
    }

    public void initview(Activity activity) {
        this.mActivity = activity;
    }

    public void loadData(String phone) {
        addSubscription(mApiService.getVipChat(phone), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> BaseBean) {
                if(null!=BaseBean){
                    if (BaseBean.getCode() == 200) {
                        // On code 200, a non-empty data string is taken as the link to open; empty
                        // data falls back to showing the message.
                        if(!TextUtils.isEmpty(BaseBean.getData())){
                            gotoWeb(BaseBean.getData());
                        }else{
                            ToastUtil.toastLong(BaseBean.getMessage(), Gravity.CENTER);
                        }
                    }else{
                        // For any other code the data string is shown if present, otherwise the
                        // message; for example, code 500 with empty data toasts getMessage().
                        ToastUtil.toastLong(TextUtils.isEmpty(BaseBean.getData())?BaseBean.getMessage():BaseBean.getData(), Gravity.CENTER);
                    }
                }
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

    /**
     * The URL is passed under the "link_url" extra; mActivity stays null until initview has run.
     */
    private void gotoWeb(String url){
        Intent intent = new Intent(mActivity, PublicWebViewActivity.class);
        intent.putExtra("link_url", url);
        mActivity.startActivity(intent);
    }

}
