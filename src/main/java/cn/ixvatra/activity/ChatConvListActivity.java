/*
 * The user's JMessage conversations ("聊天消息"), newest first: title, last message, its time and the
 * unread count; "暂无会话" when there are none. A row opens the chat window
 * (ConversationListActivity) with the same extras a chat notification gives. The list follows new
 * messages and is read again on pull to refresh and on return.
 */
package cn.ixvatra.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

public class ChatConvListActivity extends BaseActivity<BasePresenter> {

    TextView mNull_conversation;
    ListView mConvListView;
    LinearLayout convFragmentView;
    ImageView commonBack;
    TextView commonTitle;
    SmartRefreshLayout smarrefreshlayout;

    private final List<Conversation> conversations = new ArrayList<>();
    private ConvAdapter adapter;
    private boolean destroyed;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_conv_list;
    }

    @Override
    protected String setTitle() {
        return "聊天消息";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mNull_conversation.setText("暂无会话");
        adapter = new ConvAdapter();
        mConvListView.setAdapter(adapter);
        mConvListView.setOnItemClickListener((parent, view, position, id) -> openChat(conversations.get(position)));
        smarrefreshlayout.setEnableLoadMore(false);
        smarrefreshlayout.setOnRefreshListener(refreshLayout -> {
            loadConversations();
            smarrefreshlayout.finishRefresh();
        });
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        conversations.clear();
        List<Conversation> all = JMessageClient.getConversationList();
        if (all != null) {
            conversations.addAll(all);
        }
        adapter.notifyDataSetChanged();
        mNull_conversation.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        mConvListView.setVisibility(conversations.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Opens the chat with the extras NotificationClickEventReceiver uses. */
    private void openChat(Conversation conversation) {
        Intent intent = new Intent(this, ConversationListActivity.class);
        if (conversation.getType() == ConversationType.single) {
            intent.putExtra("targetId", conversation.getTargetId());
            intent.putExtra("targetAppKey", conversation.getTargetAppKey());
            intent.putExtra("nickName", conversation.getTitle());
        } else {
            try {
                intent.putExtra("targetId", Long.parseLong(conversation.getTargetId()));
            } catch (NumberFormatException e) {
                return;
            }
        }
        intent.putExtra("conv_title", conversation.getTitle());
        intent.putExtra("fromGroup", false);
        conversation.resetUnreadCount();
        startActivity(intent);
    }

    /** A message arrived (JMessage event, possibly off the main thread). */
    public void onEvent(MessageEvent event) {
        runOnUiThread(() -> {
            if (!destroyed) {
                loadConversations();
            }
        });
    }

    /** common_back. */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    private class ConvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(ChatConvListActivity.this).inflate(R.layout.item_chat_conv, parent, false);
            }
            Conversation conversation = conversations.get(position);
            ((TextView) view.findViewById(R.id.conv_title)).setText(conversation.getTitle());
            TextView content = view.findViewById(R.id.conv_content);
            TextView time = view.findViewById(R.id.conv_time);
            List<Message> messages = conversation.getAllMessage();
            if (messages == null || messages.isEmpty()) {
                content.setText("");
                time.setText("");
            } else {
                Message last = messages.get(messages.size() - 1);
                Object text = last.getContent();
                content.setText(text instanceof TextContent ? ((TextContent) text).getText() : "");
                time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getCreateTime())));
            }
            TextView unread = view.findViewById(R.id.conv_unread);
            int count = conversation.getUnReadMsgCnt();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            return view;
        }
    }
}
