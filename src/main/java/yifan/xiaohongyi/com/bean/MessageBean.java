/*
 * Holds one page of messages as a page flag and a list of rows, each row an int id, a read flag,
 * the text and the time text.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of messages (mess/getMessageList).
 */
public class MessageBean {
    /**
     * Reads false when absent, which ends paging.
     */
    private boolean hasNextPage;
    private List<ListDataBean> listData;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {
        /**
         * Unlike MessageNewBean's row, the id here is an int, so it reads 0 when missing.
         */
        private int id;
        /** 1 read, 0 unread. */
        private int isRead;
        private String content;
        private String messageTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns 0, unread, for a reply that omits the flag, since the field is a primitive int.
         */
        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(String messageTime) {
            this.messageTime = messageTime;
        }
    }
}
