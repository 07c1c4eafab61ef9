/*
 * Lets the user edit an Alipay account number and account holder name, prefilled from the
 * launching intent's "alipayno" and "alipayname" extras. parseArgumentsFromIntent stores both
 * extras in fields. initData copies those fields into the two inputs and installs a watcher that
 * strips spaces from the account input. A click on commit hands both inputs to the presenter's
 * UpdateAliPay. A response with code 200 posts an EventBus Message with what 25 and closes the
 * screen, while onError only hides the loading indicator.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.RecomposeAlipayPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 修改支付宝信息
 */

public class RecomposeAliPayActivity extends BaseActivity<RecomposeAlipayPresenter> implements CallBackListener<BaseBean> {


    @BindView(R.id.inputAliPay)
    EditText inputAliPay;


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
    @BindView(R.id.inputAliPayName)
    EditText inputAliPayName;
    @BindView(R.id.commit)
    TextView commit;

    String alipayNo;
    String alipayName;

    @Override
    protected RecomposeAlipayPresenter createPresenter() {
        return new RecomposeAlipayPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // getExtras returns null when the intent carries no extras, so the launching intent must
        // supply a bundle for the next line to run.
        Bundle bundle = intent.getExtras();
        alipayNo = bundle.getString("alipayno");
        alipayName = bundle.getString("alipayname");
    }

    @Override
    protected void initData() {
        commonTitle.setText("修改支付宝");

        // TextUtils.isEmpty is true for null as well as "", so a missing extra shows as an empty
        // field rather than the text "null".
        inputAliPay.setText(TextUtils.isEmpty(alipayNo) ? "" : alipayNo);
        inputAliPayName.setText(TextUtils.isEmpty(alipayName) ? "" : alipayName);
        // Puts the caret after the prefilled text, e.g. "abc" gives position 3, or 0 when nothing
        // was passed.
        inputAliPay.setSelection(TextUtils.isEmpty(alipayNo) ? 0 : alipayNo.length());
        // strip any spaces typed into the account field
        inputAliPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only when the new text holds a space. The setText below fires this watcher
                // again, but the rebuilt text has no spaces, so the second pass stops here.
                if (s.toString().contains(" ")) {
                    // split drops trailing empty pieces and leading or doubled spaces give empty
                    // pieces, which add nothing, so the concatenation equals the text with every
                    // space removed.
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // New caret position is the count of non-space characters up to the end of the
                    // inserted text. For example, typing a space into "abc" at start 2 with count
                    // 1 gives "ab c"; subSequence(0, 3) is "ab ", which becomes "ab", so the caret
                    // lands at 2.
                    int cursor = s.subSequence(0, start + count).toString().replace(" ", "").length();
                    inputAliPay.setText(str1);
                    inputAliPay.setSelection(cursor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the @OnClick handler through
        // RecomposeAliPayActivity_ViewBinding, using this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recompose;
    }

    /**
     * common_title and common_layout are registered here but have no case, so clicks on them fall
     * through and do nothing.
     */
    @SingleClick
    @OnClick({R.id.common_back, R.id.common_title, R.id.common_layout, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.commit:
                showLoading();
                // Sends both inputs exactly as typed, with no trim or empty check.
                presenter.UpdateAliPay(RecomposeAliPayActivity.this, inputAliPay.getText().toString(),
                        inputAliPayName.getText().toString());
                dismiss();
                break;
        }
    }


    @Override
    public void onRequestSucess(BaseBean data) {
        // Any code other than 200 returns here, so the screen stays open.
        if (data.getCode() != 200) return;
        dismiss();
        Message message = new Message();
        message.what = 25;
        // The default EventBus delivers this Message to every subscriber registered for that type.
        EventBus.getDefault().post(message);
        finishActivity();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {

    }

    @Override
    protected String setTitle() {
        return null;
    }
}
