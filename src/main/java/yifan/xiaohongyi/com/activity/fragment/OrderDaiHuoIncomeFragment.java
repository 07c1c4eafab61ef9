/*
 * Shows a paged income list for the user stored under u_id, filtered by task type, task status and
 * an order string, all carried in the arguments built by newInstance. initEvent reads those
 * arguments, and initData attaches the refresh listener and asks OrderDaiHuoIncomePresenter for
 * the first page. The presenter answers through the CallBackListener methods. Refresh restarts at
 * page 1, load more asks for the next page, and a failed request steps page back by one.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.OrderDaiHuoIncomePresenter;
import yifan.xiaohongyi.com.bean.IncomeListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NoDataView;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class OrderDaiHuoIncomeFragment extends BaseFragment<OrderDaiHuoIncomePresenter> implements
        CallBackListener<BaseBean>, OnRefreshLoadMoreListener {
    public static final String INTENT_KEY_TASK_STATUS = "task_status";
    public static final String INTENT_KEY_TASK_TYPE = "task_type";
    public static final String INTENT_KEY_TASK_ORDERADD = "orderno_ad";
    public static final int INTENT_VALUE_TASK_TYPE_ALL = 0;
    public static final int INTENT_VALUE_TASK_TYPE_ONE = 1;
    @BindView(R.id.reward_recycler)
    RecyclerView recycler;
    @BindView(R.id.no_data_view)
    NoDataView noDataView;
    @BindView(R.id.reward_swiper)
    SmartRefreshLayout swiper;
    int taskType;
    int taskStatus;
    int page = 1;
    String uId;
    String orderAd;

    /**
     * Sets the status field directly; initEvent replaces it with the task_status argument, or 0
     * when that key is absent.
     */
    public void setType(int taskStatus) {
        this.taskStatus = taskStatus;

    }

    @Override
    protected OrderDaiHuoIncomePresenter createPresenter() {
        return new OrderDaiHuoIncomePresenter(this);
    }

    @Override
    protected void initEvent() {
        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance or otherwise given arguments.
        Bundle data = getArguments();
        taskType = data.getInt(INTENT_KEY_TASK_TYPE, INTENT_VALUE_TASK_TYPE_ALL);
        taskStatus = data.getInt(INTENT_KEY_TASK_STATUS, 0);
        // getString with a default also returns "" when the stored value is null, so a null
        // orderAd passed to newInstance arrives as an empty string.
        orderAd = data.getString(INTENT_KEY_TASK_ORDERADD, "");
    }

    @Override
    protected void initData() {
        uId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        swiper.setOnRefreshLoadMoreListener(this);
        presenter.initView(getActivity(), recycler);
        presenter.loadDate(uId, taskType, taskStatus, page, orderAd);
    }

    @Override
    public void onRequestSucess(BaseBean obj) {
        // Any exception thrown while reading the response or updating the views is caught and only
        // printed, and the steps after the failing one are not run.
        try {
            swiper.finishRefresh();
            swiper.finishLoadMore();

            if (obj == null) {

                return;
            }
            if (obj.getCode() == 200) {
                if (obj.getData() == null) return;
                if (!(obj.getData() instanceof IncomeListBean)) return;

                IncomeListBean data = (IncomeListBean) obj.getData();
                // page follows the server's current page. The list is shown when this page has
                // rows or page is above 1, and the no-data view only for an empty first page; for
                // example, page 1 with no rows hides the list.
                page = data.getCurrentPage();
                swiper.setEnableLoadMore(data.isHasNextPage());
                recycler.setVisibility(data.getListData() != null && !data.getListData().isEmpty()
                        || page > 1 ? View.VISIBLE : View.GONE);
                noDataView.setVisibility((page > 1 || (data.getListData() != null &&
                        !data.getListData().isEmpty())) ? View.GONE : View.VISIBLE);
            } else {
                ToastUtil.toastLong("" + obj.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        swiper.finishRefresh();
        swiper.finishLoadMore();
        // Reverses the page++ from onLoadMore so a retry asks for the same page; page never drops
        // below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onOver() {
        swiper.finishRefresh();
        swiper.finishLoadMore();
    }


    public static OrderDaiHuoIncomeFragment newInstance(int type, int taskType, String orderAd) {
        Bundle data = new Bundle();
        OrderDaiHuoIncomeFragment fragment = new OrderDaiHuoIncomeFragment();
        // The first parameter becomes the task status, not the task type.
        data.putInt(INTENT_KEY_TASK_STATUS, type);
        data.putInt(INTENT_KEY_TASK_TYPE, taskType);
        data.putString(INTENT_KEY_TASK_ORDERADD, orderAd);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Detaches the presenter while this page is hidden and reattaches it when shown, skipping
        // both while presenter is null.
        if (presenter != null) {
            if (!isVisibleToUser) {
                presenter.detachView();
            } else {
                presenter.attachView(this);
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_daihuo_income;
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        swiper.finishRefresh();
        page++;
        presenter.loadDate(uId, taskType, taskStatus, page, orderAd);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        swiper.finishLoadMore();
        page = 1;
        presenter.loadDate(uId, taskType, taskStatus, page, orderAd);
    }
}
