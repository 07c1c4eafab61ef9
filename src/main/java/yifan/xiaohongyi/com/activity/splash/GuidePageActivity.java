/*
 * Shows a four-page swipeable guide in a ViewPager, with no presenter and no intent arguments to
 * read. initData builds the adapter on the activity's fragment manager, adds the pages in display
 * order and attaches the adapter to the pager bound from the layout. The page-change listener's
 * callbacks are all empty, so swiping triggers nothing here. Leaving the guide is done by the last
 * page's button, which finishes this activity.
 */
package yifan.xiaohongyi.com.activity.splash;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.splash.adapter.Guide_Adapter;
import yifan.xiaohongyi.com.activity.splash.fragment.GuidePager_Four_Fragment;
import yifan.xiaohongyi.com.activity.splash.fragment.GuidePager_One_Fragment;
import yifan.xiaohongyi.com.activity.splash.fragment.GuidePager_Three_Fragment;
import yifan.xiaohongyi.com.activity.splash.fragment.GuidePager_Two_Fragment;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

public class GuidePageActivity extends BaseActivity {


    @BindView(R.id.guide_vp)
    ViewPager guideVp;
    private Guide_Adapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Page order follows the addFragment calls: index 0 is page one and index 3 is the page
        // whose button opens login.
        pagerAdapter = new Guide_Adapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new GuidePager_One_Fragment());
        pagerAdapter.addFragment(new GuidePager_Two_Fragment());
        pagerAdapter.addFragment(new GuidePager_Three_Fragment());
        pagerAdapter.addFragment(new GuidePager_Four_Fragment());
        // The adapter must be filled before it is set, so the pager sees all four pages on its
        // first layout.
        guideVp.setAdapter(pagerAdapter);

        guideVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected String setTitle() {
        return "引导页";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

}
