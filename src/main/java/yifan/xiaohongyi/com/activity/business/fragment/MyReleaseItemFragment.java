/*
 * Shows one status-filtered, paged list of task orders with pull-to-refresh and load-more. The
 * status comes from the arguments, and the presenter is handed the recycler, refresh layout and
 * publish button. Every load passes page, status and the stored user id. Results come back through
 * onRequestSucess, which updates page, the load-more switch, and which of the list and the empty
 * view is shown. Refresh restarts at page 1, and load-more asks for page + 1.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyReleaseItemPresenter;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NoDataView;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyReleaseItemFragment extends BaseFragment<MyReleaseItemPresenter> implements CallBackListener<BaseBean>, OnRefreshLoadMoreListener {
    /**
     * Bundle key for the status argument; newInstance writes it and initEvent reads it back.
     */
    public static final String PARAM = "status";
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    @BindView(R.id.publishTask)
    TextView publishTask;
    @BindView(R.id.no_data_view)
    NoDataView noDataView;
    /**
     * Last page reported by the server, starting at 1; load-more requests the page after it.
     */
    int page = 1;
    /**
     * List filter passed on every load; it must be read from the arguments before initData issues
     * the first request.
     */
    int status = 0;
    String uId;


    public static MyReleaseItemFragment newInstance(int status) {
        MyReleaseItemFragment fragment = new MyReleaseItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM, status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected MyReleaseItemPresenter createPresenter() {
        return new MyReleaseItemPresenter(this);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mytask;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initEvent() {
        status = getArguments().getInt(PARAM);
    }

    @Override
    protected void initData() {
        smarrefreshlayout.setOnRefreshLoadMoreListener(this);
        uId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        presenter.initViewData(getActivity(), myRecycle, smarrefreshlayout, publishTask);
        // The loading indicator shown here is dismissed by onRequestSucess or onError.
        showLoading();
        presenter.loadDataNew(page,status, uId);
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // Both indicators are stopped on any reply, because this one callback answers refresh and
        // load-more requests alike.
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
        dismiss();
        if (bean != null) {
            if (bean.getCode() == 200) {
                if(bean.getData() instanceof TaskOrderListBean){
                    TaskOrderListBean orderListBean=(TaskOrderListBean)bean.getData();
                    // Taking the server's page keeps the next requested page in sync even when a
                    // request was answered out of order.
                    page=orderListBean.getCurrentPage();
                    smarrefreshlayout.setEnableLoadMore(orderListBean.isHasNextPage());
                    // The list stays visible on any page past the first, even with no items: page
                    // 3 with an empty list keeps it shown, while page 1 with an empty list hides
                    // it.
                    myRecycle.setVisibility((orderListBean.getListData()!=null&&!orderListBean.getListData().isEmpty())||page>1? View.VISIBLE:View.GONE);
                    // This is the mirror of the list check: the empty view appears only on page 1
                    // or below when the list is null or empty.
                    noDataView.setVisibility((page<=1&&(orderListBean.getListData()==null||orderListBean.getListData().isEmpty()))?View.VISIBLE:View.GONE);
                }
            } else {
                // A non-200 code shows the server message and leaves page and visibility
                // untouched; a null bean only stops the indicators.
                ToastUtil.toastLong("" + bean.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
        dismiss();
        // page is not changed on failure, so the next load-more asks for the same page + 1 again.
        ToastUtil.toastLong("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
    }

    @Override
    public void onLoadMore( @NonNull RefreshLayout refreshlayout) {
        // Ends any running refresh so that the two indicators never spin together.
        smarrefreshlayout.finishRefresh();
        presenter.loadDataNew(page + 1,status, uId);
    }

    @Override
    public void onRefresh( @NonNull RefreshLayout refreshlayout) {
        smarrefreshlayout.finishLoadMore();
        // Reset before the request so that the first page is fetched, and a load-more issued
        // before the reply still continues from page 1.
        page = 1;
        presenter.loadDataNew(page,status, uId);
    }
}
