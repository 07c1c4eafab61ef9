package yifan.xiaohongyi.com.bean;

/**
 * An EventBus event carrying one message (e.g. "评价" after a task is rated).
 */
public class MessageEvent {

    /**
     * Set once and final; the constructor accepts null without a check.
     */
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
