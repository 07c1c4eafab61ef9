/*
 * The chat window (JMessage). Opened from a chat notification (NotificationClickEventReceiver), a
 * team member's row (MyStudentItemAdapterNew/New2) or the customer-service icon (KefuClickListener,
 * message centre). Extras: "targetId" (a String for a single chat, a long for a group; none means the
 * customer-service account MyApplication.TARGET_ID), "targetAppKey", "nickName", "conv_title",
 * "fromGroup", "data". It lists the conversation's messages (mine on the right, theirs on the left
 * with the sender's name), sends the text typed in the input bar, and shows new messages as they
 * arrive.
 */
package cn.ixvatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.ixvatra.keyboard.XhsEmoticonsKeyBoard;
import cn.ixvatra.view.ChatView;
import cn.ixvatra.view.DropDownListView;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.application.MyApplication;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Each visible chat message lives in the messages list, which MessageAdapter reads directly, and
 * showMessages rebuilds that list from the conversation's full history every time. The steps run
 * in order: parseArgumentsFromIntent picks the conversation, initData wires the screen and
 * registers for events, onEvent refreshes the list, and onDestroy unregisters.
 */
public class ConversationListActivity extends BaseActivity<BasePresenter> {

    ImageButton jmuiReturnBtn;
    TextView jmuiTitle;
    TextView jmuiGroupNumTv;
    ImageButton jmuiRightBtn;
    RelativeLayout jmuiMenuTitleBar;
    /**
     * The list and the other views above are dereferenced in initData with no null check, so they
     * must already be bound to the layout by the time initData runs.
     */
    DropDownListView lvChat;
    Button jmuiAtMeBtn;
    XhsEmoticonsKeyBoard ekBar;
    ChatView mChatView;

    /**
     * Set in parseArgumentsFromIntent. It stays null only if both the lookup and the create call
     * return null, which initData checks before wiring the send button.
     */
    private Conversation conversation;
    /**
     * Final and shared with MessageAdapter. showMessages clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private final List<Message> messages = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * True only when there is no usable targetId. title() uses it to choose between "nickName" and
     * the fixed customer-service label.
     */
    private boolean isCustomerService;
    /**
     * Set first in onDestroy, so that an onEvent runnable still queued on the main thread returns
     * without touching the closed screen.
     */
    private boolean destroyed;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Bundle.get keeps the stored type, and that type chooses the branch. A Long 12345 opens
        // group 12345, while a String "abc" (or an Integer, through String.valueOf) opens a single
        // chat with "abc".
        Object targetId = extras == null ? null : extras.get("targetId");
        String appKey = intent.getStringExtra("targetAppKey");
        if (targetId instanceof Long) {
            conversation = JMessageClient.getGroupConversation((Long) targetId);
            // Nothing is stored locally for this group yet, so a new local conversation is created
            // instead of leaving it null.
            if (conversation == null) {
                conversation = Conversation.createGroupConversation((Long) targetId);
            }
        } else if (targetId != null && !TextUtils.isEmpty(String.valueOf(targetId))) {
            // A non-empty appKey switches both the lookup and the create call to their
            // two-argument overloads, which name the user's app.
            conversation = TextUtils.isEmpty(appKey)
                    ? JMessageClient.getSingleConversation(String.valueOf(targetId))
                    : JMessageClient.getSingleConversation(String.valueOf(targetId), appKey);
            if (conversation == null) {
                conversation = TextUtils.isEmpty(appKey)
                        ? Conversation.createSingleConversation(String.valueOf(targetId))
                        : Conversation.createSingleConversation(String.valueOf(targetId), appKey);
            }
        } else {
            // Reached when there is no targetId extra or it prints as an empty string. The chat
            // then goes to MyApplication.TARGET_ID.
            isCustomerService = true;
            conversation = JMessageClient.getSingleConversation(MyApplication.TARGET_ID);
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(MyApplication.TARGET_ID);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // title() reads isCustomerService and conversation, so it gives the right text only after
        // parseArgumentsFromIntent has run.
        jmuiTitle.setText(title());
        jmuiGroupNumTv.setVisibility(View.GONE);
        jmuiRightBtn.setVisibility(View.GONE);
        jmuiAtMeBtn.setVisibility(View.GONE);
        // The adapter is attached before the null check, so a missing conversation still shows an
        // empty list rather than a list with no adapter.
        adapter = new MessageAdapter();
        lvChat.setAdapter(adapter);
        // The early return also skips the send listener and the event registration, so this screen
        // then neither sends nor refreshes.
        if (conversation == null) {
            ToastUtil.toastShort("会话不存在");
            return;
        }
        conversation.resetUnreadCount();
        showMessages();
        final EditText input = ekBar.getEtChat();
        View send = ekBar.getBtnSend();
        // The text is trimmed and blank text is ignored, even though the input bar also disables
        // its button for blank text.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            Message message = conversation.createSendTextMessage(text);
            // After sending, the box is cleared and the history is reloaded, so the sent message
            // appears at the bottom.
            JMessageClient.sendMessage(message);
            input.setText("");
            showMessages();
        });
        // From here on, JMessage calls onEvent for incoming messages until onDestroy unregisters
        // this screen.
        JMessageClient.registerEventReceiver(this);
    }

    /** "conv_title", then the chat partner's "nickName", then the conversation's own title. */
    private String title() {
        String title = getIntent().getStringExtra("conv_title");
        // The partner's nickname is used only for ordinary chats. The customer-service chat gets
        // the fixed label below instead.
        if (TextUtils.isEmpty(title) && !isCustomerService) {
            title = getIntent().getStringExtra("nickName");
        }
        if (TextUtils.isEmpty(title) && isCustomerService) {
            title = "在线客服";
        }
        // The conversation's own title is the last fallback, and a null result becomes "", so the
        // method does not return null.
        if (TextUtils.isEmpty(title) && conversation != null) {
            title = conversation.getTitle();
        }
        return title == null ? "" : title;
    }

    /**
     * Reloads the whole history on each call, so its cost grows with the conversation. With 10
     * messages it then scrolls to index 9; with none it skips the scroll, which would otherwise
     * ask for index -1.
     */
    private void showMessages() {
        messages.clear();
        List<Message> all = conversation.getAllMessage();
        if (all != null) {
            messages.addAll(all);
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            lvChat.setSelection(messages.size() - 1);
        }
    }

    /** A message arrived (JMessage event, possibly off the main thread). */
    public void onEvent(MessageEvent event) {
        // Each MessageEvent, from whichever conversation, triggers a reload of this one. The
        // runnable may run after onDestroy, which is why it checks destroyed first.
        runOnUiThread(() -> {
            if (destroyed || conversation == null) {
                return;
            }
            showMessages();
            // Messages are read while this screen is visible, so the unread count is cleared again
            // after each reload.
            conversation.resetUnreadCount();
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jmui_return_btn:
                finish();
                break;
            case R.id.jmui_at_me_btn:
                // Scrolls to the newest message and hides the button. initData hides the button at
                // start.
                if (!messages.isEmpty()) {
                    lvChat.setSelection(messages.size() - 1);
                }
                jmuiAtMeBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Set before unregistering, so a runnable that is already queued sees the flag.
        destroyed = true;
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    private static String textOf(Message message) {
        Object content = message.getContent();
        // Any message that is not text, such as an image, shows as an empty bubble.
        return content instanceof TextContent ? ((TextContent) content).getText() : "";
    }

    /** My messages on the right, the others' on the left under the sender's name. */
    private class MessageAdapter extends BaseAdapter {
        /**
         * The two type values must stay below getViewTypeCount (2), or ListView's view recycling
         * fails.
         */
        private static final int TYPE_SEND = 0;
        private static final int TYPE_RECEIVE = 1;

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Outgoing messages use the send layout and everything else uses the receive layout.
            // Because of this split, a recycled convertView always has the layout that matches its
            // row.
            return messages.get(position).getDirect() == MessageDirect.send ? TYPE_SEND : TYPE_RECEIVE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = messages.get(position);
            boolean mine = getItemViewType(position) == TYPE_SEND;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(ConversationListActivity.this)
                        .inflate(mine ? R.layout.item_chat_send : R.layout.item_chat_receive, parent, false);
            }
            TextView content = view.findViewById(R.id.tv_content);
            content.setText(textOf(message));
            TextView name = view.findViewById(R.id.tv_name);
            // Rows whose layout has no tv_name skip the name line.
            if (name != null) {
                UserInfo from = message.getFromUser();
                String nickname = from == null ? null : from.getNickname();
                // The sender's nickname is used when present. An incoming message with no nickname
                // falls back to the screen's title text.
                name.setText(mine ? "我" : (TextUtils.isEmpty(nickname) ? jmuiTitle.getText() : nickname));
            }
            return view;
        }
    }
}
