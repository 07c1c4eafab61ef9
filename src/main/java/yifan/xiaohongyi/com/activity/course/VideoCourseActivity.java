/*
 * Shows a screen whose tab strip and paging view are set up by VideoCoursePresenter rather than by
 * the activity itself. onCreate binds the annotated view fields, initData hands the tab layout,
 * pager, header layout, title view and a fresh VipEquityPagerAdapter to the presenter, and the
 * back button closes the screen. The activity is registered as a CallBackListener but does nothing
 * with success, error or completion callbacks.
 */
package yifan.xiaohongyi.com.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout46;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class VideoCourseActivity extends BaseActivity<VideoCoursePresenter> implements CallBackListener<BaseBean> {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.tabLayout)
    TabLayout46 tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected VideoCoursePresenter createPresenter() {
        return new VideoCoursePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true asks for dark status bar icons, so they stay readable over a light header.
        BarUtils.setStatusBarLightMode(this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A new pager adapter is built from the support fragment manager on each call, and the
        // bound views are passed in, so binding must already have run.
        presenter.initData(this, tabLayout, viewPager, commonLayout, commonTitle, new VipEquityPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected String setTitle() {
        // No title is returned here; commonTitle is handed to the presenter in initData instead.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_course;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    public void onRequestSucess(BaseBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    @SingleClick
    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here, so any other id falls through without effect.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
