/*
 * Builds the four-tab task screen. initData keeps the views, sets the header title and theme
 * background, and creates one MyTaskFragment per tab. It gives titles and fragments to the
 * supplied pager adapter before binding the TabLayout to the ViewPager. A tab listener keeps the
 * pager on the selected tab.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.MyTaskItemAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.MyTaskFragment;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyTaskPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    TabLayout tabLayout;
    ViewPager viewPager;
    RelativeLayout commonLayout;
    TextView commonTitle;
    RecyclerView recycler;
    Activity activity;
    Activity context;
    private MyTaskItemAdapter mAdapter;
    private List<MyTaskBean.ListDataBean> data;
    /**
     * Four tabs means four fragments, and the order here matches the index each fragment receives.
     */
    private String[] titles = {"全部", "未开始", "进行中", "已完成"};

    private List<Fragment> fragments;
    private VipEquityPagerAdapter mPagerAdapter;

    public MyTaskPresenter(CallBackListener<BaseBean> v) {
        super(v);
    }

    /**
     * Must run before any tab is tapped, since the listener reads the viewPager field stored here.
     */
    public void initData(Activity activity, TabLayout tabLayout, ViewPager viewPager, RelativeLayout commonLayout, TextView commonTitle, VipEquityPagerAdapter pagerAdapter) {
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.commonLayout = commonLayout;
        this.commonTitle = commonTitle;

        this.mPagerAdapter = pagerAdapter;

        this.commonTitle.setText("我的任务");
        this.commonLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.color_theme));

        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets its index from 0 to 3 rather than its label, so the third tab's
            // fragment is built with 2.
            fragments.add(MyTaskFragment.newInstance(i));
        }
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(mPagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // fixed tab mode
        tabLayout.setTabMode(1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the pager index, so tapping the fourth tab
                // shows page 3, which holds only while tabs and pages share the titles order.
                MyTaskPresenter.this.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
