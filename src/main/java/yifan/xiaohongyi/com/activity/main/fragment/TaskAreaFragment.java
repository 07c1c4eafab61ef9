/*
 * The task list of one task area (推广/带货/引流) inside TaskAreaActivity. It loads the area's
 * tasks through TaskAreaFragmentPresenter (load more only) and reloads from page 1 when the
 * activity's tab strip changes the sorting: EventBus Message what 29 (推荐), 30 (最新), 15 (the
 * platform picked in the media dialog, SP "MediaCode") and 16 (the form picked in the propagation
 * dialog, SP "chuanbo").
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.TaskAreaFragmentPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.EventBusConstant;

public class TaskAreaFragment extends BaseFragment<TaskAreaFragmentPresenter> implements CallBackListener<BaseBean> {

    /**
     * Bundle keys filled by newInstance and read back in initEvent.
     */
    private static final String ARG_AREA = "area";
    private static final String ARG_SORT = "sort";

    /** sortType sent to adOrder/adOrderQueryNew; sortTypeValue goes with 3 and 4. */
    public static final int SORT_RECOMMEND = 1;
    public static final int SORT_NEWEST = 2;
    public static final int SORT_PLATFORM = 3;
    public static final int SORT_PROPAGATION = 4;

    SmartRefreshLayout smarrefreshlayout;
    RecyclerView rv_myrecycle;

    /** Area number "1", "2" or "3"; the presenter turns it into the position code. */
    private String area = "1";
    /**
     * sortValue stays empty for SORT_RECOMMEND and SORT_NEWEST and carries the SP pick for
     * SORT_PLATFORM and SORT_PROPAGATION.
     */
    private int sortType = SORT_RECOMMEND;
    private String sortValue = "";

    /**
     * @param area     the task area: "1" 推广, "2" 带货, "3" 引流
     * @param sortType the first sorting, as a number string ("1" = 推荐)
     */
    public static TaskAreaFragment newInstance(String area, String sortType) {
        TaskAreaFragment fragment = new TaskAreaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AREA, area);
        args.putString(ARG_SORT, sortType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_task_area;
    }

    @Override
    protected TaskAreaFragmentPresenter createPresenter() {
        return new TaskAreaFragmentPresenter(this);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            // The default "1" is used only when the key is missing or holds null.
            area = getArguments().getString(ARG_AREA, "1");
            // Any number string is used as it parses; only a missing or non-numeric one falls back
            // to SORT_RECOMMEND.
            try {
                sortType = Integer.parseInt(getArguments().getString(ARG_SORT, "1"));
            } catch (NumberFormatException e) {
                sortType = SORT_RECOMMEND;
            }
        }
        // EventBus throws when an already registered subscriber registers again, so a repeated
        // initEvent is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        presenter.initView(getActivity(), rv_myrecycle, smarrefreshlayout, area, sortType, sortValue);
        // The presenter's own load-more listener keeps the sorting it was set up with; this one
        // follows the current sorting.
        smarrefreshlayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMore(area, sortType, sortValue));
        // The first page loads after the load-more listener is replaced, so every later page uses
        // the current sorting.
        reload();
    }

    private void reload() {
        // Clears the end-of-list state a previous sorting may have reached; otherwise load more
        // would stay off for the new list.
        smarrefreshlayout.setNoMoreData(false);
        presenter.getData(area, sortType, sortValue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // An event can arrive while the fragment is detached; SPUtils needs a context, so it is
        // dropped then.
        if (getActivity() == null) {
            return;
        }
        SPUtils sp = SPUtils.getInstance(getActivity());
        switch (message.what) {
            case EventBusConstant.TASK_MENU_PUSH:
                sortType = SORT_RECOMMEND;
                sortValue = "";
                break;
            case EventBusConstant.TASK_MENU_NEW:
                sortType = SORT_NEWEST;
                sortValue = "";
                break;
            case EventBusConstant.MEDIA_CODE:
                sortType = SORT_PLATFORM;
                // The value is read from SP, not from the message; it is empty when nothing was
                // saved.
                sortValue = sp.getString("MediaCode", "");
                break;
            case EventBusConstant.CHUANBO:
                sortType = SORT_PROPAGATION;
                sortValue = sp.getString("chuanbo", "");
                break;
            default:
                // Other what values leave the sorting unchanged and do not reload.
                return;
        }
        reload();
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register in initEvent, so no event reaches a fragment without a
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onOver() {
    }
}
