package yifan.xiaohongyi.com.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments, with optional tab titles (read by TabLayout's
 * setupWithViewPager). Pages that leave the pager are removed from the FragmentManager, so a new
 * adapter set on the same ViewPager shows its own fragments, not ones left by an earlier adapter.
 * Setting titles or fragments notifies the pager and its tabs.
 */
public class VipEquityPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private final List<Fragment> fragments = new ArrayList<>();

    public VipEquityPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setFragments(List<Fragment> fragments) {
        // The adapter keeps its own copy of the pages, so later changes to the caller's list are
        // not seen. A null list removes every page.
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The title at this position, or null when fewer titles than pages were given. */
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be shorter than the pages, so each position is bounds-checked.
        if (titles == null || position < 0 || position >= titles.length) {
            return null;
        }
        return titles[position];
    }
}
