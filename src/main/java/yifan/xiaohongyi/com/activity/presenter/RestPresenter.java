/*
 * Feeds a pull-to-refresh list of goods for one category and status. initecycleView wires the
 * RecyclerView, its adapter and the refresh layout, then starts an automatic refresh. Pull-down
 * calls loadData, which resets to page 1 and replaces the list; pull-up calls loadMore, which
 * requests the next page and appends it. The adapter is driven only through the observable list,
 * whose callback turns each change into the matching RecyclerView notification. page is the cursor
 * shared by the two loads, and each response is reported to mView before the list is touched.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.main.adapter.FirstPage_Commen_ItemAdapter;
import yifan.xiaohongyi.com.bean.RestBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class RestPresenter extends BasePresenter<CallBackListener<BaseBean>>{

    Activity activity;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    /**
     * Shared by the adapter and the loaders; changing it updates the RecyclerView through the
     * callback added in initecycleView.
     */
    ObservableList<RestBean.ListDataBean> list = new ObservableArrayList<>();
    FirstPage_Commen_ItemAdapter adapter;
    /**
     * Number of the last page requested: 1 after a refresh, raised by one for each load-more.
     */
    int page = 1;
    boolean refresh = false;
    String categoryId;
    int statusType;

    public RestPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    /**
     * Must run before loadData or loadMore, since they use refreshLayout and the list needs the
     * adapter for its notifications; the categoryId and statusType given here are the ones the
     * refresh and load-more listeners pass on every pull.
     */
    public void initecycleView(Activity activity,SmartRefreshLayout refreshLayout ,RecyclerView recycler,String categoryId,int statusType,boolean orderByDesc){
        this.activity = activity;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.categoryId = categoryId;
        this.statusType = statusType;
        recycler.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        adapter = new FirstPage_Commen_ItemAdapter(orderByDesc, activity, list, position -> {
            // A tapped item opens the web shop with that row's channel as text, its goods id and
            // its short coupon value, read from list at click time.
            NavigationUtils.navigationToWebShop(this.activity,String.valueOf(list.get(position).getGoodChannel()),list.get(position).getGoodId(),
                            list.get(position).getCouponShort());
        });
        recycler.setAdapter(adapter);

        refreshLayout.autoRefresh();

        // Content is locked while refreshing or loading more, so the user cannot scroll or tap
        // rows while list is being replaced or extended.
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData(categoryId,statusType);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadMore(categoryId,statusType);
        });

        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RestBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<RestBean.ListDataBean> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<RestBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart,itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<RestBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart,itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RestBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // A single moved item keeps its move animation; a block move has no single adapter
                // call, so the whole data set is refreshed.
                if(itemCount == 1){
                    adapter.notifyItemMoved(fromPosition,toPosition);
                }else{
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<RestBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart,itemCount);
            }
        });
    }

    public void loadData(String categoryId,int statusType){
        // Resetting here means the next loadMore asks for page 2.
        page = 1;
        addSubscription(mApiService.getGoodDataList(categoryId,page,statusType),new Observer<BaseBean<RestBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<RestBean> bean) {
                // Every response reaches mView first, whatever its code.
                mView.onRequestSucess(bean);
                // A code other than 200 leaves the list as it was and stops the refresh indicator.
                if(bean.getCode() !=200){
                    refreshLayout.finishRefresh();
                    return;
                }
                refreshLayout.finishRefresh();
                // Clearing before adding replaces the rows, giving a removed and then an inserted
                // notification; an empty list from the server leaves the screen empty.
                list.clear();
                list.addAll(bean.getData().getListData());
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

    public void loadMore(String categoryId,int statusType){
        // The page goes up before the request and goes back down if the request fails, so a
        // retry asks for the same page.
        page++;
        addSubscription(mApiService.getGoodDataList(categoryId,page,statusType),new Observer<BaseBean<RestBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<RestBean> bean) {
                mView.onRequestSucess(bean);
                if(bean.getCode() !=200){
                    page--;
                    refreshLayout.finishLoadMore();
                    return;
                }
                refreshLayout.finishLoadMore();
                Log.e(TAG, "onNext: "+bean.getData().isHasNextPage() );
                // New rows are appended after the existing ones: if 20 rows are shown and page 2
                // brings 20 more, they land at positions 20 to 39.
                list.addAll(bean.getData().getListData());
                // When the server reports no next page, the footer is put into its no-more-data
                // state.
                if(!bean.getData().isHasNextPage()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                // Example: after page 3 has loaded, a failed load-more sets page to 4 and then
                // back to 3, so the next pull-up requests 4 again.
                page--;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }
}
