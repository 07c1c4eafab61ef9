/*
 * Models one page of the user's orders: the page number, whether another page follows, and the
 * rows as ListDataBean. The outer getters and setters only pass values through, with no paging
 * logic of their own. Each row keeps money and time as text and its status both as an int code and
 * a ready label, which are set separately.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of the user's goods orders (order/good/getOrderGoodList).
 */
public class MyOrderBean {
    private int currentPage;
    /**
     * Defaults to false, so a page that arrives without this value reads as the last one.
     */
    private boolean hasNextPage;
    /**
     * Stays null when never set, so a caller that loops over getListData must guard against null
     * as well as an empty list.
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

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up through
     * getListData.
     */
    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {
        private String orderId;
        private String orderNo;
        private String goodName;
        private String goodIcon;
        /**
         * Text, never parsed here; a total over several rows must turn each value into a number
         * first and handle null.
         */
        private String amountPay;
        private String createTime;
        /** 0 unpaid, 1 paid, 2 shipped, ...; transactionStatusText is its label. */
        private int transactionStatus;
        private String transactionStatusText;
        private String expressNo;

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

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getGoodIcon() {
            return goodIcon;
        }

        public void setGoodIcon(String goodIcon) {
            this.goodIcon = goodIcon;
        }

        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(int transactionStatus) {
            // No range check: any int is kept, and transactionStatusText is not touched, so after
            // a local change the code and its label can disagree.
            this.transactionStatus = transactionStatus;
        }

        public String getTransactionStatusText() {
            return transactionStatusText;
        }

        public void setTransactionStatusText(String transactionStatusText) {
            this.transactionStatusText = transactionStatusText;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }
}
