package yifan.xiaohongyi.com.activity.presenter;

import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The account requests of the login, register, password and invite-code screens. Every reply goes
 * to the screen as it came: its data tells the screens which request it answers (null or a String
 * for a code sent or a password changed, UserInfoBean for a login, register or bound code,
 * PersonalInfoBean for the user's profile).
 */
public class LoginPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    public LoginPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    /**
     * Logs in with the phone number and password.
     */
    public void login(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // Every request of this screen family goes through request, so each reply reaches the view
        // in the same way.
        request(mApiService.login(map));
    }

    /**
     * Asks for an SMS code: type "1" to register, "2" to log in, "3" to reset the password.
     */
    public void getCode(String mobile, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsType", type);
        request(mApiService.getMsmCode(map));
    }

    public void register(String mobile, String password, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("smsCode", smsCode);
        request(mApiService.register(map));
    }

    /**
     * Sets a new password, checked by the SMS code sent for type "3".
     */
    public void reNew(String mobile, String password, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("smsCode", smsCode);
        request(mApiService.reNewPwd(map));
    }

    /**
     * Binds the inviter's code to the account of mobile.
     */
    public void bindCode(String mobile, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        request(mApiService.bindCode(map));
    }

    public void getUserInfo(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        request(mApiService.getUserInfo(map));
    }

    /**
     * Asks for the system invite code of the city and puts it in inviteCode.
     */
    public void getSysCodeNew(String city, EditText inviteCode) {
        // The reply is written straight into the field and does not pass through the view's
        // onRequestSucess.
        addSubscription(mApiService.getSysCodeNew(city), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // A code other than 200 or null data toasts the server's message and leaves the
                // field unchanged; onOver still follows on completion.
                if (bean.getCode() == 200 && bean.getData() != null) {
                    inviteCode.setText(bean.getData());
                    // Puts the cursor after the filled-in code.
                    inviteCode.setSelection(bean.getData().length());
                } else {
                    ToastUtil.toastLong(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is reported while mView is null.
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

    /**
     * Passes every reply through whole, including codes other than 200; the screens check the code
     * and the data type themselves.
     */
    private <T> void request(Observable<BaseBean<T>> observable) {
        addSubscription(observable, new Observer<BaseBean<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<T> bean) {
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
                if (mView != null) {
                    mView.onOver();
                }
            }
        });
    }
}
