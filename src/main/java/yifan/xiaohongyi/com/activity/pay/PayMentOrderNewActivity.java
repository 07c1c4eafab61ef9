/*
 * Checkout screen for one order: it shows the order's details, lets the user pick a payment method
 * and accept the agreement, then starts the payment. parseArgumentsFromIntent reads the order
 * number and type and registers for EventBus events. initData, which needs that order number,
 * attaches the shared click listener and asks PayPresenter for the order. onRequestSucess keeps
 * the returned bean and fills the views. The pay button goes through postMessage to
 * PayUtils.toPayNew. The result comes back either through that call's listener or through an
 * EventBus message handled by onEvent, and either path opens PayResultActivity with result_type
 * 100 or 99 and closes this screen.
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

public class PayMentOrderNewActivity extends BaseActivity<PayPresenter> implements CallBackListener<BaseBean<ReleaseResponseBean>> {

  /**
   * These two keys are read from the starting Intent and also written into the Intent passed on to
   * PayResultActivity.
   */
  public static final String INTENT_KEY_ORDERNO = "order_no";
  public static final String KEY_ORDER_TYPE = "order_type";


  /**
   * 我的订单
   */
  public static final int VALUE_ORDER_TYPE_MYORDER = 0;
  /**
   * 我的发布
   */
  public static final int VALUE_ORDER_TYPE_MYRELEASE = 1;
  /**
   * 我的任务（订单）
   */
  public static final int VALUE_ORDER_TYPE_MYTASK = 2;

  /**
   * 选择的支付方式
   */
  private int type = 0;


  /**
   * 是否同意
   */
  boolean ischoose = false;

  /**
   * 订单编号
   */
  String orderNo;

  /**
   * Order category from the Intent, 0 (VALUE_ORDER_TYPE_MYORDER) when the extra is missing. This
   * screen only passes it on to PayResultActivity.
   */
  int orderType = 0;
  /**
   * Read from SPUtils under "u_id", with "" if nothing is stored; while it is empty the pay button
   * does nothing.
   */
  String userID;

  /**
   * Order details from the last response with code 200. Until one arrives it is null, so choosing
   * the balance option throws inside a try block and is ignored.
   */
  ReleaseResponseBean bean;

  @BindView(R.id.common_back)
  ImageView commonBack;
  @BindView(R.id.common_title)
  TextView commonTitle;
  @BindView(R.id.common_layout)
  RelativeLayout commonLayout;
  @BindView(R.id.tv_pay_count)
  TextView tvPayCount;
  @BindView(R.id.tv_pay_ok)
  TextView tvPayOk;
  @BindView(R.id.tv_ordernumber)
  TextView tvOrderNumber;
  @BindView(R.id.tv_order_name)
  TextView tvorderName;
  @BindView(R.id.price_available)
  TextView tvavailable;
  @BindView(R.id.tv_paycount)
  TextView tvpaycount;
  @BindView(R.id.img_alipay)
  ImageView imgAlipay;
  @BindView(R.id.img_choose_other)
  ImageView imgchooseOther;
  @BindView(R.id.img_iknow)
  ImageView imgIknow;
  @BindView(R.id.tv_iknow)
  TextView tvIknow;
  @BindView(R.id.tv_agreement)
  TextView tvAgreement;
  @BindView(R.id.img_wechat)
  ImageView imgWechat;


  /**
   * Passes the activity itself, which implements CallBackListener for the order response.
   */
  @Override
  protected PayPresenter createPresenter() {

    return new PayPresenter(this);

  }

  /**
   * The isRegistered check matters because EventBus throws when the same subscriber is registered
   * twice.
   */
  @Override
  protected void parseArgumentsFromIntent(Intent intent) {
    orderNo = intent.getStringExtra(INTENT_KEY_ORDERNO);
    orderType = intent.getIntExtra(KEY_ORDER_TYPE, 0);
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
    // The loading indicator is hidden again in onRequestSucess, onError or onOver.
    showLoading();
    presenter.getOrderMsgNew(orderNo);
  }


  /**
   * Copies the fetched bean into the views; the amount due is shown in two places. The available
   * balance goes through nullParser, with "0.0" as the fallback. Any exception is printed and
   * otherwise ignored.
   */
  private void initView() {
    try {
      if (bean != null) {
        tvPayCount.setText("¥" + bean.getAmountPay());
        tvOrderNumber.setText(bean.getOrderNo() + "");
        tvorderName.setText(bean.getOrderName() + "");
        tvpaycount.setText("¥" + bean.getAmountPay());
        tvavailable.setText("¥" + yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(bean.getAvailableAmount() + "", "0.0"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * One listener serves every clickable view and dispatches on its id.
   */
  private View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.common_back:
          showTip("提示", "返回后，您可在我的订单中继续支付", "返回", "再想想");
          break;
        case R.id.img_alipay:
          // Payment codes kept in type: 0 nothing chosen, 1 Alipay, 2 balance, 3 WeChat. Each
          // choice selects its own icon and clears the other two, so only one method appears
          // picked.
          type = 1;
          imgAlipay.setSelected(true);
          imgchooseOther.setSelected(false);
          imgWechat.setSelected(false);
          break;
        case R.id.img_wechat:
          type = 3;
          imgWechat.setSelected(true);
          imgAlipay.setSelected(false);
          imgchooseOther.setSelected(false);
          break;
        case R.id.img_choose_other:
          try {
            // Balance is allowed only when it covers the amount due. For example, amountPay
            // "50.00" against an available 60.0 selects type 2, while "80.00" shows the toast and
            // leaves type unchanged. A null bean or an amount that cannot be parsed throws, and
            // type is also left unchanged.
            if (new BigDecimal(bean.getAmountPay()).doubleValue() <= bean.getAvailableAmount().doubleValue()) {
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
        case R.id.img_iknow:
        case R.id.tv_iknow:
          // Both the icon and its label toggle the agreement flag, and the icon's selected state
          // mirrors it.
          ischoose = !ischoose;
          imgIknow.setSelected(ischoose);
          break;
        case R.id.tv_agreement:
          NavigationUtils.navigationToWeb(PayMentOrderNewActivity.this, "http://www.payapp.example/h5/agreement.html", 10);
          break;
        case R.id.tv_pay_ok:
          // If the order number or user id is empty, the click is silently ignored. Otherwise a
          // payment method is checked first and agreement second, and each shows its own toast
          // before returning.
          if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(userID)) {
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
      }
    }
  };

  /**
   * Turns the type code into a pay type string. Any value other than 1 or 2 becomes PAY_WECHAT.
   * The result Intent is built before paying and reused by both callbacks.
   */
  private void postMessage(String orderNo) {
    String type_temp = "";
    if (type == 1) {
      type_temp = "PAY_ALI";
    } else if (type == 2) {
      type_temp = "PAY_OWN";
    } else {
      type_temp = "PAY_WECHAT";
    }
    String payType = type_temp;
    Intent intent = new Intent(PayMentOrderNewActivity.this, PayResultActivity.class);
    intent.putExtra(INTENT_KEY_ORDERNO, orderNo);
    intent.putExtra(PayMentOrderNewActivity.KEY_ORDER_TYPE, orderType);
    LogUtils.e("paytype", type_temp);
    // A success opens the result screen with result_type 100. A failure opens it with 99, except
    // for PAY_OWN, where nothing happens and this screen stays open.
    new PayUtils().toPayNew(orderNo, payType, PayMentOrderNewActivity.this, new PayResultListener() {
      @Override
      public void onSuccess() {
        intent.putExtra("result_type", 100);
        setResult(RESULT_OK, intent);
        startActivity(intent);
        finish();
      }

      @Override
      public void onFail() {
        if (!TextUtils.equals(payType, "PAY_OWN")) {
          intent.putExtra("result_type", 99);
          setResult(RESULT_OK, intent);
          startActivity(intent);
          finish();
        }

      }
    });

  }

  /**
   * The WeChat payment result arrives here through EventBus. In message.arg1, 0 gives result_type
   * 100 and -1 gives 99; -2 and any other value leave the screen open. Unlike postMessage,
   * setResult here carries no Intent data.
   */
  @Subscribe
  public void onEvent(Message message) {
    if (message.what == EventBusConstant.WX_PAY_RESULT) {
      Intent intent = new Intent(PayMentOrderNewActivity.this, PayResultActivity.class);
      intent.putExtra(INTENT_KEY_ORDERNO, orderNo);
      intent.putExtra(PayMentOrderNewActivity.KEY_ORDER_TYPE, orderType);
      switch (message.arg1) {
        case 0:
          intent.putExtra("result_type", 100);
          startActivity(intent);
          setResult(RESULT_OK);
          finish();
          break;
        case -1:
          intent.putExtra("result_type", 99);
          startActivity(intent);
          setResult(RESULT_OK);
          finish();
          break;
        case -2:
          break;
      }

    } else if (message.what == EventBusConstant.FINISH_ACTIVITY) {
      finishActivity();
    }
  }


  /**
   * Code 200 stores the order and fills the views. Any other code shows the server's message. A
   * null response only hides the loading indicator.
   */
  @Override
  public void onRequestSucess(BaseBean<ReleaseResponseBean> data) {
    try {
      dismiss();
      if (data != null) {
        if (data.getCode() == 200) {
          bean = data.getData();
          initView();
        } else {
          ToastUtil.toastLong(data.getMessage());
        }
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
    dismiss();
  }

  /**
   * Unregisters so that events posted later are not delivered to a destroyed activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Two-button dialog: the left button finishes the activity, and the right button does nothing in
   * its callback.
   */
  public void showTip(String title, String content, String leftText, String rightText) {
    DialogInstance.showTwoBtnDialog(this, title, content, leftText, rightText, true, new DialogInstance.DialogTwoButtonClick() {
      @Override
      public void ClickedLeft() {
        finish();
      }

      @Override
      public void ClickedRight() {

      }

      @Override
      public void onShowChange(boolean isShow) {

      }
    });
  }

  /**
   * super is not called, so the back key only opens the confirm dialog; the activity closes only
   * through that dialog's left button.
   */
  @Override
  public void onBackPressed() {
    showTip("提示", "返回后，您可在我的订单中继续支付", "返回", "再想想");
  }

  /**
   * Binds the annotated view fields once super.onCreate has returned.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_pay_platform;
  }

  @Override
  protected String setTitle() {
    return "小红蚁收银台";
  }
}
