/*
 * Shows a refreshable list whose rows are loaded and bound by DisCountCouponPresenter. initData
 * reads the "positionValue" extra and shows the loading indicator. It then gives the presenter
 * this activity, the RecyclerView, the refresh layout, that value and the status filter. The
 * activity's own callbacks only dismiss the indicator, whether the request succeeds, fails or
 * finishes.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.DisCountCouponPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class DiscountCouponActivity extends BaseActivity<DisCountCouponPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;

    int page = 1;

    /**
     * Status filter passed to the presenter; it stays 0 because nothing in this class changes it.
     */
    int statusType = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_discountcoupon;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected DisCountCouponPresenter createPresenter() {
        return new DisCountCouponPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Null when the launching intent carried no such extra; it is passed on unchanged.
        String positionValue = getIntent().getStringExtra("positionValue");

        showLoading();
        // Loading is shown first; one of the three callbacks below is expected to dismiss it.
        presenter.initRecycledData(this, myRecycle, smarrefreshlayout, positionValue, statusType);
    }




    @Override
    public void onRequestSucess(BaseBean o) {
        // The bean is not inspected here; row handling is left to the presenter.
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finishActivity();
    }
}
