/*
 * Runs one hot-content list screen. It wires a RecyclerView, HotAdapterNew and a
 * SmartRefreshLayout, fetches pages of HotNewBean items from the API and switches to the no-data
 * view when the list is empty. initViewData must run first, because the other methods use the
 * activity, views and adapter it stores. A refresh calls getUserInfos and then loadData, which
 * resets page to 1 and replaces the list; loadMore increments page and appends, guarded by the
 * next-page flag from the last response. Item clicks are debounced and checked against the cached
 * vipType, then routed to an HTML page or video detail, while share clicks go through getShareUrl.
 */
package yifan.xiaohongyi.com.activity.hot;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.bean.HotNewBean;
import yifan.xiaohongyi.com.bean.HotResourcesAllBeanNew;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.bean.UserPermissionBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ShareUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Network calls go through mApiService and addSubscription, and results reach mView; none of these
 * is declared in this class, so they come from BasePresenter.
 */
public class HotFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent with each list request. loadData sets it to 1 and loadMore increments it
     * before sending, so it holds the last page requested, not the last page received.
     */
    private int page = 1;
    /**
     * Only switchTitle and updateHotType change it. A title that switchTitle doesn't match keeps
     * the current value, which starts at 0.
     */
    private int hotType = 0; //（0：首页，1：每日热点，2：每周热点，3:热门道具，4：热门音乐，5：热门话题）
    /**
     * Date range code sent as searchDate. It starts from initViewData's defaultDateType and
     * changes through updateSearchDate, using the codes 1 to 5 documented there.
     */
    private int searchDate = 1;
    /**
     * The adapter gets this same list instance, and click positions index into it. Every change to
     * it is followed by a notifyDataSetChanged call on the adapter.
     */
    private ObservableList<HotNewBean.ListDataBean> list = new ObservableArrayList<>();
    private HotAdapterNew hotAdapternew;
    private RecyclerView mRecyclerView;
    private Activity mActivity;
    /**
     * Formatted once in initViewData as yyyy-MM-dd HH:mm and passed to the adapter; later reloads
     * don't update it.
     */
    private String showTime;
    private LinearLayout noDataView;
    /**
     * 0:非会员
     * 1:普通会员
     * 2。蓝钻会员
     * 3.蓝钻直通
     * 4.高级蓝钻
     * 5.年度称号
     * 6.自定义会员组
     */
    private int vipType;
    /**
     * 0:无订单
     * 1：签约订单
     * 2：带货订单
     */
    private int orderType = 0;//0:无订单 1：签约订单 2：带货订单
    /**
     * Copied from hasNextPage of the last code-200 response, and false until one arrives. Until
     * then, loadMore only stops the footer and shows the no-more toast.
     */
    private boolean isHasNextPage;

    public HotFragmentPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    /**
     * Tab title given to initViewData. switchTitle maps it to hotType, and it is also passed to
     * the adapter.
     */
    private String mTitle;

    //各种热点的条目
    private int firstSize = 0;
    /**
     * Together with firstSize, these counts are set only by updatePageSize. smoothMoveToPosition
     * uses their running sums as section start positions.
     */
    private int secondSize = 0;
    private int thirdSize = 0;
    private int fourSize = 0;
    private int fiveSize = 0;
    private int sixSize = 0;

    private int randomSize = 7;
    private int dayRandomSize = 1;

    private Calendar calendar;
    /**
     * Time of the last accepted item click. With TIME_INTERVAL it drops clicks that come within
     * one second of the previous accepted click.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;

    /**
     * Binds the views, builds the adapter over the shared list and starts the first load. Call it
     * once, before any other method, because every request callback uses the views and adapter
     * stored here.
     */
    public void initViewData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, String title,
                             LinearLayout noDataView, int defaultDateType) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        mRefreshLayout = refreshLayout;
        mTitle = title;
        searchDate = defaultDateType;
        this.noDataView = noDataView;
        // Must come after mTitle is assigned, because switchTitle reads mTitle to pick hotType.
        switchTitle();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        showTime = simpleDateFormat.format(date);
        // The cached value, defaulting to 0, is used until getUserInfos returns. A user with no
        // cached type is treated as a non-member for clicks until then.
        vipType = SPUtils.getInstance(mActivity).getInt("vipType", 0);
        mRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity,
                RecyclerView.VERTICAL, false));
        hotAdapternew = new HotAdapterNew(mActivity, list, 0, vipType, mTitle, showTime);
        // Stable ids let RecyclerView match items by getItemId across the full
        // notifyDataSetChanged calls made after each load.
        hotAdapternew.setHasStableIds(true);
        mRecyclerView.setAdapter(hotAdapternew);
        hotAdapternew.setOnItemClickListener(new HotAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                long mCurrentClickTime = System.currentTimeMillis();
                // Example: after a click accepted at time t, a click at t+700 ms gives 700, which
                // is not above 1000, so it is ignored and mLastClickTime stays t. A click at
                // t+1200 ms is accepted.
                if (mCurrentClickTime - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = mCurrentClickTime;
                    // Any vipType above 0 may play, whatever the member level. 0 shows the
                    // purchase dialog instead.
                    if (vipType > 0) {
                        // The adapter position indexes the shared list, and the item's content
                        // type chooses the route.
                        navigationToPlay(list.get(position).getContentType(), position);
                    } else {
                        new DialogInstance().showPlayerPermissionDialog(mActivity, true,
                                "目前您暂无该视频播放权限", "请购买", "  “流量直通车”  ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog's buy button uses the WeChat open SDK to
                                        // launch the release build of a mini program.
                                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        // 普通会员购买号
                                        req.userName = "YOUR_MINI_PROGRAM_ID";
                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                        api.sendReq(req);
                                    }
                                });
                    }
                }
            }
        }, new HotAdapterNew.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(View view, String videoId) {
                // Share type "3" is sent with the clicked video id. getShareUrl opens the share
                // dialog only on a code-200 reply.
                getShareUrl("3", videoId);
            }
        });
        mRefreshLayout.autoRefresh();
        // Content is disabled while refreshing or loading more, so rows can't be clicked while the
        // list is being replaced or appended.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setDisableContentWhenLoading(true);
        // A pull-to-refresh re-reads the user role, so a changed vipType applies to later clicks,
        // then reloads page 1.
        mRefreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getUserInfos();//获取角色信息
            loadData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            loadMore();
        });
        // These direct calls request the first screen whether or not the refresh listener fires
        // for the autoRefresh above.
        getUserInfos();
        loadData();
    }

    /**
     * 选择第几个
     *
     * @param postion
     */
    public void selectPosition(int postion) {
        // Re-reads the role and reloads page 1 for the current hotType and searchDate.
        getUserInfos();//获取角色信息
        loadData();
    }

    /**
     * Fetches the profile for the cached u_id. Only code 200 stores the new vipType, both in
     * SPUtils and in the field, and then rebinds the rows. Other codes change nothing here.
     */
    public void getUserInfos() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.getInstance(mActivity).getString("u_id", ""));
        addSubscription(mApiService.getUserInfo(params), new Observer<BaseBean<PersonalInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<PersonalInfoBean> resultData) {
                // Forwarded before the code is checked, so the view also receives responses with
                // failure codes.
                mView.onRequestSucess(resultData);
                switch (resultData.getCode()) {
                    case 200: {
                        SPUtils.getInstance(mActivity).saveInt("vipType", resultData.getData().getVipType());
                        vipType = resultData.getData().getVipType();
                        hotAdapternew.notifyDataSetChanged();
                        break;
                    }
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
     * 获取订单号
     */
    private void getMsnOrder() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openId", SPUtils.getInstance(mActivity).getUserInfo("user_" +
                    SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class)
                    .getOpenId() == null ? "" : SPUtils.getInstance(mActivity).getUserInfo("user_" +
                    SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class)
                    .getOpenId());
            jsonObject.put("mobile", SPUtils.getInstance(mActivity).getUserInfo("user_" +
                    SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class)
                    .getMobile());
            jsonObject.put("userId", SPUtils.getInstance(mActivity).getUserInfo("user_" +
                    SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class)
                    .getUserId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                    jsonObject.toString());
            addSubscription(mApiService.getMsnOrder(requestBody), new Observer<BaseBean<UserPermissionBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<UserPermissionBean> mUserPermissionBeanBaseBean) {
                    switch (mUserPermissionBeanBaseBean.getCode()) {
                        case 200: {
                            try {
                                if (mUserPermissionBeanBaseBean.getMessage().equalsIgnoreCase("未找到订单数据")) {
                                    SPUtils.getInstance(mActivity).saveInt("orderType", 0);
                                    orderType = 0;
                                } else {
                                    SPUtils.getInstance(mActivity).saveInt("orderType",
                                            Integer.parseInt(mUserPermissionBeanBaseBean.getData().getPerCode()));
                                    orderType = Integer.parseInt(mUserPermissionBeanBaseBean.getData().getPerCode());
                                }
                                hotAdapternew.updateOrderType(orderType);
                            } catch (Exception e) {
                                SPUtils.getInstance(mActivity).saveInt("orderType",
                                        0);
                                orderType = 0;
                                hotAdapternew.updateOrderType(orderType);
                                e.printStackTrace();
                            }

                            break;
                        }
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

    private void getRandom(int randomNum, List<Integer> totalList, List<Integer> list,
                           List<HotResourcesAllBeanNew.DataBean> data) {
        if ((totalList.size() - 1) < 0)
            return;

        int end;
        if (randomNum > data.size()) {
            end = data.size();
        } else {
            end = randomNum;
        }
        while (list.size() <= end) {
            int random = (int) (Math.random() * totalList.size() - 1);
            if (totalList.size() < random) {
                break;
            }
            int temps = totalList.get(random);
            boolean flag = false;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j) == temps) {
                    flag = true;
                }
            }
            if (!flag) {
                if (list.size() > end) {
                    return;
                } else {
                    list.add(temps);
                    totalList.remove(random);
                }
            }
            if ((totalList.size() - 1) < 0) {
                break;
            }
        }
    }

    /**
     * Content type 0 opens the item's videoUrl as an HTML page and does nothing when that URL is
     * null. Every other type opens video detail by item id, with 0 as the last argument.
     */
    private void navigationToPlay(int type, int position) {
        // 根据类型跳转活动还是视频播放页面
        if (type == 0) {
            if (list.get(position).getVideoUrl() != null) {
                NavigationUtils.navigationToHtml(mActivity, list.get(position).getVideoUrl());
            }
        } else {
            NavigationUtils.navigationToVideoDetail(mActivity, list.get(position).getId(), 0);
        }
    }

    /**
     * Maps the three tab titles that HotPresenter creates to hotType 4, 3 and 5. A switch on a
     * String throws NullPointerException for null, so mTitle must be set first.
     */
    private void switchTitle() {
        switch (mTitle) {
            case "热门音乐":
                hotType = 4;
                break;
            case "热门道具":
                hotType = 3;
                break;
            case "热门话题":
                hotType = 5;
                break;
            default:
                break;
        }
    }

    /**
     * 热点时间 1：今日 2：本周 3：本月 4：三月 5：半年
     *
     * @param searchDate
     */
    public void updateSearchDate(int searchDate) {
        // Stores the range and reloads page 1, replacing the list. Unlike a pull-to-refresh, it
        // does not re-read user info.
        this.searchDate = searchDate;
        page = 1;
        loadData();
    }

    public void updateHotType(int hotTypeNew) {
        // Only stores the type. Nothing is requested until loadData runs through a refresh,
        // selectPosition or updateSearchDate.
        hotType = hotTypeNew;
    }

    /**
     * Requests page 1 for the current hotType and searchDate, with msnType fixed at "0". On code
     * 200 the list is replaced, not appended, and the next-page flag comes from the response;
     * other codes leave the list and flag as they were.
     */
    private void loadData() {
        try {
            page = 1;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hotType", hotType);//（0：首页，1：每日热点，2：每周热点，3:热门道具，4：热门音乐，5：热门话题）
            jsonObject.put("msnType", "0");
            jsonObject.put("searchDate", searchDate);//热点时间（1、2、3、4、5）（ 今日、本周、本月、三月、半年）
            jsonObject.put("page", page);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                    jsonObject.toString());
            addSubscription(mApiService.getMcnHallsNew(requestBody), new Observer<BaseBean<HotNewBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<HotNewBean> mMcnHallsBeanBaseBean) {
                    try {
                        // Called first, so the refresh header stops for every code and even if
                        // handling the body throws below.
                        mRefreshLayout.finishRefresh();
                        switch (mMcnHallsBeanBaseBean.getCode()) {
                            case 200: {
                                // Clearing before adding makes a refresh show only page 1, even
                                // after several pages were appended by loadMore.
                                list.clear();
                                list.addAll(mMcnHallsBeanBaseBean.getData().getListData());
                                hotAdapternew.notifyDataSetChanged();
                                // An empty page 1 hides the RecyclerView and shows noDataView; any
                                // items swap them back.
                                if (list.size() == 0) {
                                    mRecyclerView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                }
                                if (mMcnHallsBeanBaseBean.getData().isHasNextPage()) {
                                    isHasNextPage = true;
                                } else {
                                    isHasNextPage = false;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // Handling errors, such as missing data in the body, are printed and the
                        // header is finished again; the list isn't notified here.
                        mRefreshLayout.finishRefresh();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On a network or parse failure the old items stay and no message is shown;
                    // only the header is stopped.
                    mRefreshLayout.finishRefresh();
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadMore() {
        // With no next page, the footer is stopped and a toast is shown, and no request is sent.
        if (!isHasNextPage) {
            mRefreshLayout.finishLoadMore();
            ToastUtil.toastShort("没有更多数据了~");
            return;
        }
        try {
            // Incremented before the request, so with pages 1 and 2 loaded the next call sends 3.
            page++;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hotType", hotType);
            jsonObject.put("msnType", "0");
            jsonObject.put("searchDate", searchDate);
            jsonObject.put("page", page);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                    jsonObject.toString());
            addSubscription(mApiService.getMcnHallsNew(requestBody), new Observer<BaseBean<HotNewBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<HotNewBean> mMcnHallsBeanBaseBean) {
                    mRefreshLayout.finishLoadMore();
                    switch (mMcnHallsBeanBaseBean.getCode()) {
                        case 200: {
                            // Appends to the current list. The load-more footer is stopped for
                            // every response code and on error.
                            list.addAll(mMcnHallsBeanBaseBean.getData().getListData());
                            hotAdapternew.notifyDataSetChanged();
                            // The list can only be empty here if it was empty before and this page
                            // brought no items.
                            if (list.size() == 0) {
                                mRecyclerView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                            }
                            if (mMcnHallsBeanBaseBean.getData().isHasNextPage()) {
                                isHasNextPage = true;
                            } else {
                                isHasNextPage = false;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mRefreshLayout.finishLoadMore();
                    // Unlike loadData's error path, a failed load-more tells the user with a
                    // network-error toast.
                    ToastUtil.toastShort("网络异常，请稍后重试");
                    e.printStackTrace();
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
     * 根据点击的条目设置悬浮按钮点击时跳转的位置
     *
     * @param firstSize
     * @param secondSize
     * @param thirdSize
     * @param fourSize
     * @param fiveSize
     * @param sixSize
     */
    void updatePageSize(int firstSize, int secondSize, int thirdSize, int fourSize, int
            fiveSize, int sixSize) {
        // Example: sizes 3, 5 and 2 put section starts at 0, 3, 8 and 10, the running sums that
        // smoothMoveToPosition compares with its target.
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourSize = fourSize;
        this.fiveSize = fiveSize;
        this.sixSize = sixSize;
    }

    /**
     * Requests share data for contentId with the given type and the cached u_id. On code 200 it
     * opens the share dialog with title, memo, image URL and share URL, in that order. Other codes
     * and errors end silently.
     */
    public void getShareUrl(String type, String contentId) {
        addSubscription(mApiService.getShareData(contentId, type, SPUtils.getInstance
                (mActivity).getString("u_id", "")), new Observer<BaseBean<ShareBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<ShareBean> shareBeanBaseBean) {
                switch (shareBeanBaseBean.getCode()) {
                    case 200: {

                        LogUtils.e("lee", shareBeanBaseBean.getData().getTitle());
                        LogUtils.e("lee", shareBeanBaseBean.getData().getMemo());
                        LogUtils.e("lee_shareUrl", shareBeanBaseBean.getData().getShareUrl());
                        LogUtils.e("lee_shareImgUrl", shareBeanBaseBean.getData().getImgUrl());
                        ShareUtils.showShareDialog(mActivity, shareBeanBaseBean.getData()
                                        .getTitle(),
                                shareBeanBaseBean.getData().getMemo(), shareBeanBaseBean.getData
                                        ().getImgUrl(),
                                shareBeanBaseBean.getData().getShareUrl());
                        break;
                    }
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

    //标记需要滚动
    private boolean mShouldScroll;
    //在点击目标的位置
    private int mToPosition;

    /**
     * 滑动指定对象到recyclerview第一项
     *
     * @param n 要滑动的对象
     */
    protected void smoothMoveToPosition(int n) {
        // Each guard returns when n equals a section start (a running sum of firstSize to
        // fiveSize) and the list doesn't yet hold that many items. Example: firstSize 4,
        // secondSize 6 and 7 items loaded, so n 10 returns. A target that isn't a section start
        // passes every guard.
        if (n == firstSize && list.size() < firstSize) {
            return;
        }
        if (n == firstSize + secondSize && list.size() < firstSize + secondSize) {
            return;
        }
        if (n == firstSize + secondSize + thirdSize && list.size() < firstSize + secondSize + thirdSize) {
            return;
        }
        if (n == firstSize + secondSize + thirdSize + fourSize && list.size() < firstSize + secondSize + thirdSize + fourSize) {
            return;
        }
        if (n == firstSize + secondSize + thirdSize + fourSize + fiveSize && list.size() < firstSize + secondSize + thirdSize + fourSize + fiveSize) {
            return;
        }
        // The layout positions of the first and last attached child views decide which of the
        // three scroll paths below is used.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (n < firstItem) {
            //点击位置在当前屏布局上第一个之前
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //点击位置在当前布局中
            int movePosition = n - firstItem;
            // Keeps getChildAt inside the attached range, so a stale layout position can't lead to
            // a null child.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //点击位置在当前屏幕显示item后边
            mRecyclerView.smoothScrollToPosition(n);
            // A target past the last visible child isn't aligned by an offset here. The target is
            // recorded in mShouldScroll and mToPosition instead.
            mShouldScroll = true;
            mToPosition = n;
        }
    }
}
