/*
 * Hands the recycler and the refresh layout to BillPresenter, which loads the pages and fills the
 * list. This screen only reacts to failures: a non-200 reply or an error stops both the refresh
 * and load-more spinners and shows a toast. Successful replies and onOver need nothing here.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.BillPresenter;
import yifan.xiaohongyi.com.bean.BillListBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The wallet's bill (账单): the user's transactions, newest first, with pull-to-refresh and
 * load-more. BillPresenter loads the pages into the list; this screen only reports failures.
 */
public class BillActivity extends BaseActivity<BillPresenter> implements CallBackListener<BaseBean<BillListBean>> {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill;
    }

    @Override
    protected String setTitle() {
        return "账单";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        recyclerView = findViewById(R.id.bill_recycler);
        smartRefreshLayout = findViewById(R.id.bill_refresh);
        // The presenter starts the first load itself (autoRefresh) and handles refresh and load-more.
        presenter.initViewData(this, recyclerView, smartRefreshLayout);
    }

    @Override
    public void onRequestSucess(BaseBean<BillListBean> bean) {
        // A null reply is ignored here, and code 200 is left to the presenter, so only a
        // server-side failure stops the spinners.
        if (bean != null && bean.getCode() != 200) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            ToastUtil.toastShort(bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Both spinners are stopped because a failure can come from either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtil.toastShort("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
    }
}
