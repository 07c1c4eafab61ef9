package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import yifan.xiaohongyi.com.activity.adapter.LookVoucherAdapter;
import yifan.xiaohongyi.com.bean.VoucherListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * Presenter of LookVoucherActivity: pages through the proof (凭证) the takers of one published task
 * submitted, and shows it in a LookVoucherAdapter. Page 1 replaces the rows, later pages append.
 */
public class LookVoucherPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LookVoucherAdapter mAdapter;
    List<VoucherListBean.ListDataBean> mData = new ArrayList<>();

    public LookVoucherPresenter(CallBackListener<BaseBean> view) {
        // mData is the one list the adapter shows; it is cleared and refilled in place, never
        // replaced, so the adapter always holds the current rows.
        super(view);
    }

    /**
     * Sets the title and the list. Must run before getVoucherList.
     */
    public void initViewData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView title) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        title.setText("查看凭证");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LookVoucherAdapter(activity);
        // The adapter gets the same list getVoucherList fills, so rows added there are the rows
        // shown.
        mAdapter.setData(mData);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads one page of the proof of task orderId. Every reply goes to the view, which reads the
     * paging fields and shows the empty view; the rows are updated here on code 200.
     */
    public void getVoucherList(String orderId, final int page) {
        addSubscription(mApiService.getMyReleaseTaskVoucherList(orderId, page), new Observer<BaseBean<VoucherListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<VoucherListBean> bean) {
                // A failure while updating the rows is only logged, so the view below still gets
                // the reply and can end its refresh.
                try {
                    if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                        // Page 1 (or lower) is a refresh, so the old rows go first; page 2 and on
                        // append after what is shown.
                        if (page <= 1) {
                            mData.clear();
                        }
                        // A page without listData adds nothing; on page 1 the list is then left
                        // empty.
                        if (bean.getData().getListData() != null) {
                            mData.addAll(bean.getData().getListData());
                        }
                        mAdapter.setData(mData);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view may be gone by the time the reply comes; it is then skipped.
                if (mView != null) {
                    mView.onRequestSucess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.onOver();
                }
            }
        });
    }
}
