/*
 * Stand-in for the JMessage SDK, which no registry serves: the IM service cannot be reached, so
 * users, conversations and messages are kept in memory, each user's conversations apart, for the
 * life of the app's process (init, once per start of the app, begins empty): a text sent to a user
 * lands in that user's conversation with the sender, unread, and shows when that user logs in.
 * Event receivers get their onEvent(X) methods called by reflection, as the SDK does. Only the
 * members this app and its chat screen call, plus receiveTextMessage / postEvent to deliver what
 * the service would push.
 */
package cn.jpush.im.android.api;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private static final String TAG = "JMessageClient";
    private static final int ERROR_NOT_LOGGED_IN = 1;
    private static final int ERROR_FILE_NOT_FOUND = 2;
    /** App key of this app's own users. */
    private static final String APP_KEY = "";

    private static final List<Object> receivers = new ArrayList<>();
    /** The service's side: the users and each user's conversations, by user name. */
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> accounts = new HashMap<>();
    /** The conversations of this session: the logged-in user's, or local ones while no one is. */
    private static Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static UserInfo myInfo;

    private JMessageClient() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** A new start of the app: no one logged in, no receivers, an empty service. */
    public static synchronized void init(Context context) {
        receivers.clear();
        users.clear();
        accounts.clear();
        logout();
    }

    public static void setNotificationFlag(int flag) {
    }

    // ---- account

    /** Logs in as this user; there is no server to check the password against. */
    public static void login(String userName, String password, BasicCallback callback) {
        synchronized (JMessageClient.class) {
            myInfo = user(userName);
            conversations = account(userName);
        }
        // The callback always gets 0 at once on the calling thread, while JMessage answers later,
        // after its server checks the login.
        callback.gotResult(0, "Success");
    }

    public static synchronized void logout() {
        myInfo = null;
        conversations = new LinkedHashMap<>();
    }

    private static synchronized UserInfo user(String userName) {
        UserInfo user = users.get(userName);
        if (user == null) {
            user = new UserInfo(userName, APP_KEY);
            users.put(userName, user);
        }
        return user;
    }

    private static synchronized Map<String, Conversation> account(String userName) {
        Map<String, Conversation> account = accounts.get(userName);
        if (account == null) {
            account = new LinkedHashMap<>();
            accounts.put(userName, account);
        }
        return account;
    }

    /** The logged-in user, or null when no one is logged in. */
    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        UserInfo me = getMyInfo();
        if (me == null) {
            callback.gotResult(ERROR_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        // Only the nickname is applied; any other field is ignored but still reported as a
        // success, unlike JMessage, which updates it.
        switch (field) {
            case nickname:
                me.setNickname(info.getNickname());
                break;
        }
        callback.gotResult(0, "Success");
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        UserInfo me = getMyInfo();
        if (me == null) {
            callback.gotResult(ERROR_NOT_LOGGED_IN, "user not logged in");
        } else if (avatar == null || !avatar.isFile()) {
            callback.gotResult(ERROR_FILE_NOT_FOUND, "avatar file not found");
        } else {
            me.setAvatar(avatar.getAbsolutePath());
            callback.gotResult(0, "Success");
        }
    }

    // ---- conversations

    public static Conversation getSingleConversation(String userName) {
        return getSingleConversation(userName, APP_KEY);
    }

    /** The conversation with this user, made when there is none yet. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        String key = appKey == null || appKey.isEmpty() ? APP_KEY : appKey;
        // JMessage returns null when no local conversation exists yet; this stub always makes one.
        return conversation(conversations, ConversationType.single, userName, key);
    }

    public static Conversation getGroupConversation(long groupId) {
        return conversation(conversations, ConversationType.group, String.valueOf(groupId), APP_KEY);
    }

    private static synchronized Conversation conversation(Map<String, Conversation> conversations,
                                                          ConversationType type, String targetId, String appKey) {
        String key = type + "/" + appKey + "/" + targetId;
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId, appKey);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** All conversations that hold a message, the one with the latest message first. */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (!conversation.getAllMessage().isEmpty()) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    public static synchronized int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation conversation : conversations.values()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    // ---- messages

    /**
     * Sends a message made by Conversation.createSendTextMessage, which is already in its
     * conversation: a text of a logged-in user to a single chat lands, unread, in the receiver's
     * conversation with the sender (shown when the receiver logs in; at once if that is this session).
     */
    public static void sendMessage(Message message) {
        UserInfo from = message.getFromUser();
        // Group messages and messages without a sender are dropped with no notice, while JMessage
        // sends group messages too.
        if (from == null || message.getTargetType() != ConversationType.single) {
            return;
        }
        Message received;
        synchronized (JMessageClient.class) {
            Conversation conversation = conversation(account(message.getTargetID()), ConversationType.single,
                    from.getUserName(), from.getAppKey());
            received = conversation.addReceivedTextMessage(from, message.getContent().getText());
        }
        if (myInfo != null && myInfo.getUserName().equals(message.getTargetID())) {
            postEvent(new MessageEvent(received));
        }
    }

    /**
     * Delivers a text message from another user, as the service pushes it: it is added to the
     * single conversation with that user, counted as unread, and a MessageEvent goes to the
     * receivers.
     */
    public static Message receiveTextMessage(String fromUserName, String fromNickname, String text) {
        UserInfo from = user(fromUserName);
        from.setNickname(fromNickname);
        Conversation conversation = getSingleConversation(fromUserName, APP_KEY);
        Message message = conversation.addReceivedTextMessage(from, text);
        postEvent(new MessageEvent(message));
        return message;
    }

    // ---- events

    /** Keeps the receiver; its public onEvent(X) methods get the events of type X. */
    public static synchronized void registerEventReceiver(Object receiver) {
        for (Object registered : receivers) {
            if (registered == receiver) {
                return;
            }
        }
        receivers.add(receiver);
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
            }
        }
    }

    /** Calls onEvent(X) on every receiver that has one taking this event. */
    public static void postEvent(Object event) {
        List<Object> targets;
        synchronized (JMessageClient.class) {
            targets = new ArrayList<>(receivers);
        }
        for (Object receiver : targets) {
            for (Method method : receiver.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                // Only onEvent is called, on the posting thread; JMessage also calls
                // onEventMainThread on the main thread, which never happens here.
                if (method.getName().equals("onEvent") && parameters.length == 1
                        && parameters[0].isInstance(event)) {
                    try {
                        method.invoke(receiver, event);
                    } catch (IllegalAccessException e) {
                        Log.e(TAG, "cannot call " + method, e);
                    } catch (InvocationTargetException e) {
                        Log.e(TAG, method + " failed", e.getCause());
                    }
                }
            }
        }
    }
}
