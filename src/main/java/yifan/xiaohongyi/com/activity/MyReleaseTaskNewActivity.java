/*
 * Two-tab task list: a ViewPager shows one MyReleaseNewFragment per entry of titles, and tapping a
 * tab header restyles both headers and moves the pager to that page. initData sets the header text
 * and builds the pages through initFragment. The fragments and titles are handed to
 * VipEquityPagerAdapter before it is attached, and the back icon closes the screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.business.fragment.MyReleaseNewFragment;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyReleaseTaskNewActivity extends BaseActivity {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.view_tab1)
    View view_tab1;
    @BindView(R.id.view_tab2)
    View view_tab2;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.rl_tab1)
    RelativeLayout rl_tab1;
    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The array length sets the page count. Position 0 is 已发布 and position 1 is 已接受, matching
     * rl_tab1 and rl_tab2.
     */
    private String[] titles = {"已发布", "已接受"};
    private List<Fragment> fragments;
    private VipEquityPagerAdapter pagerAdapter;

    FragmentManager mFragmentManager;
    MyReleaseNewFragment myReleaseFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_release_task_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click method to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return "商户任务";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initData() {
        commonTitle.setText("我的任务");
        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // The fragment at position i is built with argument i, so with two titles the pages get 0
        // and 1.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(MyReleaseNewFragment.newInstance(i));
        }
        // The adapter receives titles and fragments before setAdapter, so the pager reads a
        // complete page set on its first layout.
        pagerAdapter = new VipEquityPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        viewpager.setAdapter(pagerAdapter);
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.rl_tab1, R.id.rl_tab2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rl_tab1:
                // The selected tab gets 16 sp text, the highlight colour and a visible underline;
                // the other tab drops to 14 sp, the normal colour and a hidden underline.
                tv_tab1.setTextSize(16f);
                tv_tab1.setTextColor(getResources().getColor(R.color.color_FF3D3F));
                view_tab1.setVisibility(View.VISIBLE);
                tv_tab2.setTextSize(14f);
                tv_tab2.setTextColor(getResources().getColor(R.color.color_363636));
                view_tab2.setVisibility(View.GONE);
                // Pager index 0 matches the first entry of titles and fragments.
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_tab2:
                // Mirror of the first case with the roles swapped, ending on page 1.
                tv_tab1.setTextSize(14f);
                tv_tab1.setTextColor(getResources().getColor(R.color.color_363636));
                view_tab1.setVisibility(View.GONE);
                tv_tab2.setTextSize(16f);
                tv_tab2.setTextColor(getResources().getColor(R.color.color_FF3D3F));
                view_tab2.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
