/*
 * Shows a paged task list in a RecyclerView inside a SmartRefreshLayout whose pull-to-refresh is
 * turned off, so rows arrive only through getData and loadMore. initView binds the adapter to the
 * shared ObservableList and a list-change callback. Both fetch methods map a numeric status text
 * to a query code, call getTaskListNew with the shared page counter and edit the list in their
 * observers. getData resets page to 1 and replaces the rows, while loadMore increments page and
 * appends. initView must run first, because the observers use the refresh layout and the list it
 * wires up.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.main.adapter.TaskAllAdapter;
import yifan.xiaohongyi.com.bean.TaskQueryBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class TaskAreaFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {


    Activity activity;
    private RecyclerView recycler;
    private SmartRefreshLayout smartRefreshLayout;
    private TaskAllAdapter taskAllAdapter;
    private ObservableList<TaskQueryBean.ListDataBean> list = new ObservableArrayList<>();

    /**
     * Page cursor shared by getData and loadMore; each loadMore request is sent with the value
     * after the increment.
     */
    private int page=1;

    public TaskAreaFragmentPresenter(CallBackListener mCallBackListener) {
        super(mCallBackListener);
    }

    /**
     * The status, order and keyTag given here are captured by the load-more listener. Every later
     * load-more uses them even if getData is called with other values.
     */
    public void initView(Activity activity, RecyclerView recycler, SmartRefreshLayout smartRefreshLayout,String status, int order,String keyTag) {
        this.activity = activity;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        //初始化RecycleView
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        taskAllAdapter = new TaskAllAdapter(activity, list);
        recycler.setAdapter(taskAllAdapter);
        // Tapping a row opens a web task page built from OrderDetailsURL2 plus a query string,
        // e.g. for id 42 the query is ?orderTaskId=42&share=0.
        taskAllAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (taskAllAdapter.getData().get(i).getAdMode() == 0) {
                NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + taskAllAdapter.getData().get(i).getId() + "&share=" + 0, 1);
            } else {
                NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + taskAllAdapter.getData().get(i).getId() + "&share=" + 0, 1);
            }

        });
        // With refresh disabled, the list is reset only by calling getData.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore(status,order,keyTag);
        });

        // Maps each list edit to the matching adapter notification, so the observers never touch
        // the adapter themselves.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<TaskQueryBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<TaskQueryBean.ListDataBean> sender) {
                taskAllAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<TaskQueryBean.ListDataBean> sender, int positionStart, int itemCount) {
                taskAllAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<TaskQueryBean.ListDataBean> sender, int positionStart, int itemCount) {
                taskAllAdapter.notifyItemRangeInserted(positionStart, itemCount);

            }

            @Override
            public void onItemRangeMoved(ObservableList<TaskQueryBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // A single-item move maps to notifyItemMoved; moves of several items redraw
                // everything.
                if (itemCount == 1) {
                    taskAllAdapter.notifyItemMoved(fromPosition, toPosition);
                } else {
                    taskAllAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemRangeRemoved(ObservableList<TaskQueryBean.ListDataBean> sender, int positionStart, int itemCount) {
                taskAllAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

    }

    /**
     * Loads page 1 and replaces the list. status must be numeric text, or Integer.parseInt throws
     * NumberFormatException before any request is made. 1, 2 and 3 become the codes below, and any
     * other number, e.g. "4", is sent unchanged.
     */
    public void getData(String status, int order,String keyTag) {
        page=1;
        switch (Integer.parseInt(status)) {
            case 1:
                status = "GC_NEW_PUSH";
                break;
            case 2:
                status = "GC_NEW_GOOD";
                break;
            case 3:
                status = "GC_NEW_YL";
                break;
        }
        Observer<BaseBean<TaskQueryBean>> observer = new Observer<BaseBean<TaskQueryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TaskQueryBean> taskQueryBeanBaseBean) {
                // Any exception while reading the reply, such as a null getData, is caught and
                // printed here.
                try {

                    if (taskQueryBeanBaseBean.getCode() != 200) return;
                    // Through the list callback, clear followed by addAll reaches the adapter as a
                    // range removal and then a range insertion.
                    list.clear();
                    list.addAll(taskQueryBeanBaseBean.getData().getListData());
                    // no-more-data follows hasNextPage of the first page, so a later getData on a
                    // longer list enables load-more again.
                    smartRefreshLayout.setNoMoreData(!taskQueryBeanBaseBean.getData().isHasNextPage());
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // getTaskListNew receives page, the mapped status, order and keyTag as separate arguments,
        // not as a JSON body.
        addSubscription(mApiService.getTaskListNew(page, status, order,keyTag), observer);

    }


    /**
     * Advances page and appends the next page of rows, e.g. page 1 after getData becomes 2. The
     * status text is mapped the same way as in getData.
     */
    public void loadMore(String status, int order,String keyTag) {
        page++;
        switch (Integer.parseInt(status)) {
            case 1:
                status = "GC_NEW_PUSH";
                break;
            case 2:
                status = "GC_NEW_GOOD";
                break;
            case 3:
                status = "GC_NEW_YL";
                break;
        }
        Observer<BaseBean<TaskQueryBean>> observer = new Observer<BaseBean<TaskQueryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TaskQueryBean> baseBean) {
                // The load-more indicator is stopped for any code, as onError also does.
                smartRefreshLayout.finishLoadMore();
                if (baseBean.getCode() != 200) return;
                // Rows are appended, so the callback inserts a range after the existing ones.
                list.addAll(baseBean.getData().getListData());
                // Marks the end of the list once the server reports no next page.
                if (!baseBean.getData().isHasNextPage()) {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        };
        addSubscription(mApiService.getTaskListNew(page, status, order,keyTag), observer);

    }

}
