/*
 * Drives the ShopSearchActivity result list. initData wires the adapter, a two-column grid and the
 * refresh layout to the observable list. searchData and loadMore fetch pages from
 * mApiService.shopSearch and change that list. The list-changed callback forwards every change to
 * the adapter, so the reply handlers only edit list. Refresh and load-more start disabled and are
 * enabled by the first 200 search reply. Refresh repeats mKeyWord from page 1, and load more asks
 * for page + 1. initData must run before searchData or loadMore, whose handlers use the layout and
 * adapter it stores.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugGridLayoutManager;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class ShopSearchPresenter extends BasePresenter<CallBackListener> {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private ShopSearchAdapter shopSearchAdapter;
    /**
     * Last searched keyword, reused by refresh and load more.
     */
    private String mKeyWord = "";
    /**
     * Last page loaded successfully: reset to 1 by searchData and raised only by a 200 load-more
     * reply.
     */
    private int page = 1;

    /**
     * Backing data of the adapter; changes raise the callbacks registered in initData.
     */
    private ObservableList<ShopSearchBean.ListDataBean> list = new ObservableArrayList<>();

    public ShopSearchPresenter(CallBackListener mView) {
        super(mView);
    }


    public void initData(Context context, SmartRefreshLayout smartRefreshLayout, RecyclerView recycler) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recycler;
        shopSearchAdapter = new ShopSearchAdapter(list);
        recycler.setLayoutManager(new RecyclerViewNoBugGridLayoutManager(context, 2));
        recycler.setAdapter(shopSearchAdapter);

        // With both disabled, the layout does nothing until searchData gets its first 200 reply.
        smartRefreshLayout.setEnableRefresh(false);//禁用刷新
        smartRefreshLayout.setEnableLoadMore(false);//禁用加载
        smartRefreshLayout.setDisableContentWhenRefresh(false);//刷新的时候是否禁用内容的点击
        smartRefreshLayout.setDisableContentWhenLoading(false);//加载的时候是否禁用内容的点击
        // Refresh goes through searchData, which resets page to 1.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> searchData(mKeyWord));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        shopSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped item using its channel as text, its id and its coupon short
                // value, read from the adapter's current data.
                NavigationUtils.navigationToWebShop(context,
                        String.valueOf(shopSearchAdapter.getData().get(position).getGoodChannel()),
                        shopSearchAdapter.getData().get(position).getId(),
                        shopSearchAdapter.getData().get(position).getCouponShort());
            }
        });


        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ShopSearchBean.ListDataBean>>() {

            @Override
            public void onChanged(ObservableList<ShopSearchBean.ListDataBean> sender) {
                shopSearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ShopSearchBean.ListDataBean> sender, int positionStart, int itemCount) {
                shopSearchAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ShopSearchBean.ListDataBean> sender, int positionStart, int itemCount) {
                shopSearchAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ShopSearchBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved covers a single item, so a larger move falls back to a full
                // refresh.
                if (itemCount == 1) {
                    shopSearchAdapter.notifyItemMoved(fromPosition, toPosition);
                } else {
                    shopSearchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ShopSearchBean.ListDataBean> sender, int positionStart, int itemCount) {
                shopSearchAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }


    public void searchData(String data) {
        mKeyWord = data;
        page = 1;
        addSubscription(mApiService.shopSearch(mKeyWord, page, 0), new Observer<BaseBean<ShopSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ShopSearchBean> shopSearchBeanBaseBean) {
                // The view is told first, even for non-200 codes, so its loading indicator always
                // closes.
                mView.onRequestSucess(shopSearchBeanBaseBean);
                // A non-200 reply keeps the current list and leaves refresh and load-more as they
                // were.
                if (shopSearchBeanBaseBean.getCode() != 200) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.finishRefresh();

                // clear and addAll fire separate callbacks: 20 old and 20 new rows give
                // onItemRangeRemoved(0, 20), then onItemRangeInserted(0, 20).
                list.clear();
                list.addAll(shopSearchBeanBaseBean.getData().getListData());
                // page is 1 after every search, so the empty view is set whenever a search returns
                // no items.
                if (page == 1 && list.size() == 0) {
                    shopSearchAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                }

                // Clears a no-more-data mark left by an earlier search before the new reply's
                // hasNextPage is checked.
                smartRefreshLayout.setNoMoreData(false);
                if (!shopSearchBeanBaseBean.getData().isHasNextPage()) {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view is told so its loading indicator closes.
                mView.onError(e);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * After a search page is 1, so this asks for page 2; on success page becomes 2 and the next
     * call asks for 3. A failed reply asks for page 2 again.
     */
    public void loadMore() {
        // 请求下一页，成功后才更新页码
        addSubscription(mApiService.shopSearch(mKeyWord, page + 1, 0), new Observer<BaseBean<ShopSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ShopSearchBean> shopSearchBeanBaseBean) {
                // On a non-200 code the footer is closed and the page stays.
                if (shopSearchBeanBaseBean.getCode() != 200) {
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                page++;
                smartRefreshLayout.finishLoadMore();
                // Appending fires onItemRangeInserted at the old size, e.g. 20 rows plus 20 more
                // gives (20, 20).
                list.addAll(shopSearchBeanBaseBean.getData().getListData());

                if (!shopSearchBeanBaseBean.getData().isHasNextPage()) {
                    // Marks the end of the results; a later searchData clears the mark with
                    // setNoMoreData(false).
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the footer; the view is not told and page stays the same.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
