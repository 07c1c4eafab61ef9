/*
 * Pager adapter over a growing list of fragments. addFragment appends, and getItem and getCount
 * read that list, so pages must be added before the pager asks for them.
 */
package yifan.xiaohongyi.com.activity.splash.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's pages, one fragment each, in the order they are added.
 */
public class Guide_Adapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public Guide_Adapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position beyond the fragments added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
