/*
 * Message centre: one row per message kind (system notice, system announcement, task, trade) with
 * its latest text, time and unread badge, plus the customer-service and chat rows. "全部已读" marks
 * everything read; a banner offers to turn notifications on when they are off.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.ixvatra.activity.ChatConvListActivity;
import cn.ixvatra.activity.ConversationListActivity;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MessageCenterPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements CallBackListener<BaseBean> {

    /** messType values of MessageNewActivity. */
    private static final int TYPE_SYSTEM = 0;
    private static final int TYPE_TRADE = 1;
    private static final int TYPE_TASK = 2;
    private static final int TYPE_NOTICE = 3;
    private static final int REQUEST_MESSAGE_LIST = 19;

    ImageView commonBack;
    TextView commonTitle;
    TextView searchEt;
    LinearLayout commonSearchLayout;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout commonLayout;
    RelativeLayout ivClose;
    TextView tv_open;
    RelativeLayout rlMessageOff;
    ImageView ivXitong;
    TextView tvXitongCount1;
    TextView tvXitongCount2;
    TextView tvXitongCount3;
    TextView tvXitongTime;
    TextView tvXitongContent;
    ImageView ivXitongGongGao;
    TextView tvXitongGongGaoCount1;
    TextView tvXitongGongGaoCount2;
    TextView tvXitongGongGaoCount3;
    TextView tvXitongGongGaoTime;
    TextView tvXitongGongGaoContent;
    RelativeLayout rlXitong;
    ImageView ivRenwu;
    TextView tvRenwuCount1;
    TextView tvRenwuCount2;
    TextView tvRenwuCount3;
    TextView tvChatCount1;
    TextView tvChatCount2;
    TextView tvChatCount3;
    TextView tvChatContent;
    TextView tvChatTime;
    TextView tvRenwuTime;
    TextView tvRenwuContent;
    RelativeLayout rlRenwu;
    RelativeLayout rlXitongGonggao;
    ImageView ivJiaoyi;
    TextView tvJiaoyiCount1;
    TextView tvJiaoyiCount2;
    TextView tvJiaoyiCount3;
    TextView tvJiaoyiTime;
    TextView tvJiaoyiContent;
    RelativeLayout rlJiaoyi;
    RelativeLayout rl_kefu;
    RelativeLayout rl_chat;
    SmartRefreshLayout smarrefreshlayout;

    private boolean isTourist;
    /** "home" or "my": the tab that opened this screen. */
    private String page;
    private boolean destroyed;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isTourist = intent.getBooleanExtra("isTourist", false);
        page = intent.getStringExtra("page");
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    protected void initData() {
        commonSearchLayout.setVisibility(View.GONE);
        tvRight.setText("全部已读");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        smarrefreshlayout.setEnableLoadMore(false);
        smarrefreshlayout.setOnRefreshListener(refreshLayout -> {
            loadCounts();
            smarrefreshlayout.finishRefresh();
        });
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a message list, the counts have changed.
        rlMessageOff.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        loadCounts();
    }

    private String userId() {
        return SPUtils.getInstance(this).getString("u_id", "");
    }

    /** Asks the server for the four kinds of messages and reads the chat row from JMessage. */
    private void loadCounts() {
        if (!isTourist) {
            presenter.getReadCountList(tvRight, userId(),
                    tvXitongCount1, tvXitongCount2, tvXitongCount3, tvXitongContent, tvXitongTime,
                    tvRenwuCount1, tvRenwuCount2, tvRenwuCount3, tvRenwuContent, tvRenwuTime,
                    tvJiaoyiCount1, tvJiaoyiCount2, tvJiaoyiCount3, tvJiaoyiContent, tvJiaoyiTime,
                    tvXitongGongGaoCount1, tvXitongGongGaoCount2, tvXitongGongGaoCount3, tvXitongGongGaoContent, tvXitongGongGaoTime, 0);
        }
        showChatRow();
    }

    /** The chat row: the latest message of the newest conversation and the unread count of all. */
    private void showChatRow() {
        Message latest = null;
        List<Conversation> conversations = JMessageClient.getConversationList();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                List<Message> messages = conversation.getAllMessage();
                if (messages != null && !messages.isEmpty()) {
                    latest = messages.get(messages.size() - 1);
                    break;
                }
            }
        }
        if (latest == null) {
            tvChatContent.setText("暂无聊天消息");
            tvChatTime.setText("");
        } else {
            Object content = latest.getContent();
            tvChatContent.setText(content instanceof TextContent ? ((TextContent) content).getText() : "");
            tvChatTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(latest.getCreateTime())));
        }
        showBadge(JMessageClient.getAllUnReadMsgCount(), tvChatCount1, tvChatCount2, tvChatCount3);
    }

    /** 1-9 in the small badge, 10-99 in the wide one, "99+" above; nothing for 0. */
    private void showBadge(int count, TextView one, TextView two, TextView three) {
        one.setVisibility(count > 0 && count < 10 ? View.VISIBLE : View.GONE);
        two.setVisibility(count > 9 && count < 100 ? View.VISIBLE : View.GONE);
        three.setVisibility(count > 99 ? View.VISIBLE : View.GONE);
        one.setText(String.valueOf(count));
        two.setText(String.valueOf(count));
        three.setText("99+");
    }

    /** A chat message arrived (JMessage event, possibly off the main thread). */
    public void onEvent(MessageEvent event) {
        runOnUiThread(() -> {
            if (!destroyed) {
                showChatRow();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.tv_right:
            case R.id.iv_right:
                presenter.messageReadAll(tvRight, this, userId(),
                        tvXitongCount1, tvXitongCount2, tvXitongCount3, tvXitongContent, tvXitongTime,
                        tvRenwuCount1, tvRenwuCount2, tvRenwuCount3, tvRenwuContent, tvRenwuTime,
                        tvJiaoyiCount1, tvJiaoyiCount2, tvJiaoyiCount3, tvJiaoyiContent, tvJiaoyiTime,
                        tvXitongGongGaoCount1, tvXitongGongGaoCount2, tvXitongGongGaoCount3, tvXitongGongGaoContent, tvXitongGongGaoTime);
                break;
            case R.id.iv_close:
                rlMessageOff.setVisibility(View.GONE);
                break;
            case R.id.tv_open:
                openNotificationSettings();
                break;
            case R.id.rl_xitong:
                openMessages(TYPE_SYSTEM);
                break;
            case R.id.rl_xitong_gonggao:
                openMessages(TYPE_NOTICE);
                break;
            case R.id.rl_renwu:
                openMessages(TYPE_TASK);
                break;
            case R.id.rl_jiaoyi:
                openMessages(TYPE_TRADE);
                break;
            case R.id.rl_kefu:
                if (isTourist) {
                    goLogin();
                    return;
                }
                // No targetId: the chat screen talks to the customer-service account.
                startActivity(new Intent(this, ConversationListActivity.class));
                break;
            case R.id.rl_chat:
                if (isTourist) {
                    goLogin();
                    return;
                }
                startActivity(new Intent(this, ChatConvListActivity.class));
                break;
            default:
                break;
        }
    }

    private void openMessages(int messType) {
        if (isTourist) {
            goLogin();
            return;
        }
        Intent intent = new Intent(this, MessageNewActivity.class);
        intent.putExtra("messType", messType);
        startActivityForResult(intent, REQUEST_MESSAGE_LIST);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void openNotificationSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goLogin() {
        DialogInstance.showCommonTwoBtnCustomDialog(this, "登录提示", "您是否登录「小红蚁APP」？", "取消",
                "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {
                    }

                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(MessageCenterActivity.this, LoginActivity.class);
                        intent.putExtra("isLogin", false);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onShowChange(boolean show) {
                    }
                });
    }

    private void back() {
        // The opener (home or my tab) recounts its badge when it is shown again.
        Intent data = new Intent();
        data.putExtra("page", page);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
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
