/*
 * Shows a paged task list for one status value, with pull-to-refresh, load-more, a no-data message
 * and a task button whose label depends on a second argument. initEvent reads status and
 * status_page from the arguments. initData reads the user id, sets up the button and the no-data
 * text, and passes the list, button and status to the presenter. It fetches no data itself;
 * onResume loads page each time the fragment resumes. Responses go through onRequestSucess, which
 * stops the spinners, stores the page the server reports and switches load-more and visibility.
 * Refresh resets page to 1 and load-more requests page + 1. EventBus registration spans onStart to
 * onStop.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import yifan.xiaohongyi.com.activity.presenter.MyTaskFragmentPresenterNew;
import yifan.xiaohongyi.com.bean.MessageEvent;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyTaskFragmentNew extends BaseFragment<MyTaskFragmentPresenterNew> implements CallBackListener<BaseBean>, OnRefreshLoadMoreListener {
    public static final String PARAM = "status_id";
    Unbinder unbinder;
    BaseDialog builder;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.publishTask)
    TextView publishTask;
    @BindView(R.id.ivNoDataViewText)
    TextView ivNoDataViewText;
    int status;
    /**
     * Last page confirmed by the server. onResume reloads this value, so returning after loading
     * up to page 3 requests page 3 again, not page 1.
     */
    int page = 1;
    /**
     * Chooses the button label in initData. It is 0 if the PAGE argument was never set, because
     * getInt defaults to 0.
     */
    int status_page = 1;
    String uId;
    public static final String PAGE = "status_page";

    @Override
    protected MyTaskFragmentPresenterNew createPresenter() {
        return new MyTaskFragmentPresenterNew(this);
    }

    public static MyTaskFragmentNew newInstance(int status, int page) {
        MyTaskFragmentNew fragment = new MyTaskFragmentNew();
        Bundle args = new Bundle();
        args.putInt(PARAM, status);
        args.putInt(PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        status = getArguments().getInt(PARAM);
        // Read here and used later by initData, so initData's label choice depends on this having
        // run.
        status_page = getArguments().getInt(PAGE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getMessage().equals("评价");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. The check keeps EventBus from throwing on a second
        // register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // Unlike MyTaskFragment, the button is shown, and the presenter receives it together with
        // status.
        publishTask.setVisibility(View.VISIBLE);
        ivNoDataViewText.setText("你还没有接过任务哦~");
        uId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        smarrefreshlayout.setOnRefreshLoadMoreListener(this);
        presenter.initData(getActivity(), myRecycle, publishTask, status);

        // Only 0 and 1 set a label. Any other status_page keeps the text from the layout.
        switch (status_page) {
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
        // The only place this fragment requests data outside refresh and load-more, so each resume
        // triggers a reload. It uses uId from initData.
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
        // One handler serves both refresh and load-more, so both indicators are stopped.
        smarrefreshlayout.finishRefresh();
        smarrefreshlayout.finishLoadMore();
        if (result != null) {
            switch (result.getCode()) {
                case 200:
                    if (result.getData() instanceof MyTaskBean) {
                        MyTaskBean info = (MyTaskBean) result.getData();
                        // page comes from the server, so a failed load-more leaves it unchanged
                        // and the next attempt asks for the same page.
                        page = info.getCurrentPage();
                        smarrefreshlayout.setEnableLoadMore(info.isHasNextPage());
                        // For example, an empty page 1 hides the recycler and shows the no-data
                        // layout. An empty page 2 keeps the recycler visible and the no-data
                        // layout hidden.
                        myRecycle.setVisibility(((info.getListData() != null && !info.getListData().isEmpty()) || page > 1) ? View.VISIBLE : View.GONE);
                        noDataView.setVisibility((page <= 1 && (info.getListData() == null || info.getListData().isEmpty())) ? View.VISIBLE : View.GONE);
                    }
                    break;
                default:
                    // Any code other than 200 shows the server message as a long toast and leaves
                    // the list state as it was.
                    ToastUtil.toastLong("" + result.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure only the spinners stop. page is not rolled back because it was never
        // advanced.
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
        // Requests the next page while page keeps its last confirmed value until the response
        // arrives.
        presenter.loadData(uId, status, page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smarrefreshlayout.finishLoadMore();
        // Reset before loading so a refresh restarts from the first page.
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
        // Clears the five bound views after the base teardown. A second unbind throws.
        unbinder.unbind();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mytask_new;
    }
}
