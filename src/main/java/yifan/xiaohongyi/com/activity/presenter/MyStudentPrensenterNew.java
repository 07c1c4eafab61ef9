/*
 * Sets up a four-page ViewPager for this screen. initViewData keeps the given views and writes the
 * header text. It builds one MyStudentNewFragment per entry of titles, gives titles and fragments
 * to the supplied pager adapter, and then attaches that adapter to the pager.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.MyStudentNewFragment;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyStudentPrensenterNew extends BasePresenter<CallBackListener<BaseBean>> {
    List<Fragment> fragments = new ArrayList<>();
    /**
     * These four labels set both the tab text and the page count, and each fragment is built from
     * its own label, so array order is page order.
     */
    String[] titles = {"红钻", "黄钻", "蓝钻", "用户"};
    TabLayout tabLayout;
    Activity activity;
    ViewPager viewPager;
    VipEquityPagerAdapter adapter;
    TextView title;

    public MyStudentPrensenterNew(CallBackListener<BaseBean> v) {
        super(v);
    }

    public void initViewData(Activity activity, ViewPager viewPager, TextView title
            , VipEquityPagerAdapter adapter) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.title = title;
        this.adapter = adapter;
        title.setText("我的蚁族");

        for (int i = 0; i < titles.length; i++) {
            fragments.add(MyStudentNewFragment.newInstance(titles[i]));
        }

        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        this.viewPager.setAdapter(adapter);


    }

    /**
     * Returns the field's own array, so a caller that edits an entry edits the labels held here.
     */
    public String[] getTitles() {
        return titles;
    }
}
