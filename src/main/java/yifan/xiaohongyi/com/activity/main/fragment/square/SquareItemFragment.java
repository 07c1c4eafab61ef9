package yifan.xiaohongyi.com.activity.main.fragment.square;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class SquareItemFragment extends BaseFragment<SquareItemFragmentPresenter> implements CallBackListener<BaseBean> {
    public static final String PARAM = "title";


    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView recycler;


    @BindView(R.id.no_data_view)
    LinearLayout noDataView;

    Unbinder unbinder;

    /**
     * Builds the fragment with its tab data in the arguments bundle, so the values are read back
     * in initData rather than held in fields. The bean goes in with putSerializable under PARAM,
     * and the position and tourist flag go in under literal keys.
     */
    public static SquareItemFragment newInstance(SquareNewBean.MapListTaskBean mapListTaskBean, int position, boolean isTourist) {

        SquareItemFragment listFragment = new SquareItemFragment();

        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putBoolean("isTourist", isTourist);
        b.putSerializable(PARAM, mapListTaskBean);
        listFragment.setArguments(b);
        return listFragment;

    }

    @Override
    protected SquareItemFragmentPresenter createPresenter() {
        return new SquareItemFragmentPresenter(this);
    }

    @Override
    protected void initData() {
        // These keys must match the ones written in newInstance. getArguments() is null if this
        // fragment was created without newInstance.
        SquareNewBean.MapListTaskBean mapListTaskBean = (SquareNewBean.MapListTaskBean) getArguments().getSerializable(PARAM);
        int position = getArguments().getInt("position");
        boolean ist = getArguments().getBoolean("isTourist");

        // 设置界面
        presenter.initViewData(getActivity(), mapListTaskBean, position, recycler, noDataView, ist);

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
        // Only valid after onCreateView has bound the views. A second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_square_item;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onRequestSucess(BaseBean never) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }
}
