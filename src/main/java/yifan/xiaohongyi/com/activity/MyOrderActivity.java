/*
 * Shows the order screen: a TabLayout over a ViewPager, which initData hands to MyOrderPresenter
 * together with the header views and a VipEquityPagerAdapter on the support FragmentManager. The
 * CallBackListener methods are empty, so request outcomes have no effect here, and the only click
 * handled is the back arrow.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.MyOrderPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.SetIndicator;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected void initData() {
        // Posting defers setIndicator to the TabLayout's message queue, so it runs after the
        // current setup has returned and not in the middle of initData.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                SetIndicator.setIndicator(tabLayout,5,5);
            }
        });
        // The adapter is built on getSupportFragmentManager, so its pages are fragments owned by
        // this activity.
        presenter.initData(this, tabLayout, viewPager, commonLayout, commonTitle, new VipEquityPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onRequestSucess(BaseBean entity) {
        
    }

    @Override
    public void onError(Throwable error) {
        
    }

    @Override
    public void onOver() {
        
    }
    

    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        // Only common_back is bound to this handler, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
        }
    }
}
