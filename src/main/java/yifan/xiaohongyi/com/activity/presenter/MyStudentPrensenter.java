/*
 * Builds one MyStudentFragment per entry of titles and gives the pager adapter both arrays, so tab
 * labels and pages follow the same order.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.MyStudentFragment;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyStudentPrensenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    ViewPager viewPager;
    TextView title;
    TabLayout tabLayout;
    VipEquityPagerAdapter adapter;
    List<Fragment> fragments = new ArrayList<>();

    public MyStudentPrensenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    /**
     * Tab labels in display order; getTitles returns this same array.
     */
    String[] titles = {"红蚁", "黄蚁", "蓝蚁", "用户", "商户"};

    public void initViewData(Activity activity, ViewPager viewPager, TextView title, VipEquityPagerAdapter adapter) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.title = title;
        this.adapter = adapter;
        this.title.setText("我的蚁族");

        // Creates fragments by index, so fragment i is built from titles[i] and matches the label
        // set on the adapter below.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(MyStudentFragment.newInstance(titles[i]));
        }
        this.adapter.setTitles(titles);
        this.adapter.setFragments(this.fragments);
        this.viewPager.setAdapter(this.adapter);
    }

    public String[] getTitles() {
        return titles;
    }


}
