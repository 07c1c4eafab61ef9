/*
 * Sets up a VIP-rights screen with a title bar, a tab layout and a pager. initTitle restyles and
 * relabels a shared title bar and hides its search and right-hand areas. initView builds one
 * fragment per title, wires the fragments into the pager and tabs, and recolors the search layout
 * and title bar whenever a tab is selected. The tab listener reads context, layout and
 * commonTitle, so it relies on initView having stored them, and both methods write commonTitle.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.vipequity.FragmentFactory;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class VipEquityPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity context;
    ImageView back;
    TextView title;
    LinearLayout commonSearchLayout;
    LinearLayout commonLayoutRight;
    RelativeLayout commonTitle;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Its length sets the number of fragments and tabs, which is three. Index i here matches
     * FragmentFactory.creatFragment(i) and case i in the tab listener.
     */
    private String[] titles = {"我的权益", "总榜TOP", "同行TOP"};

    public VipEquityPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }


    public void initTitle(RelativeLayout common_title, ImageView back,
                          LinearLayout layout_search,
                          TextView textView, LinearLayout layout_right) {
        // Fields are stored so that initView's listener can later recolor the same title bar.
        commonTitle = common_title;
        this.back = back;
        commonLayoutRight = layout_right;
        commonSearchLayout = layout_search;
        title = textView;
        commonTitle.setBackgroundColor(Color.parseColor("#151F3B"));
        commonSearchLayout.setVisibility(View.GONE);
        commonLayoutRight.setVisibility(View.GONE);
        title.setText("会员权益");
    }

    private VipEquityPagerAdapter mPagerAdapter;
    LinearLayout layout;
    private List<Fragment> fragments;

    public void initView(Activity mActivity, RelativeLayout common_title,
                         TabLayout sports_tabLayout, ViewPager sports_viewpager,
                         VipEquityPagerAdapter vipEquityPagerAdapter, LinearLayout layout_search
    ) {
        this.context = mActivity;
        this.commonTitle = common_title;
        this.tabLayout = sports_tabLayout;
        this.viewPager = sports_viewpager;
        this.mPagerAdapter = vipEquityPagerAdapter;
        this.layout = layout_search;
        // A fresh list is built on each call, so calling initView again does not add to the
        // previous fragments.
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = FragmentFactory.creatFragment(i);
            fragments.add(fragment);
        }
        // Titles and fragments go to the adapter before setAdapter, so the pager and
        // setupWithViewPager see the full set of three pages.
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 2 give both views the same solid color. Tab 1 puts an image
                // background on the search layout and makes the title bar transparent. There is no
                // default case, so other positions change nothing.
                switch (tab.getPosition()) {
                    case 0:
                        layout.setBackgroundColor(context.getResources().getColor(R.color.color_peertop_background));
                        commonTitle.setBackgroundColor(context.getResources().getColor(R.color.color_peertop_background));
                        break;
                    case 1:
                        layout.setBackgroundResource(R.mipmap.icon_allranked_background);
                        commonTitle.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                        break;
                    case 2:
                        layout.setBackgroundColor(context.getResources().getColor(R.color.color_peertop_background));
                        commonTitle.setBackgroundColor(context.getResources().getColor(R.color.color_peertop_background));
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
