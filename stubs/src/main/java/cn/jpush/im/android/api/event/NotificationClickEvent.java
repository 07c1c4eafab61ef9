/*
 * Stand-in for the JMessage SDK, which no registry serves: sent to the event receivers when the
 * user taps the notification of a message; only the members this app calls.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {

    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
