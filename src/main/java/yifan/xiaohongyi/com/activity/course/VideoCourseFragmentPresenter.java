/*
 * Drives one tab of a video course list: initData binds a RecyclerView to an adapter backed by
 * list2, hooks pull-to-refresh and load-more on the SmartRefreshLayout, and starts the first
 * user-info and page-one requests. loadDataOld resets page to 1 and replaces list2, and loadMore
 * increments page and appends to it. Both share page, where -1 marks that the server has no
 * further pages. getUserInfos refreshes vipType, which the item click handler reads to choose
 * between opening the player and offering a purchase dialog that launches a WeChat mini program.
 * initData must run before any other method, because it sets the activity, adapter and refresh
 * layout that every callback uses.
 */
package yifan.xiaohongyi.com.activity.course;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.bean.CourseResourcesBeanNew;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.bean.UserPermissionBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ShareUtils;

public class VideoCourseFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    /**
     * Current page number for the paged list requests: loadDataOld and loadData set it to 1,
     * loadMore increments it, and it becomes -1 once a reply says there is no next page, which
     * makes loadMore return at once.
     */
    private int page = 1;
    Activity activity;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private VideoCourseAdapterOld mAdapter;
    /**
     * Filled only by loadData; the change callback registered in initData forwards its changes to
     * mAdapter as notifications.
     */
    private ObservableList<CourseResourcesBeanNew.DataBean> list = new ObservableArrayList<>();
    /**
     * The adapter's backing list: loadDataOld replaces its contents and loadMore appends to it,
     * and clicks index into it by adapter position.
     */
    private ObservableList<HotResourcesBean.ListDataBean> list2 = new ObservableArrayList<>();
    /**
     * Cumulative section sizes that smoothMoveToPosition compares against list.size() to skip
     * scrolling to a section boundary that is not loaded yet.
     */
    private int firstSize = 0;
    private int secondSize = 0;
    private int thirdSize = 0;
    private int fourSize = 0;
    private LinearLayout noDataView;
    /**
     * Click debounce: a tap is accepted only if more than 1000 ms have passed since the last
     * accepted one, so with an accepted tap at t=5000, a tap at 5800 is ignored (800 ≤ 1000) and
     * one at 6100 is accepted.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Passed to the adapter at construction and pushed again through updateOrderType whenever
     * getMsnOrder gets a reply.
     */
    private int orderType = 0;
    private boolean isRecyclerScroll = false;
    /**
     * Set together with mToPosition only when smoothMoveToPosition targets an item below the last
     * visible one.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Membership level read from SPUtils at init (default 0) and refreshed by getUserInfos; any
     * value above 0 lets a click open the player.
     */
    private int vipType;

    public VideoCourseFragmentPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    private String mTitle;

    /**
     * Stores the views and tab title, builds the adapter and listeners, then fires the first
     * user-info and list requests.
     */
    public void initData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, String title, LinearLayout noDataView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.mTitle = title;
        this.noDataView = noDataView;

        // Until the first getUserInfos reply arrives, the cached value decides access, so a user
        // with nothing cached is treated as level 0.
        vipType = SPUtils.getInstance(activity).getInt("vipType", 0);

        this.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        // The adapter receives list2 itself, so later changes to list2 become visible after a
        // notify call; orderType and vipType are handed over as their values at this moment.
        mAdapter = new VideoCourseAdapterOld(activity, list2, orderType, vipType, mTitle);
        this.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((v, position, id) -> {
            long curTime = System.currentTimeMillis();
            if (curTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = curTime;
                // A user with vipType above 0 goes straight to the player with the clicked item's
                // video URL and id; any other user gets the permission dialog, whose button
                // launches the mini program.
                if (vipType > 0) {
                    NavigationUtils.navigationToPlayer(activity, list2.get(position).getVideoUrl(), list2.get(position).getId(), 1);
                } else {
                    new DialogInstance().showPlayerPermissionDialog(activity, true, "目前您暂无该视频播放权限", "请购买", "  “流量直通车”  ", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }
                    });
                }
            }
        }, new VideoCourseAdapterOld.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(View v, String courseId) {
                // Share taps are forwarded to getShareUrl with the fixed type "3" and the item's
                // course id.
                getShareUrl("3", courseId);
            }
        });


        this.refreshLayout.autoRefresh();
        this.refreshLayout.setDisableContentWhenRefresh(true); //刷新的时候禁止列表的操作
        this.refreshLayout.setDisableContentWhenLoading(true); //下拉加载的时候禁止列表的操作
        // A pull-to-refresh fetches user info and page one again, and pulling up at the end of the
        // list goes to loadMore.
        this.refreshLayout.setOnRefreshListener((refreshlayout) -> {
            getUserInfos();
            loadDataOld();
        });
        this.refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            loadMore();
        });


        // Turns changes in list into adapter notifications; inserts and moves of more than one
        // item rebind everything, while changes and removals are forwarded as ranges.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<CourseResourcesBeanNew.DataBean>>() {
            @Override
            public void onChanged(ObservableList<CourseResourcesBeanNew.DataBean> dataBeans) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<CourseResourcesBeanNew.DataBean> dataBeans,
                                           int i, int i1) {
                mAdapter.notifyItemRangeChanged(i, i1);
            }

            @Override
            public void onItemRangeInserted(ObservableList<CourseResourcesBeanNew.DataBean> dataBeans,
                                            int i, int i1) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<CourseResourcesBeanNew.DataBean> dataBeans,
                                         int i, int i1, int i2) {
                // i2 is the moved item count, so only a move of a single item maps onto
                // notifyItemMoved(from, to).
                if (i2 == 1) {
                    mAdapter.notifyItemMoved(i, i1);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemRangeRemoved(ObservableList<CourseResourcesBeanNew.DataBean> dataBeans,
                                           int i, int i1) {
                mAdapter.notifyItemRangeRemoved(i, i1);
            }
        });

        // The first load runs here directly, alongside the autoRefresh call above.
        getUserInfos();
        loadDataOld();

    }

    /**
     * Sends the stored user id; every reply goes to mView.onRequestSucess before its code is
     * checked, and only code 200 saves the new vipType, updates the field and rebinds the list.
     */
    public void getUserInfos() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance(activity).getString("u_id", ""));
        addSubscription(mApiService.getUserInfo(map), new Observer<BaseBean<PersonalInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<PersonalInfoBean> response) {
                mView.onRequestSucess(response);
                switch (response.getCode()) {
                    case 200:
                        // The value is persisted so that the next initData starts from it instead
                        // of 0.
                        SPUtils.getInstance(activity).saveInt("vipType", response.getData().getVipType());
                        vipType = response.getData().getVipType();
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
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

    /**
     * Builds a JSON body from the cached UserInfoBean stored under "user_" plus the user id, with
     * a null openId sent as an empty string; any exception while building the body is printed and
     * no request is sent.
     */
    private void getMsnOrder() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openId", SPUtils.getInstance(activity).getUserInfo("user_" + SPUtils.getInstance(activity).getString("u_id", ""), UserInfoBean.class).getOpenId() == null ? "" : SPUtils.getInstance(activity).getUserInfo("user_" + SPUtils.getInstance(activity).getString("u_id", ""), UserInfoBean.class).getOpenId());
            jsonObject.put("mobile", SPUtils.getInstance(activity).getUserInfo("user_" + SPUtils.getInstance(activity).getString("u_id", ""), UserInfoBean.class).getMobile());
            jsonObject.put("userId", SPUtils.getInstance(activity).getUserInfo("user_" + SPUtils.getInstance(activity).getString("u_id", ""), UserInfoBean.class).getUserId());

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            addSubscription(mApiService.getMsnorderKecheng(body), new Observer<BaseBean<UserPermissionBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<UserPermissionBean> response) {
                    switch (response.getCode()) {
                        case 200:
                            try {
                                // On code 200, the message "未找到订单数据" means orderType 0, and any
                                // other message uses perCode parsed as an int; either value is
                                // saved under "orderType_kecheng" and pushed to the adapter.
                                if (response.getMessage().equalsIgnoreCase("未找到订单数据")) {
                                    SPUtils.getInstance(activity).saveInt("orderType_kecheng", 0);
                                    orderType = 0;
                                } else {
                                    orderType = Integer.parseInt(response.getData().getPerCode());
                                    SPUtils.getInstance(activity).saveInt("orderType_kecheng", Integer.parseInt(response.getData().getPerCode()));
                                }
                                mAdapter.updateOrderType(orderType);
                            } catch (Exception e) {
                                SPUtils.getInstance(activity).saveInt("orderType_kecheng", 0);
                                orderType = 0;
                                mAdapter.updateOrderType(orderType);
                                e.printStackTrace();
                            }

                            break;
                        default:
                            break;
                    }

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads page one for this tab, with the tab title as keyTag and msnType "1", and on code 200
     * replaces list2 with the reply.
     */
    public void loadDataOld() {
        try {
            page = 1;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hotType", "");
            jsonObject.put("keyTag", mTitle);
            jsonObject.put("msnType", "1");
            jsonObject.put("orderBy", "");
            jsonObject.put("page", page);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            addSubscription(mApiService.getMcnCourseOld(body), new Observer<BaseBean<HotResourcesBean>>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<HotResourcesBean> response) {
                    try {
                        // The refresh animation is stopped before the code is checked, so a
                        // non-200 reply also ends it and leaves list2 unchanged.
                        refreshLayout.finishRefresh();
                        switch (response.getCode()) {
                            case 200:
                                list2.clear();
                                List<HotResourcesBean.ListDataBean> data = response.getData().getListData();
                                if (data.size() > 0) {
                                    // Only the last item is flagged as the end; for a 10-item
                                    // reply, index 9 gets end=true.
                                    data.get(data.size() - 1).setEnd(true);
                                }
                                list2.addAll(data);
                                // Marking page as -1 here makes the next loadMore stop at once
                                // instead of requesting page 2.
                                if (!response.getData().isHasNextPage()) {
                                    page = -1;
                                }


                                mAdapter.notifyDataSetChanged();

                                //无数据时显示空视图
                                if (list2.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                }

                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // An exception thrown while handling the reply, such as null data, still
                        // stops the refresh spinner.
                        refreshLayout.finishRefresh();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable t) {

                    refreshLayout.finishRefresh();
                    t.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the course list for this tab into list rather than list2, using a reply type that is
     * not wrapped in BaseBean; the adapter is rebound both on a 200 reply and on completion.
     */
    public void loadData() {
        try {
            page = 1;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keyTag", mTitle);
            jsonObject.put("msnType", "1");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            addSubscription(mApiService.getMcnHallsCourse(body), new Observer<CourseResourcesBeanNew>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CourseResourcesBeanNew response) {
                    try {
                        refreshLayout.finishRefresh();
                        switch (response.getCode()) {
                            case 200:
                                list.clear();
                                List<CourseResourcesBeanNew.DataBean> data = response.getData();
                                list.addAll(data);

                                mAdapter.notifyDataSetChanged();

                                //无数据时显示空视图
                                if (list.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                }

                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        refreshLayout.finishRefresh();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable t) {

                    refreshLayout.finishRefresh();
                    t.printStackTrace();
                }

                @Override
                public void onComplete() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the next page and appends it to list2, moving the end flag from the old last item
     * to the new one.
     */
    public void loadMore() {
        try {
            if (page == -1) {
                // The load-more animation must still be finished before returning, otherwise the
                // footer keeps spinning.
                refreshLayout.finishLoadMore();
                return;
            }
            // page is advanced before the request is sent, so it already holds the requested page
            // number when the reply arrives.
            page++;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hotType", "");
            jsonObject.put("keyTag", mTitle);
            jsonObject.put("msnType", "1");
            jsonObject.put("orderBy", "");
            jsonObject.put("page", page);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            addSubscription(mApiService.getMcnCourseOld(body), new Observer<BaseBean<HotResourcesBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<HotResourcesBean> response) {
                    refreshLayout.finishLoadMore();
                    switch (response.getCode()) {
                        case 200:
                            List<HotResourcesBean.ListDataBean> data = response.getData().getListData();

                            // With 10 items loaded and a 10-item page 2, index 9 loses its end
                            // flag and is rebound, and the new overall index 19 gains it; an empty
                            // page leaves the flag where it was.
                            if (data.size() > 0 && list2.size() > 0) {
                                list2.get(list2.size() - 1).setEnd(false);
                                mAdapter.notifyItemChanged(list2.size() - 1);
                                data.get(data.size() - 1).setEnd(true);
                            }


                            list2.addAll(data);
                            if (!response.getData().isHasNextPage()) {
                                // Shows the footer's no-more-data state, and page -1
                                // short-circuits any further loadMore call.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                page = -1;
                            }


                            mAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }

                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches share data for a resource for the stored user; on code 200 it opens the share dialog
     * with title, memo, image and URL, and errors are ignored.
     */
    public void getShareUrl(String mineType, String resourceId) {
        addSubscription(mApiService.getShareData(resourceId, mineType, SPUtils.getInstance(activity).getString("u_id", "")), new Observer<BaseBean<ShareBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ShareBean> response) {
                switch (response.getCode()) {
                    case 200:
                        ShareUtils.showShareDialog(activity, response.getData().getTitle(), response.getData().getMemo(), response.getData().getImgUrl(), response.getData().getShareUrl());
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Scrolls the list smoothly so that adapter position n is reached; a target equal to a section
     * boundary that list has not reached yet is skipped.
     */
    protected void smoothMoveToPosition(int n) {
        if (n == firstSize && list.size() < firstSize) {
            return;
        }

        if (n == (firstSize + secondSize) && list.size() < (firstSize + secondSize)) {
            return;
        }

        if (n == (firstSize + secondSize + thirdSize) && list.size() < (firstSize + secondSize + thirdSize)) {
            return;
        }

        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView
                .getChildAt(recyclerView.getChildCount() - 1));
        // With items 5 to 12 visible, n=3 uses smoothScrollToPosition, n=8 scrolls by the top of
        // child 3 so the item lands at the top, and n=20 scrolls down and records 20 as
        // mToPosition.
        if (n < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            recyclerView.smoothScrollToPosition(n);

        } else if (n <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之前 (滑入屏幕的情况)，
            int i = n - firstItem;
            // The child index must refer to a currently attached child, otherwise getChildAt would
            // return null.
            if (0 <= i && i < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(i).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则执行这个逻辑分支
            recyclerView.smoothScrollToPosition(n);
            // 设置目标项索引
            mToPosition = n;
            // 标记为可滚动
            mShouldScroll = true;
        }
    }


}
