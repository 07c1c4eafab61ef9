/*
 * Holds one shop home page response as mutable fields: two banner lists, a list of ad slots and
 * one holder with six goods lists. Getters return the exact references the setters stored, so
 * lists are shared rather than copied, and any field never set is null. ListBanner1Bean and
 * ListBanner2Bean have identical fields but are distinct types, so one cannot be passed where the
 * other is expected. All six goods lists use GoodBean, so one item layout serves every section.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * The shop home page (shop/index): two banner lists, the ad slots and the goods sections. All
 * goods sections hold the same kind of item.
 */
public class ShoppingMainBean {
    /**
     * First banner list; null when never set, so check before iterating.
     */
    private List<ListBanner1Bean> listBanner1;
    private List<ListBanner2Bean> listBanner2;
    /**
     * Ad slots in stored order; null when never set.
     */
    private List<ListAdBean> listAd;
    private MapListGoodBean mapListGood;

    public List<ListBanner1Bean> getListBanner1() {
        return listBanner1;
    }

    public void setListBanner1(List<ListBanner1Bean> listBanner1) {
        this.listBanner1 = listBanner1;
    }

    public List<ListBanner2Bean> getListBanner2() {
        return listBanner2;
    }

    public void setListBanner2(List<ListBanner2Bean> listBanner2) {
        this.listBanner2 = listBanner2;
    }

    public List<ListAdBean> getListAd() {
        return listAd;
    }

    public void setListAd(List<ListAdBean> listAd) {
        this.listAd = listAd;
    }

    public MapListGoodBean getMapListGood() {
        return mapListGood;
    }

    public void setMapListGood(MapListGoodBean mapListGood) {
        this.mapListGood = mapListGood;
    }

    /**
     * Same two fields as ListBanner2Bean; turning one into the other means copying imgUrl and
     * linkUrl by hand.
     */
    public static class ListBanner1Bean {
        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    public static class ListBanner2Bean {
        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    public static class ListAdBean {
        private String positionUrlImg;
        /** "0" or another value; decides which screen the slot opens. */
        private String showType;
        /**
         * Raw text paired with showType; nothing here checks that it fits the screen showType
         * picks.
         */
        private String positionValue;

        public String getPositionUrlImg() {
            return positionUrlImg;
        }

        public void setPositionUrlImg(String positionUrlImg) {
            this.positionUrlImg = positionUrlImg;
        }

        /**
         * Returned as stored text and may be null; "0".equals(getShowType()) stays false for null,
         * while calling equals on the returned value itself would throw NullPointerException.
         */
        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getPositionValue() {
            return positionValue;
        }

        public void setPositionValue(String positionValue) {
            this.positionValue = positionValue;
        }
    }

    /**
     * Six goods sections kept as separate fields; code that needs all six has to call each getter
     * in turn, and each list may be null on its own.
     */
    public static class MapListGoodBean {
        private List<GoodBean> SHOP_4_100;
        private List<GoodBean> SHOP_5_100;
        private List<GoodBean> SHOP_6_100;
        private List<GoodBean> SHOP_7_100;
        private List<GoodBean> SHOP_8_100;
        private List<GoodBean> SHOP_9_100;

        public List<GoodBean> getSHOP_4_100() {
            return SHOP_4_100;
        }

        public void setSHOP_4_100(List<GoodBean> SHOP_4_100) {
            this.SHOP_4_100 = SHOP_4_100;
        }

        public List<GoodBean> getSHOP_5_100() {
            return SHOP_5_100;
        }

        public void setSHOP_5_100(List<GoodBean> SHOP_5_100) {
            this.SHOP_5_100 = SHOP_5_100;
        }

        public List<GoodBean> getSHOP_6_100() {
            return SHOP_6_100;
        }

        public void setSHOP_6_100(List<GoodBean> SHOP_6_100) {
            this.SHOP_6_100 = SHOP_6_100;
        }

        public List<GoodBean> getSHOP_7_100() {
            return SHOP_7_100;
        }

        public void setSHOP_7_100(List<GoodBean> SHOP_7_100) {
            this.SHOP_7_100 = SHOP_7_100;
        }

        public List<GoodBean> getSHOP_8_100() {
            return SHOP_8_100;
        }

        public void setSHOP_8_100(List<GoodBean> SHOP_8_100) {
            this.SHOP_8_100 = SHOP_8_100;
        }

        public List<GoodBean> getSHOP_9_100() {
            return SHOP_9_100;
        }

        public void setSHOP_9_100(List<GoodBean> SHOP_9_100) {
            this.SHOP_9_100 = SHOP_9_100;
        }

        /**
         * One goods item; every field, prices included, is text, so a price such as "19.90" stays
         * a string and any arithmetic or comparison needs a parse that copes with null and
         * non-numeric values.
         */
        public static class GoodBean {
            private String goodId;
            private String goodChannel;
            private String goodName;
            private String goodImage;
            /**
             * goodPrice and goodPriceSell are two separate price strings; nothing here ties or
             * orders them, so neither is guaranteed to be the lower.
             */
            private String goodPrice;
            private String goodPriceSell;
            /**
             * Coupon text kept as given; may be null.
             */
            private String couponShort;

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGoodChannel() {
                return goodChannel;
            }

            public void setGoodChannel(String goodChannel) {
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

            public String getCouponShort() {
                return couponShort;
            }

            public void setCouponShort(String couponShort) {
                this.couponShort = couponShort;
            }
        }
    }
}
