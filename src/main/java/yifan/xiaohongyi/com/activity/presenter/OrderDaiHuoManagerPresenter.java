/*
 * Fetches paged order lists from the server into a RecyclerView, and sends an order's express
 * number. Both getData overloads fill the shared mdata list: a page of 1 or less clears it and
 * later pages append to it, then initList creates the adapter once and reuses it afterwards.
 * initView must run before any list response arrives, because initList uses the context and
 * RecyclerView it stores. Each request passes its response, error and completion on to the view
 * callback.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.activity.adapter.OrderDaiHuoManagerAdapter;
import yifan.xiaohongyi.com.bean.OrderDaiHuoManagerBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

public class OrderDaiHuoManagerPresenter extends BasePresenter<CallBackListener> {

    /**
     * Shared by both getData overloads and handed to the adapter. It is cleared on a first page
     * and appended to on later pages.
     */
    List<OrderDaiHuoManagerBean.ListDataBean> mdata = new ArrayList<>();
    /**
     * Stays null until the first successful list response, when initList creates it.
     */
    OrderDaiHuoManagerAdapter mAdapter;

    Activity context;
    RecyclerView recycler;

    public OrderDaiHuoManagerPresenter(CallBackListener callBackListener) {
        super(callBackListener);
    }

    /**
     * 初始化view
     *
     * @param recyclerView
     */
    public void initView(RecyclerView recyclerView, Activity activity) {
        this.context = activity;
        this.recycler = recyclerView;
        // Vertical, non-reversed list.
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }


    /**
     * The type picks the endpoint: 0 loads task orders, and any other value, not just 1, loads
     * sold goods. For example, type 2 still uses "good/findGoodOrderList".
     */
    public void getData(int pageSize, final int page, int type, String userId) {
        String url = "";
        if (type == 0) {//0 任务订单，1 卖出的货品
            url = "task/findTaskOrderList";
        } else {//1 卖出的货品
            url = "good/findGoodOrderList";
        }
        // The chosen path is sent along with the user id, page and page size.
        addSubscription(mApiService.getOrderDaiHuoManager(url, userId, page, pageSize)
                ,
                new Observer<BaseBean<OrderDaiHuoManagerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDaiHuoManagerBean> jsonObject) {
                        try {
                            if (jsonObject.getCode() == 200) {
                                // Pages 0 and 1 both count as a first load. For example, page 1
                                // replaces the rows, while page 2 adds its rows after the ones
                                // already shown.
                                if (page <= 1) {
                                    if (mdata != null) {
                                        mdata.clear();
                                        if (jsonObject.getData().getListCount() != null) {
                                            // The total count is posted only on a first page and
                                            // only when it is not null. It goes out as a Message
                                            // with what 14 on the default EventBus.
                                            Message msg = new Message();
                                            msg.what = 14;
                                            msg.obj = jsonObject.getData().getListCount();
                                            EventBus.getDefault().post(msg);
                                        }
                                    }
                                }
                                // A null list keeps the current rows, but initList still refreshes
                                // the view.
                                if (jsonObject.getData().getListData() != null) {
                                    mdata.addAll(jsonObject.getData().getListData());
                                }
                                initList();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs for every response, including non-200 codes and responses whose
                        // handling threw, so the view has to check the code itself.
                        mView.onRequestSucess(jsonObject);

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
     * Search variant that fills the same list. Unlike the other overload, it posts no count event.
     */
    public void getData(final int page, String orderPlaceId, String no) {
        addSubscription(mApiService.searchGoodOrder(orderPlaceId, no, page)
                ,
                new Observer<BaseBean<OrderDaiHuoManagerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDaiHuoManagerBean> jsonObject) {
                        try {
                            if (jsonObject.getCode() == 200) {
                                if (page <= 1) {
                                    if (mdata != null) {
                                        mdata.clear();

                                    }
                                }
                                if (jsonObject.getData().getListData() != null) {
                                    mdata.addAll(jsonObject.getData().getListData());
                                }
                                initList();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mView.onRequestSucess(jsonObject);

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
     * The first call builds the adapter on mdata and attaches it. Later calls hand it the same
     * list through setData, and notifyDataSetChanged redraws in both cases.
     */
    private void initList() {
        if (mAdapter == null) {
            mAdapter = new OrderDaiHuoManagerAdapter(context, mdata);
            recycler.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mdata);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void sendOutGoods(String orderNo, String payCode) {
        Map<String, String> map = new HashMap<>();
        // The order number is sent under "orderId" and the pay code under "expressNo".
        map.put("orderId", orderNo);
        map.put("expressNo", payCode);
        // The user id comes from stored preferences, or "" when none is saved. SendGoodsOutActivity
        // never calls initView, so the application's context is used here.
        map.put("userId", SPUtils.getInstance(yifan.xiaohongyi.com.application.MyApplication.context).getString("u_id", ""));
        addSubscription(mApiService.sendOutGoods(map)
                ,
                new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> jsonObject) {
                        // Every response goes to the view with no code check.
                        mView.onRequestSucess(jsonObject);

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
