/*
 * Fragment that shows one of two lists from the hosting PersonalActivity's details bean, picked by
 * an int that newInstance stores in its arguments. initEvent copies that int into args, and
 * initData switches on it. For 0 it fills the recycler with a PersonalItemAdapter or shows the
 * empty view; for 1 it only sets the empty view's visibility. The presenter callbacks have empty
 * bodies.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.PersonalActivity;
import yifan.xiaohongyi.com.activity.adapter.PersonalItemAdapter;
import yifan.xiaohongyi.com.activity.presenter.PersonFragmentPresenter;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class PersonFragment extends BaseFragment<PersonFragmentPresenter> implements CallBackListener<BaseBean> {
    Unbinder unbinder;
    public static final String PARAM = "title";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int args;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;

    public static PersonFragment newInstance(int mtitle) {
        PersonFragment fragment = new PersonFragment();
        //设置参数
        Bundle b = new Bundle();
        // Stored in the arguments Bundle so the value survives fragment recreation; getInt yields
        // 0 when the key is absent.
        b.putInt(PARAM, mtitle);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected PersonFragmentPresenter createPresenter() {
        return new PersonFragmentPresenter(this);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_person_review;
    }

    @Override
    protected void initEvent(){
        // initData switches on args, so it relies on this having run first; getArguments() is null
        // unless setArguments was called, as newInstance does.
        args = getArguments().getInt(PARAM);
    }

    @Override
    protected void initData() {

        // The cast ties this fragment to PersonalActivity; any other host throws
        // ClassCastException here.
        MyDetailsBean detailsBean = ((PersonalActivity) getActivity()).getDetailsBean();
        Log.i("test", "detailsBean.getBrowsOrderTaskList().size()=" + detailsBean.getBrowsOrderTaskList().size());


        switch (args) {
            case 0:
                // A non-empty list gets a vertical, non-reversed layout manager and an adapter
                // built from the whole details bean, and the empty view is hidden.
                if (detailsBean.getBrowsOrderTaskList().size() > 0) {
                    RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity(), RecyclerViewNoBugLinearLayoutManager.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    PersonalItemAdapter adapter = new PersonalItemAdapter(getActivity(), detailsBean);
                    recycler.setAdapter(adapter);
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    no_data_tv.setText("没有浏览过任务哦~");
                }
                break;
            case 1:
                // For 1 the order task list size only decides whether the empty view shows; the
                // empty-state text below is set in both outcomes.
                if (detailsBean.getMyOrderTaskList().size() > 0) {
                    noDataView.setVisibility(View.GONE);

                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }

                no_data_tv.setText("没有发布任务哦~");
                break;
        }

    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onOver() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @BindView(R.id.no_data_tv)
    TextView no_data_tv;

}
