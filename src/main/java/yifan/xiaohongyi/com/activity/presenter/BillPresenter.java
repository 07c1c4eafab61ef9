/*
 * Pages a user's bill list from the API into an ObservableArrayList that drives a BillListAdapter:
 * pull-to-refresh reloads page 1 and load-more appends the next page. initViewData must be called
 * first, because it stores the context, RecyclerView and SmartRefreshLayout the requests use and
 * starts the first refresh. The list's change callback turns each list mutation into the matching
 * adapter notification, so the request handlers only edit the list. The page field is shared by
 * both requests: refresh resets it to 1 and load-more raises it.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.BillListAdapter;
import yifan.xiaohongyi.com.bean.BillListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;

public class BillPresenter extends BasePresenter<CallBackListener<BaseBean<BillListBean>>> {

    private BillListAdapter billListAdapter;//账单列表的适配器
    private Context context;//上下文
    private RecyclerView recyclerView;//显示视图
    private SmartRefreshLayout smartRefreshLayout;//刷新控件

    /**
     * Holds the page last requested; for example, it is 3 after a refresh followed by two
     * successful load-more calls.
     */
    public int page = 1;//当前加载第几页
    /**
     * Given to BillListAdapter and observed in initViewData; any add, clear or remove on it fires
     * the adapter notifications set up there.
     */
    public ObservableList<BillListBean.FlowListBean> list = new ObservableArrayList<>();//账单列表数据集合

    public BillPresenter(CallBackListener<BaseBean<BillListBean>> callBack) {
        super(callBack);
    }

    /**
     * 初始化UI和数据
     *
     * @param context 上下文
     * @param view    控件
     */
    public void initViewData(final Context context, RecyclerView view, final SmartRefreshLayout smartRefreshLayout) {

        this.context = context;
        this.recyclerView = view;
        this.smartRefreshLayout = smartRefreshLayout;
        this.billListAdapter = new BillListAdapter(context, list);

        //默认布局和装饰以及适配器
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Item spacing of 5dp is converted to pixels and drawn in the background colour.
        view.addItemDecoration(new RecycleViewDivider(context, 0, DensityUtil.dp2px(context, 5), context.getResources().getColor(R.color.color_backgroud)));
        view.setAdapter(billListAdapter);


        //刷新加载
        smartRefreshLayout.autoRefresh();
        // Touches on the content are blocked while refreshing or loading, so the list is not
        // scrolled or tapped while it is cleared and refilled.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // A refresh always restarts from page 1, while load-more asks for the page after the
        // current one.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getBillList());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());


        //数据变化的处理
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<BillListBean.FlowListBean>>() {
            @Override
            public void onChanged(ObservableList<BillListBean.FlowListBean> flowListBeans) {
                billListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<BillListBean.FlowListBean> billBeans, int cx, int cx1) {

                // cx is the first position and cx1 the item count, matching the adapter's range
                // notifications.
                billListAdapter.notifyItemRangeChanged(cx, cx1);

            }

            @Override
            public void onItemRangeInserted(ObservableList<BillListBean.FlowListBean> billBeans, int cx, int cx1) {

                billListAdapter.notifyItemRangeInserted(cx, cx1);

            }

            @Override
            public void onItemRangeMoved(ObservableList<BillListBean.FlowListBean> billBeans, int cx, int cx1, int cx2) {
                // A move of one item maps to notifyItemMoved from cx to cx1; moves of several
                // items fall back to a full rebind, because the adapter offers only single-item
                // move notifications.
                if (cx2 == 1) {
                    billListAdapter.notifyItemMoved(cx, cx1);
                } else {
                    billListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<BillListBean.FlowListBean> billBeans, int cx, int cx1) {

                // For example, clearing a list of 20 items arrives here as start 0, count 20.
                billListAdapter.notifyItemRangeRemoved(cx, cx1);
            }
        });


    }


    /**
     * 请求数据列表
     */
    public void getBillList() {
        // Resetting page here means a later loadMore asks for page 2, whatever page had been
        // reached before.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The user id comes from the "u_id" preference; an empty string is sent if it is missing.
        map.put("userId", SPUtils.getInstance(context).getString("u_id", ""));
        addSubscription(mApiService.getBillList(map), new Observer<BaseBean<BillListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<BillListBean> BaseBean) {

                // The view gets the response before the code check, so it also sees non-200
                // responses.
                mView.onRequestSucess(BaseBean);//回调视图返回数据

                // On a non-200 code the refresh spinner is stopped before returning.
                if (BaseBean.getCode() != 200) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                smartRefreshLayout.finishRefresh();
                // The list is cleared only after a 200 response, so a failed refresh keeps the
                // previous items on screen.
                list.clear();
                list.addAll(BaseBean.getData().getFlowList());
                // page was set to 1 at the start of this method, so the empty view appears
                // whenever the first page returns no items.
                if (page == 1 && list.size() == 0) {
                    //添加缺省页
                    billListAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                }
                // When the server reports no next page, the refresh layout is marked as having no
                // more data, and its footer stops offering load-more.
                if (!BaseBean.getData().isHasNextPage()) {

                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                // An error leaves the list unchanged and only stops the refresh spinner.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 底部加载更多
     */
    public void loadMore() {
        // The page is raised before the request and lowered again on failure, so a retry after an
        // error asks for the same page.
        page += 1;

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", SPUtils.getInstance(context).getString("u_id", ""));

        addSubscription(mApiService.getBillList(map), new Observer<BaseBean<BillListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<BillListBean> BaseBean) {
                mView.onRequestSucess(BaseBean);
                if (BaseBean.getCode() != 200) {
                    page -= 1;
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                smartRefreshLayout.finishLoadMore();
                // Items are appended, so only the new range is notified; for example, 10 rows
                // added after 20 arrive as start 20, count 10.
                list.addAll(BaseBean.getData().getFlowList());
                if (!BaseBean.getData().isHasNextPage()) {

                    // Ends the loading state and marks that no more data is left, in one call.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                page -= 1;
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
