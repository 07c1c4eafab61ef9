/*
 * Sets up a member-rights screen with a styled title bar and three tabbed pages. initTitle gives
 * the shared title bar a dark background, hides its search and right areas, and sets the title
 * text. initView creates one fragment per tab title, hands titles and fragments to the given pager
 * adapter, and links the ViewPager with the TabLayout. A tab listener then changes the page
 * background and makes the title bar transparent for each selected tab.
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

public class MemberRightsPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity context;
    RelativeLayout commonTitle;
    TabLayout tabLayout;
    ViewPager viewPager;
    private VipEquityPagerAdapter mPagerAdapter;
    ImageView back;
    TextView title;
    LinearLayout commonLayoutRight;
    LinearLayout commonSearchLayout;
    LinearLayout layout;
    /**
     * The number of titles sets how many fragments are made, and tab positions 0 to 2 follow this
     * order.
     */
    private String[] titles = {"我的权益", "总榜TOP", "同行TOP"};
    private List<Fragment> fragments;

    public MemberRightsPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    public void initTitle(RelativeLayout commonTitle, ImageView back, LinearLayout commonSearchLayout, TextView title, LinearLayout commonLayoutRight) {
        this.commonTitle = commonTitle;
        this.back = back;
        this.commonLayoutRight = commonLayoutRight;
        this.commonSearchLayout = commonSearchLayout;
        this.title = title;
        // Dark title bar at first; any tab selection later sets it to fully transparent.
        this.commonTitle.setBackgroundColor(Color.parseColor("#151F3B"));
        commonSearchLayout.setVisibility(View.GONE);
        commonLayoutRight.setVisibility(View.GONE);
        title.setText("会员权益");
    }


    public void initView(Activity
                                 context, RelativeLayout commonTitle, TabLayout tabLayout, ViewPager viewPager,
                         VipEquityPagerAdapter mPagerAdapter, LinearLayout layout) {
        this.context = context;
        this.commonTitle = commonTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.mPagerAdapter = mPagerAdapter;
        this.layout = layout;
        fragments = new ArrayList<>();

        //创建Fragment
        for (int i = 0; i < titles.length; i++) {
            // Each fragment is made from its tab index, so fragment i sits under titles[i].
            fragments.add(FragmentFactory.creatFragment(i));
        }
        //设置适配器
        this.mPagerAdapter.setTitles(titles);
        this.mPagerAdapter.setFragments(fragments);
        //关联
        viewPager.setAdapter(this.mPagerAdapter);
        this.tabLayout.setupWithViewPager(viewPager);
        // 固定模式
        this.tabLayout.setTabMode(1);

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 2 share the dark colour, while tab 1 uses an image background; every
                // case clears the title bar's colour.
                switch (tab.getPosition()) {
                    case 0:
                        layout.setBackgroundColor(Color.parseColor("#151F3B"));
                        commonTitle.setBackgroundColor(Color.parseColor("#00000000"));

                        break;
                    case 1:
                        layout.setBackgroundResource(R.mipmap.icon_allranked_background);
                        commonTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        break;
                    case 2:
                        layout.setBackgroundColor(Color.parseColor("#151F3B"));
                        commonTitle.setBackgroundColor(Color.parseColor("#00000000"));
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
