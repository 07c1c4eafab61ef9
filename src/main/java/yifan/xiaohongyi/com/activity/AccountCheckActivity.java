/*
 * Lets the user type an account into searchEdit and start a check with the search button or with
 * the keyboard's send, done or Enter key. Both routes go through loadData, which rejects empty
 * input with a toast and otherwise passes the text to the presenter. The back button finishes the
 * screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.AccountCheckPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 媒体账号检测
 */
public class AccountCheckActivity extends BaseActivity<AccountCheckPresenter> implements CallBackListener<BaseBean<Object>> {

    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.search_edit)
    EditText searchEdit;

    @Override
    protected void initData() {
        commonTitle.setText("账号检测");
        presenter.initview(this);
        // Enter is accepted only on ACTION_DOWN, so a single key press with its down and up events
        // starts one check, not two.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //当actionId == XX_SEND 或者 XX_DONE时都触发
                //或者event.getKeyCode == ENTER 且 event.getAction == ACTION_DOWN时也触发
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //处理事件
                    loadData();
                }
                // Returning false leaves the event unconsumed, so the editor still performs its
                // default action after loadData.
                return false;
            }
        });
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.search_btn})
    public void onViewClicked(View view) {
        // Both ids share this handler, so any new click id added to @OnClick needs its own case or
        // it is ignored.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.search_btn:
                loadData();
                break;
        }
    }

    private void loadData() {
        // TextUtils.isEmpty only tests for null or zero length, so input of two spaces is sent to
        // the presenter unchanged.
        String s = searchEdit.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.toastLong("请输入要查询的媒体账号");
        } else {
            presenter.loadData(s);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_chect;
    }

    @Override
    protected AccountCheckPresenter createPresenter() {
        return new AccountCheckPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return "账号检测";
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onRequestSucess(BaseBean<Object> notice) {

    }

    @Override
    public void onOver() {

    }
}
