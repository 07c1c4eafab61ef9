/*
 * Prepares a goods list for display. initRecycleViewData stores the activity, list and refresh
 * layout, creates a GoodsPublicAdapter, and attaches it with a vertical LinearLayoutManager. No
 * request is made here, and the refresh layout is stored without being configured.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.activity.main.adapter.GoodsPublicAdapter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class GoodsPublicPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    GoodsPublicAdapter adapter;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    public GoodsPublicPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    public void initRecycleViewData(Activity activity, RecyclerView mRecyclerViews, SmartRefreshLayout mSmartRefreshLayout) {
        this.activity=activity;
        this.recyclerView=mRecyclerViews;
        this.refreshLayout=mSmartRefreshLayout;

        // Each call creates a fresh adapter, replacing any adapter set by an earlier call.
        adapter=new GoodsPublicAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);

    }
}
