/*
 * Gathers the values of one release as private String fields, each with a public getter and setter
 * that store and return the value unchanged. Every field is a String, including prices, stock,
 * amounts, coordinates and mode values, so numbers arrive and leave as text and any parsing
 * happens in the caller. Nothing is validated or defaulted: unset fields stay null, and no method
 * links related fields.
 */
package yifan.xiaohongyi.com.bean;

/**
 * No constructor is declared, so the implicit public no-argument one yields an instance with every
 * field null.
 */
public class ReleaseBean {

    /**
     * buyFans is a String here and also a String in OrderDetailsBean, so it can pass between the
     * two beans without conversion.
     */
    private String buyFans;
    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodSpecs() {
        return goodSpecs;
    }

    public void setGoodSpecs(String goodSpecs) {
        this.goodSpecs = goodSpecs;
    }

    /**
     * adMode is a String here but an int in OrderDetailsBean, so moving it between the beans needs
     * an explicit conversion, and Integer.parseInt throws NumberFormatException on null, blank or
     * non-numeric text.
     */
    public String getAdMode() {
        return adMode;
    }

    /**
     * orderId and orderNo are separate fields with separate setters, and neither is derived from
     * the other.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAdMode(String adMode) {
        this.adMode = adMode;
    }

    private String mediaAttribute;
    private String mediaChannel;
    private String goodSpecs;
    private String addressId;
    private String orderName;
    private String adMode;
    private String buyCount;
    private String remark;
    private String memo;
    private String pushMode;
    private String shopName;
    /**
     * Coordinates are kept as text and set one at a time, so an instance can hold a latitude with
     * no longitude.
     */
    private String latitude;
    private String longitude;
    private String orderId;

    public String getBuyFans() {
        return buyFans;
    }

    public void setBuyFans(String buyFans) {
        this.buyFans = buyFans;
    }

    public String getFanDraw() {
        return fanDraw;
    }

    public void setFanDraw(String fanDraw) {
        this.fanDraw = fanDraw;
    }

    /**
     * goodAwardAmount is text here but an int in OrderDetailsBean, so copying across needs
     * parsing: "15" becomes 15, while "15.5" fails Integer.parseInt.
     */
    public String getGoodAwardAmount() {
        return goodAwardAmount;
    }

    public void setGoodAwardAmount(String goodAwardAmount) {
        this.goodAwardAmount = goodAwardAmount;
    }

    public String getGoodChannel() {
        return goodChannel;
    }

    public void setGoodChannel(String goodChannel) {
        this.goodChannel = goodChannel;
    }

    public String getGoodDay() {
        return goodDay;
    }

    public void setGoodDay(String goodDay) {
        this.goodDay = goodDay;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    /**
     * Price and stock are text, so comparing them as Strings orders by characters, not value:
     * "10".compareTo("9") is negative because '1' sorts before '9'. Parse them first for numeric
     * checks.
     */
    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodServer() {
        return goodServer;
    }

    public void setGoodServer(String goodServer) {
        this.goodServer = goodServer;
    }

    public String getGoodStock() {
        return goodStock;
    }

    public void setGoodStock(String goodStock) {
        this.goodStock = goodStock;
    }

    public String getHeadShowImg() {
        return headShowImg;
    }

    public void setHeadShowImg(String headShowImg) {
        this.headShowImg = headShowImg;
    }

    /**
     * isPeople is a String here and an int in OrderDetailsBean, so the two beans cannot share this
     * value without conversion.
     */
    public String getIsPeople() {
        return isPeople;
    }

    public void setIsPeople(String isPeople) {
        this.isPeople = isPeople;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public String getLinkWx() {
        return linkWx;
    }

    public void setLinkWx(String linkWx) {
        this.linkWx = linkWx;
    }

    public String getLocalArea() {
        return localArea;
    }

    public void setLocalArea(String localArea) {
        this.localArea = localArea;
    }

    /**
     * localAreaCode is stored apart from localArea, and setting one leaves the other as it was.
     */
    public String getLocalAreaCode() {
        return localAreaCode;
    }

    public void setLocalAreaCode(String localAreaCode) {
        this.localAreaCode = localAreaCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMediaAttribute() {
        return mediaAttribute;
    }

    public void setMediaAttribute(String mediaAttribute) {
        this.mediaAttribute = mediaAttribute;
    }

    public String getMediaChannel() {
        return mediaChannel;
    }

    public void setMediaChannel(String mediaChannel) {
        this.mediaChannel = mediaChannel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    public String getPushMode() {
        return pushMode;
    }

    public void setPushMode(String pushMode) {
        this.pushMode = pushMode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * showType is a String here but an int in OrderDetailsBean, where a separate showTypeText also
     * exists.
     */
    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getTaskFileImg() {
        return taskFileImg;
    }

    public void setTaskFileImg(String taskFileImg) {
        this.taskFileImg = taskFileImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String fanDraw;
    private String goodAwardAmount;
    private String goodChannel;
    private String goodDay;
    private String goodId;
    private String goodPrice;
    private String goodServer;
    private String goodStock;
    /**
     * Images are a single String here with no list form, unlike OrderDetailsBean, which also
     * carries headShowImgList and taskFileImgList.
     */
    private String headShowImg;
    private String isPeople;
    private String labelText;
    private String landmark;
    private String landmarkInfo;
    private String linkMobile;
    private String linkWx;
    private String localArea;
    private String localAreaCode;
    private String orderNo;
    private String placeCode;
    private String showType;
    private String taskFileImg;
    /**
     * userId is plain text like the other identifiers, and nothing here checks that it is present
     * before the bean is used.
     */
    private String userId;


}
