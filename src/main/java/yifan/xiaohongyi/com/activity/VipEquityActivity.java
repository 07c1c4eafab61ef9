/*
 * Shows a three-tab pager screen with a transparent status bar and dark status-bar icons. initData
 * hands title bar setup and the wiring of tabs, pager and adapter to VipEquityPresenter, and sizes
 * the tab indicator in a posted runnable. inintFragment builds the same three pages directly from
 * FragmentFactory. It also swaps the screen and title bar backgrounds whenever a tab is selected.
 * The request callbacks have empty bodies, and the back arrow finishes the activity.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.vipequity.FragmentFactory;
import yifan.xiaohongyi.com.activity.presenter.VipEquityPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.SetIndicator;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class VipEquityActivity extends BaseActivity<VipEquityPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;

    private List<Fragment> fragments;
    /**
     * The array length sets how many fragments inintFragment creates, and each title's index is
     * the index passed to FragmentFactory, so titles and pages line up by position.
     */
    private String[] titles = new String[]{
            "我的权益",
            "总榜TOP",
            "同行TOP"
    };
    private VipEquityPagerAdapter mPagerAdapter;

    @Override
    protected VipEquityPresenter createPresenter() {
        return new VipEquityPresenter(this);
    }

    @Override
    protected void initData() {
        presenter.initTitle(commonLayout,commonBack,commonSearchLayout,commonTitle,commonLayoutRight);
        // View.post runs the runnable in a later main-thread message, so it executes after
        // initView below has already returned. SetIndicator receives 10 and 10.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                SetIndicator.setIndicator(tabLayout, 10, 10);
            }
        });
        // A fresh adapter on the support fragment manager is built for the presenter, and
        // mPagerAdapter is not assigned on this path.
        presenter.initView(this,commonLayout,tabLayout,viewPager, new VipEquityPagerAdapter(getSupportFragmentManager()),layout);

    }

    /**
     * Builds one fragment per title, gives the adapter the titles and fragments, and links the
     * tabs to the pager. Its listener gives tab 1 the image background with a transparent title
     * bar, and tabs 0 and 2 the solid peer-top colour on both. Any other position changes nothing.
     */
    private void inintFragment() {
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(FragmentFactory.creatFragment(i));
        }
        mPagerAdapter = new VipEquityPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        layout.setBackgroundColor(getResources().getColor(R.color.color_peertop_background));
                        commonLayout.setBackgroundColor(getResources().getColor(R.color.color_peertop_background));
                        break;
                    case 1:
                        layout.setBackgroundResource(R.mipmap.icon_allranked_background);
                        commonLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                        break;
                    case 2:
                        layout.setBackgroundColor(getResources().getColor(R.color.color_peertop_background));
                        commonLayout.setBackgroundColor(getResources().getColor(R.color.color_peertop_background));
                        break;
                    default:
                        break;
                }

            }

            // Unselect and reselect do nothing, so the backgrounds change only when a different
            // tab becomes selected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Passing true to setStatusBarLightMode asks for dark icons on the now transparent status
        // bar.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vipequity;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    /**
     * The presenter's request results are not handled by this activity, since this body is empty.
     */
    @Override
    public void onRequestSucess(BaseBean baseBean) {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @OnClick(R.id.common_back)
    public void onViewClicked() {
        finishActivity();
    }

}
