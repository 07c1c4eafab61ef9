/*
 * Settings screen that shows the cache size and lets the user change password, send feedback,
 * clear the cache, open the about page and log out. onCreate binds the views and fills in the
 * cache size, and initData has the presenter set up the title and turns the switch on. Password
 * change needs the mobile number from the stored user record, keyed by "u_id". Logout needs
 * confirmation in a two-button dialog. It then signs out of JMessageClient, clears the "setAlia"
 * flag and returns result 16 to the caller instead of opening the login screen itself.
 */
package yifan.xiaohongyi.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.SettingPresenter;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.SwitchView;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.CacheUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class SettingActivity extends BaseActivity<SettingPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.switchView)
    SwitchView switchView;
    @BindView(R.id.clearDate)
    RelativeLayout clearDate;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.about)
    RelativeLayout about;

    private BaseDialog myDialog;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        // Returns no title text. The title view is filled by the presenter in initData.
        return null;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        presenter.initViewData(this, commonTitle);
        switchView.setState(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here ensures tvCacheSize is assigned before the next line writes to it.
        ButterKnife.bind(this);
        // The text from getTotalCacheSize is shown exactly as returned.
        tvCacheSize.setText(CacheUtils.getTotalCacheSize(this));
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
    @OnClick({R.id.common_back, R.id.modify_pwd, R.id.feedback, R.id.clearDate, R.id.about, R.id.loginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.modify_pwd:
                // 修改密码
                try {
                    // The user record is stored under "user_" plus the id. For example, u_id "42"
                    // reads "user_42".
                    String u_id = SPUtils.getInstance(this).getString("u_id", "");
                    UserInfoBean infoBean = SPUtils.getInstance(this).getUserInfo("user_" + u_id, UserInfoBean.class);
                    // Without a saved record or a mobile number there is no number to hand to
                    // ModifyPwdActivity, so a toast asks the user to log out and retry.
                    if (infoBean != null && !TextUtils.isEmpty(infoBean.getMobile())) {
                        Bundle bundle = new Bundle();
                        // ModifyPwdActivity receives the number under the "tel" key.
                        bundle.putSerializable("tel", infoBean.getMobile());
                        switchActivity(this, ModifyPwdActivity.class, bundle);
                    } else {
                        ToastUtil.toastLong("信息错误，请退出后重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.feedback:
                switchActivity(this, FeedBackActivity.class, null);
                break;
            case R.id.clearDate:
                // The toast appears before clearing. The string returned by clearAllCache then
                // replaces the displayed size.
                ToastUtil.showToast(this, "已清除");
                tvCacheSize.setText(CacheUtils.clearAllCache(this));
                break;
            case R.id.about:
                switchActivity(this, AboutActivity.class, null);
                break;
            case R.id.loginOut:
                //退出登录
                final Activity act = this;
                DialogInstance.showCommonTwoBtnCustomDialog(act, "温馨提示", "您确定要退出登录吗", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        JMessageClient.logout();
                        // Resets the "setAlia" flag so that it reads false after logout.
                        SPUtils.getInstance(act).saveBoolean("setAlia",false);
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        // Result code 16 and an intent naming LoginActivity go back to the caller,
                        // which must handle the navigation itself.
                        setResult(16, intent);
                        finish();
                    }

                    @Override
                    public void ClickedLeft() {

                    }

                    @Override
                    public void onShowChange(boolean show) {

                    }
                });
                break;
        }
    }

}
