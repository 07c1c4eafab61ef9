/*
 * Lets the user reset the login password for the phone number passed in the "tel" extra, using an
 * SMS verification code. parseArgumentsFromIntent reads the number, and initData masks it into the
 * header. The get-code click and the submit click each check their input and then call the
 * LoginPresenter, which reports back through onRequestSucess, onError or onOver on this activity.
 * Both requests share that one success callback, so it tells them apart by the response data. Null
 * data means the code was sent and starts the countdown. String data means the password changed
 * and closes the screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.text.TextUtils;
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

public class ModifyPwdActivity extends BaseActivity<LoginPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.modify_tel)
    TextView modifyTel;
    @BindView(R.id.modify_code)
    EditText modifyCode;
    @BindView(R.id.modify_get_code)
    TextView modifyGetCode;
    @BindView(R.id.modify_pwd)
    EditText modifyPwd;
    @BindView(R.id.modify_btn)
    TextView modifyBtn;
    String tel;
    private CountDownTimerUtils countDownTimeUtils;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Throws if the intent carries no extras at all. If the extras lack the key, tel stays
        // null, and getSmsCode then reports it as a missing number.
        tel = intent.getExtras().getString("tel");
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initData() {
        commonTitle.setText("修改登录密码");
        try {
            if (!TextUtils.isEmpty(tel)) {
                // Keeps the first three characters and everything from index 7 on, so
                // "12345678901" becomes "123****8901". A number shorter than 7 characters makes
                // substring throw, which the catch below swallows, leaving the view unchanged.
                modifyTel.setText(tel.substring(0, 3) +"****"+ tel.substring(7));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timer is created here and is used by the request callbacks and onDestroy, so they
        // depend on initData having run first.
        countDownTimeUtils = new CountDownTimerUtils(modifyGetCode, 60000, 1000);
        initEditWatcher();
    }

    private void initEditWatcher() {

    }

    @Override
    public void onRequestSucess(BaseBean baseEntity) {
        try {
            dismiss();
            if (baseEntity != null) {
                // Only code 200 counts as success; any other code shows the server's message.
                // Non-null data that is not a String is ignored with no toast.
                if (baseEntity.getCode() == 200) {
                    Object data = baseEntity.getData();
                    if (data != null) {
                        if (data instanceof String) {
                            ToastUtil.toastLong("修改密码成功");
                            finish();
                        }
                    } else {
                        ToastUtil.toastLong("验证码发送成功");
                        countDownTimeUtils.start();
                    }

                } else {
                    ToastUtil.toastLong(baseEntity.getMessage());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Calls the timer's onFinish before hiding the loading view, the same call onDestroy
        // makes.
        countDownTimeUtils.onFinish();
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }


    @SingleClick
    @OnClick({R.id.common_back, R.id.modify_get_code, R.id.modify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.modify_get_code:
               getSmsCode();
                break;
            case R.id.modify_btn:
                modifyPwd();
                break;
        }
    }

    private void modifyPwd() {
        // The checks run in this order: phone format, empty password, length under 8, then empty
        // SMS code. For example, "abc1234" has 7 characters and is rejected. Only when all checks
        // pass is loading shown and reNew sent. Password and code are trimmed first, so
        // surrounding spaces do not count toward the 8.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
            ToastUtil.toastLong("手机号码格式错误");
            return;
        }
        String newPwd = modifyPwd.getText().toString().trim();
        if (!TextUtils.isEmpty(newPwd)) {
            if (newPwd.length() < 8) {
                ToastUtil.toastLong("密码长度不少于8位");
                return;
            }
            String smsCode = modifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.toastLong("请输入短信验证码");
                return;
            }
            showLoading();
            presenter.reNew(tel, newPwd, smsCode);

        } else {
            ToastUtil.toastLong("请输入新密码");
        }


    }



    private void getSmsCode() {
        // An empty or null tel is reported as missing. Otherwise a badly formed number is rejected
        // before any request is sent.
        if (!TextUtils.isEmpty(tel)) {
            if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
                ToastUtil.toastLong("手机号码格式错误");
                return;
            }
            showLoading();
            presenter.getCode(tel, "3");
        } else {
            ToastUtil.toastLong("请输入手机号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimeUtils.onFinish();
    }
}
