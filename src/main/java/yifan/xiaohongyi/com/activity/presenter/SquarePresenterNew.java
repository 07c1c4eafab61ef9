package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.business.BusinessApproveActivity;
import yifan.xiaohongyi.com.activity.main.adapter.IndicatorAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.TaskListCommonAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.square.SquareItemFragment;
import yifan.xiaohongyi.com.activity.release.ReleaseDaiHuoTaskActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseTaskActivity;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.IndicatorViewBean;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.widget.MaxHeightRecyclerView;

/**
 * Presenter for the newer square page. It fills the banner and its dot indicator, three horizontal
 * task lists, a four-page pager and the unread message badge. All views and list holders are
 * supplied by the caller through initView.
 */
public class SquarePresenterNew extends BasePresenter<CallBackListener<BaseBean>> {
    RecyclerView recycler;
    BannerView itemBanner;
    IndicatorAdapter indicatorAdapter;
    RecyclerView indicatorView;
    List<IndicatorViewBean> mList;
    RecyclerView item_recycler_1;
    RecyclerView item_recycler_2;
    RecyclerView item_recycler_3;
    MaxHeightRecyclerView item_recycler_4;
    MaxHeightRecyclerView item_recycler_5;
    MaxHeightRecyclerView item_recycler_6;
    MaxHeightRecyclerView item_recycler_7;
    ViewPager viewPager;
    VipEquityPagerAdapter vipEquityPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    public SquarePresenterNew(CallBackListener mView) {
        super(mView);
    }

    Activity activity;
    private String messageCount;
    private boolean isTourist;
    private String userId;

    /**
     * All views are kept in fields before getData runs, because its callback fills them. The
     * item_recycler_4 to item_recycler_7 fields are never assigned here.
     */
    public void initView(boolean isTourist, Activity activity, String userId, RecyclerView recycler, BannerView itemBanner, List<IndicatorViewBean> mList, IndicatorAdapter indicatorAdapter, RecyclerView indicatorView, RecyclerView item_recycler_1, RecyclerView item_recycler_2, RecyclerView item_recycler_3, ViewPager viewPager, VipEquityPagerAdapter vipEquityPagerAdapter, TextView tvMessageCount, TextView tvMessageCount2, int unReadMsgCnt) {
        this.activity = activity;
        this.isTourist = isTourist;
        this.userId = userId;
        this.recycler = recycler;
        this.itemBanner = itemBanner;
        this.indicatorView = indicatorView;
        this.indicatorAdapter = indicatorAdapter;
        this.item_recycler_1 = item_recycler_1;
        this.item_recycler_2 = item_recycler_2;
        this.item_recycler_3 = item_recycler_3;
        this.mList = mList;
        this.viewPager = viewPager;
        this.vipEquityPagerAdapter = vipEquityPagerAdapter;
        this.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        getData();
        // The passed-in unReadMsgCnt is added to the server count when the badge is drawn.
        getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt);
    }

    //获取消息数量
    public void getMessageCount(TextView tvMessageCount, TextView tvMessageCount2, int unReadMsgCnt) {
        try {
            // An empty userId means no request is sent, so the badge keeps its current state. A
            // null userId throws here; the outer catch swallows it.
            if (userId.isEmpty())
                return;
            addSubscription(mApiService.getMessageCount(userId), new Observer<BaseBean<String>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull BaseBean<String> bean) {
                    try {
                        if (bean.getCode() == 200) {
                            messageCount = bean.getData();
                            // The badge uses the sum of the server count and unReadMsgCnt. A total
                            // from 1 to 9 goes in tvMessageCount, 10 to 99 goes in
                            // tvMessageCount2, and anything above 99 shows "99+". Zero or a
                            // negative total hides both views. For example, 7 + 5 = 12 is shown in
                            // tvMessageCount2. A count that is not numeric throws
                            // NumberFormatException, which the catch swallows, leaving the badge
                            // unchanged.
                            if ((Integer.parseInt(messageCount) + unReadMsgCnt) > 0 && (Integer.parseInt(messageCount) + unReadMsgCnt) < 10) {
                                tvMessageCount.setText("" + (Integer.parseInt(messageCount) + unReadMsgCnt));
                                tvMessageCount.setVisibility(View.VISIBLE);
                                tvMessageCount2.setVisibility(View.GONE);
                            } else if ((Integer.parseInt(messageCount) + unReadMsgCnt) > 9 && (Integer.parseInt(messageCount) + unReadMsgCnt) < 100) {
                                tvMessageCount.setVisibility(View.GONE);
                                tvMessageCount2.setVisibility(View.VISIBLE);
                                tvMessageCount2.setText("" + (Integer.parseInt(messageCount) + unReadMsgCnt));
                            } else if ((Integer.parseInt(messageCount) + unReadMsgCnt) > 99) {
                                tvMessageCount.setVisibility(View.GONE);
                                tvMessageCount2.setVisibility(View.VISIBLE);
                                tvMessageCount2.setText("99+");
                            } else {
                                tvMessageCount.setVisibility(View.GONE);
                                tvMessageCount2.setVisibility(View.GONE);
                            }
                        } else {
                            // When the code is not 200, the view gets onOver instead of an error.
                            // Request failures are ignored.
                            mView.onOver();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取总数据
    public void getData() {
        addSubscription(mApiService.getSquareIndexNew(), new Observer<BaseBean<SquareNewBean>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean<SquareNewBean> bean) {
                // The view is notified before the views are filled, and this happens for every
                // response code.
                mView.onRequestSucess(bean);
                if (bean.getCode() == 200) {
                    initData(bean);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * This assumes that the banner list, the task map and the three task lists are all present. A
     * null in any of them throws here, on the response path.
     */
    private void initData(BaseBean<SquareNewBean> bean) {
        itemBanner.setStyle(0);
        // One indicator entry is added per banner, with the first one selected. Entries are
        // appended to the caller's list, which is not cleared first, so calling getData twice
        // doubles the dots until the first page change rebuilds the list.
        for (int i = 0; i < bean.getData().getMapListBannerData().getGCNEW_BANNER_1().size(); i++) {
            IndicatorViewBean indicatorBean = new IndicatorViewBean();
            indicatorBean.setSelect(i == 0 ? true : false);
            mList.add(indicatorBean);
        }
        // With fewer than two banners there is nothing to page through, so the indicator is
        // hidden.
        if (bean.getData().getMapListBannerData().getGCNEW_BANNER_1().size() < 2) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
        }

        // A new listener is added on every load, and earlier ones are not removed.
        itemBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dots are rebuilt from scratch on every page change, so exactly one is
                // selected afterwards.
                mList.clear();
                for (int i = 0; i < bean.getData().getMapListBannerData().getGCNEW_BANNER_1().size(); i++) {
                    IndicatorViewBean indicatorBean = new IndicatorViewBean();
                    indicatorBean.setSelect(false);
                    mList.add(indicatorBean);
                }

                // Positions are handled as if the banner had an extra page at each end. Position 0
                // maps to the last dot, positions 1 to n map to dots 0 to n-1, and positions above
                // n map to dot 0. For example, with 3 banners, position 0 selects dot 2, position
                // 2 selects dot 1, and position 4 selects dot 0.
                if (position > bean.getData().getMapListBannerData().getGCNEW_BANNER_1().size()) {
                    mList.get(0).setSelect(true);
                } else if (position == 0) {
                    mList.get(bean.getData().getMapListBannerData().getGCNEW_BANNER_1().size() - 1).setSelect(true);
                } else {
                    mList.get(position - 1).setSelect(true);
                }
                indicatorAdapter.update();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        itemBanner.setAdapter(new BannerAdapter<SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean>(bean.getData().getMapListBannerData().getGCNEW_BANNER_1()) {

            @Override
            public void bindImage(ImageView imageView, SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean gcnewbannerBean) {
                GlideUtils.GlideDefaultBannerImage(activity, gcnewbannerBean.getImgUrl(), 0, imageView, true);
            }

            @Override
            public void bindTitle(TextView tvTitle, SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean gcnewbannerBean) {

            }

            @Override
            public void onItemClicked(int i, SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean gcnewbannerBean) {
                // Guests are sent to the login screen instead of the banner's link.
                if (isTourist) {
                    goLogin();
                    return;
                } else {
                    NavigationUtils.navigationToBanner(activity, gcnewbannerBean.getLinkUrl());
                }
            }
        });

        item_recycler_1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        item_recycler_1.setAdapter(new TaskListCommonAdapter(activity, bean.getData().getMapListTask().getGCNEW_TASK_1(), null));
        item_recycler_2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Only the second list passes the extra true argument to its adapter.
        item_recycler_2.setAdapter(new TaskListCommonAdapter(activity, bean.getData().getMapListTask().getGCNEW_TASK_2(), null, true));
        item_recycler_3.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        item_recycler_3.setAdapter(new TaskListCommonAdapter(activity, bean.getData().getMapListTask().getGCNEW_TASK_3(), null));
        // The four pages share the same task map and differ only by index 0 to 3. mFragments is
        // never cleared, so each reload appends four more fragments to the pager.
        SquareItemFragment fragment1 = SquareItemFragment.newInstance(bean.getData().getMapListTask(), 0, isTourist);
        SquareItemFragment fragment2 = SquareItemFragment.newInstance(bean.getData().getMapListTask(), 1, isTourist);
        SquareItemFragment fragment3 = SquareItemFragment.newInstance(bean.getData().getMapListTask(), 2, isTourist);
        SquareItemFragment fragment4 = SquareItemFragment.newInstance(bean.getData().getMapListTask(), 3, isTourist);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        vipEquityPagerAdapter.setFragments(mFragments);
        viewPager.setAdapter(vipEquityPagerAdapter);
    }

    public void goLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isLogin", false);
        activity.startActivity(intent);
        // The current screen is finished, so going back from login does not return to it.
        activity.finish();
    }

    /**
     * Converts dp to px using the display density, rounded to the nearest pixel. For example, 10dp
     * at density 2.75 gives (int)(27.5 + 0.5), which is 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //获取用户实名状态
    public void getUserCenterData(String u_id) {
        // A successful response is accepted without updating anything. Only errors reach the view.
        addSubscription(mApiService.getUserCenter(u_id), new Observer<BaseBean<UserCenterBean>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean<UserCenterBean> bean) {
                try {
                    if (bean.getCode() == 200) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public String firmNum = "";

    /**
     * Returns at once when userId is empty; a null userId throws instead. firmReal is saved under
     * "firm" before a dialog is chosen.
     */
    public void getFirm() {
        if (userId.isEmpty())
            return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        addSubscription(mApiService.getFrim(map), new Observer<BaseBean<GetFirmBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean<GetFirmBean> bean) {
                if (bean.getCode() != 200) {
                    return;
                }
                firmNum = bean.getData().getFirmReal();
                SPUtils.getInstance(activity).put("firm", firmNum);
                // When firmReal is "2", the release choice is shown. Any other value leads to
                // merchant verification. When the code is not 200, or the request errors, nothing
                // happens.
                if ("2".equals(bean.getData().getFirmReal())) {
                    DialogInstance.showReleaseDialog(activity, true, new DialogInstance.DialogThreeButtonClick() {
                        @Override
                        public void ClickedOne() {
                            Intent intent = new Intent(activity, ReleaseTaskActivity.class);
                            // Choices one and three open the same screen with release_type 1 or 2.
                            intent.putExtra("release_type", 1);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void ClickedTwo() {
                            Intent intent = new Intent(activity, ReleaseDaiHuoTaskActivity.class);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void ClickedThree() {
                            Intent intent = new Intent(activity, ReleaseTaskActivity.class);
                            intent.putExtra("release_type", 2);
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    DialogInstance.showAuditDialog(activity, 1, "商户认证", true, new DialogInstance.DialogOneButtonClick() {
                        @Override
                        public void Clicked() {
                            Intent intent = new Intent(activity, BusinessApproveActivity.class);
                            intent.putExtra("tag", 1);
                            activity.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
