/*
 * Shows tracking details for one order. The order number comes from the launching Intent, and
 * initData gives the recycler to the presenter, opens a loading dialog and requests the data. The
 * reply arrives in onRequestSucess, which fills the company and number views, or in onError, which
 * shows a toast; both dismiss the dialog. The back button finishes the screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.LogisticalPresenter;
import yifan.xiaohongyi.com.bean.LogisticalBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class LogisticalActivity extends BaseActivity<LogisticalPresenter> implements
    CallBackListener<BaseBean<LogisticalBean>> {


  @BindView(R.id.logistics_status)
  TextView logisticsStatus;
  @BindView(R.id.logistical_company)
  TextView logisticalCompany;
  @BindView(R.id.logistical_number)
  TextView logisticalNumber;
  @BindView(R.id.logistical_phone)
  TextView logisticalPhone;
  @BindView(R.id.logistics_recycler)
  RecyclerView logisticsRecycler;
  @BindView(R.id.logistical_img)
  ImageView logisticalImg;
  @BindView(R.id.common_title)
  TextView commonTitle;
  String orderNo;
  /**
   * Result of the last reply with code 200; it stays null until then, and updateView does nothing
   * while it is null.
   */
  LogisticalBean.ResultBean mBean;

  @Override
  protected LogisticalPresenter createPresenter() {
    return new LogisticalPresenter(this);
  }

  @Override
  protected void parseArgumentsFromIntent(Intent intent) {
    // Null when the extra is absent; the value is passed to the request as it is.
    orderNo = intent.getStringExtra("orderNo");
  }

  @Override
  protected void initData() {
    commonTitle.setText("物流信息");
    presenter.initView(logisticsRecycler, this);
    showLoading();
    // The carrier code is fixed here, so every order is queried with the same carrier. The loading
    // dialog shown just before is dismissed in onRequestSucess or onError.
    presenter.getData(orderNo, "zhongtong");

  }

  private void updateView() {

    // Any exception from the getters or setText is printed and swallowed, leaving the views as
    // they were.
    try {
      if (mBean != null) {
        // Only the company and the tracking number are written from the result.
        logisticalCompany.setText("" + mBean.getTypename());
        logisticalNumber.setText("" + mBean.getNumber());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onRequestSucess(BaseBean<LogisticalBean> bean) {
    try {
      // The dialog is dismissed before the code is checked, so it also closes on a non-200 reply,
      // which leaves mBean and the views unchanged.
      dismiss();
      if (bean.getCode() == 200) {
        // A null getData() throws and is caught here; a null getResult() leaves mBean null, so
        // updateView changes nothing. Either way the screen keeps its old content.
        mBean = bean.getData().getResult();
        updateView();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Throwable e) {
    dismiss();
    // Every failure shows the same short toast, and nothing is retried.
    ToastUtil.toastShort("网络异常，请稍后重试");

  }

  /**
   * Nothing happens when a request ends; the dialog is handled in the two callbacks above.
   */
  @Override
  public void onOver() {

  }

  @SingleClick
  @OnClick({R.id.common_back})
  public void onViewClicked(View view) {
    // Only common_back is bound to this handler, so the switch has a single case.
    switch (view.getId()) {
      case R.id.common_back:
        finish();
        break;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_logistical;
  }

  @Override
  protected String setTitle() {
    return "物流信息";
  }
}
