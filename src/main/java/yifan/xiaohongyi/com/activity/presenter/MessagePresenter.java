/*
 * Builds a two-tab message screen. initView makes one MessageFragment per title, feeds the titles
 * and fragments to the pager adapter, and links the tab strip to the pager. It also adds a
 * selection listener that moves the pager to the tapped tab. The presenter makes no network call.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.fragment.MessageFragment;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MessagePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    String[] titles = {"任务消息", "系统消息"};

    List<Fragment> fragmentList = new ArrayList<>();
    VipEquityPagerAdapter adapter;
    TabLayout tabLayout;
    ViewPager viewPager;
    public MessagePresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    public void initView(Activity activity, TabLayout tabLayout, ViewPager viewPager, VipEquityPagerAdapter adapter) {
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.adapter = adapter;
        // Fragment i is made from titles[i], so tab order follows the titles array. fragmentList
        // is never cleared, so repeating this call would double the pages.
        for (int i = 0; i < titles.length; i++) {
            fragmentList.add(MessageFragment.newInstance(titles[i]));
        }
        this.adapter.setTitles(titles);
        this.adapter.setFragments(fragmentList);
        this.viewPager.setAdapter(this.adapter);
        // The adapter must be set on the pager first, because setupWithViewPager creates its tabs
        // from that adapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setTabMode(1);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index, for example position 1 for "系统消息".
                MessagePresenter.this.viewPager.setCurrentItem(tab.getPosition());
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
