package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.HeightGoodsPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The high-rebate goods (高返利商品) of a shop-page ad (extra positionValue): tabs and a goods grid
 * (HeigtGoodsAdapter), pull-to-refresh and load-more, paged by HeightGoodsPresenter.
 */
public class HeightGoodsActivity extends BaseActivity<HeightGoodsPresenter> implements CallBackListener<BaseBean> {

    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    String positionValue;
    /** The goods list's status filter; this screen shows them all. */
    int statusType = 0;
    /** The tab shown, 1-based. */
    int selectedTab = 1;
    /** True from a load-more until its reply: the page then adds to the goods instead of replacing. */
    boolean loadingMore;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_height_goods;
    }

    @Override
    protected String setTitle() {
        return "高返利";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        positionValue = intent.getStringExtra("positionValue");
    }

    @Override
    protected HeightGoodsPresenter createPresenter() {
        return new HeightGoodsPresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        recycler = findViewById(R.id.height_recycler);
        refreshLayout = findViewById(R.id.height_refresh);
        // The dialog stays up until the first reply, error or onOver.
        showLoading();
        // The presenter starts the first load (autoRefresh) and sets the layout manager.
        presenter.initView(this, recycler, positionValue, statusType, refreshLayout);
        // The same loads as the presenter's own listeners, marking which kind is under way.
        refreshLayout.setOnRefreshListener(layout -> {
            loadingMore = false;
            // A refresh reloads the tab that is selected now, not the first tab.
            presenter.loadData(positionValue, statusType, selectedTab);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Set before the request, so the reply is treated as a next page.
            loadingMore = true;
            presenter.loadMore(positionValue, statusType);
        });
    }

    /**
     * The adapter's tab tap, before the presenter loads the tab's first page.
     */
    public void setselectTab(int tab) {
        selectedTab = tab;
        // A tab switch is a fresh load, so its reply replaces the goods.
        loadingMore = false;
        showLoading();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        dismiss();
        // A failed reply ends both indicators, because it may answer either kind of load.
        if (bean != null && bean.getCode() != 200) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ToastUtil.toastShort(bean.getMessage());
        }
        // A next page's goods are added by the presenter after setListBean; show them.
        if (loadingMore && recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
        }
        // Cleared after every reply, so only the reply right after a load-more is treated as a
        // next page.
        loadingMore = false;
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        loadingMore = false;
        ToastUtil.toastShort("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        dismiss();
        loadingMore = false;
    }
}
