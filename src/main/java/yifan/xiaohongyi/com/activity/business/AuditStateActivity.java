/*
 * Shows the merchant certification state screen and leaves almost all of its setup to
 * AuditStatePresenter. The "tag" extra is read into flag. initData then looks up the title, the
 * two state layouts and the again button, and hands them with flag and this activity to the
 * presenter. The activity wires only two clicks itself: back finishes it, and the again button
 * opens BusinessApproveActivity with tag 1. Its request callbacks do nothing.
 */
package yifan.xiaohongyi.com.activity.business;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.AuditStatePresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * The state of the merchant certification: extra tag 1 shows "under review", 0 "rejected" with a
 * button to certify again (BusinessApproveActivity, prefilled with the rejected record).
 */
public class AuditStateActivity extends BaseActivity<AuditStatePresenter> implements CallBackListener<BaseBean> {

    TextView commonTitle;
    LinearLayout aduitLayout;
    LinearLayout defeatedLayout;
    TextView againAudit;
    int flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audit_state;
    }

    @Override
    protected String setTitle() {
        return "商户认证";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Without a "tag" extra flag is 1. initData reads flag, so this must run before it.
        flag = intent.getIntExtra("tag", 1);
    }

    @Override
    protected AuditStatePresenter createPresenter() {
        return new AuditStatePresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        commonTitle = findViewById(R.id.common_title);
        aduitLayout = findViewById(R.id.audit_layout);
        defeatedLayout = findViewById(R.id.defeated_layout);
        againAudit = findViewById(R.id.again_audit);
        presenter.initData(this, commonTitle, flag, aduitLayout, defeatedLayout, againAudit);
        // The presenter gives the button no listener.
        againAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuditStateActivity.this, BusinessApproveActivity.class);
                intent.putExtra("tag", 1);
                startActivity(intent);
                // Closing this screen keeps Back on the approve screen from returning to a stale
                // state page.
                finish();
            }
        });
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
}
