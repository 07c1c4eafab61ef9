/*
 * Serves two money flows, chosen by the "type" extra. With type 0 the entered amount becomes an
 * order whose data is handed to Alipay through PayUtils. With any other type the amount is sent as
 * a cash-withdrawal request to the bound Alipay account. The presenter receives the views in
 * initData and holds the bound account number and name that the click handlers read. Server
 * replies come back through onRequestSucess, and an EventBus Message whose what is 25 makes the
 * presenter call getToApplyForCash. The activity registers with EventBus while parsing intent
 * arguments and unregisters in onDestroy.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MoneyOpeatePresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.payUtils.PayResultListener;
import yifan.xiaohongyi.com.utils.payUtils.PayUtils;

public class MoneyOpeateActivity extends BaseActivity<MoneyOpeatePresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_zhinotify)
    RelativeLayout rlZhinotify;
    @BindView(R.id.tv_zhinotify)
    TextView tvZhinotify;
    @BindView(R.id.tv_noity)
    TextView tvNoity;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ed_text)
    EditText edText;
    @BindView(R.id.tv_buttn)
    TextView tvButtn;
    @BindView(R.id.tv_successprice)
    TextView tvSuccessprice;
    @BindView(R.id.img_paysuccess)
    ImageView imgPaysuccess;
    @BindView(R.id.tv_successbtn)
    TextView tvSuccessbtn;
    @BindView(R.id.rl_paysuccess)
    RelativeLayout rlPaysuccess;
    /**
     * 0, the default when the extra is missing, selects the payment flow, and any other value
     * selects the withdrawal flow. The account-edit row reacts only when the value is 1.
     */
    private int type;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected MoneyOpeatePresenter createPresenter() {
        return new MoneyOpeatePresenter(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_money_opeate;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The isRegistered check keeps a repeated call from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // type must be set before presenter.initdata runs, because initdata receives it along with
        // the title, notice, count, button and input views.
        type = getIntent().getIntExtra("type", 0);
        presenter.initdata(this, type, tvTitle, tvZhinotify, tvNoity, tvCount, tvButtn, edText);
        // Allows digits and a decimal point; the watcher below further limits input to at most two
        // decimal places.
        edText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edText.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whenever the whole text stops matching isOnlyPointNumber, the character before
                // the cursor is removed, the text is set back and the cursor moves to the end. For
                // example, typing a third decimal turns "12.345" into "12.34". A leading point in
                // ".5", with the cursor right after it, leaves "5".
                selectionStart = edText.getSelectionStart();
                selectionEnd = edText.getSelectionEnd();
                if (!isOnlyPointNumber(edText.getText().toString())) {
                    if (s.length() > 0 && selectionStart > 0) {
                        // Assumes the edit just inserted one character before the cursor. With the
                        // cursor at 0 there is nothing before it, so the text is left as it is.
                        s.delete(selectionStart - 1, selectionEnd);
                        edText.setText(s);
                        edText.setSelection(s.length());
                    }
                }

            }
        });
    }

    /**
     * Matches one or more digits, an optional point, then zero to two digits. "5", "5.", "5.2" and
     * "5.25" pass; "", ".5" and "5.255" fail.
     */
    public static boolean isOnlyPointNumber(String number) {
        String regex = "^\\d+\\.?\\d{0,2}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(number);
        return m.matches();
    }

    @Override
    public void onRequestSucess(BaseBean baseEntity) {
        dismiss();
        try {
            // A null baseEntity throws here. Like any other failure in this block, it is only
            // printed, after the loading view has already been dismissed.
            if (baseEntity.getCode() == 200) {
                Object data = baseEntity.getData();
                // A Message in the data field closes the screen. Any other data is turned into a
                // string and used as the Alipay order info.
                if (data instanceof Message) {
                    finish();
                } else {
                    String orderInfo = baseEntity.getData().toString();
                    PayUtils payUtils = new PayUtils();
                    payUtils.aliPay(orderInfo, this);
                    // On success the result panel is shown with the amount still in the input
                    // field; on failure a pay-fail dialog is shown.
                    payUtils.setListener(new PayResultListener() {
                        @Override
                        public void onSuccess() {
                            rlPaysuccess.setVisibility(View.VISIBLE);
                            tvSuccessprice.setText(edText.getText().toString());
                        }

                        @Override
                        public void onFail() {
                            DialogInstance.showPayFailDialog(MoneyOpeateActivity.this,
                                    R.mipmap.img_pay_fail,
                                    "充值失败",
                                    "原因 :01234|网络故障",
                                    "稍后再试",
                                    "再试一次",
                                    false, new DialogInstance.DialogTwoButtonClick() {

                                        @Override
                                        public void onShowChange(boolean b) {

                                        }

                                        @Override
                                        public void ClickedLeft() {

                                        }

                                        @Override
                                        public void ClickedRight() {

                                        }
                                    });
                        }
                    });
                }

            } else {
                ToastUtil.toastLong(baseEntity.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        dismiss();
    }

    @Override
    public void onOver() {

    }

    @Subscribe
    public void onEvent(Message event) {
        LogUtils.i("---", "MyEventBusModel");
        // Only what == 25 is acted on; every other message is logged and ignored.
        switch (event.what) {
            case 25:
                presenter.getToApplyForCash();
                break;
        }

    }

    @SingleClick
    @OnClick({R.id.img_back, R.id.rl_zhinotify, R.id.tv_buttn, R.id.tv_successbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.rl_zhinotify:
                // Only type 1 opens the Alipay account editor, prefilled with the account number
                // and name the presenter holds.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("alipayno", presenter.bindAliNum);
                    bundle.putString("alipayname", presenter.bindAliNumName);
                    switchActivity(this, RecomposeAliPayActivity.class, bundle);
                }
                break;
            case R.id.tv_buttn:
                // The amount is sent exactly as typed, without trimming; the watcher has already
                // limited it to digits with at most two decimals.
                if (edText.getText().toString().isEmpty()) {
                    ToastUtil.toastLong("请输入金额");
                    return;
                }
                if (type == 0) {
                    showLoading();
                    presenter.getOrder(edText.getText().toString());
                } else {
                    // Spaces are stripped from the bound number and name before checking. If
                    // either one ends up empty, the user is told and sent to the account editor
                    // with the stripped values, and no withdrawal is sent. getApplyForCash runs
                    // only when both are non-empty.
                    String aliNum = presenter.bindAliNum;
                    String aliNumname = presenter.bindAliNumName;
                    aliNum = aliNum.replaceAll(" ", "");
                    aliNumname = aliNumname.replaceAll(" ", "");
                    if (aliNum.isEmpty()) {
                        ToastUtil.toastLong("您还没有绑定支付宝账号");
                        Bundle bundle = new Bundle();
                        bundle.putString("alipayno", aliNum);
                        bundle.putString("alipayname", aliNumname);
                        switchActivity(this, RecomposeAliPayActivity.class, bundle);
                    } else if (aliNumname.isEmpty()) {
                        ToastUtil.toastLong("您还没有绑定支付宝姓名");
                        Bundle bundle = new Bundle();
                        bundle.putString("alipayno", aliNum);
                        bundle.putString("alipayname", aliNumname);
                        switchActivity(this, RecomposeAliPayActivity.class, bundle);
                    } else {
                        showLoading();
                        presenter.getApplyForCash(edText.getText().toString());
                    }

                }
                break;
            case R.id.tv_successbtn:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guarded register in
        // parseArgumentsFromIntent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
