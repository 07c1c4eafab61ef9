/*
 * Opens a chat screen when the user taps a message notification. The constructor registers the
 * instance with JMessageClient, which then delivers NotificationClickEvent objects to onEvent.
 * onEvent reads the message's target, looks up the matching single or group conversation, clears
 * its unread count and starts ConversationListActivity with the target details as extras.
 */
package cn.ixvatra;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.ixvatra.activity.ConversationListActivity;

public class NotificationClickEventReceiver {

    private Context mContext;

    /**
     * Registration happens in the constructor, so creating an instance is enough to start
     * receiving click events; the context is kept because onEvent launches the activity from it.
     */
    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * Opens the conversation belonging to the clicked notification.
     */
    public void onEvent(NotificationClickEvent event) {
        // A null event or a null message ends handling without opening anything.
        if (null == event) {
            return;
        }
        Message msg = event.getMessage();
        if(null == msg) {
            return;
        }
        Log.i("test","msg=" + msg.toJson());
        String targetId = msg.getTargetID();
        String targetAppKey = msg.getFromAppKey();
        String nickName = msg.getTargetName();
        ConversationType type = msg.getTargetType();
        Intent notificationIntent = new Intent(mContext, ConversationListActivity.class);

        Conversation conversation;
        // The targetId extra is a String for single chats but a long for groups, so the receiving
        // activity must read it with the matching type.
        if (type == ConversationType.single) {
            conversation = JMessageClient.getSingleConversation(targetId, targetAppKey);
            notificationIntent.putExtra("targetId", targetId);
            notificationIntent.putExtra("nickName", nickName);
            notificationIntent.putExtra("targetAppKey", targetAppKey);

            Log.i("test","targetId=" + targetId);
            Log.i("test","targetName=" + nickName);
            Log.i("test","targetAppKey=" + targetAppKey);
        } else {
            // Group target IDs must be numeric text; a value such as "1024" becomes 1024L, and
            // anything non-numeric makes parseLong throw NumberFormatException.
            long groupId = Long.parseLong(targetId);
            conversation = JMessageClient.getGroupConversation(groupId);
            notificationIntent.putExtra("targetId", groupId);
        }
        notificationIntent.putExtra("conv_title", conversation.getTitle());
        // The unread count is cleared before launch, so the conversation shows as read once it is
        // opened.
        conversation.resetUnreadCount();
        notificationIntent.putExtra("fromGroup", false);
        // NEW_TASK lets the activity start from a non-Activity context. CLEAR_TOP removes any
        // activities above an existing instance of the target.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(notificationIntent);
    }
}
