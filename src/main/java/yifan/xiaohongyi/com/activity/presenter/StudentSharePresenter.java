/*
 * Drives a paged list screen. initViewData wires a title, a RecyclerView and a SmartRefreshLayout
 * to an adapter that shows the shared ObservableList, and the refresh and load-more gestures call
 * loadData and loadMore. Both methods post the same JSON body to getMcnHallsStudent. They differ
 * only in the page they ask for and in whether they replace the list or append to it. The list
 * forwards every change to the adapter through a callback, so the network observers only edit the
 * list. The page field is the shared cursor, and initViewData must run before either method
 * because both use the views and list it binds.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.StudentShareAdapter;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class StudentSharePresenter extends BasePresenter<CallBackListener<BaseBean>> {


    TextView title;
    ImageView right;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    Activity activity;
    private StudentShareAdapter studentShareAdapter;
    /**
     * Last page requested: 1 after loadData, then 2, 3 and so on after each loadMore.
     */
    private int page = 1;

    /**
     * Single backing list for the adapter. Only the response handlers mutate it, and the callback
     * added in initViewData turns each mutation into an adapter notification.
     */
    private ObservableList<HotResourcesBean.ListDataBean> list = new ObservableArrayList<>();

    public StudentSharePresenter(CallBackListener<BaseBean> mCallBackListener) {
        super(mCallBackListener);
    }

    /**
     * Must be called once before loadData or loadMore, since those use the refreshLayout,
     * recyclerView and adapter stored here.
     */
    public void initViewData(Activity activity, TextView textView, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.activity = activity;
        this.title = textView;
        this.right = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;

        title.setText("学霸分享");

        studentShareAdapter = new StudentShareAdapter(activity, list);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(activity, 2f), activity.getResources().getColor(R.color.white)));
        recyclerView.setAdapter(studentShareAdapter);

        // Opens the tapped item according to its content type. Type 0 passes getContent to
        // navigationToHtml, type 1 opens the video detail for getId, and any other type does
        // nothing.
        studentShareAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (studentShareAdapter.getData().get(i).getContentType() == 0) {
                NavigationUtils.navigationToHtml(activity, studentShareAdapter.getData().get(i).getContent());
            } else if (studentShareAdapter.getData().get(i).getContentType() == 1) {
                NavigationUtils.navigationToVideoDetail(activity, studentShareAdapter.getData().get(i).getId(), 0);
            }
        });


        //开始刷新
        refreshLayout.autoRefresh();
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新时禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载时禁止列表的操作
        //下拉刷新
        refreshLayout.setOnRefreshListener((refreshLayout1) -> {
            loadData();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout1) -> {
            loadMore();
        });

        // Bridges list edits to the adapter so its rows stay in step with list. Without it, clear
        // and addAll in the observers would leave the RecyclerView showing stale rows.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HotResourcesBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<HotResourcesBean.ListDataBean> sender) {
                studentShareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<HotResourcesBean.ListDataBean> sender, int positionStart, int itemCount) {
                studentShareAdapter.notifyItemRangeChanged(positionStart, itemCount);

            }

            @Override
            public void onItemRangeInserted(ObservableList<HotResourcesBean.ListDataBean> sender, int positionStart, int itemCount) {
                studentShareAdapter.notifyItemRangeInserted(positionStart, itemCount);

            }

            @Override
            public void onItemRangeMoved(ObservableList<HotResourcesBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved covers a single item only, so a move of several items falls back
                // to a full redraw.
                if (itemCount == 1) {
                    studentShareAdapter.notifyItemMoved(fromPosition, toPosition);
                } else {
                    studentShareAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onItemRangeRemoved(ObservableList<HotResourcesBean.ListDataBean> sender, int positionStart, int itemCount) {
                studentShareAdapter.notifyItemRangeRemoved(positionStart, itemCount);

            }
        });


    }

    /**
     * Reloads from page 1 and replaces the whole list; the pull-to-refresh listener calls it.
     */
    public void loadData() {
        try {
            // The page is reset before the body is built, so the request carries page 1.
            page = 1;
            JSONObject paramObject = new JSONObject();
            paramObject.put("hotType", "");
            paramObject.put("keyTag", "");
            paramObject.put("msnType", "2");
            paramObject.put("orderBy", "");
            paramObject.put("page", page);
            // The body is JSON text with empty hotType, keyTag and orderBy, a fixed msnType and
            // the current page.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), paramObject.toString());
            Observer<BaseBean<HotResourcesBean>> observer = new Observer<BaseBean<HotResourcesBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<HotResourcesBean> baseBean) {
                    // On a non-200 code, and in onError, the refresh indicator is finished
                    // and the list is left as it was.
                    refreshLayout.finishRefresh();
                    if (baseBean.getCode() != 200) return;
                    // Through the list callback, clear followed by addAll reaches the adapter as a
                    // range removal and then a range insertion.
                    list.clear();
                    list.addAll(baseBean.getData().getListData());
                    // The empty layout is attached only when the first page returns no rows.
                    if (page == 1 && baseBean.getData().getListData().size() == 0) {
                        studentShareAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                    }
                    if (!baseBean.getData().isHasNextPage()) {
                        refreshLayout.setNoMoreData(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onComplete() {

                }
            };

            // addSubscription from the base presenter subscribes the observer to the
            // getMcnHallsStudent call.
            addSubscription(mApiService.getMcnHallsStudent(requestBody), observer);


        } catch (JSONException e) {
            // A JSONException stops before addSubscription, so no request is sent.
            e.printStackTrace();
        }

    }


    /**
     * Appends the next page. page is advanced before the body is built, so page 1 after loadData
     * becomes 2 on the first load-more; the body is otherwise the same as in loadData.
     */
    public void loadMore() {
        try {
            page = page + 1;
            JSONObject paramObject = new JSONObject();
            paramObject.put("hotType", "");
            paramObject.put("keyTag", "");
            paramObject.put("msnType", "2");
            paramObject.put("orderBy", "");
            paramObject.put("page", page);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), paramObject.toString());
            Observer<BaseBean<HotResourcesBean>> observer = new Observer<BaseBean<HotResourcesBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<HotResourcesBean> baseBean) {


                    // The load-more indicator is finished before the code check, so a non-200
                    // reply still stops it and leaves the list unchanged.
                    refreshLayout.finishLoadMore();
                    if (baseBean.getCode() != 200) return;
                    // addAll appends at the end, so the callback issues a range insertion after
                    // the existing rows rather than a full redraw.
                    list.addAll(baseBean.getData().getListData());
                    // When the server reports no next page, the footer switches to its
                    // no-more-data state.
                    if (!baseBean.getData().isHasNextPage()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onComplete() {

                }
            };

            addSubscription(mApiService.getMcnHallsStudent(requestBody), observer);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
