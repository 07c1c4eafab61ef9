/*
 * Lists the current user's goods. It reads the stored user id, lets MyGoodsPresenter set up the
 * RecyclerView and load data, and switches between the list and an empty-state view depending on
 * whether the result has items. The add button opens AddGoodsActivity for a result, and a
 * successful return reloads with page reset to 1. Refresh and load-more callbacks reset or advance
 * page before reloading, and every response path stops both refresh indicators.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyGoodsPresenter;
import yifan.xiaohongyi.com.activity.release.AddGoodsActivity;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NoDataView;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class GoodsListFragment extends BaseFragment<MyGoodsPresenter> implements CallBackListener<BaseBean<List<MyGoodsBean>>>, OnRefreshLoadMoreListener {
    /**
     * This is the argument key newInstance writes the title under.
     */
    public static final String PARAM = "title";
    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.goods_refreshlayout)
    SmartRefreshLayout goodsRefreshlayout;
    @BindView(R.id.goods_btn)
    TextView goodsBtn;
    @BindView(R.id.no_data_view)
    NoDataView noDataView;

    /**
     * page starts at 1, goes back to 1 on refresh or after adding goods, and increases by one on
     * each load-more.
     */
    int page = 1;
    /**
     * Passed to presenter.initView. Its value 0 equals INTENT_VALUE_SOURCE_MINE.
     */
    int lastpage = 0;
    public final static int INTENT_VALUE_SOURCE_RELEASE = 1;
    public final static int INTENT_VALUE_SOURCE_MINE = 0;
    public final static String INTENT_KEY_SOURCE = "last_page";
    String userId;

    public static GoodsListFragment newInstance(String title) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyGoodsPresenter createPresenter() {
        return new MyGoodsPresenter(this);
    }

    @Override
    protected void initData() {
        // If no id is stored, an empty string is used and passed to every loadData call.
        userId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        // Both gestures are switched off, so onRefresh and onLoadMore fire only if something
        // enables them again, even though the listener is registered.
        goodsRefreshlayout.setEnableLoadMore(false);
        goodsRefreshlayout.setEnableRefresh(false);
        goodsRefreshlayout.setOnRefreshLoadMoreListener(this);
        presenter.initView(getActivity(), goodsRecycler, lastpage);
        presenter.loadData(userId);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_goodslist;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @SingleClick
    @OnClick(R.id.goods_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_btn:
                // Request code 100 must match the check in onActivityResult, or a successful add
                // will not trigger a reload.
                startActivityForResult(new Intent(getActivity(), AddGoodsActivity.class), 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add leaves the list as it was. Only RESULT_OK with code 100
        // reloads it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            page = 1;
            presenter.loadData(userId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        // Stops any running refresh so that only the load-more indicator stays active while the
        // next page loads.
        goodsRefreshlayout.finishRefresh();
        presenter.loadData(userId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops any running load-more before the list restarts from page 1.
        goodsRefreshlayout.finishLoadMore();
        page = 1;
        presenter.loadData(userId);
    }

    @Override
    public void onRequestSucess(BaseBean<List<MyGoodsBean>> obj) {
        // Both indicators are stopped whichever one started the request, since this method cannot
        // tell which request it answers.
        goodsRefreshlayout.finishRefresh();
        goodsRefreshlayout.finishLoadMore();
        if (obj != null) {
            // Any code other than 200, or a null response, leaves the current visibility
            // unchanged.
            if (obj.getCode() == 200) {
                List<MyGoodsBean> list = obj.getData();
                if (list != null && list instanceof List) {
                    // For example, an empty list gives isNotEmpty false, which hides the
                    // RecyclerView and shows noDataView. A null list changes nothing.
                    boolean isNotEmpty = list.size() > 0;
                    goodsRecycler.setVisibility(isNotEmpty ? View.VISIBLE : View.GONE);
                    noDataView.setVisibility(isNotEmpty ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // On failure the visibility is left as it was, and only the spinners are stopped so the
        // layout does not stay in a loading state.
        goodsRefreshlayout.finishRefresh();
        goodsRefreshlayout.finishLoadMore();
    }

    @Override
    public void onOver() {
        goodsRefreshlayout.finishRefresh();
        goodsRefreshlayout.finishLoadMore();
    }

}
