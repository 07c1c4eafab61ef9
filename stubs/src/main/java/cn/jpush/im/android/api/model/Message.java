/*
 * Stand-in for the JMessage SDK, which no registry serves: a text message of a conversation; only
 * the members this app and its chat screen call.
 */
package cn.jpush.im.android.api.model;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Message {

    private final Conversation conversation;
    private final UserInfo fromUser;
    private final TextContent content;
    private final MessageDirect direct;
    private final long createTime = System.currentTimeMillis();

    Message(Conversation conversation, UserInfo fromUser, TextContent content, MessageDirect direct) {
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
        this.direct = direct;
    }

    public TextContent getContent() {
        return content;
    }

    /** The sender; null for a message sent while no one is logged in. */
    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFromAppKey() {
        return fromUser == null ? conversation.getTargetAppKey() : fromUser.getAppKey();
    }

    /** The conversation's target: the other user of a single chat, or the group id. */
    public String getTargetID() {
        return conversation.getTargetId();
    }

    public String getTargetName() {
        return conversation.getTitle();
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public String toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("target_type", getTargetType().name());
        json.put("target_id", getTargetID());
        json.put("target_name", getTargetName());
        json.put("from_id", fromUser == null ? null : fromUser.getUserName());
        json.put("from_appkey", getFromAppKey());
        json.put("direct", direct.name());
        json.put("create_time", createTime);
        json.put("text", content.getText());
        return new Gson().toJson(json);
    }
}
