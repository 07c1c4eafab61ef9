/*
 * Loads the shop home page data and shows it in a vertical list. initRecycleData stores the
 * activity, list, refresh layout and visitor flag, fetches once right away and fetches again on
 * each pull-down. Every successful response builds a fresh adapter from the data and the stored
 * flag, so the list is rebuilt rather than updated.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.main.adapter.ShopingMainAdapter;
import yifan.xiaohongyi.com.bean.ShoppingMainBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class ShoppingMainPresenter extends BasePresenter<CallBackListener<BaseBean>>{

    Activity activity;
    RecyclerView recyclerView;
    ShopingMainAdapter adapter;
    SmartRefreshLayout refreshLayout;
    boolean isTourist;

    public ShoppingMainPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    public void initRecycleData(Activity ac, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, boolean isTourist){
        activity = ac;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.isTourist = isTourist;
        initRefresh();
        // The refresh indicator is finished right after the request is issued, without waiting for
        // the response.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initRefresh();
                refreshLayout.finishRefresh();
            }
        });

    }

    public void initRefresh(){
        addSubscription(mApiService.getShopIndex(),new Observer<BaseBean<ShoppingMainBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ShoppingMainBean> bean) {
                mView.onRequestSucess(bean);
                // A code other than 200 is still reported to mView but keeps whatever adapter is
                // currently shown.
                if(bean.getCode()!=200){
                    return;
                }
                // A new layout manager and adapter are set on each successful response, replacing
                // the previous ones; isTourist is read from the field at that moment.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
                adapter = new ShopingMainAdapter(activity,bean.getData(),isTourist);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }
}
