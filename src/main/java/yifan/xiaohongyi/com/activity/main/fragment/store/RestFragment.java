package yifan.xiaohongyi.com.activity.main.fragment.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.RestPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class RestFragment extends BaseFragment<RestPresenter> implements CallBackListener<BaseBean> {
    public static final String PARAM = "title";


    @BindView(R.id.recycler)
    RecyclerView recycler;


    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;

    Unbinder unbinder;

    /**
     * mallVipId is stored under PARAM ("title") and read back with getString in initData.
     * isTourist uses its own literal key.
     */
    public static RestFragment newInstance(String mallVipId, boolean isTourist) {

        RestFragment listFragment = new RestFragment();

        Bundle b = new Bundle();
        b.putString(PARAM, mallVipId);
        b.putBoolean("isTourist", isTourist);
        listFragment.setArguments(b);
        return listFragment;

    }


    //保验页面数
    int page = 1;
    /**
     * Passed to the presenter as the initial status filter. The value is read only once, so
     * changing it later has no effect on the current request.
     */
    int statusType = 0;

    @Override
    protected RestPresenter createPresenter() {
        return new RestPresenter(this);
    }

    @Override
    protected void initData() {
        // Loading is shown before the presenter starts, and each callback below hides it. The
        // presenter must end in at least one callback or the indicator stays up.
        showLoading();

        boolean isTourist = getArguments().getBoolean("isTourist");
        // recycler and smarrefreshlayout must already be bound here, since the presenter receives
        // the view references directly.
        presenter.initecycleView(getActivity(), smarrefreshlayout, recycler, getArguments().getString(PARAM), statusType, isTourist);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class tears down the view. Calling it twice
        // throws.
        unbinder.unbind();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_rest;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onRequestSucess(BaseBean never) {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
