/*
 * Shows the real-name verification result screen and returns control to the screen that opened it.
 * It has no presenter, reads no intent extras and only sets the header text. Both the main button
 * and the back arrow close it with RESULT_OK, which FaceOnlineVerifyActivity handles as request
 * 101 and passes on as its own RESULT_OK.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

/**
 * 认证成功
 */

public class AuthSuccessActivity extends BaseActivity {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.auth_btn)
    TextView authBtn;

    @Override
    protected BasePresenter createPresenter() {
        // Null because this screen makes no requests.
        return null;
    }

    @Override
    protected String setTitle() {
        return "实名认证结果";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_success;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected void initData() {
        commonTitle.setText("实名认证");
    }


    /**
     * Both ids share one branch, so leaving by the back arrow reports success just as the button
     * does.
     */
    @OnClick({R.id.auth_btn, R.id.common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auth_btn:
            case R.id.common_back:
                setResult(RESULT_OK);
                finish();
                break;
                default:
                    break;
        }
    }
}
