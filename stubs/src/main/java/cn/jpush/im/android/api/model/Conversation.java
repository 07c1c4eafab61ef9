/*
 * Stand-in for the JMessage SDK, which no registry serves: a conversation kept in memory with its
 * messages and unread count; only the members this app and its chat screen call.
 */
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Conversation {

    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private String title;
    private int unreadCount;
    private long lastMsgDate = System.currentTimeMillis();
    private final List<Message> messages = new ArrayList<>();

    /** Made by JMessageClient.getSingleConversation / getGroupConversation. */
    public Conversation(ConversationType type, String targetId, String targetAppKey) {
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.title = targetId;
    }

    public static Conversation createSingleConversation(String userName) {
        return JMessageClient.getSingleConversation(userName);
    }

    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.getSingleConversation(userName, appKey);
    }

    public static Conversation createGroupConversation(long groupId) {
        return JMessageClient.getGroupConversation(groupId);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** The other user's nickname once a message from them carried one, else the target id. */
    public synchronized String getTitle() {
        return title;
    }

    /** When the latest message was made, or the conversation when it has none. */
    public synchronized long getLastMsgDate() {
        return lastMsgDate;
    }

    public synchronized int getUnReadMsgCnt() {
        return unreadCount;
    }

    public synchronized boolean resetUnreadCount() {
        unreadCount = 0;
        return true;
    }

    /** All messages, oldest first. */
    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A text message from the logged-in user, added to this conversation; send it with JMessageClient.sendMessage. */
    public synchronized Message createSendTextMessage(String text) {
        Message message = new Message(this, JMessageClient.getMyInfo(), new TextContent(text), MessageDirect.send);
        add(message);
        return message;
    }

    /** Adds a message that arrived from another user; JMessageClient.receiveTextMessage calls this. */
    public synchronized Message addReceivedTextMessage(UserInfo from, String text) {
        Message message = new Message(this, from, new TextContent(text), MessageDirect.receive);
        add(message);
        unreadCount++;
        if (type == ConversationType.single && from.getNickname() != null && !from.getNickname().isEmpty()) {
            title = from.getNickname();
        }
        return message;
    }

    private void add(Message message) {
        messages.add(message);
        lastMsgDate = message.getCreateTime();
    }
}
