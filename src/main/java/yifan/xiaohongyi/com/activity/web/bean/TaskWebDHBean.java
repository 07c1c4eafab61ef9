/*
 * Holds a task record in the same param-wrapper shape as TaskWebBean, with a ParamBean of text,
 * int, double and list fields. Its getters and setters store and return values unchanged. Compared
 * with TaskWebBean, it has no memo field, adds goodPrice and goodPriceSell as doubles, holds
 * goodAwardAmount as a double instead of an int, and types taskFileList and mediaIconList as
 * List<?>. Neither class implements Serializable, and nothing validates, parses or copies values.
 */
package yifan.xiaohongyi.com.activity.web.bean;

import java.util.List;

public class TaskWebDHBean {

    /**
     * Null until setParam runs; reading through getParam on a fresh instance throws
     * NullPointerException.
     */
    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * It is a static nested class, so it is built on its own with new TaskWebDHBean.ParamBean()
     * and attached with setParam. It shares the simple name ParamBean with the nested classes of
     * TaskWebBean and ShopInfoBean, so code that uses more than one must qualify the name.
     */
    public static class ParamBean {
        private String id;
        private String orderName;
        private String remarkExamine;
        private String userName;
        private String userImage;
        private String userScore;
        private String showType;
        private String pushMode;
        private String mediaChannel;
        private String mediaAttribute;
        private String fanDraw;
        /**
         * isPeople, buyFans, adMode, orderCount and the other int fields default to 0 when never
         * set, so 0 also stands for a value that was never filled.
         */
        private int isPeople;
        private int buyFans;
        private int adMode;
        private int orderCount;
        private String localArea;
        /**
         * Contact values are stored as given, with no format check.
         */
        private String linkWx;
        private String linkMobile;
        private String shopName;
        private String landmark;
        private String landmarkInfo;
        /**
         * Coordinates are String here too. Parse them before numeric use, and expect
         * Double.parseDouble to throw on null or non-numeric text.
         */
        private String longitude;
        private String latitude;
        private int goodStock;
        /**
         * As a double, an amount like 2.5 is kept whole, whereas TaskWebBean's int field would
         * need a cast that truncates it to 2. Being binary floating point, sums can pick up
         * rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double goodAwardAmount;
        private int goodDay;
        /**
         * amountTask stays text although the amounts beside it are doubles, so parse it before
         * combining the values.
         */
        private String amountTask;
        /**
         * goodPrice and goodPriceSell are doubles here, while ShopInfoBean keeps fields with the
         * same names as String. Moving a value between them needs Double.parseDouble one way and
         * String.valueOf the other, for example "12.5" becomes 12.5 and goes back to "12.5".
         */
        private double goodPrice;
        private double goodPriceSell;
        /**
         * orderStatus is free text; compare it with equals, not ==.
         */
        private String orderStatus;
        private int browseCount;
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;
        /**
         * List<?> accepts a list of any element type, so elements come back typed as Object and
         * callers must cast. For example, (String) getTaskFileList().get(0) throws
         * ClassCastException if that element is not a String.
         */
        private List<?> taskFileList;
        private List<?> mediaIconList;
        private List<String> goodServerList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getRemarkExamine() {
            return remarkExamine;
        }

        public void setRemarkExamine(String remarkExamine) {
            this.remarkExamine = remarkExamine;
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

        public String getUserScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getPushMode() {
            return pushMode;
        }

        public void setPushMode(String pushMode) {
            this.pushMode = pushMode;
        }

        public String getMediaChannel() {
            return mediaChannel;
        }

        public void setMediaChannel(String mediaChannel) {
            this.mediaChannel = mediaChannel;
        }

        public String getMediaAttribute() {
            return mediaAttribute;
        }

        public void setMediaAttribute(String mediaAttribute) {
            this.mediaAttribute = mediaAttribute;
        }

        public String getFanDraw() {
            return fanDraw;
        }

        public void setFanDraw(String fanDraw) {
            this.fanDraw = fanDraw;
        }

        public int getIsPeople() {
            return isPeople;
        }

        public void setIsPeople(int isPeople) {
            this.isPeople = isPeople;
        }

        public int getBuyFans() {
            return buyFans;
        }

        public void setBuyFans(int buyFans) {
            this.buyFans = buyFans;
        }

        public String getLocalArea() {
            return localArea;
        }

        public void setLocalArea(String localArea) {
            this.localArea = localArea;
        }

        public String getLinkWx() {
            return linkWx;
        }

        public void setLinkWx(String linkWx) {
            this.linkWx = linkWx;
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getLandmarkInfo() {
            return landmarkInfo;
        }

        public void setLandmarkInfo(String landmarkInfo) {
            this.landmarkInfo = landmarkInfo;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getGoodStock() {
            return goodStock;
        }

        public void setGoodStock(int goodStock) {
            this.goodStock = goodStock;
        }

        public double getGoodAwardAmount() {
            return goodAwardAmount;
        }

        public void setGoodAwardAmount(double goodAwardAmount) {
            this.goodAwardAmount = goodAwardAmount;
        }

        public int getGoodDay() {
            return goodDay;
        }

        public void setGoodDay(int goodDay) {
            this.goodDay = goodDay;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
        }

        public double getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(double goodPrice) {
            this.goodPrice = goodPrice;
        }

        public double getGoodPriceSell() {
            return goodPriceSell;
        }

        public void setGoodPriceSell(double goodPriceSell) {
            this.goodPriceSell = goodPriceSell;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        /**
         * Returns the same list object that was set, so changes made through it show up in this
         * bean.
         */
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

        /**
         * Returns the stored list itself rather than a copy. Through a List<?> reference only null
         * can be added, but remove and clear still change the bean's list.
         */
        public List<?> getTaskFileList() {
            return taskFileList;
        }

        public void setTaskFileList(List<?> taskFileList) {
            this.taskFileList = taskFileList;
        }

        public List<?> getMediaIconList() {
            return mediaIconList;
        }

        public void setMediaIconList(List<?> mediaIconList) {
            this.mediaIconList = mediaIconList;
        }

        public List<String> getGoodServerList() {
            return goodServerList;
        }

        public void setGoodServerList(List<String> goodServerList) {
            this.goodServerList = goodServerList;
        }
    }
}
