/*
 * Sets up the hot-material screen. It sets the page title, creates one HotFragment for each entry
 * of mTitles in order, gives the titles and fragments to the supplied pager adapter and links the
 * tab layout to the pager. defaultType then picks the starting tab. Each call to initViewData
 * appends three more fragments to mFragments, so it belongs once per presenter.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout46;

public class HotPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity mActivity;

    TabLayout46 mTabLayout;
    ViewPager mViewPager;
    VipEquityPagerAdapter mAdapter;

    TextView mTitle;
    List<Fragment> mFragments = new ArrayList<>();
    String[] mTitles = {"热门话题", "热门音乐", "热门道具"};

    public HotPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    public void initViewData(Activity activity, ViewPager pager, TabLayout46 tabLayout,
                             TextView titleTv, String defaultType, VipEquityPagerAdapter adapter) {
        this.mActivity = activity;
        this.mTabLayout = tabLayout;
        this.mViewPager = pager;
        this.mTitle = titleTv;
        this.mAdapter = adapter;
        titleTv.setText("热门素材");

        for (int i = 0; i < mTitles.length; i++) {
            HotFragment fragment = HotFragment.newInstance(mTitles[i]);
            mFragments.add(fragment);
        }

        mAdapter.setTitles(mTitles);
        mAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mAdapter);
        //设置缓存数，
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        // 固定模式
        mTabLayout.setTabMode(1);

        // "0" opens index 2 (热门道具), "4" opens index 1 (热门音乐) and "5" opens index 0 (热门话题). Codes 4
        // and 5 match the hotType values that switchTitle gives these titles. Any other code
        // leaves the pager on its first tab, and a null defaultType throws NullPointerException.
        switch (defaultType) {
            case "0":
                mViewPager.setCurrentItem(2);
                break;
            case "4":
                mViewPager.setCurrentItem(1);
                break;
            case "5":
                mViewPager.setCurrentItem(0);
                break;
        }

    }
}
