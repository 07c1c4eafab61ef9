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
import yifan.xiaohongyi.com.activity.presenter.ShoppingMainPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class ShopingMainFragment extends BaseFragment<ShoppingMainPresenter> implements CallBackListener<BaseBean> {
    /**
     * The key is "title", but it holds sub_types_id, which initData never reads back. Only
     * isTourist reaches the presenter.
     */
    public static final String ARG_PARAM = "title";
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout srSmarrefreshlayoutSystem;

    @BindView(R.id.recycler)
    RecyclerView recycler;


    Unbinder unbinder;

    public static ShopingMainFragment newInstance(String sub_types_id, boolean isTourist) {
        ShopingMainFragment fragment = new ShopingMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, sub_types_id);
        args.putBoolean("isTourist", isTourist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShoppingMainPresenter createPresenter() {
        return new ShoppingMainPresenter(this);
    }

    @Override
    protected void initData() {
        // Loading stays visible until a success, error or onOver callback calls dismiss.
        showLoading();
        boolean isTourist = getArguments().getBoolean("isTourist");
        // Views are passed by reference. They remain valid only until onDestroyView unbinds them.
        presenter.initRecycleData(getActivity(), recycler, srSmarrefreshlayoutSystem, isTourist);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is set in onCreateView, so this assumes onCreateView ran. A second unbind
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public int setContentViewResId() {
        // This shares fragment_rest with RestFragment. That layout must keep both the recycler and
        // smarrefreshlayout ids, or binding fails.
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
