/*
 * Holds the details of one order as a flat set of private fields, each read and written only
 * through a matching public getter and setter with no logic, validation or side effects. Values
 * enter only through the setters and leave only through the getters, so an instance is exactly as
 * complete and consistent as whatever code filled it. Many values appear in more than one form,
 * such as a raw value beside its display text, a single image String beside an image list, or a
 * String amount beside an int amount. No method keeps those forms in step. Instances are mutable
 * and no method is synchronized, so sharing one across threads needs outside coordination.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and each field starts at
 * its default: null for String and List fields and 0 for int fields.
 */
public class OrderDetailsBean {

    /**
     * orderNo and id are two separate String fields, each with its own setter; nothing here checks
     * their format or derives one from the other.
     */
    private String orderNo;
    /**
     * Amounts come in two types: amountPay, subjectAmount and amountTask are Strings, while
     * orderAmount, awardAmount and goodAwardAmount are ints. The String ones must be parsed before
     * arithmetic, and a blank or non-numeric value fails at that parse, not here.
     */
    private String amountPay;
    private String shopName;
    /**
     * Like every int field here, this reads 0 until its setter runs, so a value that was never set
     * looks the same as a real zero.
     */
    private int taskPeopleCount;
    private String buttName;
    private String orderName;
    private String localArea;
    private String subjectAmount;
    private String linkName;
    private String landmark;
    private String landmarkInfo;
    private String linkMobile;
    private String orderValidityDate;
    private int orderAmount;
    /**
     * Status is held in two forms, transactionStatus as an int and orderStatus as a String; they
     * are set separately and may disagree.
     */
    private int transactionStatus;
    private String goodTopic;
    /**
     * Coordinates are Strings, so a caller needing numbers must parse latitude and longitude, and
     * null or malformed text passes through this bean unchanged.
     */
    private String latitude;
    /**
     * headShowImg and taskFileImg hold images as one String each, while headShowImgList and
     * taskFileImgList hold list forms; setting one form never updates the other.
     */
    private String headShowImg;
    private String taskFileImg;
    private String id;
    private String orderStatus;
    /**
     * Several settings pair a value with a display text: showType and adMode are ints paired with
     * showTypeText and adModeText, while industry, mediaAttribute and fanDraw are Strings paired
     * with industryText, mediaAttributeText and fanDrawText. Each half has its own setter, so
     * changing a value leaves its old text in place until that text setter is also called.
     */
    private int showType;
    private int adMode;
    private String adModeText;
    private String showTypeText;
    private int isPeople;
    private String goodWord;
    private int orderCount;
    private String longitude;
    private String amountTask;
    private String mediaChannel;


    private String remarkExamine;
    private String mediaAttribute;
    private int goodAwardAmount;
    /**
     * orderOvertime and orderOvertimeStr carry the same label yet are independent fields. Neither
     * is converted from the other, so callers must set whichever form they later read.
     */
    private String orderOvertime;//到期时间

    /**
     * This getter reads a field declared further down, which Java allows inside a method body;
     * like every accessor here, it returns the stored reference without checks.
     */
    public String getOrderOvertimeStr() {
        return orderOvertimeStr;
    }

    public void setOrderOvertimeStr(String orderOvertimeStr) {
        this.orderOvertimeStr = orderOvertimeStr;
    }

    private String orderOvertimeStr;//到期时间

    private int awardAmount;
    private String goodId;
    private String goodServer;
    private String industry;
    private String linkWx;
    private String updateBy;
    private String categoryId;
    private String memo;
    private String buyFans;
    private String remark;


    private String goodTopicContent;
    private String orderOtherReq;

    /**
     * pushModeText has no matching raw pushMode field in this class, unlike the other text fields
     * that sit beside a value; ReleaseBean is where a pushMode field appears.
     */
    private String pushModeText;
    private String fanDrawText;
    private int taskPeople;


    private String industryText;

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getMediaAttributeText() {
        return mediaAttributeText;
    }

    public void setMediaAttributeText(String mediaAttributeText) {
        this.mediaAttributeText = mediaAttributeText;
    }

    private String mediaAttributeText;


    public String getSubjectAmount() {
        return subjectAmount;
    }

    public void setSubjectAmount(String subjectAmount) {
        this.subjectAmount = subjectAmount;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * sex is a raw int whose set of values is not defined in this class, and 0 is also what an
     * unset instance returns.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private int sex;

    public int getLiveShooting() {
        return liveShooting;
    }

    public void setLiveShooting(int liveShooting) {
        this.liveShooting = liveShooting;
    }

    private int liveShooting;
    private String nickName;


    private int mediaVisit;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getMediaVisit() {
        return mediaVisit;
    }

    public void setMediaVisit(int mediaVisit) {
        this.mediaVisit = mediaVisit;
    }

    /**
     * peopleCount, taskPeople and taskPeopleCount are three independent ints; no method sums them
     * or keeps them equal, so each must be set on its own.
     */
    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    private int peopleCount;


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

    public String getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(String amountPay) {
        this.amountPay = amountPay;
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

    public String getRemarkExamine() {
        return remarkExamine;
    }

    public void setRemarkExamine(String remarkExamine) {
        this.remarkExamine = remarkExamine;
    }

    public String getHeadShowImg() {
        return headShowImg;
    }

    public void setHeadShowImg(String headShowImg) {
        this.headShowImg = headShowImg;
    }

    public String getTaskFileImg() {
        return taskFileImg;
    }

    public void setTaskFileImg(String taskFileImg) {
        this.taskFileImg = taskFileImg;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getGoodAwardAmount() {
        return goodAwardAmount;
    }

    public void setGoodAwardAmount(int goodAwardAmount) {
        this.goodAwardAmount = goodAwardAmount;
    }

    public String getAcceptHeadImage() {
        return acceptHeadImage;
    }

    public void setAcceptHeadImage(String acceptHeadImage) {
        this.acceptHeadImage = acceptHeadImage;
    }

    /**
     * acceptHeadImage is the single-String form; acceptHeadImageList below is stored separately
     * and is not filled from this value.
     */
    private String acceptHeadImage;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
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

    public String getBuyFans() {
        return buyFans;
    }

    public void setBuyFans(String buyFans) {
        this.buyFans = buyFans;
    }

    public String getMediaAttribute() {
        return mediaAttribute;
    }

    public void setMediaAttribute(String mediaAttribute) {
        this.mediaAttribute = mediaAttribute;
    }

    public int getIsPeople() {
        return isPeople;
    }

    public void setIsPeople(int isPeople) {
        this.isPeople = isPeople;
    }

    public String getGoodServer() {
        return goodServer;
    }

    public void setGoodServer(String goodServer) {
        this.goodServer = goodServer;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getAmountTask() {
        return amountTask;
    }

    public void setAmountTask(String amountTask) {
        this.amountTask = amountTask;
    }

    public String getShowTypeText() {
        return showTypeText;
    }

    public void setShowTypeText(String showTypeText) {
        this.showTypeText = showTypeText;
    }

    public String getMediaChannel() {
        return mediaChannel;
    }

    public void setMediaChannel(String mediaChannel) {
        this.mediaChannel = mediaChannel;
    }

    public String getFanDraw() {
        return fanDraw;
    }

    public void setFanDraw(String fanDraw) {
        this.fanDraw = fanDraw;
    }

    private String fanDraw;
    private String buttSite;
    public String getButtSite() {
        return buttSite;
    }

    public void setButtSite(String buttSite) {
        this.buttSite = buttSite;
    }

    public String getButtName() {
        return buttName;
    }

    public void setButtName(String buttName) {
        this.buttName = buttName;
    }

    public String getButtIdNumber() {
        return buttIdNumber;
    }

    public void setButtIdNumber(String buttIdNumber) {
        this.buttIdNumber = buttIdNumber;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getGoodTopic() {
        return goodTopic;
    }

    public void setGoodTopic(String goodTopic) {
        this.goodTopic = goodTopic;
    }

    public String getGoodTopicContent() {
        return goodTopicContent;
    }

    public void setGoodTopicContent(String goodTopicContent) {
        this.goodTopicContent = goodTopicContent;
    }

    public String getButtPersonA() {
        return buttPersonA;
    }

    public void setButtPersonA(String buttPersonA) {
        this.buttPersonA = buttPersonA;
    }

    public String getButtPersonB() {
        return buttPersonB;
    }

    public void setButtPersonB(String buttPersonB) {
        this.buttPersonB = buttPersonB;
    }

    private String buttIdNumber;
    private String license;

    public String getMediaGender() {
        return mediaGender;
    }

    public void setMediaGender(String mediaGender) {
        this.mediaGender = mediaGender;
    }

    private String buttPersonA;
    private String buttPersonB;


    private String mediaGender;

    public String getOrderOtherReq() {
        return orderOtherReq;
    }

    public void setOrderOtherReq(String orderOtherReq) {
        this.orderOtherReq = orderOtherReq;
    }

    public String getOrderValidityDate() {
        return orderValidityDate;
    }

    public void setOrderValidityDate(String orderValidityDate) {
        this.orderValidityDate = orderValidityDate;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * displayDuration is a bare int with no unit given in this class, so whoever reads the value
     * must know which unit the writer used.
     */
    public int getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    private int displayDuration;

    public int getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(int playAmount) {
        this.playAmount = playAmount;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public int getLikeAmount() {
        return likeAmount;
    }

    public void setLikeAmount(int likeAmount) {
        this.likeAmount = likeAmount;
    }

    public int getWatchAmount() {
        return watchAmount;
    }

    public void setWatchAmount(int watchAmount) {
        this.watchAmount = watchAmount;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
    }

    /**
     * These five counters are ints, so each holds at most Integer.MAX_VALUE; the setters store any
     * value given, including negatives, without clamping.
     */
    private int playAmount;
    private int commentAmount;
    private int likeAmount;
    private int watchAmount;
    private int fansAmount;

    public String getShopLandmark() {
        return shopLandmark;
    }

    public void setShopLandmark(String shopLandmark) {
        this.shopLandmark = shopLandmark;
    }

    public String getShopLandmarkInfo() {
        return shopLandmarkInfo;
    }

    public void setShopLandmarkInfo(String shopLandmarkInfo) {
        this.shopLandmarkInfo = shopLandmarkInfo;
    }

    /**
     * shopLandmark and shopLandmarkInfo are separate from landmark and landmarkInfo; each pair has
     * its own setters, and neither is copied from the other.
     */
    private String shopLandmark;
    private String shopLandmarkInfo;

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getGoodWord() {
        return goodWord;
    }

    public void setGoodWord(String goodWord) {
        this.goodWord = goodWord;
    }

    public String getPushModeText() {
        return pushModeText;
    }

    public void setPushModeText(String pushModeText) {
        this.pushModeText = pushModeText;
    }

    public String getFanDrawText() {
        return fanDrawText;
    }

    public void setFanDrawText(String fanDrawText) {
        this.fanDrawText = fanDrawText;
    }

    public int getTaskPeople() {
        return taskPeople;
    }

    public void setTaskPeople(int taskPeople) {
        this.taskPeople = taskPeople;
    }

    public int getTaskPeopleCount() {
        return taskPeopleCount;
    }

    public void setTaskPeopleCount(int taskPeopleCount) {
        this.taskPeopleCount = taskPeopleCount;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    private int fileType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(int awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String absUserId;

    public String getAbsUserId() {
        return absUserId;
    }

    public void setAbsUserId(String absUserId) {
        this.absUserId = absUserId;
    }


    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * what every later caller sees; it is null until the setter runs.
     */
    public List<String> getHeadShowImgList() {
        return headShowImgList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * this bean; null is stored as given.
     */
    public void setHeadShowImgList(List<String> headShowImgList) {
        this.headShowImgList = headShowImgList;
    }


    private List<String> headShowImgList;


    /**
     * Same sharing as headShowImgList: the stored list object is returned, and it is null until
     * setTaskFileImgList is called.
     */
    public List<String> getTaskFileImgList() {
        return taskFileImgList;
    }

    public void setTaskFileImgList(List<String> taskFileImgList) {
        this.taskFileImgList = taskFileImgList;
    }


    private List<String> taskFileImgList;
    /**
     * Returns the stored acceptHeadImageList object directly, so edits made through it reach this
     * bean.
     */
    public List<String> getAcceptHeadImageList() {
        return acceptHeadImageList;
    }
    /**
     * Stores the given list reference; it is not built from acceptHeadImage, so the two image
     * forms can disagree.
     */
    public void setAcceptHeadImageList(List<String> acceptHeadImageList) {
        this.acceptHeadImageList = acceptHeadImageList;
    }

    private List<String> acceptHeadImageList;

    /**
     * Returns orderOvertime as set; it is not filled from orderOvertimeStr, so it may be null even
     * when that field holds a value.
     */
    public String getOrderOvertime() {
        return orderOvertime;
    }

    public void setOrderOvertime(String orderOvertime) {
        this.orderOvertime = orderOvertime;
    }

    /**
     * Returns the raw industry value; industryText is read through getIndustryText and is not
     * derived from this one.
     */
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * goodId is a plain String like id and orderNo, and no check ties it to any other field.
     */
    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }


}
