/*
 * Shows the same paged, status-filtered task-order list as the older item fragment, but with three
 * differences. The empty view is a plain LinearLayout whose text is set here, and the publish
 * button's label is chosen by a second argument. Loading lives in onResume, so the list is
 * requested again every time the fragment resumes. Refresh resets to page 1, load-more asks for
 * page + 1, and onRequestSucess takes the server's page and toggles the list, the empty view and
 * load-more.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyReleaseItemPresenterNew;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyReleaseItemNewFragment extends BaseFragment<MyReleaseItemPresenterNew> implements CallBackListener<BaseBean>, OnRefreshLoadMoreListener {
    public static final String PARAM = "status";
    /**
     * Key of the second argument, which selects the button label rather than a list page.
     */
    public static final String PAGE = "page";
    /**
     * Label selector taken from the arguments: 0 and 1 choose the two button texts, and any other
     * value leaves the layout's own text.
     */
    private int page1;

    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    @BindView(R.id.publishTask)
    TextView publishTask;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.ivNoDataViewText)
    TextView ivNoDataViewText;

    /**
     * Last page reported by the server; onResume requests whatever page this holds at that moment,
     * not necessarily page 1.
     */
    int page = 1;
    int status = 0;
    String uId;


    public static MyReleaseItemNewFragment newInstance(int status,int page) {
        MyReleaseItemNewFragment fragment = new MyReleaseItemNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM, status);
        bundle.putInt(PAGE,page);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected MyReleaseItemPresenterNew createPresenter() {
        return new MyReleaseItemPresenterNew(this);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mytask_new;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initEvent() {
        // Both arguments must be read before initData and onResume use status and page1.
        status = getArguments().getInt(PARAM);
        page1 = getArguments().getInt(PAGE);
    }

    @Override
    protected void initData() {
        ivNoDataViewText.setText("你还没有发布过任务哦~");
        smarrefreshlayout.setOnRefreshLoadMoreListener(this);
        uId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        // Unlike the older fragment, this presenter also receives status when it sets up the
        // views.
        presenter.initViewData(getActivity(), myRecycle, smarrefreshlayout, publishTask,status);
        // The indicator shown here is dismissed when the request issued from onResume answers, or
        // when it fails.
        showLoading();
        switch (page1){
            case 0:
                publishTask.setText("发布任务");
                break;
            case 1:
                publishTask.setText("去接任务");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, but the loading indicator is shown only
        // once, from initData.
        presenter.loadDataNew(page,status, uId);
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
        dismiss();
        if (bean != null) {
            if (bean.getCode() == 200) {
                if(bean.getData() instanceof TaskOrderListBean){
                    TaskOrderListBean orderListBean=(TaskOrderListBean)bean.getData();
                    // The server's page replaces the local counter so the next load-more continues
                    // from it.
                    page=orderListBean.getCurrentPage();
                    smarrefreshlayout.setEnableLoadMore(orderListBean.isHasNextPage());
                    // For example, page 2 with an empty list keeps the list visible, while page 1
                    // with an empty list hides it and lets the next line show the empty view.
                    myRecycle.setVisibility((orderListBean.getListData()!=null&&!orderListBean.getListData().isEmpty())||page>1? View.VISIBLE:View.GONE);
                    noDataView.setVisibility((page<=1&&(orderListBean.getListData()==null||orderListBean.getListData().isEmpty()))?View.VISIBLE:View.GONE);
                }
            } else {
                // Non-200 replies only toast the message; page, load-more and visibility stay as
                // they were.
                ToastUtil.toastLong("" + bean.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
        dismiss();
        // A failure leaves page unchanged, so a later load-more or resume requests the same pages
        // again.
        ToastUtil.toastLong("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
    }

    @Override
    public void onLoadMore( @NonNull RefreshLayout refreshlayout) {
        // Stops any running refresh so that only the load-more indicator remains active.
        smarrefreshlayout.finishRefresh();
        presenter.loadDataNew(page + 1,status, uId);
    }

    @Override
    public void onRefresh( @NonNull RefreshLayout refreshlayout) {
        smarrefreshlayout.finishLoadMore();
        // Reset first so that this request, and any load-more that follows its reply, start from
        // the first page.
        page = 1;
        presenter.loadDataNew(page,status, uId);
    }
}
