/*
 * Models one page of orders for a task: paging fields, a list of per-status counts and one
 * ListDataBean per order. Counts and amounts are kept as text, so a caller that shows a count as a
 * number or sums amounts must parse each and handle null. Rows carry the buyer's contact and
 * address fields next to status and tracking number, and no method checks or formats them.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of goods orders of a 带货 task (order/boss/..., order/getGoodAdOrderInfoTrackSearch),
 * with the per-status counts sent on the first page.
 */
public class OrderDaiHuoManagerBean {
    private int currentPage;
    private boolean hasNextPage;
    /** Order count per status tab, as text; null when the server leaves it out. */
    private List<String> listCount;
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

    public List<String> getListCount() {
        // Returns the stored list itself; a caller reading it by tab index should check size()
        // first, since get past the end throws IndexOutOfBoundsException.
        return listCount;
    }

    /**
     * Replaces the stored reference outright with no merging; calling it with null clears the
     * counts this bean held.
     */
    public void setListCount(List<String> listCount) {
        this.listCount = listCount;
    }

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {
        private String orderId;
        private String orderNo;
        /**
         * Defaults to 0 when never set, and setTransactionStatus does not change
         * transactionStatusText, so the code and its label move separately.
         */
        private int transactionStatus;
        private String transactionStatusText;
        private String amountPay;
        /**
         * buyCount, like amountPay, is text and is never parsed here; null stays null.
         */
        private String buyCount;
        private String goodSpecs;
        /**
         * linkName, linkMobile, address and detail are held as plain text with no format check;
         * linkMobile is not validated as a phone number.
         */
        private String linkName;
        private String linkMobile;
        private String address;
        private String detail;
        private String createTime;
        /**
         * Null until set, so code that shows or copies the tracking number must guard for null.
         */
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

        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getGoodSpecs() {
            return goodSpecs;
        }

        public void setGoodSpecs(String goodSpecs) {
            this.goodSpecs = goodSpecs;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }
}
