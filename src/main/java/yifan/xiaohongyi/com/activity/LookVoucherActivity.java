/*
 * Lists the vouchers of one order in pages, with pull-to-refresh and load-more. initData gives the
 * views to the presenter and requests page 1. Each successful reply turns load-more on or off,
 * copies the server's current page into page, and shows either the list or the empty view. Refresh
 * resets page to 1, and load-more asks for page + 1. onError and onOver both stop the two
 * indicators, so whichever one is running ends when the request finishes.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.LookVoucherPresenter;
import yifan.xiaohongyi.com.bean.VoucherListBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.NoDataView;

public class LookVoucherActivity extends BaseActivity<LookVoucherPresenter> implements CallBackListener<BaseBean>, OnRefreshLoadMoreListener {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no_data_view)
    NoDataView noDataView;
    String orderId;
    /**
     * Last page the server confirmed; it starts at 1 and onRefresh resets it to 1.
     */
    int page = 1;

    @Override
    protected LookVoucherPresenter createPresenter() {
        return new LookVoucherPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Read once here and sent with every page request.
        orderId = intent.getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        // This activity listens for both gestures, so onRefresh and onLoadMore below make every
        // later request.
        refresh.setOnRefreshLoadMoreListener(this);
        presenter.initViewData(this, recycler, refresh, commonTitle);
        presenter.getVoucherList(orderId, 1);
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // A null reply, a code other than 200, or data that is not a VoucherListBean changes
        // nothing here.
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null && bean.getData() instanceof VoucherListBean) {
                VoucherListBean beans = (VoucherListBean) bean.getData();
                // With no next page, load-more stays disabled until a later reply reports another
                // page.
                refresh.setEnableLoadMore(beans.isHasNextPage());
                // The server's current page replaces the local counter, so a later load-more
                // continues from what the server reports.
                page = beans.getCurrentPage();
                // Visibility depends on this reply's list alone: a non-empty list shows the
                // recycler and hides the no-data view, and an empty one does the reverse.
                recycler.setVisibility(beans.getListData().size() > 0 ? View.VISIBLE : View.GONE);
                noDataView.setVisibility(beans.getListData().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stopping both indicators covers whichever gesture was active; page keeps its value.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onOver() {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested without raising page; only a successful reply moves it, so a
        // failed load-more asks for the same page again.
        // Ending any refresh that is still running keeps the two gestures from being active
        // together. onRefresh does the reverse for load-more.
        refresh.finishRefresh();
        presenter.getVoucherList(orderId, page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is reset before the request is sent, so a load-more made before the reply arrives
        // already asks for page 2.
        refresh.finishLoadMore();
        page = 1;
        presenter.getVoucherList(orderId, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind looks up views in the activity's current content, so the layout must be in place
        // when super.onCreate returns, or the required lookups throw.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        // Returns no title; commonTitle is passed to the presenter in initData instead.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lookvoucher;
    }

    /**
     * Takes no View argument, since back is the only click target.
     */
    @OnClick({R.id.common_back})
    public void onViewClicked() {
        finishActivity();
    }
}
