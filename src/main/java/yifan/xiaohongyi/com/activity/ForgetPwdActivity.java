/*
 * Resets a password by phone number. The user first asks for an SMS code, then submits phone, new
 * password and code, both through LoginPresenter. Each request is checked locally, shows loading,
 * and is answered in onRequestSucess. That method tells the two answers apart by the response
 * data: null data starts the 60-second countdown on the get-code view, and String data means the
 * reset succeeded and closes the screen. Text watchers show each clear icon only while its field
 * has text. The countdown's onFinish is called on error and on destroy.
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
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class ForgetPwdActivity extends BaseActivity<LoginPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.forget_tel)
    EditText forgetTel;
    @BindView(R.id.forget_delete_tel)
    ImageView forgetDeleteTel;
    @BindView(R.id.forget_get_code)
    TextView forgetGetCode;
    @BindView(R.id.forget_pwd)
    EditText forgetPwd;
    @BindView(R.id.forget_delete_pwd)
    ImageView forgetDeletePwd;
    @BindView(R.id.forget_code)
    EditText forgetCode;
    @BindView(R.id.forget_btn)
    TextView forgetBtn;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;

    /**
     * Created in initData with a 60,000 ms total and a 1,000 ms tick, so 60 ticks. onError and
     * onDestroy use it, which needs initData to have run first.
     */
    private CountDownTimerUtils countDownTimeUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("忘记密码");
        countDownTimeUtils = new CountDownTimerUtils(forgetGetCode,60000L,1000L);
        initEditWatcher();
    }

    private void initEditWatcher() {
        forgetTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is visible only while the field holds at least one character; clearing
                // the field with the icon hides the icon again.
                forgetDeleteTel.setVisibility(!TextUtils.isEmpty(s)
                        &&! TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
            }
        });

        forgetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the password field's clear icon.
                forgetDeletePwd.setVisibility(!TextUtils.isEmpty(s)
                        && !TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        try {
            dismiss();
            // A null response only dismisses loading and does nothing else.
            if (null == baseBean)return;

            if (baseBean.getCode() == 200){
                Object data = baseBean.getData();
                // no data means the SMS code request succeeded; a String means the password was changed
                if (null == data){
                    ToastUtil.toastLong("验证码发送成功");
                    countDownTimeUtils.start();
                    return;
                }
                // Non-null data that is not a String falls through with no message and the screen
                // stays open.
                if (data instanceof String){
                    ToastUtil.toastLong("修改密码成功");
                    finish();
                }
            }else {
                // Any code other than 200 shows the server's message for either request.
                ToastUtil.toastLong(baseBean.getMessage());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error callback can't tell which request failed, so onFinish runs for both failed
        // code sends and failed resets.
        countDownTimeUtils.onFinish();
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @OnClick({R.id.common_back, R.id.forget_delete_tel, R.id.forget_delete_pwd, R.id.forget_get_code, R.id.forget_btn})
    @SingleClick
    public void onViewClicked(View view) {
        // Each clear button empties its own field, which in turn fires that field's watcher and
        // hides the icon.
        switch (view.getId()) {
            case R.id.forget_delete_tel:
                forgetTel.setText("");
                break;

            case R.id.forget_get_code:
                getSmsCode();
                break;

            case R.id.forget_btn:
                modifyPwd();
                break;

            case R.id.forget_delete_pwd:
                forgetPwd.setText("");
                break;

            case R.id.common_back:
                finish();
                break;
        }
    }

    /**
     * The checks run in order: phone present, phone format, password present, length, and code
     * present. The first failure shows a message and returns with no request.
     */
    private void modifyPwd() {
        String tel = forgetTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)){
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)){
            ToastUtil.toastLong("手机号码格式错误");
            return;
        }
        String pwd = forgetPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.toastLong("请输入新密码");
            return;
        }
        // Length is measured after trimming. For example, "1234567" is 7 characters and is
        // rejected, while "  abc12345  " trims to 8 and passes.
        if (pwd.length() < 8){
            ToastUtil.toastLong("密码长度不少于8位");
            return;
        }
        String code = forgetCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            ToastUtil.toastLong("请输入短信验证码");
            return;
        }
        showLoading();
        // A 200 answer carrying String data shows success and closes the screen.
        presenter.reNew(tel,pwd,code);
    }

    private void getSmsCode() {
        String tel = forgetTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)){
            ToastUtil.toastLong("请输入手机号");
            return;
        }
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)){
            ToastUtil.toastLong("手机号码格式错误");
            return;
        }
        // The countdown is not started here; it starts only when this request returns 200 with no
        // data, so a failed send leaves the code view usable.
        showLoading();
        presenter.getCode(tel,"3");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown when the screen goes away; countDownTimeUtils is set only if initData
        // ran.
        countDownTimeUtils.onFinish();
    }
}
