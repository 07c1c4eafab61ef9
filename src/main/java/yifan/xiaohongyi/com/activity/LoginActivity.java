/*
 * Checks the phone and password fields on the device, shows a loading dialog and passes them to
 * LoginPresenter.login. The reply comes back through the CallBackListener methods, and each of
 * them first dismisses the dialog. A code-200 reply carrying UserInfoBean data goes one of two
 * ways. When the account has no invite code, it leads to InviterCodeInputActivity. Otherwise the
 * token, user info, user id and a logged-in flag are stored in SPUtils and MainActivity opens. The
 * "user" flag written here is false for guests and unbound accounts, and true only after a
 * complete login.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.LoginPresenter;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Logs in with the phone number and password, and leads to the SMS login, registration and
 * password reset. A user without an inviter code is sent to bind one first. The title bar's right
 * text enters the app as a guest.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements CallBackListener<BaseBean> {

    ImageView commonBack;
    TextView commonTitle;
    RelativeLayout commonLayout;
    ImageView loginLogo;
    EditText loginTel;
    ImageView loginDeleteTel;
    EditText loginPwd;
    ImageView loginDeletePwd;
    EditText loginCode;
    ImageView loginRandomCode;
    TextView loginForgetPwd;
    TextView loginBtn;
    TextView loginRegister;
    TextView loginPhone;
    TextView commonRight;

    /**
     * False when there is no screen to go back to (from the splash screen and the guide).
     */
    private boolean needBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both extras default to true, so the back arrow shows unless either is passed as false;
        // need_back=true with isLogin=false hides it.
        needBack = intent.getBooleanExtra("need_back", true) && intent.getBooleanExtra("isLogin", true);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initData() {
        // Adds this screen to the app-wide ActivityManager stack.
        ActivityManager.getAppManager().addActivity(this);
        commonBack.setVisibility(needBack ? View.VISIBLE : View.GONE);
        commonRight.setText("随便看看");
        commonRight.setVisibility(View.VISIBLE);
        // Guest entry skips validation and login entirely.
        commonRight.setOnClickListener(v -> enterAsTourist());
        // Password login takes no picture code.
        loginCode.setVisibility(View.GONE);
        loginRandomCode.setVisibility(View.GONE);
        // Each field drives its own clear icon, which is hidden until the field has text.
        watchClear(loginTel, loginDeleteTel);
        watchClear(loginPwd, loginDeletePwd);
    }

    /**
     * Shows the clear icon only while the field has text.
     */
    private void watchClear(EditText edit, View clear) {
        // Hidden at start. Only a later text change shows it, so text already present when the
        // watcher is added does not.
        clear.setVisibility(View.GONE);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Dispatches by view id; any other id is ignored. Back simply finishes this screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.login_delete_tel:
                loginTel.setText("");
                break;
            case R.id.login_delete_pwd:
                loginPwd.setText("");
                break;
            case R.id.login_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_phone:
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: empty phone, then phone format, then
     * empty password. Both values are trimmed, so spaces around the password are not sent.
     */
    private void login() {
        String tel = loginTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        // The app's own TextUtils.isMobileNum, not android.text.TextUtils, decides the phone
        // format.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
            ToastUtil.toastLong("手机号码格式错误");
            return;
        }
        String pwd = loginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.toastLong("请输入密码");
            return;
        }
        showLoading();
        presenter.login(tel, pwd);
    }

    private void enterAsTourist() {
        // Stores false under "user", so the app treats the session as not logged in.
        SPUtils.getInstance(this).saveBoolean("user", false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        dismiss();
        // A null reply or non-UserInfoBean data leaves the user on this screen with no message.
        if (bean == null) {
            return;
        }
        if (bean.getCode() != 200) {
            ToastUtil.toastLong(bean.getMessage());
            return;
        }
        if (!(bean.getData() instanceof UserInfoBean)) {
            return;
        }
        UserInfoBean info = (UserInfoBean) bean.getData();
        if (TextUtils.isEmpty(info.getInviteCode())) {
            // The account has no inviter yet: it is bound before the user enters the app.
            SPUtils.getInstance(this).saveBoolean("user", false);
            Intent intent = new Intent(this, InviterCodeInputActivity.class);
            // The system code and mobile number from the reply go to the binding screen as extras;
            // this screen stays open under it.
            intent.putExtra("system_code", info.getSysCode());
            intent.putExtra("mobile", info.getMobile());
            startActivity(intent);
            return;
        }
        // An empty token keeps whatever token was stored before.
        if (!TextUtils.isEmpty(info.getToken())) {
            SPUtils.getInstance(this).saveString("token", info.getToken());
        }
        // Stored under "user_" plus the id, for example "user_42" for id "42". The id under "u_id"
        // is what CommitTaskActivity sends as userId.
        SPUtils.getInstance(this).put("user_" + info.getUserId(), info);
        SPUtils.getInstance(this).saveString("u_id", info.getUserId());
        SPUtils.getInstance(this).saveBoolean("user", true);
        ToastUtil.toastLong("登录成功");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // A failed request only closes the dialog; no message is shown.
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
