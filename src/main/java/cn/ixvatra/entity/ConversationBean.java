package cn.ixvatra.entity;

/**
 * One chat conversation row: the other user's name and the latest text.
 */
public class ConversationBean {
    private String userName;
    /**
     * The latest message text, not a JMessage Conversation.
     */
    private String conversation;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }
}
