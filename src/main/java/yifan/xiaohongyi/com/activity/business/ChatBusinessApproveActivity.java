/*
 * Shows the merchant certification screen. It binds the header and form views, sets the title, and
 * passes the detail views to BusinessAuditPresenter.getFirm with this activity as the context, so
 * the presenter decides what they show. The back button closes the screen, and the activity keeps
 * no data of its own.
 */
package yifan.xiaohongyi.com.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.BusinessAuditPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * Passes itself to the presenter as the CallBackListener, so request outcomes come back to
 * onRequestSucess, onError and onOver below.
 */
public class ChatBusinessApproveActivity extends BaseActivity<BusinessAuditPresenter> implements CallBackListener<BaseBean> {
    /**
     * Each of these fields is null until ButterKnife.bind in onCreate assigns it, so no code may
     * read them before that call.
     */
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
    @BindView(R.id.businessName)
    TextView businessName;
    @BindView(R.id.selectHangye)
    TextView selectHangye;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.cardNum)
    TextView cardNum;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.permit)
    TextView permit;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.invoice_name)
    TextView invoiceName;
    @BindView(R.id.invoice_no)
    TextView invoiceNo;
    @BindView(R.id.invoice_address)
    TextView invoiceAddress;
    @BindView(R.id.invoice_tel)
    TextView invoiceTel;
    @BindView(R.id.invoice_bank)
    TextView invoiceBank;
    @BindView(R.id.invoice_bank_no)
    TextView invoiceBankNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field and attaches the back-button click handler through
        // ChatBusinessApproveActivity_ViewBinding. If any bound id is missing from the layout,
        // this call throws instead of leaving a field null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("商户认证");
        // getFirm receives the views by position. Swapping two arguments of the same type still
        // compiles but sends a value to the wrong view, so the order must match the presenter's
        // parameter list.
        presenter.getFirm(ChatBusinessApproveActivity.this,businessName,selectHangye,userName,invoiceTel,invoiceBank,invoiceBankNo,invoiceName,invoiceNo,invoiceAddress,cardNum,bankName,account,accountName,permit,image);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_businessapprove;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * The screen reads no intent extras, so it opens the same way whatever intent started it.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @SingleClick
    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void onRequestSucess(BaseBean obj) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onOver() {

    }

    /**
     * Handing in this activity links the presenter to the listener callbacks above, and it must
     * happen before initData uses presenter.
     */
    @Override
    protected BusinessAuditPresenter createPresenter() {
        return new BusinessAuditPresenter(this);
    }
}
