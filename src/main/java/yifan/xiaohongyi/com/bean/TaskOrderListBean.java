/*
 * Holds one page of a merchant's published tasks: the page number, whether another page follows,
 * and that page's rows. Each row carries task codes alongside their display labels, money and
 * counts as text, the publisher's name, avatar and score, and avatar url lists. Getters return the
 * stored references unchanged, so lists are shared with the caller. hasNextPage and currentPage
 * are set independently, and nothing here checks that they agree with the size of listData.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of the tasks a merchant has published (order/boss/findPushOrderList).
 */
public class TaskOrderListBean {
    /**
     * An int, so it reads 0 when never set; no starting base of 0 or 1 is enforced here.
     */
    private int currentPage;
    /**
     * Defaults to false when never set, which makes a page with the flag missing look like the
     * last page.
     */
    private boolean hasNextPage;
    private List<ListDataBean> listData;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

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
        private String id;
        private String orderNo;
        private String orderName;
        /** 0 带货 (goods), 1 推广 (promotion), 2 引流 (traffic); adModeText is its label. */
        private int adMode;
        /**
         * Label sent alongside adMode; nothing here keeps the two consistent, so code that shows
         * the label and code that branches on the number can disagree.
         */
        private String adModeText;
        /**
         * Status code whose label is transactionStatusText; reads 0 when never set, which cannot
         * be told apart from a real status 0.
         */
        private int transactionStatus;
        private String transactionStatusText;
        private String remarkExamine;
        /**
         * Kept as text, so an amount like "50.00" keeps its two decimals exactly as given; nothing
         * here parses or validates it.
         */
        private String amountPay;
        private String orderCount;
        private String readCount;
        private String nickName;
        private String userImage;
        /** Numeric text, parsed for the star rating. */
        private String userScore;
        /**
         * A single image url kept beside headShowImgList; the two are set separately and nothing
         * here derives one from the other.
         */
        private String headShowImg;
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getAdMode() {
            return adMode;
        }

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public String getAdModeText() {
            return adModeText;
        }

        public void setAdModeText(String adModeText) {
            this.adModeText = adModeText;
        }

        public int getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(int transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getTransactionStatusText() {
            return transactionStatusText;
        }

        public void setTransactionStatusText(String transactionStatusText) {
            this.transactionStatusText = transactionStatusText;
        }

        public String getRemarkExamine() {
            return remarkExamine;
        }

        public void setRemarkExamine(String remarkExamine) {
            this.remarkExamine = remarkExamine;
        }

        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        /**
         * May be null or empty; Integer.parseInt and Float.parseFloat both throw
         * NumberFormatException on those, so the rating code has to check before parsing.
         */
        public String getUserScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        public String getHeadShowImg() {
            return headShowImg;
        }

        public void setHeadShowImg(String headShowImg) {
            this.headShowImg = headShowImg;
        }

        public List<String> getHeadShowImgList() {
            return headShowImgList;
        }

        public void setHeadShowImgList(List<String> headShowImgList) {
            this.headShowImgList = headShowImgList;
        }

        public List<String> getAcceptHeadImageList() {
            return acceptHeadImageList;
        }

        public void setAcceptHeadImageList(List<String> acceptHeadImageList) {
            this.acceptHeadImageList = acceptHeadImageList;
        }
    }
}
