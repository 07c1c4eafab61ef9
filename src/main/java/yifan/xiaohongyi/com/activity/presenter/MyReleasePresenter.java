/*
 * Builds a four-tab pager for released items, with one MyReleaseItemFragment per title, and binds
 * the custom TabLayout to the ViewPager. All setup happens in initViewData, and the tab-selection
 * listener it installs reads the position but acts on no tab.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.business.fragment.MyReleaseItemFragment;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyReleasePresenter extends BasePresenter<CallBackListener<BaseBean>> {

    TabLayout tableLayout;
    ViewPager viewPager;
    VipEquityPagerAdapter tabViewPagerAdaper;
    /**
     * The title order fixes the fragment indices. Position i gets newInstance(i), so "全部" is index
     * 0 and "已完成" is index 3.
     */
    String[] titles = {"全部","待处理","进行中","已完成"};
    /**
     * Gains one fragment per title on every initViewData call, and nothing here ever clears it.
     */
    List<Fragment> fragments = new ArrayList<>();
    Activity activity;
    public MyReleasePresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }
    public void initViewData(final Activity activity, TabLayout tableLayout, ViewPager viewPager, VipEquityPagerAdapter tabViewPagerAdaper){
        this.activity = activity;
        this.tableLayout = tableLayout;
        this.viewPager = viewPager;
        this.tabViewPagerAdaper = tabViewPagerAdaper;
        for(int i = 0;i< titles.length;i++){
            fragments.add(MyReleaseItemFragment.newInstance(i));
        }
            // The adapter receives titles and fragments before it is attached to the pager. The
            // tab layout is then bound to that pager.
            this.tabViewPagerAdaper.setTitles(titles);
            this.tabViewPagerAdaper.setFragments(fragments);
            this.viewPager.setAdapter(this.tabViewPagerAdaper);


            this.tableLayout.setupWithViewPager(this.viewPager);
        this.tableLayout.setTabMode(1);
        this.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Both branches break immediately, so selecting any tab changes nothing beyond the
                // pager's own behaviour.
                switch (position) {
                    case 1:

                        break;
                    case 0:
                    default:
                        break;

                }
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
