/*
 * Collects a shipping number for an order and submits it with the order number through
 * OrderDaiHuoManagerPresenter.sendOutGoods. orderNo and postNo come from the launching intent, and
 * a non-empty postNo pre-fills the field so an existing number can be edited. On a response with
 * code 200 the screen shows the server message, sets INTENT_FLAG_RESULT as its result, posts a
 * SEND_OUT_SUCCESS message on the default EventBus and closes. Any other code leaves the screen as
 * it is.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.fragment.OrderDaiHuoManagerFragment;
import yifan.xiaohongyi.com.activity.presenter.OrderDaiHuoManagerPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 待货管理 = 点击发货/修改 页面
 */

public class SendGoodsOutActivity extends BaseActivity<OrderDaiHuoManagerPresenter> implements CallBackListener<BaseBean<String>> {


    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.out_edit)
    EditText outEdit;
    @BindView(R.id.out_btn)
    TextView outBtn;

    String orderNo;
    String postNo;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        orderNo = intent.getStringExtra("orderNo");
        postNo = intent.getStringExtra("postNo");
    }

    @Override
    protected String setTitle() {
        return "填写订单号";
    }

    @Override
    protected OrderDaiHuoManagerPresenter createPresenter() {
        return new OrderDaiHuoManagerPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_goods_out;
    }

    @Override
    protected void initData() {
        commonTitle.setText("填写订单号");
        if (!TextUtils.isEmpty(postNo)) {
            // Pre-filling the field is what turns the page into an edit of the number already
            // sent.
            outEdit.setText(postNo);
        }
    }

    @Override
    public void onRequestSucess(BaseBean<String> bean) {
        if (bean.getCode() == 200) {
            ToastUtil.toastLong(bean.getMessage());
            // Set before finish so the launching screen receives this result code.
            setResult(OrderDaiHuoManagerFragment.INTENT_FLAG_RESULT);
            // A plain android.os.Message is used as the EventBus event, so subscribers tell it
            // apart by its what value.
            Message message = new Message();
            message.what = EventBusConstant.SEND_OUT_SUCCESS;
            EventBus.getDefault().post(message);
            finish();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.out_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.out_btn:
                submit();
                break;
        }
    }

    // 提交数据
    private void submit() {
        String outNo = outEdit.getText().toString();
        // Whitespace-only input is rejected, but a valid value is sent untrimmed, exactly as
        // typed.
        if (TextUtils.isEmpty(outNo) || TextUtils.isEmpty(outNo.trim())) {
            ToastUtil.toastLong("请输入订单号");
            return;
        }
        presenter.sendOutGoods(orderNo, outNo);
    }
}
