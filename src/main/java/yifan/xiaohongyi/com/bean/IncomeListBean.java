/*
 * Holds one page of goods-sale records for a task, with the page number, a page flag and the rows.
 * Each row describes one order line: order number, goods name and icon, quantity bought, two
 * commission amounts, payment time, a link name and a status text, all kept as strings.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of goods sales and commission of a 带货 task (order/getOrderGoodAwardTaskTrackList).
 */
public class IncomeListBean {
    /**
     * Primitive int, so it reads 0 if the reply omits it, and a caller that requests currentPage +
     * 1 would then ask for page 1.
     */
    private int currentPage;
    /**
     * False when absent, which a caller reads as the last page.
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
        private String orderNo;
        private String goodName;
        private String goodIcon;
        /**
         * Quantity is text; parse it before any sum, since "2" and "3" joined as strings give
         * "23", not 5.
         */
        private String buyCount;
        /**
         * Both commission amounts are text and null until set, so display code needs a fallback
         * for each.
         */
        private String shareAwardAmount;
        private String shareAwardAmountOne;
        private String payTime;
        private String linkName;
        /**
         * Status arrives as display text rather than a code; nothing in this bean maps it to a
         * state.
         */
        private String transactionStatusText;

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

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getShareAwardAmount() {
            return shareAwardAmount;
        }

        public void setShareAwardAmount(String shareAwardAmount) {
            this.shareAwardAmount = shareAwardAmount;
        }

        public String getShareAwardAmountOne() {
            return shareAwardAmountOne;
        }

        public void setShareAwardAmountOne(String shareAwardAmountOne) {
            this.shareAwardAmountOne = shareAwardAmountOne;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getTransactionStatusText() {
            return transactionStatusText;
        }

        public void setTransactionStatusText(String transactionStatusText) {
            this.transactionStatusText = transactionStatusText;
        }
    }
}
