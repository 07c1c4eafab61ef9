/*
 * Drives a paged goods list shown in a RecyclerView inside a SmartRefreshLayout. initView must run
 * first: it stores the views and query values, then wires pull-to-refresh to loadData and pull-up
 * to loadMore. loadData always restarts at page 1 and builds the adapter on its first successful
 * response, and that adapter's tab callback reloads with the chosen tab. loadMore fetches the
 * following page into that same adapter. The fields page, position, hasMoreData and madapter carry
 * state between these calls.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.HeightGoodsActivity;
import yifan.xiaohongyi.com.activity.main.adapter.HeigtGoodsAdapter;
import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class HeightGoodsPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    private LinearLayoutManager mlinearLayoutManager;
    RecyclerView recycler;
    /**
     * Page sent to the server, starting at 1. loadData resets it to 1 and loadMore raises it
     * before each request, so after a refresh and two load-mores it is 3.
     */
    int page = 1;
    /**
     * Null until loadData gets its first 200 response, then reused by every later refresh;
     * loadMore ends at once while it is null.
     */
    HeigtGoodsAdapter madapter;
    String positionValue;
    int statusType;
    SmartRefreshLayout refreshLayout;
    boolean refresh = false;
    /**
     * Last tab index given to loadData. The refresh listener reads it at each pull, so a refresh
     * after a tab change passes that tab.
     */
    int position = 1;
    boolean hasMoreData = false;

    public HeightGoodsPresenter(CallBackListener view) {
        super(view);
    }


    public void initView(Activity activity, RecyclerView recycler, String positionValue, int statusType, SmartRefreshLayout refreshLayout) {
        this.activity = activity;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.statusType = statusType;
        this.positionValue = positionValue;
        mlinearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        this.recycler.setLayoutManager(mlinearLayoutManager);
        this.refreshLayout.autoRefresh();//第一次进入触发自动刷新
        this.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        this.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        this.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        //下拉刷新
        this.refreshLayout.setOnRefreshListener((refreshlayout) -> {
            loadData(positionValue, statusType, position);
        });
        //上拉加载更多
        this.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadMore(positionValue, statusType);
        });


    }


    public void loadData(String positionValue, int statusType, int index) {
        Log.e(TAG, "loadData: **************");
        page = 1;
        // Only page, positionValue and statusType go into the request. index just updates position
        // once a 200 response arrives.
        addSubscription(mApiService.getFindGoodsTwoList(page, positionValue, statusType), new Observer<BaseBean<FindGoodsTwoListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<FindGoodsTwoListBean> o) {
                // The view receives the response before the code check, so it also sees non-200
                // results; those return without touching the adapter.
                mView.onRequestSucess(o);
                if (o.getCode() != 200) {

                    return;
                }
                if (madapter == null) {
                    // Tapping a tab tells the hosting activity which tab is selected and reloads
                    // page 1 with that tab as index, so activity must be a HeightGoodsActivity.
                    madapter = new HeigtGoodsAdapter(activity, tab -> {
                        ((HeightGoodsActivity) activity).setselectTab(tab);
                        Log.e(TAG, "onNext: " + tab);
                        loadData(positionValue, statusType, tab);
                    });
                    recycler.setAdapter(madapter);
                }
                Log.e(TAG, "onNext: " + index);
                if (position != index) {
                    position = index;
                }
                madapter.setListBean(o.getData());

                // Once a response reports no next page, hasMoreData becomes true until a first page
                // with a next page arrives, and loadMore then stops without requesting; despite its
                // name, true means the end has been reached.
                if (!o.getData().isHasNextPage()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    hasMoreData = true;
                } else {
                    hasMoreData = false;
                    refreshLayout.setNoMoreData(false);
                }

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

    public void loadMore(String positionValue, int statusType) {
        Log.e(TAG, "loadMore: **************");
        // Before returning, load-more is finished and the no-more-data footer is switched on,
        // since no request will run.
        if (hasMoreData) {

            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            return;
        }
        if (madapter == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Raised before the request, so the call asks for the page after the last one loaded.
        page++;
        addSubscription(mApiService.getFindGoodsTwoList(page, positionValue, statusType), new Observer<BaseBean<FindGoodsTwoListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<FindGoodsTwoListBean> o) {
                // Here the view hears only about 200 responses. This path never changes
                // hasMoreData; when the page has no next page, it only flags the layout as having
                // no more data.
                if (o.getCode() != 200) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                madapter.setListBean(o.getData());
                madapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                madapter.list.addAll(o.getData().getListData());
                if (!o.getData().isHasNextPage()) {

                    refreshLayout.setNoMoreData(true);
                }
                mView.onRequestSucess(o);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });

    }
}
