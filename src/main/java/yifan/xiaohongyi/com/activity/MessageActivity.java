/*
 * Shows the message screen. It inflates activity_message, sets the header text in initData and
 * hands the bound tab layout, view pager and a new VipEquityPagerAdapter to MessagePresenter.
 * Leaving through the back arrow or the system back key sets result code 20 before finishing, and
 * both play the same slide-out animation.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.MessagePresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

/**
 * CallBackListener<BaseBean> is implemented with empty bodies, so any success, completion or error
 * reported to this screen has no effect.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements CallBackListener<BaseBean> {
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
        return R.layout.activity_message;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    /**
     * Nothing is read from the launching intent, so extras passed to this screen are ignored.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected void initData() {
        commonTitle.setText("消息");
        // The presenter receives the bound tabLayout and viewPager, so binding must have filled
        // both fields before initData runs.
        presenter.initView(this, tabLayout, viewPager, new VipEquityPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected String setTitle() {
        // Returns null; the visible header text comes from commonTitle in initData.
        return null;
    }

    @Override
    public void onRequestSucess(BaseBean data) {

    }

    @Override
    public void onOver() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @OnClick(R.id.common_back)
    public void onViewClicked() {
        // Result code 20 is set before finish so the caller receives it; onBackPressed sends the
        // same code.
        setResult(20);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, which hands the
        // result to the caller; the explicit finish() is repeated only so this path matches
        // onViewClicked.
        setResult(20);
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
