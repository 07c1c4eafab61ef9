/*
 * Shows an about screen whose layout comes from getLayoutResId. onCreate binds the annotated
 * views, initData fills the title and the version line, and the back icon closes the screen. It
 * uses no presenter and reads nothing from its intent.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.utils.AppUtils;

public class AboutActivity extends BaseActivity {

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
    @BindView(R.id.about_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills every @BindView field and hooks up the back-button click through
        // AboutActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("关于我们");

        // The version name is prefixed with v, so a version name of 1.2.0 is shown as v1.2.0.
        tvVersion.setText("v" + AppUtils.getAppVersionName(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    /**
     * Returns null; the visible title is set on commonTitle in initData instead.
     */
    @Override
    protected String setTitle() {
        return null;
    }


    @OnClick(R.id.common_back)
    public void onViewClicked() {
        finishActivity();
    }
}
