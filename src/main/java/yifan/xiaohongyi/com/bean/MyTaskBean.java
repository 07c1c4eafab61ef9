/*
 * Models one page of the tasks a user has taken: paging fields on the outer class and one
 * ListDataBean per task. Each row joins the task's order keys, name, mode and status, two review
 * remarks, the money and commit count as text, a user's name, picture and score, and two image
 * lists. No method checks or converts anything; unset ints read 0 and unset lists read null.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of the tasks the user has taken (order/task/findOrderMediaList).
 */
public class MyTaskBean {
    private int currentPage;
    private boolean hasNextPage;
    /**
     * Null until set, so iterating it needs a null check as well as an empty check.
     */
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
        /**
         * id and orderAdId are two separate keys; nothing here links one to the other, so a caller
         * must pick the one its request needs.
         */
        private String id;
        private String orderAdId;
        private String orderName;
        /** 0 带货 (goods), 1 推广, 2 引流; adModeText is its label. */
        private int adMode;
        private String adModeText;
        private int transactionStatus;
        private String transactionStatusText;
        /**
         * The two remarks are independent fields, so either can be null while the other holds
         * text.
         */
        private String remarkExamine;
        private String mediaRemarkExamine;
        /**
         * Both this and commitCount are text, not numbers; arithmetic on them needs a parse that
         * handles null and non-numeric input.
         */
        private String taskAmount;
        private String commitCount;
        /** Int handed to the commit screen as "media_url". */
        private int taskUrlIs;
        private String userName;
        private String userImage;
        /**
         * A plain int with no bounds; 0 is both the default and a possible real score, so an unset
         * score and a score of 0 look the same.
         */
        private int userScore;
        /**
         * Both image lists start null and are independent; each getter hands back the stored list
         * itself, so adding to it alters this bean.
         */
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderAdId() {
            return orderAdId;
        }

        public void setOrderAdId(String orderAdId) {
            this.orderAdId = orderAdId;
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

        /**
         * Does not touch adModeText, so after a local change the code and its label can differ.
         */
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

        /**
         * Any int is accepted without a range check, and transactionStatusText is left as it was.
         */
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

        public String getMediaRemarkExamine() {
            return mediaRemarkExamine;
        }

        public void setMediaRemarkExamine(String mediaRemarkExamine) {
            this.mediaRemarkExamine = mediaRemarkExamine;
        }

        public String getTaskAmount() {
            return taskAmount;
        }

        public void setTaskAmount(String taskAmount) {
            this.taskAmount = taskAmount;
        }

        public String getCommitCount() {
            return commitCount;
        }

        public void setCommitCount(String commitCount) {
            this.commitCount = commitCount;
        }

        public int getTaskUrlIs() {
            return taskUrlIs;
        }

        public void setTaskUrlIs(int taskUrlIs) {
            this.taskUrlIs = taskUrlIs;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public List<String> getHeadShowImgList() {
            return headShowImgList;
        }

        /**
         * Keeps the caller's list by reference; later changes to that list show through
         * getHeadShowImgList.
         */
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
