/*
 * Runs a phone login screen that uses SMS codes: the user enters a number, requests a code, then
 * submits the number and code through PhoneLoginPresenter. Both requests show a loading indicator.
 * Results come back through the CallBackListener methods, where onRequestSucess tells the two
 * apart by the type of the response data: null or a String means a code was sent and starts the
 * countdown on the get-code button, while a PersonalInfoBean means login succeeded.
 * PhoneLoginActivity_ViewBinding assigns the @BindView fields and routes every click to
 * onViewClicked.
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

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.PhoneLoginPresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements CallBackListener<BaseBean> {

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
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_get_code)
    TextView registerGetCode;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.register_login)
    TextView registerLogin;
    /**
     * Created in initData and started only after a successful code send. Its onFinish is called
     * after a failed response, on error and on destroy.
     */
    private CountDownTimerUtils countDownTimeUtils;

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {
        ActivityManager.getAppManager().addActivity(this);
        commonTitle.setText("验证码登录");
        initEditWatcher();
        // The timer gets registerGetCode with a 60000 total and a 1000 step, so it ticks about 60
        // times during one resend wait.
        countDownTimeUtils = new CountDownTimerUtils(registerGetCode, 60000, 1000);

    }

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
                // The clear icon shows only while the number field has text. For example, deleting
                // the last digit leaves an empty Editable and hides it again.
                registerDeleteTel.setVisibility(TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected String setTitle() {
        // Returns null because initData sets the title text on commonTitle directly.
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        try {
            dismiss();
            if (bean == null) {
                return;
            }
            if (bean.getCode() == 200) {
                Object data = bean.getData();
                // A 200 response with no data is handled the same way as a String result: a code
                // was sent.
                if (data == null) {
                    ToastUtil.toastLong("验证码发送成功");
                    countDownTimeUtils.start();
                    return;
                }
                if (data instanceof String) {//获取短信验证码
                    ToastUtil.toastLong("验证码发送成功");
                    countDownTimeUtils.start();
                } else {
                    // On login, the user id is saved under "u_id" and the whole bean under
                    // "personal_" plus the id (id 42 gives the key personal_42), then the "user"
                    // flag is set to true. Only after that does MainActivity open, and finish
                    // removes this screen so back does not return to it.
                    if (data instanceof PersonalInfoBean) {
                        PersonalInfoBean userBean = (PersonalInfoBean) data;
                        SPUtils.getInstance(this).saveString("u_id", userBean.getUserId());
                        SPUtils.getInstance(this).put("personal_" + userBean.getUserId(), userBean);
                        ToastUtil.toastLong("登录成功");
                        SPUtils.getInstance(this).saveBoolean("user", true);
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
            } else {
                ToastUtil.toastLong(bean.getMessage());
                countDownTimeUtils.onFinish();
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

    /**
     * The single handler for all five clickable views, chosen by view id; common_back and
     * register_login both just close this screen.
     */
    @OnClick({R.id.common_back, R.id.register_get_code, R.id.register_btn, R.id.register_delete_tel,R.id.register_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.register_delete_tel:
                registerTel.setText("");
                break;
            case R.id.register_get_code:
                getSmsCode();
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.register_login:
                finish();
                break;

        }
    }

    /**
     * Checks run in order before any request. An empty number shows a toast, an invalid number
     * returns with no toast here, and an empty code shows a toast. Only when all pass does the
     * loader show and presenter.login receive this activity as the listener.
     */
    private void register() {
        String tel = registerTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) return;
        String code = registerCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastLong("请输入短信验证码");
            return;
        }
        showLoading();
        presenter.login(tel, code, this);

    }

    /**
     * Runs the same number checks as register but needs no code. Unlike login, no listener is
     * passed here; the presenter was built with this activity in createPresenter.
     */
    private void getSmsCode() {
        String tel = registerTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) return;
        showLoading();
        presenter.getCode(tel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the timer's onFinish on teardown, as is done after a failed request.
        countDownTimeUtils.onFinish();
    }
}
