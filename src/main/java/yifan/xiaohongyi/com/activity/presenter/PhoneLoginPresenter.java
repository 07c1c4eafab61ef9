/*
 * Drives the SMS-code phone login: getCode asks the server for a code, login submits the mobile
 * number with that code, and getUserInfo fetches a profile by user id. Each method builds a string
 * map, wraps the response in an anonymous RxJava Observer and hands both to addSubscription from
 * BasePresenter. getCode and getUserInfo pass results straight to the view callback. login instead
 * writes the session into SPUtils and switches screens, and other presenters read the "u_id" key
 * it stores.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.activity.InviterCodeInputActivity;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.bean.PhoneLoginBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class PhoneLoginPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    public PhoneLoginPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    /**
     * mContext must be an Activity, because a full login finishes it; the observer also uses it as
     * the SPUtils context.
     */
    public void login(String mobile, String smsCode, Activity mContext) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        Observer<PhoneLoginBean> observer = new Observer<PhoneLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PhoneLoginBean phoneLoginBean) {
                // The catch swallows failures such as a null data object: the stack trace is
                // printed and the view gets no callback from onNext.
                try {
                    // Only code 200 counts as success; any other code shows the server message as
                    // a short toast and stores nothing. onRequestSucess is never called here, so
                    // the screen learns the result only through navigation, toasts and onOver or
                    // onError.
                    if (phoneLoginBean.getCode() == 200) {
                        // An empty or null invite code sets "user" to false and opens the inviter
                        // screen with the system code and mobile, without finishing this activity.
                        if (TextUtils.isEmpty(phoneLoginBean.getData().getInviteCode())) {
                            SPUtils.getInstance(mContext).saveBoolean("user", false);
                            Intent intent = new Intent(mContext, InviterCodeInputActivity.class);
                            intent.putExtra("system_code", phoneLoginBean.getData().getSysCode());
                            intent.putExtra("mobile", phoneLoginBean.getData().getMobile());
                            mContext.startActivity(intent);
                        } else {
                            // A missing token leaves any token saved earlier in place.
                            if (!TextUtils.isEmpty(phoneLoginBean.getData().getToken())) {
                                SPUtils.getInstance(mContext).saveString("token", phoneLoginBean.getData().getToken());
                            }
                            // Keys are built from the user id, so userId 42 gives "user_42" for
                            // the data and "personal_42" for the whole response bean.
                            SPUtils.getInstance(mContext).put("user_" + phoneLoginBean.getData().getUserId(), phoneLoginBean.getData());
                            SPUtils.getInstance(mContext).saveString("u_id", phoneLoginBean.getData().getUserId());
                            SPUtils.getInstance(mContext).put("personal_" + phoneLoginBean.getData().getUserId(), phoneLoginBean);

                            ToastUtil.toastLong("登录成功");
                            // "user" is set true before MainActivity starts and this screen
                            // finishes.
                            SPUtils.getInstance(mContext).saveBoolean("user",true);
                            Intent intent = new Intent(mContext, MainActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                    } else {
                        ToastUtil.toastShort(phoneLoginBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    mView.onError(e);
            }

            @Override
            public void onComplete() {
                if (mView != null)
                    mView.onOver();
            }
        };
        // onComplete still calls onOver after onNext, whatever branch onNext took.
        addSubscription(mApiService.smsCode(map), observer);
    }

    public void getCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsType", "2");
        Observer<BaseBean<String>> observer = new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                // The bean reaches the view whatever its code, so the view must check getCode
                // itself.
                if (mView != null)
                    mView.onRequestSucess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    mView.onError(e);
            }

            @Override
            public void onComplete() {
                if (mView != null)
                    mView.onOver();
            }
        };
        addSubscription(mApiService.getMsmCode(map), observer);
    }

    public void getUserInfo(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        Observer<BaseBean<PersonalInfoBean>> observer = new Observer<BaseBean<PersonalInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<PersonalInfoBean> baseBean) {
                if (mView != null)
                    mView.onRequestSucess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null)
                    mView.onError(e);
            }

            @Override
            public void onComplete() {
                if (mView != null)
                    mView.onOver();
            }
        };
        addSubscription(mApiService.getUserInfo(map), observer);
    }
}
