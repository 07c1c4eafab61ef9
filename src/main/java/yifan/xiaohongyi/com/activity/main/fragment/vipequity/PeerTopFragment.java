/*
 * Ranking tab backed by PeerTopPresenter, which receives this fragment; initData passes it the
 * host activity and the bound recycler ListView. ButterKnife binds that ListView in onCreateView
 * and releases it in onDestroyView.
 */
package yifan.xiaohongyi.com.activity.main.fragment.vipequity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.PeerTopPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * 排行榜
 */


public class PeerTopFragment extends BaseFragment<PeerTopPresenter> implements CallBackListener<BaseBean> {


    Unbinder unbinder;
    @BindView(R.id.recycler)
    ListView recycler;

    @Override
    protected PeerTopPresenter createPresenter() {
        return new PeerTopPresenter(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Depends on onCreateView having bound recycler first; otherwise the presenter receives
        // null.
        presenter.initData(getActivity(), recycler);


    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_peertop;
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The layout from setContentViewResId must contain R.id.recycler as a ListView for this
        // bind to succeed.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per bind; ButterKnife unbinders reject a repeated unbind.
        unbinder.unbind();
    }
}
