/*
 * Shows a list of messages for one category, passed in as the int title argument. It hands its
 * recycler, refresh layout and empty-state view to MessageFragmentNewPresenter, which gets this
 * fragment as its callback. newInstance stores the category in the arguments, initEvent reads it
 * back, and initData sizes the recycler and starts the presenter. onCreateView binds the views
 * with ButterKnife and onDestroyView unbinds them, so the view fields are only usable between
 * those two calls.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MessageFragmentNewPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class MessageNewFragment extends BaseFragment<MessageFragmentNewPresenter> implements CallBackListener<BaseBean> {


    public static final String PARAM = "title";

    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    /**
     * Category sent to the presenter; stays 0 if the fragment has no arguments or initEvent has
     * not read them yet.
     */
    private int title;


    public MessageNewFragment() {
        // Required empty public constructor
    }
    /**
     * Arguments survive the system recreating the fragment, unlike a plain field, so the category
     * is stored there under PARAM.
     */
    public static MessageNewFragment newInstance(int title) {
        MessageNewFragment fragment = new MessageNewFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM,title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MessageFragmentNewPresenter createPresenter() {
        return new MessageFragmentNewPresenter(this);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            title = getArguments().getInt(PARAM);
        }
    }

    @Override
    protected void initData() {
        // The recycler gets the display width minus dip2px of 0, applied through new
        // RelativeLayout params whose height matches the parent.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth()-dip2px(getActivity(), 0);
        RelativeLayout.LayoutParams layoutParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = width;
        recycler.setLayoutParams(layoutParams);
        presenter.initViewData(getActivity(), smarrefreshlayout, recycler,title,noDataView);
    }

    @Override
    public void onRequestSucess(BaseBean obj) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    @Override
    public int setContentViewResId() {

        return R.layout.fragment_message;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding must follow super.onCreateView, which supplies the inflated view; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
