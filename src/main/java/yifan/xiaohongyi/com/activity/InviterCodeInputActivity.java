/*
 * Screen where a newly registered user enters an inviter's code, or asks for a system code tied to
 * the current city. initData sets the title, starts a one-shot AMap location fix whose callback
 * stores city and cityCode in fields and in SPUtils, and makes any edit hide the error text.
 * Submitting trims and validates the code, asks for confirmation in a dialog, and then sends the
 * mobile number from the intent along with the code to the presenter. Server results come back
 * through onRequestSucess, which works in two steps: a UserInfoBean is saved and triggers a
 * personal-info request, and a PersonalInfoBean then opens MainActivity and closes the login and
 * register screens. onError, onOver and failures inside the handler all dismiss the loading
 * indicator.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Message;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.LoginPresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * Implements CallBackListener<BaseBean> so that the LoginPresenter built in createPresenter with
 * this activity can deliver responses to the callbacks below.
 */
public class InviterCodeInputActivity extends BaseActivity<LoginPresenter> implements CallBackListener<BaseBean> {


    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.invite_code)
    EditText inviteCode;
    @BindView(R.id.invite_code_btn)
    TextView inviteCodeBtn;
    @BindView(R.id.invite_code_error)
    TextView inviteCodeError;
    /**
     * The tip field bound to the invite_tip view. The countdown's onFinish hides it once the
     * system code has been put into the input.
     */
    @BindView(R.id.invite_tip)
    TextView commonTip;
    @BindView(R.id.invite_getcode)
    TextView inviteGetCode;
    //倒计时工具类

    private CountDownTimerUtils countDownTimeUtils;

    /**
     * getStringExtra returns null when an extra is absent, which replaces the empty default of
     * systemCode. In that case onFinish sets the text and then throws on length(), and its catch
     * absorbs the exception.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

        systemCode = intent.getStringExtra("system_code");
        mobile = intent.getStringExtra("mobile");

    }

    //系统邀请码
    String systemCode = "";
    //手机号
    String mobile;

    /**
     * Location is only started here, so city stays empty until the first fix arrives. A
     * system-code request made before that sends an empty city.
     */
    @Override
    protected void initData() {
        commonTitle.setText("加入小红蚁");
        initMap();
        inviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit hides the error line, so a stale validation or server message disappears as
            // soon as the user types.
            @Override
            public void afterTextChanged(Editable s) {
                inviteCodeError.setVisibility(View.GONE);
            }
        });

        countDownTimeUtils = new CountDownTimerUtils(new CountDownTimerUtils.CallBackListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // Dismisses loading, then swaps the tip for the system code and moves the cursor to
            // the end. The null check and the catch keep a late call, such as the one from
            // onDestroy, from crashing on views that are missing.
            @Override
            public void onFinish() {
                dismiss();
                try {
                    if (commonTip != null) {
                        commonTip.setVisibility(View.GONE);
                        inviteCode.setText(systemCode);
                        inviteCode.setSelection(systemCode.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 7000, 1000);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inviter_code_input;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Dispatches on the type of data. For example, code 200 with a UserInfoBean saves it and calls
     * getUserInfo; the following 200 response carrying a PersonalInfoBean finishes the flow. A
     * null bean is ignored entirely.
     */
    @Override
    public void onRequestSucess(BaseBean bean) {
        if (bean != null) {
            try {
                if (bean.getCode() == 200) {

                    Object status = bean.getData();

                    // Null or String data ends handling here without any change to the UI.
                    if (status == null) {
                        return;
                    }
                    if (status instanceof String) {
                        return;
                    }

                    if (status instanceof UserInfoBean) {
                        UserInfoBean info = (UserInfoBean) status;
                        if (info == null) {
                            return;
                        }
                        // The id is saved under "u_id" and the whole object under "user_" plus the
                        // id. The token is written only when it is non-empty, so an earlier token
                        // survives an empty one.
                        SPUtils.getInstance(this).saveString("u_id", info.getUserId());
                        SPUtils.getInstance(this).put("user_" + info.getUserId() + "", info);
                        //保存token
                        if (!TextUtils.isEmpty(info.getToken())) {
                            SPUtils.getInstance(this).saveString("token", info.getToken());
                        }
                        //保存登录状态
                        SPUtils.getInstance(this).saveBoolean("user", true);

                        // The loading indicator stays up across the second request and is cleared
                        // by onOver, onError or the catch.
                        showLoading();//开始加载个人信息
                        presenter.getUserInfo(info.getUserId());
                    } else if (status instanceof PersonalInfoBean) {
                        PersonalInfoBean info = (PersonalInfoBean) status;
                        // Closing LoginActivity and RegisterActivity through ActivityManager,
                        // along with this screen, leaves MainActivity without those screens of the
                        // auth flow beneath it.
                        SPUtils.getInstance(this).put("personal_" + info.getUserId() + "", info);
                        ToastUtil.toastLong("绑定邀请码成功");
                        SPUtils.getInstance(this).saveBoolean("user", true);
                        startActivity(new Intent(this, MainActivity.class));
                        ActivityManager.getAppManager().finishActivity(LoginActivity.class);
                        ActivityManager.getAppManager().finishActivity(RegisterActivity.class);
                        finish();

                    } else if (status instanceof Message) {

                    }
                } else {
                    // Any code other than 200 shows the server's message. The + "" turns a null
                    // message into the text "null" rather than failing.
                    inviteCodeError.setVisibility(View.VISIBLE);
                    inviteCodeError.setText(bean.getMessage() + "");

                }
            } catch (Exception e) {
                // A failure while handling the response still removes the spinner.
                dismiss();
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        dismiss();

    }

    @Override
    public void onOver() {
        dismiss();
    }

    @SingleClick
    @OnClick({R.id.common_back,R.id.invite_code_btn, R.id.invite_getcode})
    public void onViewClicked(View view) {
        // Final alias so the anonymous dialog callback below can reach the activity's fields and
        // presenter.
        final InviterCodeInputActivity activity = this;
        switch (view.getId()) {
            case R.id.common_back:
                activity.finish();
                break;
            case R.id.invite_code_btn:
                // Input is trimmed before checking, so "   " counts as empty. "abc" fails the
                // length rule with 3 characters, while "abcd" passes.
                if (TextUtils.isEmpty(inviteCode.getText().toString().trim())) {
                    inviteCodeError.setVisibility(View.VISIBLE);
                    inviteCodeError.setText("请输入邀请人提供的邀请码");
                    return;
                }

                if (inviteCode.getText().toString().trim().length() < 4) {
                    inviteCodeError.setVisibility(View.VISIBLE);
                    inviteCodeError.setText("邀请码不能少于4位");
                    return;
                }
                // The code is submitted only from the right-hand confirm button. Cancel and
                // changes in the dialog's visibility do nothing.
                DialogInstance.showCommonTwoBtnCustomDialog(this, "温馨提示", "此邀请码一旦提交不可修改，请仔细确认好，谨慎操作。", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        bindCode();
                    }

                    @Override
                    public void ClickedLeft() {

                    }

                    @Override
                    public void onShowChange(boolean isShown) {
                    }

                });
                break;
            case R.id.invite_getcode:
                DialogInstance.showInviteDialog(this, true, new DialogInstance.DialogOneButtonClick() {
                    @Override
                    public void Clicked() {
                        activity.showLoading();
                        // Sends the last known city, which is empty before the first fix, together
                        // with the EditText itself rather than its text.
                        activity.presenter.getSysCodeNew(activity.city,activity.inviteCode);
                    }
                });
                break;
        }
    }


    /**
     * 绑定邀请码
     */
    final void bindCode() {
        // Reads the same trimmed text that was validated and sends it with the mobile number taken
        // from the intent.
        String code = inviteCode.getText().toString().trim();
        showLoading();
        presenter.bindCode(mobile, code);

    }

    private void showSuccessDialog() {
        DialogInstance.showCommonOneBtnDialog(this, "提示", "系统邀请码将在30分钟后发送，然后发到您的注册手机上，请注意查收。", "我知道了", true, new DialogInstance.DialogOneButtonClick() {
            @Override
            public void Clicked() {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimeUtils is assigned only in initData, so that must have run before the screen
        // is destroyed.
        countDownTimeUtils.onFinish();
    }

    /*****************************定位*******************************/

    String city = "";

    String cityCode = "";

    /**
     * Returns the city from the last fix, or "" before any fix has arrived.
     */
    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationClient mLocationClient = null;


    /**
     * Requests a single fix in battery-saving mode, with a 20000 ms HTTP timeout and the location
     * cache turned off. Every opening of the screen therefore asks for a fresh location rather
     * than a stored one.
     */
    private void initMap() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // With once-location enabled, the client stops after delivering one result, so the
        // listener normally fires once per start.
        mLocationOption.setOnceLocation(true);

        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(false);

        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        // Replaces the empty defaults with the city and city code from the result and persists
        // both under "city" and "cityCode". getSysCodeNew reads city from the field updated here.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            city = aMapLocation.getCity();

            cityCode = aMapLocation.getCityCode();

            SPUtils.getInstance(InviterCodeInputActivity.this).saveString("city", city);

            SPUtils.getInstance(InviterCodeInputActivity.this).saveString("cityCode", cityCode);


        }
    };
}
