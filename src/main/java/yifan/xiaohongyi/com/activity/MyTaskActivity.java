/*
 * Shows a tab bar over a ViewPager of fragments, with the status bar tinted in the theme colour.
 * The presenter receives the tab layout, pager, title bar views and a VipEquityPagerAdapter built
 * on the support fragment manager, and does the setup. onCreate sets the status bar colour and
 * light mode and binds the views. initData adjusts the tab indicator once the tab layout has been
 * laid out. The request callbacks are empty, so responses routed here change nothing on this
 * screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import yifan.xiaohongyi.com.activity.presenter.MyTaskPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.SetIndicator;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyTaskActivity extends BaseActivity<MyTaskPresenter>  implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected String setTitle() {
        // No title string is supplied from here; the title view is passed to the presenter
        // instead.
        return null;
    }

    @Override
    protected MyTaskPresenter createPresenter() {
        return new MyTaskPresenter(MyTaskActivity.this);
    }
    @Override
    protected void initData() {
        // Posted so the indicator change runs after tabLayout has been measured and laid out, not
        // during initData.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                SetIndicator.setIndicator(tabLayout, 5, 5);
            }
        });

        // Setup of the pager, tabs and title bar happens in the presenter.
        presenter.initData(this, tabLayout, viewPager, commonLayout, commonTitle, new VipEquityPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme-coloured status bar; light mode switches the status bar icons to dark.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_theme));
        BarUtils.setStatusBarLightMode(this, true);
        ButterKnife.bind(this);
    }

    /**
     * On API 21 and above, removes the translucent-status flag and lays content out under the
     * status bar. darkmode adds the light-status-bar flag for dark icons; otherwise a stable
     * fullscreen layout is used. It then draws a transparent status bar background; any exception
     * is printed.
     */
    private void initStatusColor(boolean darkmode) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏(透明化)
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                //暗色模式
                if (darkmode) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myactivity;
    }
    @Override
    protected void parseArgumentsFromIntent(Intent arguments) {

    }

    @OnClick(R.id.common_back)
    public void onViewClicked() {
        // finishActivity comes from the base class and is used here instead of finish().
        finishActivity();
    }

    @Override
    public void onRequestSucess(BaseBean o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

}
