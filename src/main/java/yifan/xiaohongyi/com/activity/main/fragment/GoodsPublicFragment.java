/*
 * Shows a pull-to-refresh list whose loading is done entirely by GoodsPublicPresenter: initData
 * hands the activity, the RecyclerView and the refresh layout to initRecycleViewData once. The
 * CallBackListener methods have empty bodies, so results sent back by the presenter change nothing
 * in this class. The content view is the activity_discountcoupon layout. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.GoodsPublicPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class GoodsPublicFragment extends BaseFragment<GoodsPublicPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    Unbinder unbinder;


    @Override
    protected GoodsPublicPresenter createPresenter() {
        return new GoodsPublicPresenter(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // No refresh listener is registered in this class, and this call is the only place the
        // list is filled from here.
        presenter.initRecycleViewData(getActivity(), myRecycle, smarrefreshlayout);

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_discountcoupon;
    }

    @Override
    public void onOver() {

    }

    @Override
    public void onRequestSucess(BaseBean o) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        // Binding after super.onCreateView ensures the layout already exists; the Unbinder is kept
        // so onDestroyView can release the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls imgBack, myRecycle and smarrefreshlayout; calling it twice throws
        // IllegalStateException.
        unbinder.unbind();
    }

}
