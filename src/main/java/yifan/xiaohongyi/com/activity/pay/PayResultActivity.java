/*
 * Shows a payment result and sends the user on from it. parseArgumentsFromIntent stores the extras
 * first. initData then finds the views and picks the success or failure texts; on success it also
 * posts the closing event. Both buttons share onViewClicked, which starts the next screen (the
 * order list, the home page or a cashier) and always finishes this activity. No presenter is used;
 * all state is the three values read from the intent.
 */
package yifan.xiaohongyi.com.activity.pay;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.MyOrderActivity;
import yifan.xiaohongyi.com.activity.MyReleaseTaskActivity;
import yifan.xiaohongyi.com.activity.MyReleaseTaskNewActivity;
import yifan.xiaohongyi.com.activity.MyTaskActivity;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.EventBusConstant;

/**
 * The outcome of a payment made on the cashier (PayMentOrderActivity / PayMentOrderNewActivity):
 * extras order_no, order_type and result_type (100 paid, 99 failed). A paid order offers its order
 * list (by order_type) and the home page, and closes the order screens still open (EventBus what
 * 26); a failed one offers to pay again on the same cashier.
 */
public class PayResultActivity extends BaseActivity<BasePresenter> {

    /**
     * Key and values callers put into the intent; only VALUE_RESULT_SUCCESS leads to the success
     * screen.
     */
    public static final String INTENT_KEY_RESULT_TYPE = "result_type";
    public static final int VALUE_RESULT_SUCCESS = 100;
    public static final int VALUE_RESULT_FAIL = 99;

    ImageView ivResult;
    TextView tvResult;
    TextView tvResultTip;
    TextView tvOrderNo;
    TextView tvLeft;
    TextView tvRight;

    String orderNo;
    int orderType;
    int resultType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected String setTitle() {
        return "支付结果";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        orderNo = intent.getStringExtra(PayMentOrderActivity.INTENT_KEY_ORDERNO);
        // Defaults: an intent without order_type is treated as a purchase order (MyOrderActivity,
        // old cashier), and one without result_type counts as a failure (99).
        orderType = intent.getIntExtra(PayMentOrderActivity.KEY_ORDER_TYPE, PayMentOrderActivity.VALUE_ORDER_TYPE_MYORDER);
        resultType = intent.getIntExtra(INTENT_KEY_RESULT_TYPE, VALUE_RESULT_FAIL);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests, so no presenter is created.
        return null;
    }

    @Override
    protected void initData() {
        ivResult = findViewById(R.id.iv_result);
        tvResult = findViewById(R.id.tv_result);
        tvResultTip = findViewById(R.id.tv_result_tip);
        tvOrderNo = findViewById(R.id.tv_order_no);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());

        // A missing order number leaves just the label, for example "订单编号：".
        tvOrderNo.setText("订单编号：" + (orderNo == null ? "" : orderNo));
        if (isSuccess()) {
            ivResult.setImageResource(R.drawable.icon_pay_success);
            tvResult.setText("支付成功");
            tvResultTip.setText("您的订单已支付成功");
            tvLeft.setText("查看订单");
            tvRight.setText("返回首页");
            // The order input screen and any cashier still open close on what 26.
            Message message = new Message();
            // Posted from initData, so it is sent each time this activity initialises with a
            // successful result, before either button is pressed.
            message.what = EventBusConstant.FINISH_ACTIVITY;
            EventBus.getDefault().post(message);
        } else {
            ivResult.setImageResource(R.drawable.icon_pay_fail);
            tvResult.setText("支付失败");
            tvResultTip.setText("订单未支付成功，您可以重新支付，或在我的订单中继续支付");
            tvLeft.setText("查看订单");
            tvRight.setText("重新支付");
        }
        tvLeft.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
    }

    boolean isSuccess() {
        // Only exactly 100 counts as paid; 0, 99 or any other value shows the failure texts and
        // makes the right button pay again.
        return resultType == VALUE_RESULT_SUCCESS;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                gotoOrders();
                // This screen closes after starting the next one, so Back from the order list does
                // not return to the result.
                finish();
                break;
            case R.id.tv_right:
                if (isSuccess()) {
                    Intent home = new Intent(this, MainActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is brought forward and
                    // the activities above it are closed instead of a new home page being stacked.
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(home);
                } else {
                    payAgain();
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The list the order belongs to: purchases, published tasks (old or new list) or taken tasks.
     */
    private void gotoOrders() {
        Class<?> target;
        // Any order type not listed, like the default from parseArgumentsFromIntent, opens
        // MyOrderActivity.
        switch (orderType) {
            case PayMentOrderActivity.VALUE_ORDER_TYPE_MYRELEASE:
                target = MyReleaseTaskActivity.class;
                break;
            case PayMentOrderActivity.VALUE_ORDER_TYPE_MYTASK:
                target = MyTaskActivity.class;
                break;
            case PayMentOrderActivity.VALUE_ORDER_TYPE_SHTASK:
                target = MyReleaseTaskNewActivity.class;
                break;
            case PayMentOrderActivity.VALUE_ORDER_TYPE_MYORDER:
            default:
                target = MyOrderActivity.class;
                break;
        }
        startActivity(new Intent(this, target));
    }

    /**
     * Back to the cashier that took the payment: the new one serves published ad orders (type 3).
     */
    private void payAgain() {
        // Type VALUE_ORDER_TYPE_SHTASK goes to PayMentOrderNewActivity, every other type to
        // PayMentOrderActivity. Both get the same order number and type back, so the cashier can
        // reopen the same order.
        Class<?> cashier = orderType == PayMentOrderActivity.VALUE_ORDER_TYPE_SHTASK
                ? PayMentOrderNewActivity.class : PayMentOrderActivity.class;
        Intent intent = new Intent(this, cashier);
        intent.putExtra(PayMentOrderActivity.INTENT_KEY_ORDERNO, orderNo);
        intent.putExtra(PayMentOrderActivity.KEY_ORDER_TYPE, orderType);
        startActivity(intent);
    }
}
