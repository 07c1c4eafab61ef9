package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;

/**
 * Pager adapter of the shop tab: one child fragment per product category, switched by the
 * category strip above it. Built on the app's fragment pager adapter.
 */
public class TabViewPagerAdaper extends VipEquityPagerAdapter {

    public TabViewPagerAdaper(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The page list is set before the adapter is handed to a pager, so the first layout
        // already has every category page.
        setFragments(fragmentList);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // This replaces the category pages in the same way as the constructor.
        setFragments(fragmentList);
    }
}
