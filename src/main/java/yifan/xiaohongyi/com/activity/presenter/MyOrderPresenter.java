/*
 * Presents the user's order list: initData fills a tab pager with one MyOrderFragment per status
 * title and keeps tab and page in step, while initView binds a vertical list whose row buttons
 * open confirm dialogs. getData loads a page of orders into mdata, the list the adapter is given,
 * and records the status it asked for in mStatus. After a confirmed cancel, receipt or refund
 * succeeds on the server, the list is reloaded from page 1 with that saved status. initView must
 * run before getData, since the response handler writes to mAdapter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.activity.adapter.MyOrderAdapter;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.fragment.MyOrderFragment;
import yifan.xiaohongyi.com.bean.MyOrderBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyOrderPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    /**
     * Set by both initData and initView; showDialog uses it as the dialog's host and to read
     * stored preferences.
     */
    Activity activity;
    TabLayout tabLayout;
    ViewPager viewPager;
    RelativeLayout commonLayout;
    TextView commonTitle;
    private List<Fragment> fragments;
    private VipEquityPagerAdapter mPagerAdapter;
    /**
     * Tab titles; their count sets how many fragments initData creates, and each fragment is built
     * with its title's index, 0 to 3.
     */
    private String[] titles = {"全部", "待付款", "待收货", "已完成"};
    RecyclerView recycler;
    MyOrderAdapter mAdapter;
    /**
     * Status of the last getData call, reused by the cancel, receipt and refund handlers to reload
     * the same list; it stays 0 until getData runs.
     */
    int mStatus;
    /**
     * Rows shown in the list; the adapter's click positions index into it to find the order id,
     * and getData clears or extends it.
     */
    List<MyOrderBean.ListDataBean> mdata = new ArrayList<>();

    public MyOrderPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    public void initData(Activity activity, TabLayout tabLayout, ViewPager viewPager, RelativeLayout commonLayout,
                         TextView commonTitle, VipEquityPagerAdapter mPagerAdapter) {
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.commonLayout = commonLayout;
        this.commonTitle = commonTitle;
        this.mPagerAdapter = mPagerAdapter;

        commonTitle.setText("我的订单");

        fragments = new ArrayList<>();
        // One fragment per title, built in title order so tab i shows the fragment created with
        // index i.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(MyOrderFragment.newInstance(i));
        }
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        this.viewPager.setAdapter(mPagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        tabLayout.setTabMode(1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same index.
                MyOrderPresenter.this.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void initView(Activity activity, RecyclerView recycler) {
        this.activity = activity;
        this.recycler = recycler;
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyOrderAdapter(activity, new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onClickCancel(int pos) {
                // Flag 0 puts the confirm text on the left button, so only a left click cancels;
                // the order id is read from mdata at pos when the row button is tapped.
                showDialog("确定要取消订单吗？", "确定", "取消", 0,mdata.get(pos).getOrderId());
            }

            @Override
            public void onClickOver(int pos) {
                // Flag 1 puts the confirm text on the right button, matching showDialog, which
                // acts on a right click only for this flag.
                showDialog("确定您已收到商品吗？", "取消", "确定", 1,mdata.get(pos).getOrderId());
            }

            @Override
            public void onClickModify(int pos) {
                // Flag 2 puts the confirm text on the left button, where showDialog sends it to
                // refundOrder.
                showDialog("确定要退款吗？", "确定", "取消", 2,mdata.get(pos).getOrderId());
            }
        });
        recycler.setAdapter(mAdapter);
    }

    /**
     * Fetches one page of orders for status: page 1 or less replaces mdata, a higher page appends,
     * e.g. page 1 with 10 rows then page 2 with 10 rows leaves 20. The view is told of success
     * even when the bean is null, the code isn't 200 or the list is absent, so the view must check
     * the bean itself.
     */
    public void getData(final String uid, int status, final int page) {
        mStatus = status;
        addSubscription(mApiService.getMyOrders(page, status, uid), new Observer<BaseBean<MyOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<MyOrderBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        if (baseBean.getData() != null) {
                            if (baseBean.getData().getListData() != null) {
                                if (page <= 1) {
                                    mdata.clear();
                                }
                                mdata.addAll(baseBean.getData().getListData());
                                // Passes mdata to the adapter and redraws every row.
                                mAdapter.setmData(mdata);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                mView.onRequestSucess(baseBean);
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
     * 取消订单
     */
    public void cancelOrder(final String uid, String orderNo) {
        // The request carries the user id and order id in a map keyed userId and orderId;
        // overOrder and refundOrder build the same map.
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("orderId", orderNo);
        addSubscription(mApiService.cancelGoodOrder(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        // On success, reload page 1 with the last status so the cancelled order's
                        // new state shows; any other code toasts the server's message instead, and
                        // a null bean does nothing.
                        getData(uid, mStatus, 1);
                        ToastUtil.toastLong("取消订单成功");
                    } else {
                        ToastUtil.toastLong(baseBean.getMessage());
                    }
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
     * 确认收货
     */
    public void overOrder(final String uid, String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("orderId", orderNo);
        addSubscription(mApiService.overGoodOrder(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        // Unlike cancelOrder, success shows no toast here; it only reloads page 1
                        // with mStatus.
                        getData(uid, mStatus, 1);
                    } else {
                        ToastUtil.toastLong(baseBean.getMessage());
                        return;
                    }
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

    // flag: 0 取消订单（左键），1 确认收货（右键），2 退款（左键）
    private void showDialog(String content, String left, String right, final int flag ,String orderNo) {
        DialogInstance.showTwoBtnDialog(activity, "提示", content, left, right, true,
                new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        // The right button acts only for flag 1; for flags 0 and 2 it does nothing
                        // here.
                        if (flag == 1) {
                            // The user id comes from stored preferences under u_id, with an empty
                            // string if none was saved.
                            final String uid = SPUtils.getInstance(activity).getString("u_id", "");
                            overOrder(uid,orderNo);
                        }
                    }

                    @Override
                    public void ClickedLeft() {
                        // The left button handles flags 0 and 2; for flag 1 it does nothing.
                        final String uid = SPUtils.getInstance(activity).getString("u_id", "");
                        if (flag == 0) {
                            cancelOrder(uid,orderNo);

                        } else if (flag == 2) {
                            refundOrder(uid,orderNo);

                        }
                    }

                    @Override
                    public void onShowChange(boolean isShow) {

                    }
                });

    }

    /**
     * Sends a refund request for orderNo; on code 200 it reloads page 1 with mStatus, otherwise it
     * toasts the server's message, and a null bean does nothing.
     */
    public void refundOrder(final String uid, String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("orderId", orderNo);
        addSubscription(mApiService.refundGoodOrder(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getCode() == 200) {
                        getData(uid, mStatus, 1);
                    } else {
                        ToastUtil.toastLong(baseBean.getMessage());
                        return;
                    }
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

}
