/*
 * Shows the orders from a promoted task in four status tabs. The task type and ad order id come
 * from the intent. initData then builds one OrderDaiHuoIncomeFragment per title, passing the tab
 * index as the status, and links the tab strip to a pager over them. The activity makes no
 * requests itself, and createPresenter returns null.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.fragment.OrderDaiHuoIncomeFragment;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

/**
 * The sales and commission of a 带货 task I took (订单管理 of my task): the orders buyers placed
 * through my promotion, in status tabs. Extras task_type (1: one task) and orderno_ad (the task's
 * ad order id), passed on to each OrderDaiHuoIncomeFragment.
 */
public class OrderDaiHuoIncomeActivity extends BaseActivity<BasePresenter> {

    /** The status tabs; tab i asks for goodStatus i. */
    static final String[] TITLES = {"全部", "待发货", "已发货", "已完成"};

    TabLayout tabLayout;
    ViewPager viewPager;

    int taskType;
    String orderAd;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_daihuo_income;
    }

    @Override
    protected String setTitle() {
        return "订单管理";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // With no extra, the task type falls back to the fragment's one-task value.
        taskType = intent.getIntExtra(OrderDaiHuoIncomeFragment.INTENT_KEY_TASK_TYPE,
                OrderDaiHuoIncomeFragment.INTENT_VALUE_TASK_TYPE_ONE);
        orderAd = intent.getStringExtra(OrderDaiHuoIncomeFragment.INTENT_KEY_TASK_ORDERADD);
        // A missing ad order id becomes an empty string, so the fragments never receive null.
        if (orderAd == null) {
            orderAd = "";
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        tabLayout = findViewById(R.id.income_tab);
        viewPager = findViewById(R.id.income_viewpager);

        final List<Fragment> fragments = new ArrayList<>();
        // The tab index is the status sent, so tab 2 (已发货) asks for status 2. Reordering TITLES
        // changes which status each tab requests.
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(OrderDaiHuoIncomeFragment.newInstance(i, taskType, orderAd));
        }
        // The limit equals the page count (4), so no page's view is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // setupWithViewPager takes the tab texts from getPageTitle, so the strip shows TITLES.
        tabLayout.setupWithViewPager(viewPager);
    }
}
