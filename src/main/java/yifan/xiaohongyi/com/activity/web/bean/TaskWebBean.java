/*
 * Holds one task record nested under a single param field: the outer object carries only a
 * ParamBean, which keeps text fields, eight int fields and five string lists. Getters and setters
 * store and return values unchanged. Nothing here validates, parses or copies, so callers must do
 * any range, code or coordinate checks. Unlike ShopInfoBean, neither class implements
 * Serializable, so Java serialization of this object throws NotSerializableException.
 * TaskWebDHBean has nearly the same field set, with a few type and field differences.
 */
package yifan.xiaohongyi.com.activity.web.bean;

import java.util.List;

public class TaskWebBean {

    /**
     * Null until setParam runs, so getParam().getId() on a fresh TaskWebBean throws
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
     * It is a static nested class, so it can be built on its own with new TaskWebBean.ParamBean()
     * and then attached with setParam.
     */
    public static class ParamBean {
        private String id;
        private String orderName;
        private String remarkExamine;
        private String userName;
        private String userImage;
        private String userScore;
        /**
         * showType, pushMode and the other String fields accept any text. This class does not
         * restrict which values are valid.
         */
        private String showType;
        private String pushMode;
        private String mediaChannel;
        private String mediaAttribute;
        private String fanDraw;
        /**
         * isPeople, buyFans and the other int fields default to 0 when never set, and an int
         * cannot hold null. A 0 read back therefore cannot be told apart from a value that was
         * never filled.
         */
        private int isPeople;
        private int buyFans;
        private String localArea;
        /**
         * memo exists only in this class. TaskWebDHBean has no counterpart field, so the value is
         * not carried over when data is copied into that type.
         */
        private String memo;
        private String linkWx;
        /**
         * Contact values are stored as given; nothing checks the mobile value's format.
         */
        private String linkMobile;
        private String shopName;
        private String landmark;
        private String landmarkInfo;
        /**
         * Coordinates are kept as String, so parse them before any numeric use, for example with
         * Double.parseDouble. That call throws on null or non-numeric text.
         */
        private String longitude;
        private String latitude;
        private int goodStock;
        /**
         * goodAwardAmount is an int here but a double in TaskWebDHBean, so a value like 2.5 fits
         * only the other class. Copying from there into this field needs a cast that drops the
         * fraction: 2.5 becomes 2.
         */
        private int goodAwardAmount;
        private int goodDay;
        /**
         * amountTask is text while the award amount beside it is numeric, so the two cannot be
         * compared or summed without parsing first.
         */
        private String amountTask;
        private int browseCount;
        private int adMode;
        private int orderCount;


        /**
         * orderStatus is plain text, not an enum, so any string is accepted. Comparisons must use
         * equals rather than ==.
         */
        private String orderStatus;
        /**
         * All five list fields hold String elements and stay null until set, so check for null
         * before iterating them.
         */
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;
        private List<String> taskFileList;
        private List<String> mediaIconList;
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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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

        public int getGoodAwardAmount() {
            return goodAwardAmount;
        }

        public void setGoodAwardAmount(int goodAwardAmount) {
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
         * Returns the stored list reference itself, so edits through it change this bean. Each
         * list setter likewise keeps the caller's list, not a copy.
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

        public List<String> getTaskFileList() {
            return taskFileList;
        }

        public void setTaskFileList(List<String> taskFileList) {
            this.taskFileList = taskFileList;
        }

        public List<String> getMediaIconList() {
            return mediaIconList;
        }

        public void setMediaIconList(List<String> mediaIconList) {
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
