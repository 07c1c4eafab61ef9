package yifan.xiaohongyi.com.activity.adapter;

import android.support.v4.app.FragmentManager;

/**
 * Pager adapter of the task area's list pages (TaskAreaFragment per sort tab). The tab strip is
 * the screen's own row of text views, so no titles are set; it is the fragment pager adapter the
 * other tabbed screens use.
 */
public class TaskAreaPagerAdapter extends VipEquityPagerAdapter {

    /**
     * Adds nothing to VipEquityPagerAdapter; pages are given with setFragments.
     */
    public TaskAreaPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
