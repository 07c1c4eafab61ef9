/*
 * Shows income records in a vertical RecyclerView. initView attaches an OrderDaiHuoIncomeAdapter,
 * and loadDate routes by taskClass. A taskClass of 1 goes to getSingleData, which fetches one page
 * filtered by type and startTime, merges it into mdata and refreshes the adapter. Any other value
 * goes to getAllTaskData. Success, error and completion are each passed on to the view callback.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.OrderDaiHuoIncomeAdapter;
import yifan.xiaohongyi.com.bean.IncomeListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class OrderDaiHuoIncomePresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity context;

    RecyclerView recycler;
    /**
     * Holds every loaded page of income records and is reset when page 1 or lower returns.
     */
    List<IncomeListBean.ListDataBean> mdata = new ArrayList<>();
    OrderDaiHuoIncomeAdapter mAdapter;

    public OrderDaiHuoIncomePresenter(CallBackListener v) {
        super(v);
    }

    public void initView(Activity context, RecyclerView recycler) {
        this.context = context;
        this.recycler = recycler;
        this.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new OrderDaiHuoIncomeAdapter(context, new OrderDaiHuoIncomeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {

            }
        });
        recycler.setAdapter(mAdapter);
    }

    /**
     * initView must run before a result arrives, because getSingleData's onNext uses mAdapter.
     */
    public void loadDate(String token,int taskClass, int type, int page, String startTime) {
        if (taskClass == 1) {//单独跑腿
            getSingleData(token,startTime, type, page);
        } else {//全部任务
            getAllTaskData(token,type, page);
        }
    }

    private void getSingleData(String token, String startTime, int type, int page) {
        // The API takes type, startTime, page and token in that order, unlike this method's own
        // parameters.
        addSubscription(mApiService.getIncomList(type, startTime, page,token), new Observer<BaseBean<IncomeListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<IncomeListBean> bean) {
                if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().getListData() != null) {
                    // With page 1 giving 15 records and page 2 giving 15, mdata ends at 30, and
                    // page 1 again starts over.
                    if (page <= 1) mdata.clear();
                    mdata.addAll(bean.getData().getListData());
                    mAdapter.setmData(mdata);
                    mAdapter.notifyDataSetChanged();
                }
                // Called after the checks whether or not they passed, so the view also sees null
                // or failed beans.
                mView.onRequestSucess(bean);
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

    private void getAllTaskData(String token, int type, int page) {
    }

}
