/*
 * Checkout page for one order. It reads the order number and order type from the intent, fetches
 * the order through PayPresenter, and shows the amount, the name and the available balance once a
 * 200 reply arrives. The user must pick a payment method and tick the agreement before the confirm
 * button hands the order to PayUtils.toPay. Outcomes open PayResultActivity with result_type 100
 * for success or 99 for failure. These come either from the PayResultListener callbacks or from an
 * EventBus Message whose what is WX_PAY_RESULT, and the activity stays registered on EventBus
 * until onDestroy.
 */
package yifan.xiaohongyi.com.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.payUtils.PayPresenter;
import yifan.xiaohongyi.com.utils.payUtils.PayResultListener;
import yifan.xiaohongyi.com.utils.payUtils.PayUtils;

/**
 * 订单支付页（收银台）
 */
public class PayMentOrderActivity extends BaseActivity<PayPresenter> implements CallBackListener<BaseBean<ReleaseResponseBean>> {

    /**
     * Extra keys read from the launching intent and written again onto the PayResultActivity
     * intent.
     */
    public static final String INTENT_KEY_ORDERNO = "order_no";
    public static final String KEY_ORDER_TYPE = "order_type";
    /**
     * Values for KEY_ORDER_TYPE; a missing extra reads as 0, VALUE_ORDER_TYPE_MYORDER. This class
     * never branches on them and only passes them on.
     */
    public static final int VALUE_ORDER_TYPE_MYRELEASE = 1;
    public static final int VALUE_ORDER_TYPE_MYORDER = 0;
    public static final int VALUE_ORDER_TYPE_MYTASK = 2;
    public static final int VALUE_ORDER_TYPE_SHTASK = 3;

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.tv_ordernumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;
    @BindView(R.id.tv_order_name)
    TextView tvorderName;
    @BindView(R.id.tv_paycount)
    TextView tvpaycount;
    @BindView(R.id.price_available)
    TextView tvavailable;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.img_iknow)
    ImageView imgIknow;
    @BindView(R.id.tv_iknow)
    TextView tvIknow;
    @BindView(R.id.tv_pay_ok)
    TextView tvPayOk;
    @BindView(R.id.img_choose_other)
    ImageView imgchooseOther;

    /**
     * Order details from the last 200 reply; null until then, which initView handles with a null
     * check and the balance branch with try/catch.
     */
    ReleaseResponseBean bean;
    /**
     * Read from SPUtils key u_id with an empty default; an empty id makes the confirm button do
     * nothing.
     */
    String userID;
    String orderNo;
    /**
     * Chosen payment method: 0 none, 1 PAY_ALI, 2 PAY_OWN, 3 PAY_WECHAT, as mapped in postMessage.
     */
    private int type = 0;
    /**
     * Agreement state, toggled by img_iknow and tv_iknow; payment is refused while false.
     */
    boolean ischoose = false;
    int orderType = 0;


    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        orderNo = intent.getStringExtra(INTENT_KEY_ORDERNO);
        orderType = intent.getIntExtra(KEY_ORDER_TYPE, 0);
        // Guarded because EventBus throws when the same subscriber registers twice; the
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void initData() {
        userID = SPUtils.getInstance(this).getString("u_id", "");
        commonTitle.setText("小红蚁收银台");
        tvPayOk.setOnClickListener(onClickListener);
        imgAlipay.setOnClickListener(onClickListener);
        imgWechat.setOnClickListener(onClickListener);
        imgchooseOther.setOnClickListener(onClickListener);
        tvAgreement.setOnClickListener(onClickListener);
        imgIknow.setOnClickListener(onClickListener);
        commonBack.setOnClickListener(onClickListener);
        tvIknow.setOnClickListener(onClickListener);

        // The loading indicator is dismissed by onRequestSucess, onError or onOver, whichever the
        // presenter calls.
        showLoading();
        presenter.getOrderMsg(orderNo);


    }

    /**
     * Copies the fetched order into the views, showing the amount in both tvPayCount and
     * tvpaycount; an exception is printed and swallowed, leaving the remaining views unchanged.
     */
    private void initView() {
        try {
            if (bean != null) {
                tvPayCount.setText("¥" + bean.getAmountPay());
                tvOrderNumber.setText(bean.getOrderNo() + "");
                tvorderName.setText(bean.getOrderName() + "");
                tvpaycount.setText("¥" + bean.getAmountPay());
                // Concatenation turns the available amount into text before nullParser, which is
                // given "0.0" as the fallback.
                tvavailable.setText("¥" + yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(bean.getAvailableAmount() + "", "0.0"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击监听
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_agreement://《小红蚁服务协议》
                    NavigationUtils.navigationToWeb(PayMentOrderActivity.this, "http://www.pay-app.example/h5/agreement.html", 10);
                    break;
                case R.id.img_iknow://同意用户协议
                case R.id.tv_iknow:
                    // The image and the label toggle the same flag, and the image's selected state
                    // mirrors it.
                    ischoose = !ischoose;
                    imgIknow.setSelected(ischoose);
                    break;
                case R.id.common_back://返回键
                    // Same prompt as onBackPressed, so both ways out ask before leaving.
                    showTip("提示", "返回后，您可在我的订单中继续支付", "返回", "再想想");
                    break;
                case R.id.tv_pay_ok://确认支付
                    // Without an order number or a user id, the tap is ignored with no message.
                    if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(userID)) {
                        // The checks run in order, payment method first and then the agreement;
                        // each failure toasts and returns before any request is sent.
                        if (type == 0) {
                            ToastUtil.toastLong("请先选择支付方式");
                            return;
                        }
                        if (!ischoose) {
                            ToastUtil.toastLong("请同意《小红蚁服务协议》");
                            return;
                        }
                        postMessage(orderNo);
                        
                    }
                    break;
                case R.id.img_alipay://选择支付宝支付
                    // Each method choice sets type and selects only its own image among the three.
                    type = 1;
                    imgAlipay.setSelected(true);
                    imgchooseOther.setSelected(false);
                    imgWechat.setSelected(false);
                    break;
                case R.id.img_wechat://选择微信支付
                    type = 3;
                    imgWechat.setSelected(true);
                    imgAlipay.setSelected(false);
                    imgchooseOther.setSelected(false);
                    break;
                case R.id.img_choose_other://选择其他支付（余额支付）
                    try {
                        BigDecimal amountPay = new BigDecimal(bean.getAmountPay());
                        // Balance is allowed only when the amount due is strictly below the
                        // available amount. For example, 50.00 due with 80.00 available gives type
                        // 2, while 80.00 due with 80.00 available shows the insufficient-balance
                        // toast and keeps the previous choice.
                        if (amountPay.compareTo(bean.getAvailableAmount()) == -1) {
                            type = 2;
                            imgAlipay.setSelected(false);
                            imgchooseOther.setSelected(true);
                            imgWechat.setSelected(false);
                        } else {
                            ToastUtil.toastLong("余额不足以支付，请选择其它支付方式！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * 发送支付请求
     */

    private void postMessage(final String orderNo) {
        String payType;

        // Any type other than 1 or 2 maps to PAY_WECHAT; the confirm check rejects 0, so in
        // practice this means 3.
        if (type == 1) {
            payType = "PAY_ALI";
        } else if (type == 2) {
            payType = "PAY_OWN";
        } else {
            payType = "PAY_WECHAT";
        }


        // Built before paying so that each listener callback only has to add result_type.
        final Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra(INTENT_KEY_ORDERNO, orderNo);
        intent.putExtra(KEY_ORDER_TYPE, orderType);

        LogUtils.e("paytype", payType);
        final String paymentId = payType;
        PayUtils payUtils = new PayUtils();
        payUtils.toPay(orderNo, payType, this, new PayResultListener() {
            @Override
            public void onSuccess() {
                // 100 marks success for PayResultActivity; finishing removes this page from the
                // back stack.
                intent.putExtra("result_type", 100);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail() {
                //余额支付不走这里
                if (! TextUtils.equals(paymentId, "PAY_OWN")) {
                    intent.putExtra("result_type", 99);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * 微信返回
     */
    @Subscribe
    public void onEvent(Message message) {
        // Only WX_PAY_RESULT and FINISH_ACTIVITY messages are acted on; others are ignored.
        if (message.what == EventBusConstant.WX_PAY_RESULT) {
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra(INTENT_KEY_ORDERNO, orderNo);
            intent.putExtra(KEY_ORDER_TYPE, orderType);
            // arg1 0 leads to result_type 100 and -1 to 99; -2 and any other value keep this page
            // open.
            switch (message.arg1) {
                case 0://支付成功
                    intent.putExtra("result_type", 100);
                    startActivity(intent);
                    finish();
                    break;
                case -1:// 错误
                    intent.putExtra("result_type", 99);
                    startActivity(intent);
                    finish();
                    break;
                case -2://后退

                    break;
                default:
                    break;
            }
        } else if (message.what == EventBusConstant.FINISH_ACTIVITY) {
            finishActivity();
        }
    }


    @Override
    public void onRequestSucess(BaseBean<ReleaseResponseBean> bean) {
        try {
            // Dismissed first so the loading indicator hides even if reading the reply throws.
            dismiss();
            if (bean != null) {
                // Only code 200 fills bean; other codes toast the server message and leave the
                // page without order details.
                if (bean.getCode() == 200) {
                    this.bean = bean.getData();
                    initView();
                } else {
                    ToastUtil.toastLong(bean.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in parseArgumentsFromIntent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 提示框
     */
    public void showTip(String title, String message, String left, String right) {
        // The left button finishes this activity; the right button adds no action of its own.
        DialogInstance.showTwoBtnDialog(this, title,
                message, left, right,
                true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void onShowChange(boolean isShow) {
                    }

                    @Override
                    public void ClickedLeft() {
                        finish();
                    }

                    @Override
                    public void ClickedRight() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; only the dialog's left button does.
        showTip("提示", "返回后，您可在我的订单中继续支付", "返回", "再想想");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_platform;
    }

    @Override
    protected String setTitle() {
        return "小红蚁收银台";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's views once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
