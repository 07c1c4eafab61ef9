/*
 * Sets up the video course screen. It puts the header title, creates one VideoCourseFragment for
 * each entry of mTitle, and hands titles and fragments to the pager adapter. It then attaches the
 * adapter to the ViewPager and links the tab layout to it. initData must receive an adapter,
 * because it is used without a null check.
 */
package yifan.xiaohongyi.com.activity.course;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout46;

public class VideoCoursePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    RelativeLayout commonLayout;
    TextView commonTitle;
    TabLayout46 tabLayout;
    ViewPager viewPager;
    Activity activity;
    private VipEquityPagerAdapter mPagerAdapter;
    /**
     * Reassigned in the loop, so afterwards it refers only to the last fragment created.
     */
    private VideoCourseFragment videoCourseFragment;

    /**
     * Tab labels in order; each one is passed to newInstance and also becomes the matching tab
     * title, so both arrays stay aligned by index.
     */
    private String[] mTitle = {"基础课程", "规则原理", "技巧方法", "应用变现"};
    private List<Fragment> fragments;

    public VideoCoursePresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    public void initData(Activity activity, TabLayout46 tabLayout, ViewPager viewPager, RelativeLayout commonLayout, TextView commonTitle,
                         VipEquityPagerAdapter pagerAdapter) {
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.commonLayout = commonLayout;
        this.commonTitle = commonTitle;
        this.mPagerAdapter = pagerAdapter;

        commonTitle.setText("视频课程");

        fragments = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            videoCourseFragment = VideoCourseFragment.newInstance(mTitle[i]);
            fragments.add(videoCourseFragment);
        }

        mPagerAdapter.setTitles(mTitle);
        mPagerAdapter.setFragments(fragments);

        this.viewPager.setAdapter(mPagerAdapter);
        // With four pages, any page has at most three neighbours, so a limit of 4 keeps every
        // fragment alive and avoids reloading when switching tabs.
        this.viewPager.setOffscreenPageLimit(4);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // 1 = 固定模式
        this.tabLayout.setTabMode(1);
    }
}
