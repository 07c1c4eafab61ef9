/*
 * Drives a paged coupon goods list inside a pull-to-refresh layout. initRecycledData stores the
 * activity, list and layout, sets a vertical layout manager, starts an automatic refresh, and
 * wires pull-down to loadData and pull-up to loadMore with the same type id and type. Both load
 * methods request getFindGoodsTwoList through addSubscription with the shared page counter,
 * forward each result to the view through onRequestSucess, onError and onOver, and stop the
 * matching indicator. initRecycledData must run before either load method, because their callbacks
 * use the stored views.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.main.adapter.DiscountCouponAdapter;
import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class DisCountCouponPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    DiscountCouponAdapter adapter;
    /**
     * This is the 1-based page sent with each request. loadData resets it to 1 and loadMore
     * increments it first, so the first load-more after a refresh asks for page 2.
     */
    int page=1;
    boolean refresh=false;
    public DisCountCouponPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    public void initRecycledData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, String mTypeId, int mType) {
        this.activity = activity;
        this.recyclerView=recyclerView;
        this.refreshLayout=refreshLayout;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.refreshLayout.autoRefresh();
        // While a refresh or a load-more is running, the list content does not respond to touches.
        this.refreshLayout.setDisableContentWhenRefresh(true);
        this.refreshLayout.setDisableContentWhenLoading(true);
        // Both listeners capture mTypeId and mType from this call, so every later refresh and
        // load-more uses the same filter.
        this.refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {loadData(mTypeId,mType); });
        this.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {loadMore(mTypeId,mType); });
    }

    public void loadData(String mTypeId, int mType) {
        page=1;
        addSubscription(mApiService.getFindGoodsTwoList(page,mTypeId, mType), new Observer<BaseBean<FindGoodsTwoListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<FindGoodsTwoListBean> baseBean) {
                mView.onRequestSucess(baseBean);
                // On a non-200 code the refresh indicator is stopped and the list is left as is.
                if (baseBean.getCode()!=200) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // The adapter is created on the first successful refresh and reused afterwards;
                // setData hands it the whole response data.
                if (adapter==null)
                    adapter=new DiscountCouponAdapter(activity);
                recyclerView.setAdapter(adapter);
                adapter.setData(baseBean.getData());
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }

    public void loadMore(String mTypeId, int mType) {
        // The page number stays incremented after a non-200 code or an error, so the next pull-up
        // requests the page after it.
        page++;
        addSubscription(mApiService.getFindGoodsTwoList(page,mTypeId, mType), new Observer<BaseBean<FindGoodsTwoListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<FindGoodsTwoListBean> baseBean) {
                mView.onRequestSucess(baseBean);
                if (baseBean.getCode()!=200) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (refresh) {
                    refreshLayout.finishLoadMore();
                } else  refreshLayout.finishRefresh();
                // Each successful page builds a new adapter from that page's data and attaches it
                // to the list.
                adapter=new DiscountCouponAdapter(activity);
                adapter.setData(baseBean.getData());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                adapter.list.addAll(baseBean.getData().getListData());
                // When the response reports no next page, the footer is put into its no-more-data
                // state.
                if (!baseBean.getData().isHasNextPage()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                // On failure only the load-more indicator is stopped; the list keeps its current
                // adapter.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }
}
