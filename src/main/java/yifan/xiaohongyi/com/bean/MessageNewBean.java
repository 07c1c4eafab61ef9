/*
 * Holds one page of messages in the richer shape: a page flag and a list of rows. Besides the read
 * flag, text and time, each row can point at an order (id, number, name, ad mode, amount, image)
 * and at a link with its type and a detail type, all as strings except the two int flags.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of messages (mess/getMessageList), as read by the newer message screens.
 */
public class MessageNewBean {
    /**
     * False when the reply omits it, which ends paging.
     */
    private boolean hasNextPage;
    /**
     * Null until set; the getter hands back this list itself.
     */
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
         * The id here is a string, while MessageBean's row keeps it as an int, so the two beans do
         * not hold this field in the same type.
         */
        private String id;
        /** 1 read, 0 unread. */
        private int isRead;
        private String orderId;
        private String orderNo;
        private String orderName;
        /** 0 带货, 1 推广, 2 引流. */
        private int adMode;
        /**
         * Amount is text; parse it before any sum.
         */
        private String amount;
        private String img;
        private String content;
        private String messageTime;
        private String url;
        /**
         * urlType and messDetailType are strings, so comparisons against them must use equals
         * rather than ==.
         */
        private String urlType;
        private String messDetailType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * A missing flag reads 0, so such a message shows as unread.
         */
        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        /**
         * An int here, while MyDetailsBean's task row keeps ad mode as text; with a missing key
         * this returns 0, the 带货 mode.
         */
        public int getAdMode() {
            return adMode;
        }

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public String getMessDetailType() {
            return messDetailType;
        }

        public void setMessDetailType(String messDetailType) {
            this.messDetailType = messDetailType;
        }
    }
}
