/*
 * Data holder for one page of shop-search results: a next-page flag plus the goods on this page,
 * each a ListDataBean with plain getters and setters. Prices, sales count and coupon values are
 * kept as strings, so display code shows or parses them itself; only goodChannel is numeric. No
 * field has a default besides Java's own (false, 0, null), so a missing list arrives as null.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import java.util.List;

/**
 * One page of goods found by the shop search (search/good/mall).
 */
public class ShopSearchBean {
    /**
     * Whether the caller may request another page after this one.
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

    /**
     * One good in the results. goodPrice and goodPriceSell are two separate price strings, and no
     * relation between them is enforced here; the same holds for couponAmount and couponShort.
     */
    public static class ListDataBean {
        private String id;
        /**
         * The only numeric field; as an int it reads 0 when never set.
         */
        private int goodChannel;
        private String goodName;
        private String goodImage;
        private String goodPrice;
        private String goodPriceSell;
        private String goodSalesNum;
        private String couponAmount;
        private String couponShort;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGoodChannel() {
            return goodChannel;
        }

        public void setGoodChannel(int goodChannel) {
            this.goodChannel = goodChannel;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getGoodImage() {
            return goodImage;
        }

        public void setGoodImage(String goodImage) {
            this.goodImage = goodImage;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(String goodPrice) {
            this.goodPrice = goodPrice;
        }

        public String getGoodPriceSell() {
            return goodPriceSell;
        }

        public void setGoodPriceSell(String goodPriceSell) {
            this.goodPriceSell = goodPriceSell;
        }

        public String getGoodSalesNum() {
            return goodSalesNum;
        }

        public void setGoodSalesNum(String goodSalesNum) {
            this.goodSalesNum = goodSalesNum;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponShort() {
            return couponShort;
        }

        public void setCouponShort(String couponShort) {
            this.couponShort = couponShort;
        }
    }
}
