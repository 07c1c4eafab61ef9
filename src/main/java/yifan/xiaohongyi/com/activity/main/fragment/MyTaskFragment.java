/*
 * Shows a paged task list for one status value, with pull-to-refresh, load-more and a no-data view
 * for an empty first page. initEvent reads the status from the arguments. initData reads the user
 * id from shared preferences, makes this fragment the refresh listener and asks the presenter to
 * set up the list and fetch page 1. Results return through onRequestSucess, which stops both
 * spinners, records the page number the server reports and switches load-more and view visibility.
 * page is shared state: refresh resets it to 1, load-more asks for page + 1, and only a successful
 * response moves it forward.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyTaskFragmentPresenter;
import yifan.xiaohongyi.com.bean.MessageEvent;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NoDataView;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyTaskFragment extends BaseFragment<MyTaskFragmentPresenter> implements CallBackListener<BaseBean>, OnRefreshLoadMoreListener {
    public static final String PARAM = "status_id";
    Unbinder unbinder;
    BaseDialog builder;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    @BindView(R.id.no_data_view)
    NoDataView noDataView;
    @BindView(R.id.publishTask)
    TextView publishTask;
    /**
     * Task status sent with every load, read from the arguments in initEvent.
     */
    int status;
    /**
     * Last page number confirmed by the server. It starts at 1 and is otherwise set only by a
     * successful response or by a refresh.
     */
    int page = 1;
    /**
     * User id from shared preferences. It is an empty string when no "u_id" is stored.
     */
    String uId;

    @Override
    protected MyTaskFragmentPresenter createPresenter() {
        return new MyTaskFragmentPresenter(this);
    }

    public static MyTaskFragment newInstance(int status) {
        MyTaskFragment fragment = new MyTaskFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        status = getArguments().getInt(PARAM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getMessage().equals("评价");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop. The check avoids registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // This variant never offers the publish button.
        publishTask.setVisibility(View.GONE);
        uId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        smarrefreshlayout.setOnRefreshLoadMoreListener(this);
        presenter.initData(getActivity(), myRecycle);
        // Sends the current status. It carries the argument value only if initEvent has already
        // run.
        presenter.loadData(uId, status, page);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onRequestSucess(BaseBean result) {
        // Both indicators are stopped because the same handler answers refresh and load-more
        // requests.
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
        if (result != null) {
            switch (result.getCode()) {
                case 200:
                    if (result.getData() instanceof MyTaskBean) {
                        MyTaskBean info = (MyTaskBean) result.getData();
                        // page is taken from the response rather than counted locally. A failed
                        // load-more therefore leaves page unchanged, and the next load-more asks
                        // for the same page again.
                        page = info.getCurrentPage();
                        smarrefreshlayout.setEnableLoadMore(info.isHasNextPage());
                        // For example, page 1 with an empty list hides the recycler and shows
                        // noDataView. Page 3 with an empty list keeps the recycler visible and
                        // hides noDataView, so the earlier pages stay on screen.
                        myRecycle.setVisibility(((info.getListData() != null && !info.getListData().isEmpty()) || page > 1) ? View.VISIBLE : View.GONE);
                        noDataView.setVisibility((page <= 1 && (info.getListData() == null || info.getListData().isEmpty())) ? View.VISIBLE : View.GONE);
                    }
                    break;
                default:
                    // Any code other than 200 shows the server message as a long toast, and the
                    // list state is left as it was.
                    ToastUtil.toastLong("" + result.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure only stops the spinners. page keeps its last confirmed value.
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
    }

    @Override
    public void onOver() {
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        smarrefreshlayout.finishRefresh();
        // Asks for the next page without touching page. page moves only when onRequestSucess reads
        // the server's current page.
        presenter.loadData(uId, status, page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smarrefreshlayout.finishLoadMore();
        // Reset before loading so a refresh always restarts from the first page. The response then
        // confirms page 1.
        page = 1;
        presenter.loadData(uId, status, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View cv = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, cv);
        return cv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the base teardown. Unbinding twice throws.
        unbinder.unbind();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mytask;
    }
}
