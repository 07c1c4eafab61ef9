/*
 * Hosts a tab strip and a view pager for released items. The presenter is built with this fragment
 * as its callback. Once data initialisation runs, the fragment hands the activity, both bound
 * views and a fresh pager adapter to the presenter, which fills them. The request callbacks are
 * empty, so results that reach this fragment change nothing here.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.MyReleasePresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyReleaseFragment extends BaseFragment<MyReleasePresenter> implements CallBackListener<BaseBean> {
    /**
     * Bundle key under which newInstance stores the title argument.
     */
    public static final String PARAM = "title";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    VipEquityPagerAdapter tabViewPagerAdaper;

    public static MyReleaseFragment newInstance(String title) {
        MyReleaseFragment fragment = new MyReleaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyReleasePresenter createPresenter() {
        return new MyReleasePresenter(this);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_myrelease;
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
        // The child fragment manager ties the pager's pages to this fragment's lifecycle rather
        // than to the activity's.
        presenter.initViewData(getActivity(), tabLayout, viewPager, new VipEquityPagerAdapter(getChildFragmentManager()));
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
