/*
 * Drives a registration screen where a user enters a phone number, password and SMS code, asks for
 * the code, and submits. Clicks arrive through onViewClicked, which checks input in getSmsCode or
 * register, shows a loading indicator and hands the request to the LoginPresenter. Both requests
 * report back to the same onRequestSucess, onError and onOver callbacks, and each of these
 * dismisses the indicator. The response's data type tells which request finished: null or a String
 * means the code was sent and starts the countdown on the get-code button, while a UserInfoBean
 * means registration succeeded and opens InviterCodeInputActivity. The countdown field is created
 * in initData and used by the callbacks and onDestroy, so those depend on initData having run.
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

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.LoginPresenter;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class RegisterActivity extends BaseActivity<LoginPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.register_logo)
    ImageView registerLogo;
    @BindView(R.id.register_tel)
    EditText registerTel;
    @BindView(R.id.register_delete_tel)
    ImageView registerDeleteTel;
    @BindView(R.id.register_pwd)
    EditText registerPwd;
    @BindView(R.id.register_delete_pwd)
    ImageView registerDeletePwd;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_get_code)
    TextView registerGetCode;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.register_login)
    TextView registerLogin;
    @BindView(R.id.register_agree_iv)
    ImageView registerAgreeIv;
    @BindView(R.id.register_agree)
    TextView registerAgree;
    /**
     * Countdown tied to the get-code button. It is started only after a successful code request,
     * and its finish handler is called on a failed response, an error, or destruction.
     */
    private CountDownTimerUtils countDownTimeUtils;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Passing this makes the activity the presenter's callback target, so results of both
        // getCode and register land in onRequestSucess below.
        return new LoginPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected void initData() {
        ActivityManager.getAppManager().addActivity(this);
        commonTitle.setText("注册");
        initEditWatcher();
        //计时器
        countDownTimeUtils = new CountDownTimerUtils(registerGetCode, 60000, 1000);
    }

    /**
     * Each watcher keeps a field's clear icon in step with its text. The icon is visible once the
     * field holds at least one character and gone when it becomes empty, for example after the
     * clear icon itself sets the text to "".
     */
    private void initEditWatcher() {
        registerTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString())) {
                    registerDeleteTel.setVisibility(View.VISIBLE);
                } else {
                    registerDeleteTel.setVisibility(View.GONE);
                }
            }
        });

        registerPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString())) {
                    registerDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    registerDeletePwd.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onRequestSucess(BaseBean baseBean) {
        try {
            dismiss();
            if(baseBean==null){
                return;
            }
            // A code other than 200 shows the server's message and calls the timer's finish
            // handler instead of starting it.
            if(baseBean.getCode() != 200){
                ToastUtil.toastLong(baseBean.getMessage());
                countDownTimeUtils.onFinish();
                return;
            }
            // Null data and String data both count as a sent code and start the same countdown.
            Object data = baseBean.getData();
            if(data==null){
                ToastUtil.toastLong("验证码发送成功");
                countDownTimeUtils.start();
                return;
            }

            // Only UserInfoBean data is treated as a completed registration; data of any other
            // type falls through with no message after the indicator is gone.
            if(data instanceof String){
                ToastUtil.toastLong("验证码发送成功");
                countDownTimeUtils.start();
            }else if(data instanceof UserInfoBean){
                UserInfoBean userInfo = (UserInfoBean)data;
                ToastUtil.toastLong("注册成功");
                // The next screen receives the user's sys code and mobile under the keys
                // "system_code" and "mobile"; this activity is not finished here.
                Intent intent = new Intent(this,InviterCodeInputActivity.class);
                intent.putExtra("system_code",userInfo.getSysCode());
                intent.putExtra("mobile",userInfo.getMobile());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        countDownTimeUtils.onFinish();
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @OnClick({R.id.common_back, R.id.register_delete_tel, R.id.register_delete_pwd, R.id.register_get_code,
            R.id.register_btn, R.id.register_login, R.id.register_agree_iv, R.id.register_agree,R.id.register_agree2})
    public void onViewClicked(View view) {
        // common_back and register_login both close the screen. register_agree_iv toggles its
        // selected state, which register reads as agreement to the terms. The two agreement views
        // open web pages through NavigationUtils.
        switch (view.getId()) {
            case R.id.common_back:
            case R.id.register_login:
                finish();
                break;
            case R.id.register_delete_tel:
                registerTel.setText("");
                break;
            case R.id.register_delete_pwd:
                registerPwd.setText("");
                break;
            case R.id.register_get_code://获取验证码
                getSmsCode();
                break;
            case R.id.register_btn://注册
                register();
                break;
            case R.id.register_agree_iv:
                registerAgreeIv.setSelected(!registerAgreeIv.isSelected());
                break;
            case R.id.register_agree:
                NavigationUtils.navigationToWeb(this, "http://www.app-site.example/h5/agreement.html", 10);
                break;

            case R.id.register_agree2:
                NavigationUtils.navigationToWeb(this, "http://www.app-site.example/h5/agreement2.html", 10);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: terms agreement, non-empty phone,
     * phone format, non-empty password, password length, non-empty code. Only when all pass is the
     * loading indicator shown and the request sent.
     */
    private void register() {
        if(!registerAgreeIv.isSelected()){
            ToastUtil.toastLong("请同意青石服务协议");
            return;
        }
        String tel = registerTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        // A number that fails isMobileNum makes this method return without showing a toast of its
        // own.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
            return;
        }
        String pwd = registerPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.toastLong("请输入密码");
            return;
        }
        // Length is measured after trim. So "1234567 ", which is seven characters plus a space, is
        // rejected, while "abcd1234" passes.
        if (pwd.length() < 8) {
            ToastUtil.toastLong("密码长度不少于8位");
            return;
        }
        String code = registerCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastLong("请输入短信验证码");
            return;
        }
        showLoading();
        presenter.register(tel, pwd, code);
    }

    /**
     * Needs only a non-empty phone number that passes isMobileNum; the password and code fields
     * are not checked before asking for a code.
     */
    private void getSmsCode() {
        String tel = registerTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
            return;
        }
        showLoading();
        presenter.getCode(tel, "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimeUtils.onFinish();
    }
}
