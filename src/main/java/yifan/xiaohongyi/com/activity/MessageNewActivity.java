/*
 * Shows one category of messages, chosen by the "messType" intent extra, in a ViewPager that the
 * presenter fills, and lets the user delete every message of that category after a confirmation
 * dialog. initData registers with EventBus, picks the title from messType and asks the presenter
 * to build the pager. Later EventBus messages either rebuild the pager or show and hide the clear
 * button. Both the back arrow and the system back key set result code 19 before closing.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.MessageNewPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MessageNewActivity extends BaseActivity<MessageNewPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Read from the intent in initData, defaulting to 0. It is reused for the delete-all request
     * and for every pager rebuild.
     */
    int messType;

    /**
     * Only common_back and iv_right reach this method. iv_right opens a two-button dialog, and
     * only its right button sends the delete request; the left button and visibility changes do
     * nothing.
     */
    @SingleClick
    @OnClick({R.id.common_back,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                // The result is set before finish so the caller receives 19. The slide-out
                // transition runs after finish.
                setResult(19);
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_right:
                DialogInstance.showCommonTwoBtnCustomDialog(this, "温馨提示", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        // The user id comes from SPUtils under "u_id", with "" if absent, and is
                        // sent together with the current messType.
                        presenter.messageAllDelete(SPUtils.getInstance(MessageNewActivity.this).getString("u_id", ""),messType);
                    }

                    @Override
                    public void ClickedLeft() {

                    }

                    @Override
                    public void onShowChange(boolean isHide) {

                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, which hands the
        // result to the caller.
        setResult(19);
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Returns null; the visible title is set in initData instead.
     */
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected MessageNewPresenter createPresenter() {
        return new MessageNewPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_new;
    }

    /**
     * Undoes the EventBus registration made in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception, if initData runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        commonTitle.setText("消息");

        // A messType outside 0 to 3 matches no case, so title stays "" and the title bar ends up
        // blank. For example, 2 selects the third case.
        messType = getIntent().getIntExtra("messType",0);
        String title = "";
        switch (messType){
            case 0:
                title = "系统消息";
                break;
            case 1:
                title = "交易提醒";
                break;
            case 2:
                title = "任务通知";
                break;
            case 3:
                title = "系统公告";
                break;
        }
        commonTitle.setText(title);
        // A new adapter is built on each call, so a rebuild does not reuse the previous adapter.
        presenter.initView(this, viewPager, new VipEquityPagerAdapter(getSupportFragmentManager()),messType);
    }

    /**
     * Runs on the main thread because every branch touches views. Code 24 rebuilds the pager for
     * the same messType and swallows any exception after printing it. Codes 25 and 26 toggle
     * iv_right. Any other what value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what){
            case 24:
                try {
                    presenter.initView(this, viewPager, new VipEquityPagerAdapter(getSupportFragmentManager()),messType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 25:
                //隐藏清空按钮
                ivRight.setVisibility(View.GONE);
                break;
            case 26:
                //显示清空按钮
                ivRight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }


    /**
     * These CallBackListener methods are empty, so nothing in this class reacts to request
     * results, completion or errors.
     */
    @Override
    public void onRequestSucess(BaseBean bean) {

    }

    @Override
    public void onOver() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Left empty; the intent is read in initData instead.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }
}
