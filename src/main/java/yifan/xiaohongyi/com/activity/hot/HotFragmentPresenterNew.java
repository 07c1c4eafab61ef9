/*
 * Builds a sectioned list of hot items from one server response. From each of 24 rows it picks a
 * few random items and stores the picked indices in preferences, so the same items come back until
 * a later hour or a change in a row's size. initViewData wires the RecyclerView, refresh layout,
 * adapter callbacks and bus listener, then loadAllData fetches the user's order level and the list
 * together. The six section counters (firstSize to sixSize) are shared by the scroll listener,
 * which posts the section holding the last visible item on the RxBus, and by smoothMoveToPosition,
 * which brings a section start to the top. initViewData must run before anything else, because
 * every other method uses the activity and views it stores.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.bean.HotResourcesAllBean;
import yifan.xiaohongyi.com.bean.IntegerListBean;
import yifan.xiaohongyi.com.bean.RandomIntegerBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.bean.UserPermissionBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.RxBus;
import yifan.xiaohongyi.com.utils.ShareUtils;

/**
 * Requests go through mApiService and addSubscription, which this class inherits from
 * BasePresenter rather than declaring.
 */
public class HotFragmentPresenterNew extends BasePresenter<CallBackListener<BaseBean>> {
    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * 上次点击时间
     */
    private long mLastClickTime;
    /**
     * Permission level from the user's order, first read from preferences and then replaced by
     * getMsnOrder; item taps compare it with the item's level.
     */
    private int orderType;
    /**
     * Refresh header and footer; loadData closes the refresh on both success and error.
     */
    SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Items in display order, section after section; the change callback in initViewData turns
     * every edit into an adapter notification.
     */
    private ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> list = new ObservableArrayList<>();

    private Activity mActivity;

    /**
     * Reset to 1 by each loadData; loadMore never advances it.
     */
    private int page = 1;
    private String mTitle;
    /**
     * Set by switchTitle from the title text; a title outside the six cases leaves it at 0.
     */
    private int hotType = 0;
    private HotAdapterNew hotAdapternew;
    /**
     * Item counts of the six consecutive sections in list. Section k starts at the sum of the
     * counts before it: with firstSize 5 and secondSize 4, the third section starts at position 9.
     */
    private int firstSize = 0;
    private int secondSize = 0;
    private int thirdSize = 0;
    private int fourSize = 0;
    private int fiveSize = 0;
    private int sixSize = 0;

    //当前一行数据个数
    private int zero_zero_size;
    private int zero_one_size;
    private int zero_two_size;
    private int zero_three_size;
    private int one_zero_size;
    private int one_one_size;
    private int one_two_size;
    private int one_three_size;
    private int two_zero_size;
    private int two_one_size;
    private int two_two_size;
    private int two_three_size;
    private int three_zero_size;
    private int three_one_size;
    private int three_two_size;
    private int three_three_size;
    private int four_zero_size;
    private int four_one_size;
    private int four_two_size;
    private int four_three_size;
    private int five_zero_size;
    private int five_one_size;
    private int five_two_size;
    private int five_three_size;

    public HotFragmentPresenterNew(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    /**
     * Set to the current time on every successful load; addRandomData reads its hour to decide
     * whether stored picks are still valid.
     */
    private Calendar calendar;

    /**
     * The title must not be null, because switchTitle switches on it and a switch on a null String
     * throws.
     */
    public void initViewData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, final String title) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        mRefreshLayout = refreshLayout;
        mTitle = title;
        switchTitle();
        // Cached level from the last getMsnOrder, so taps can be checked before the new order
        // answer arrives.
        orderType = SPUtils.getInstance(mActivity).getInt("orderType", 0);
        // Read once and captured by the click listener, so a later change to the stored VIP type
        // is not seen until initViewData runs again.
        final int vipType = SPUtils.getInstance(mActivity).getInt("vipType", 0);
        mRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        hotAdapternew.setHasStableIds(true);
        mRecyclerView.setAdapter(hotAdapternew);
        // A finger going down on the list turns on section reporting. Returning false lets the
        // RecyclerView still handle the touch itself.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                return false;
            }
        });
        // A bus message with tag 14 turns section reporting off, so scrolls that begin after it
        // post nothing until the next touch.
        RxBus.getRxBus().toEvent(RxBus.Message.class).subscribe(new Observer<RxBus.Message>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxBus.Message message) {
                if (message.getTag() == 14) {
                    isRecyclerScroll = false;
                }
            }
        });
        // Section reporting: each scroll state change posts tag 2 with the index (0 to 5) of the
        // section that holds the last visible item.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a long jump: once the first smooth scroll has stopped, the target
                // is on screen, and calling again scrolls it up to the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
                if (!isRecyclerScroll) {
                    return;
                }

                // Position of the bottom visible child. Example with firstSize 5 and secondSize 4:
                // position 3 posts 0, position 6 posts 1, and position 9 falls past both, into
                // section 2 if thirdSize is above 0.
                int lastInScreen = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
                // A position past all six sections matches no branch and posts nothing.
                if (lastInScreen <= firstSize - 1) {
                    RxBus.getRxBus().post(2, 0);
                } else if (lastInScreen > firstSize - 1 && lastInScreen < firstSize + secondSize) {
                    RxBus.getRxBus().post(2, 1);
                } else if (lastInScreen > (firstSize + secondSize) - 1 && lastInScreen < firstSize + secondSize + thirdSize) {
                    RxBus.getRxBus().post(2, 2);
                } else if (lastInScreen > (firstSize + secondSize + thirdSize) - 1 && lastInScreen < firstSize + secondSize + thirdSize + fourSize) {
                    RxBus.getRxBus().post(2, 3);
                } else if (lastInScreen > (firstSize + secondSize + thirdSize + fourSize) - 1 && lastInScreen < firstSize + secondSize + thirdSize + fourSize + fiveSize) {
                    RxBus.getRxBus().post(2, 4);
                } else if (lastInScreen > (firstSize + secondSize + thirdSize + fourSize + fiveSize) - 1 && lastInScreen < firstSize + secondSize + thirdSize + fourSize + fiveSize + sixSize) {
                    RxBus.getRxBus().post(2, 5);
                }
            }
        });
        // Taps less than TIME_INTERVAL after the last handled tap are dropped, and only a handled
        // tap moves mLastClickTime forward.
        hotAdapternew.setOnItemClickListener(new HotAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(int currentPosition, int itemLevel) {

                long currentClickTime = System.currentTimeMillis();
                //大于1000毫秒，才处理点击
                if (currentClickTime - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = currentClickTime;
                    String title = "";
                    String content = "";
                    String btnText = "";
                    // Dialog texts for the item levels; any other level keeps all three texts
                    // empty.
                    if (itemLevel == 1) {
                        title = "  “流量直通车”  ";
                        content = "目前您暂无该视频播放权限";
                        btnText = "请购买";
                    } else if (itemLevel == 2) {
                        title = "  “699”  ";
                        content = "目前您已购买暂无该视频播放权限";
                        btnText = "请升级至";
                    } else if (itemLevel == 3) {
                        title = "  “999”  ";
                        content = "目前您已购买暂无该视频播放权限";
                        btnText = "请升级至";
                    }
                    // A VIP type above 1 skips the level check entirely.
                    if (vipType > 1) {
                        navigationToPlay(list.get(currentPosition).getContentType(), currentPosition);
                    } else {
                        // Plays only when the order level reaches the item's level. Example:
                        // orderType 1 and itemLevel 2 shows the upgrade dialog instead.
                        if (orderType < itemLevel) {
                            DialogInstance dialogInstance = new DialogInstance();
                            DialogInstance.showPlayerPermissionDialog(mActivity, true, content, btnText, title, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog button opens a WeChat mini program in its release
                                    // build through the WeChat open SDK.
                                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");

                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ID";
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                    api.sendReq(req);
                                }
                            });
                        } else {
                            navigationToPlay(list.get(currentPosition).getContentType(), currentPosition);
                        }
                    }
                }
            }

        }, new HotAdapterNew.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(View view, String id) {
                // Asks the share endpoint with object type "3" and the item's id.
                getShareUrl("3", id);
            }
        });

        // Content is not touchable while a refresh or load-more runs. Pull-to-refresh runs
        // loadAllData, and load-more only closes the footer.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setDisableContentWhenLoading(true);
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            loadAllData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadMore();
        });

        // Forwards list edits to the adapter. A move of several items falls back to a full
        // refresh, because notifyItemMoved moves one item.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans>>() {
            @Override
            public void onChanged(ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> sender) {
                hotAdapternew.notifyDataSetChanged();

            }

            @Override
            public void onItemRangeChanged(ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> sender, int positionStart, int itemCount) {
                hotAdapternew.notifyItemRangeChanged(positionStart, itemCount);

            }

            @Override
            public void onItemRangeInserted(ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> sender, int positionStart, int itemCount) {
                hotAdapternew.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> sender, int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    hotAdapternew.notifyItemMoved(fromPosition, toPosition);
                } else {
                    hotAdapternew.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemRangeRemoved(ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> sender, int positionStart, int itemCount) {
                hotAdapternew.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

        // Starts the first load directly, fetching the order level and the list at the same time.
        loadAllData();

    }

    /**
     * 查询用户订单对应的权限等级
     */
    private void getMsnOrder() {
        // The stored user is found under "user_" plus the saved u_id; a null openId is sent as an
        // empty string.
        try {
            JSONObject object = new JSONObject();
            object.put("openId", null == SPUtils.getInstance(mActivity).getUserInfo("user_" + SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class).getOpenId() ? "" : SPUtils.getInstance(mActivity).getUserInfo("user_" + SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class).getOpenId());
            object.put("mobile", SPUtils.getInstance(mActivity).getUserInfo("user_" + SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class).getMobile());
            object.put("userId", SPUtils.getInstance(mActivity).getUserInfo("user_" + SPUtils.getInstance(mActivity).getString("u_id", ""), UserInfoBean.class).getUserId());

            // If reading the stored user or building the JSON throws, the outer catch prints it
            // and no request is sent.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            addSubscription(mApiService.getMsnOrder(body), new io.reactivex.Observer<BaseBean<UserPermissionBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseBean<UserPermissionBean> baseBean) {
                    // Non-200 answers leave orderType and the stored value as they are.
                    if (baseBean.getCode() != 200) {
                        return;
                    }
                    try {
                        // The no-order message means level 0.
                        if (baseBean.getMessage().equalsIgnoreCase("未找到订单数据")) {
                            SPUtils.getInstance(mActivity).saveInt("orderType", 0);
                            orderType = 0;
                        } else {
                            // perCode must be a number. A null data object or a text that is not a
                            // number throws, and the catch below resets the level to 0.
                            SPUtils.getInstance(mActivity).saveInt("orderType", Integer.parseInt(baseBean.getData().getPerCode()));
                            orderType = Integer.parseInt(baseBean.getData().getPerCode());
                        }
                        hotAdapternew.updateOrderType(orderType);
                    } catch (Exception e) {
                        SPUtils.getInstance(mActivity).saveInt("orderType", 0);
                        orderType = 0;
                        hotAdapternew.updateOrderType(orderType);
                        e.printStackTrace();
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
     * 从listAll中随机取出不重复的下标放入listRandom
     */
    private void getRandom(int width, List<Integer> listAll, List<Integer> listRandom, List<HotResourcesAllBean.DataBean.DataListBean.DataBeans> size) {
        // Empty pool: nothing is picked.
        if (listAll.size() - 1 < 0) {
            return;
        }
        // The count is capped by the number of items. The loop below runs while the pick count is
        // at most width, so it picks up to width + 1 indices: 5 from a pool of 10 with width 4,
        // and all 3 from a pool of 3.
        if (width > size.size()) {
            width = size.size();
        }
        while (listRandom.size() <= width) {
            // Truncation toward zero gives indices 0 to size-2, and 0 when one index remains.
            // Example with a pool of 5: 5 × 0.9 − 1 = 3.5 gives 3.
            int index = (int) ((Math.random() * (listAll.size())) - 1);
            if (listAll.size() < index) {
                break;
            }
            // Each chosen index is removed from listAll below, so later picks never repeat it, and
            // what is left in listAll is the unpicked indices.
            int rn = listAll.get(index);
            boolean flag = true;
            for (int i = 0; i < listRandom.size(); i++) {
                if (listRandom.get(i) == rn) {
                    flag = false;
                }
            }     //如果rn已在listRandom中，则不再添加
            if (flag) {
                if (listRandom.size() > width) {
                    break;
                }
                listRandom.add(rn);
                listAll.remove(index);
            }
            // Stops once the pool is empty, for rows that hold no more items than the pick count.
            if (listAll.size() - 1 < 0) {
                break;
            }
        }  //循环代表生成一个数字
    }


    /**
     * 跳转到播放页面
     * contentType 内容类型
     * position 所在列表对应的位置
     */
    private void navigationToPlay(int contentType, int position) {
        // Content type 0 opens the item's content as a web page; any other type opens the video
        // detail by id.
        if (contentType == 0) {//跳转H5
            NavigationUtils.navigationToHtml(mActivity, list.get(position).getContent());
        } else {//跳转视频播放页
            NavigationUtils.navigationToVideoDetail(mActivity, list.get(position).getId(), 0);
        }

    }

    /**
     * 加载全部数据.订单权限+列表数据
     */
    private void loadAllData() {
        // The two requests run at the same time, so the list can appear before orderType is
        // updated.
        getMsnOrder();
        loadData();
    }

    /**
     * 根据标题,切换参数
     */
    private void switchTitle() {
        // Maps the six tab titles to hotType 0 to 5.
        switch (mTitle) {
            case "语录":
                hotType = 0;
                break;
            case "特效":
                hotType = 1;
                break;
            case "翻拍":
                hotType = 2;
                break;
            case "贴纸":
                hotType = 3;
                break;
            case "音乐":
                hotType = 4;
                break;
            case "话题":
                hotType = 5;
                break;
            default:
                break;
        }
    }

    /**
     * key:本地缓存key值
     * bean:请求服务器数据
     * dataSize:所属分区序号(1-6)
     */
    private void addRandomData(String key, HotResourcesAllBean bean, int dataSize, List<HotResourcesAllBean.DataBean.DataListBean.DataBeans> sizeZero) {
        // Appends the items picked for one row to list and adds their number to the counter of
        // section dataSize (1 to 6). The picks come either from a fresh draw or from the indices
        // stored under key.
        try {
            RandomIntegerBean randomIntegerBean = SPUtils.getInstance(mActivity).getBean(key, RandomIntegerBean.class);
            int addDataSize = 0;

            // Draws again when nothing is stored, when row sizes changed, when the stored hour is
            // earlier than now, or when the stored hour is 23 and the current hour is 1 or later.
            // Example: stored 9 and now 10 gives −1 and draws again; stored 23 and now 0 keeps the
            // old picks.
            if (null == randomIntegerBean || dataIsChange || (randomIntegerBean.getCurrentHour() - calendar.get(Calendar.HOUR_OF_DAY)) <= -1 || (randomIntegerBean.getCurrentHour() == 23 && (randomIntegerBean.getCurrentHour() - 23 - calendar.get(Calendar.HOUR_OF_DAY)) <= -1)) {
                RandomIntegerBean randomIntegerBean1 = new RandomIntegerBean();
                mShouldAddCurrentDataSize = true;
                List<HotResourcesAllBean.DataBean.DataListBean.DataBeans> otherData = new ArrayList<>();
                otherData.addAll(sizeZero);
                List<Integer> listAll = new ArrayList<>();
                List<Integer> listRandom = new ArrayList<>();
                for (int i = 0; i < sizeZero.size(); i++) {
                    listAll.add(i);
                }
                // Draws up to 5 indices from this row, because getRandom's loop allows one more
                // than width.
                getRandom(4, listAll, listRandom, otherData);
                for (int i1 = 0; i1 < listRandom.size(); i1++) {
                    list.add(otherData.get(listRandom.get(i1)));
                }

                // Stores the draw with the current hour and the leftover indices, so the same
                // items show again until the rule above asks for a new draw.
                randomIntegerBean1.setDataSize(otherData.size());
                randomIntegerBean1.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                randomIntegerBean1.setOtherList(listAll);
                randomIntegerBean1.setOtherDataSize(listAll.size());
                randomIntegerBean1.setRandomList(listRandom);
                // The new bean starts from its default count, to which the number just picked is
                // added.
                randomIntegerBean1.setAddDataSize(randomIntegerBean1.getAddDataSize() + listRandom.size());
                SPUtils.getInstance(mActivity).put(key, randomIntegerBean1);
                addDataSize = listRandom.size();
            } else {

                // Reuses the stored indices against the new row. That stays in range because
                // dataIsChange forces a new draw when any row size differs from the stored sizes.
                mShouldAddCurrentDataSize = false;
                List<HotResourcesAllBean.DataBean.DataListBean.DataBeans> otherData = new ArrayList<>();
                otherData.addAll(sizeZero);
                // If an exception is thrown here, the outer catch prints it and the section
                // counter below is not increased.
                List<Integer> randomList = randomIntegerBean.getRandomList();
                for (int i1 = 0; i1 < randomList.size(); i1++) {
                    list.add(otherData.get(randomList.get(i1)));
                }
                addDataSize = randomList.size();
            }

            // dataSize picks the section counter; values outside 1 to 6 add to none.
            switch (dataSize) {
                case 1:
                    firstSize += addDataSize;
                    break;
                case 2:
                    secondSize += addDataSize;
                    break;
                case 3:
                    thirdSize += addDataSize;
                    break;
                case 4:
                    // The unary plus leaves the value as it is, so this adds addDataSize like the
                    // other cases.
                    fourSize += +addDataSize;
                    break;
                case 5:
                    fiveSize += addDataSize;
                    break;
                case 6:
                    sixSize += addDataSize;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前条件是否更新
     */
    private Boolean getDataIsChange(List<Integer> currentDataSizeList) {

        // Stored list order is section × 4 + row: index 0 is zero_zero_size, index 4 is
        // one_zero_size, index 23 is five_three_size. The stored list must hold at least 24
        // entries, or get throws and the caller's catch keeps the previous flag.
        if (currentDataSizeList.get(0).intValue() != zero_zero_size) {
            return true;
        }
        if (currentDataSizeList.get(1).intValue() != zero_one_size) {
            return true;
        }
        if (currentDataSizeList.get(2).intValue() != zero_two_size) {
            return true;
        }
        if (currentDataSizeList.get(3).intValue() != zero_three_size) {
            return true;
        }
        if (currentDataSizeList.get(4).intValue() != one_zero_size) {
            return true;
        }
        if (currentDataSizeList.get(5).intValue() != one_one_size) {
            return true;
        }
        if (currentDataSizeList.get(6).intValue() != one_two_size) {
            return true;
        }
        if (currentDataSizeList.get(7).intValue() != one_three_size) {
            return true;
        }
        if (currentDataSizeList.get(8).intValue() != two_zero_size) {
            return true;
        }
        if (currentDataSizeList.get(9).intValue() != two_one_size) {
            return true;
        }
        if (currentDataSizeList.get(10).intValue() != two_two_size) {
            return true;
        }
        if (currentDataSizeList.get(11).intValue() != two_three_size) {
            return true;
        }
        if (currentDataSizeList.get(12).intValue() != three_zero_size) {
            return true;
        }
        if (currentDataSizeList.get(13).intValue() != three_one_size) {
            return true;
        }
        if (currentDataSizeList.get(14).intValue() != three_two_size) {
            return true;
        }
        if (currentDataSizeList.get(15).intValue() != three_three_size) {
            return true;
        }
        if (currentDataSizeList.get(16).intValue() != four_zero_size) {
            return true;
        }
        if (currentDataSizeList.get(17).intValue() != four_one_size) {
            return true;
        }
        if (currentDataSizeList.get(18).intValue() != four_two_size) {
            return true;
        }
        if (currentDataSizeList.get(19).intValue() != four_three_size) {
            return true;
        }
        if (currentDataSizeList.get(20).intValue() != five_zero_size) {
            return true;
        }
        if (currentDataSizeList.get(21).intValue() != five_one_size) {
            return true;
        }
        if (currentDataSizeList.get(22).intValue() != five_two_size) {
            return true;
        }
        if (currentDataSizeList.get(23).intValue() != five_three_size) {
            return true;
        }
        return false;
    }

    /**
     * True when any of the 24 row sizes differs from the stored sizes; every addRandomData call in
     * the same load reads it.
     */
    private boolean dataIsChange = false;

    /**
     * 加载数据
     */
    private void loadData() {
        try {
            // Every load rebuilds the list from its first page.
            page = 1;
            JSONObject object = new JSONObject();

            object.put("msnType", "0");

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            // The whole hot list comes in one response, split into six sections of four rows each.
            addSubscription(mApiService.getMcnHalls(body), new io.reactivex.Observer<HotResourcesAllBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(HotResourcesAllBean bean) {
                    // The refresh closes before any checks, so an error code or an empty body
                    // still ends the refresh animation.
                    mRefreshLayout.finishRefresh();
                    if (bean.getCode() != 200) {
                        return;
                    }

                    // With no zero section, the list shown before is kept unchanged.
                    if (null == bean.getData().getZero()) {
                        return;
                    }

                    // Cleared by the answer, not the request, so two loads in flight don't both add.
                    list.clear();
                    ObservableList<HotResourcesAllBean.DataBean.DataListBean.DataBeans> otherData = new ObservableArrayList<>();
                    Date date = new Date();
                    // Time taken once per load, so all 24 rows compare against the same hour.
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);

                    // Each section counter is reset just before its four rows are added, so the
                    // counters match the list that was just cleared.
                    firstSize = 0;
                    // Sizes of the 24 rows, kept for the change check and for saving in
                    // onComplete.
                    zero_zero_size = bean.getData().getZero().getIsFreeZero().size();
                    zero_one_size = bean.getData().getZero().getIsFreeOne().size();
                    zero_two_size = bean.getData().getZero().getIsFreeTwo().size();
                    zero_three_size = bean.getData().getZero().getIsFreeThree().size();
                    one_zero_size = bean.getData().getOne().getIsFreeZero().size();
                    one_one_size = bean.getData().getOne().getIsFreeOne().size();
                    one_two_size = bean.getData().getOne().getIsFreeTwo().size();
                    one_three_size = bean.getData().getOne().getIsFreeThree().size();
                    two_zero_size = bean.getData().getTwo().getIsFreeZero().size();
                    two_one_size = bean.getData().getTwo().getIsFreeOne().size();
                    two_two_size = bean.getData().getTwo().getIsFreeTwo().size();
                    two_three_size = bean.getData().getTwo().getIsFreeThree().size();
                    three_zero_size = bean.getData().getThree().getIsFreeZero().size();
                    three_one_size = bean.getData().getThree().getIsFreeOne().size();
                    three_two_size = bean.getData().getThree().getIsFreeTwo().size();
                    three_three_size = bean.getData().getThree().getIsFreeThree().size();
                    four_zero_size = bean.getData().getFour().getIsFreeZero().size();
                    four_one_size = bean.getData().getFour().getIsFreeOne().size();
                    four_two_size = bean.getData().getFour().getIsFreeTwo().size();
                    four_three_size = bean.getData().getFour().getIsFreeThree().size();
                    five_zero_size = bean.getData().getFive().getIsFreeZero().size();
                    five_one_size = bean.getData().getFive().getIsFreeOne().size();
                    five_two_size = bean.getData().getFive().getIsFreeTwo().size();
                    five_three_size = bean.getData().getFive().getIsFreeThree().size();
                    // The flag only changes when sizes were stored before; on a first run it keeps
                    // its earlier value.
                    try {
                        IntegerListBean currentDataSizeListBean = SPUtils.getInstance(mActivity).getBean("hot_currentDataSizeList", IntegerListBean.class);
                        if (currentDataSizeListBean != null) {
                            dataIsChange = getDataIsChange(currentDataSizeListBean.getCurrentDataSizeList());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Rows are added in section order, so the list positions line up with the
                    // cumulative counters used by the scroll listener and smoothMoveToPosition.
                    addRandomData("McnHalls_zero_zero", bean, 1, bean.getData().getZero().getIsFreeZero());
                    addRandomData("McnHalls_zero_one", bean, 1, bean.getData().getZero().getIsFreeOne());
                    addRandomData("McnHalls_zero_two", bean, 1, bean.getData().getZero().getIsFreeTwo());
                    addRandomData("McnHalls_zero_three", bean, 1, bean.getData().getZero().getIsFreeThree());

                    secondSize = 0;
                    addRandomData("McnHalls_one_zero", bean, 2, bean.getData().getOne().getIsFreeZero());
                    addRandomData("McnHalls_one_one", bean, 2, bean.getData().getOne().getIsFreeOne());
                    addRandomData("McnHalls_one_two", bean, 2, bean.getData().getOne().getIsFreeTwo());
                    addRandomData("McnHalls_one_three", bean, 2, bean.getData().getOne().getIsFreeThree());

                    thirdSize = 0;
                    addRandomData("McnHalls_two_zero", bean, 3, bean.getData().getTwo().getIsFreeZero());
                    addRandomData("McnHalls_two_one", bean, 3, bean.getData().getTwo().getIsFreeOne());
                    addRandomData("McnHalls_two_two", bean, 3, bean.getData().getTwo().getIsFreeTwo());
                    addRandomData("McnHalls_two_three", bean, 3, bean.getData().getTwo().getIsFreeThree());

                    fourSize = 0;
                    addRandomData("McnHalls_three_zero", bean, 4, bean.getData().getThree().getIsFreeZero());
                    addRandomData("McnHalls_three_one", bean, 4, bean.getData().getThree().getIsFreeOne());
                    addRandomData("McnHalls_three_two", bean, 4, bean.getData().getThree().getIsFreeTwo());
                    addRandomData("McnHalls_three_three", bean, 4, bean.getData().getThree().getIsFreeThree());

                    fiveSize = 0;
                    addRandomData("McnHalls_four_zero", bean, 5, bean.getData().getFour().getIsFreeZero());
                    addRandomData("McnHalls_four_one", bean, 5, bean.getData().getFour().getIsFreeOne());
                    addRandomData("McnHalls_four_two", bean, 5, bean.getData().getFour().getIsFreeTwo());
                    addRandomData("McnHalls_four_three", bean, 5, bean.getData().getFour().getIsFreeThree());

                    sixSize = 0;
                    addRandomData("McnHalls_five_zero", bean, 6, bean.getData().getFive().getIsFreeZero());
                    addRandomData("McnHalls_five_one", bean, 6, bean.getData().getFive().getIsFreeOne());
                    addRandomData("McnHalls_five_two", bean, 6, bean.getData().getFive().getIsFreeTwo());
                    addRandomData("McnHalls_five_three", bean, 6, bean.getData().getFive().getIsFreeThree());
                }

                @Override
                public void onError(Throwable e) {
                    // Errors only close the refresh, and the list stays as it was.
                    mRefreshLayout.finishRefresh();
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    // onComplete follows onNext, including answers that onNext returned from
                    // early.
                    try {
                        IntegerListBean currentDataSizeListBean = SPUtils.getInstance(mActivity).getBean("hot_currentDataSizeList", IntegerListBean.class);
                        // The sizes are saved when none are stored or when the last row drew
                        // again, because mShouldAddCurrentDataSize holds the result of the final
                        // addRandomData call only.
                        if (null == currentDataSizeListBean || mShouldAddCurrentDataSize) {
                            IntegerListBean integerListBean = new IntegerListBean();
                            integerListBean.setCurrentDataSizeList(new ArrayList<Integer>());

                            integerListBean.getCurrentDataSizeList().add(zero_zero_size);
                            integerListBean.getCurrentDataSizeList().add(zero_one_size);
                            integerListBean.getCurrentDataSizeList().add(zero_two_size);
                            integerListBean.getCurrentDataSizeList().add(zero_three_size);
                            integerListBean.getCurrentDataSizeList().add(one_zero_size);
                            integerListBean.getCurrentDataSizeList().add(one_one_size);
                            integerListBean.getCurrentDataSizeList().add(one_two_size);
                            integerListBean.getCurrentDataSizeList().add(one_three_size);
                            integerListBean.getCurrentDataSizeList().add(two_zero_size);
                            integerListBean.getCurrentDataSizeList().add(two_one_size);
                            integerListBean.getCurrentDataSizeList().add(two_two_size);
                            integerListBean.getCurrentDataSizeList().add(two_three_size);
                            integerListBean.getCurrentDataSizeList().add(three_zero_size);
                            integerListBean.getCurrentDataSizeList().add(three_one_size);
                            integerListBean.getCurrentDataSizeList().add(three_two_size);
                            integerListBean.getCurrentDataSizeList().add(three_three_size);
                            integerListBean.getCurrentDataSizeList().add(four_zero_size);
                            integerListBean.getCurrentDataSizeList().add(four_one_size);
                            integerListBean.getCurrentDataSizeList().add(four_two_size);
                            integerListBean.getCurrentDataSizeList().add(four_three_size);
                            integerListBean.getCurrentDataSizeList().add(five_zero_size);
                            integerListBean.getCurrentDataSizeList().add(five_one_size);
                            integerListBean.getCurrentDataSizeList().add(five_two_size);
                            integerListBean.getCurrentDataSizeList().add(five_three_size);
                            SPUtils.getInstance(mActivity).put("hot_currentDataSizeList", integerListBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty list hides the RecyclerView entirely.
                    if (list.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // A full refresh after the per-item notifications from the list callback, so
                    // the adapter also picks up changed counters.
                    hotAdapternew.notifyDataSetChanged();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by each addRandomData call; true when that call drew new indices.
     */
    private boolean mShouldAddCurrentDataSize = false;

    /**
     * Replaces all six section counters at once. The scroll listener and smoothMoveToPosition then
     * use these values until the next load resets them.
     */
    void updatePageSize(int firstSize, int secondSize, int thirdSize, int fourSize, int fiveSize, int sixSize) {
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourSize = fourSize;
        this.fiveSize = fiveSize;
        this.sixSize = sixSize;
    }

    /**
     * 结束加载更多
     */
    private void loadMore() {
        // Only closes the load-more footer; the list is filled entirely by refresh.
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Fetches share data for an object and, on code 200, logs it and opens the share dialog with
     * its title, memo, image and link. Other codes and errors are ignored.
     */
    public void getShareUrl(String objType, String objId) {
        addSubscription(mApiService.getShareData(objId, objType, SPUtils.getInstance(mActivity).getString("u_id", "")), new io.reactivex.Observer<BaseBean<ShareBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ShareBean> baseBean) {
                if (baseBean.getCode() != 200) {
                    return;
                }
                LogUtils.e("lee", baseBean.getData().getTitle());
                LogUtils.e("lee", baseBean.getData().getMemo());
                LogUtils.e("lee_shareUrl", baseBean.getData().getShareUrl());
                LogUtils.e("lee_shareImgUrl", baseBean.getData().getImgUrl());
                ShareUtils.showShareDialog(mActivity, baseBean.getData().getTitle(), baseBean.getData().getMemo(), baseBean.getData().getImgUrl(), baseBean.getData().getShareUrl());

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
     * Target kept for the second step of a long jump, which the scroll listener runs once
     * scrolling stops.
     */
    private int mToPosition;

    /**
     * Scrolls so that position n ends at the top of the list.
     */
    protected void smoothMoveToPosition(int n) {
        //目标分区的数据尚未加载时不跳转
        if (n == firstSize && list.size() < firstSize) {
            return;
        }
        // Each check covers one section start: it skips the jump when list holds fewer items than
        // that start. Example: with firstSize 5 and secondSize 4, n 9 with 7 items loaded returns
        // without scrolling.
        if (n == (firstSize + secondSize) && list.size() < (firstSize + secondSize)) {
            return;
        }
        if (n == (firstSize + secondSize + thirdSize) && list.size() < (firstSize + secondSize + thirdSize)) {
            return;
        }
        if (n == (firstSize + secondSize + thirdSize + fourSize) && list.size() < (firstSize + secondSize + thirdSize + fourSize)) {
            return;
        }
        if (n == (firstSize + secondSize + thirdSize + fourSize + fiveSize) && list.size() < (firstSize + secondSize + thirdSize + fourSize + fiveSize)) {
            return;
        }

        // 先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // Positions of the first and last visible children decide which of three cases applies.
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // 然后区分情况
        if (n < firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int movePosition = n - firstItem;
            // n is visible here, so its child offset is n − firstItem. Scrolling by that child's
            // top moves it up to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // Example: a child 300 pixels below the top gives smoothScrollBy(0, 300).
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(n);
            // 这里这个变量是用在RecyclerView滚动监听里面的
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * True while a first smooth scroll toward an off-screen target is running; the scroll listener
     * clears it when scrolling stops.
     */
    private boolean mShouldScroll;
    /**
     * Turned on by a touch on the list and off by a tag-14 bus message; section positions are
     * posted only while it is true.
     */
    private boolean isRecyclerScroll = false;
}
