/*
 * One tab of the old message screen (MessageActivity): the messages of the kind named by the tab
 * title ("任务消息" or "系统消息"), with pull to refresh, load more, tap to mark read and long-press
 * to delete, all run by MessageFragmentPresenter.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MessageFragmentPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class MessageFragment extends BaseFragment<MessageFragmentPresenter> implements CallBackListener<BaseBean> {

    public static final String PARAM = "title";

    RecyclerView recycler;
    SmartRefreshLayout smarrefreshlayout;

    /**
     * Stays "" when no title argument was given.
     */
    private String title = "";

    /**
     * The system recreates fragments through this empty constructor, so the title travels in the
     * arguments Bundle, which survives recreation.
     */
    public MessageFragment() {
    }

    public static MessageFragment newInstance(String title) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected MessageFragmentPresenter createPresenter() {
        return new MessageFragmentPresenter(this);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            // A missing title extra also gives "", never null.
            title = getArguments().getString(PARAM, "");
        }
    }

    @Override
    protected void initData() {
        // The presenter starts the first load itself (autoRefresh).
        presenter.initViewData(getActivity(), smarrefreshlayout, recycler, title);
    }

    @Override
    protected String setTitle() {
        // No title; this fragment names nothing of its own.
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
