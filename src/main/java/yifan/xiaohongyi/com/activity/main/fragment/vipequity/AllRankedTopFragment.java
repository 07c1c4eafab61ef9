/*
 * Ranking screen that creates an AllRankedTopPresenter with itself as the CallBackListener and, in
 * initData, hands that presenter the host activity and the bound RecyclerView. ButterKnife binds
 * the podium views (first, second and third icon, name, flow and price), the list, the down label
 * and the footer in onCreateView, and releases them in onDestroyView. These fields are therefore
 * non-null only between those two calls.
 */
package yifan.xiaohongyi.com.activity.main.fragment.vipequity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.AllRankedTopPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

/**
 * 类描述 排行榜
 */


public class AllRankedTopFragment extends BaseFragment<AllRankedTopPresenter> implements CallBackListener<BaseBean> {


    @BindView(R.id.secondIcon)
    OvalImageView secondIcon;
    @BindView(R.id.secondName)
    TextView secondName;
    @BindView(R.id.secondFlow)
    TextView secondFlow;
    @BindView(R.id.scondPrice)
    TextView scondPrice;
    @BindView(R.id.firstIcon)
    OvalImageView firstIcon;
    @BindView(R.id.firstName)
    TextView firstName;
    @BindView(R.id.firstFlow)
    TextView firstFlow;
    @BindView(R.id.firstPrice)
    TextView firstPrice;
    @BindView(R.id.thirdIcon)
    OvalImageView thirdIcon;
    @BindView(R.id.thirdName)
    TextView thirdName;
    @BindView(R.id.thirdFlow)
    TextView thirdFlow;
    @BindView(R.id.thirdPrice)
    TextView thirdPrice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.down)
    TextView down;
    @BindView(R.id.footer)
    RelativeLayout footer;


    @Override
    protected AllRankedTopPresenter createPresenter() {
        return new AllRankedTopPresenter(this);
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
        // recycler must already be bound here; if initData ran before the bind in onCreateView,
        // the presenter would receive null.
        presenter.initData(getActivity(), recycler);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_allranked;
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
        // Binds against the view built by BaseFragment.onCreateView, so the layout from
        // setContentViewResId must hold every @BindView id or the bind throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base teardown; the shown unbind throws
        // IllegalStateException on a second call, so this must run once per bind.
        unbinder.unbind();
    }
}
