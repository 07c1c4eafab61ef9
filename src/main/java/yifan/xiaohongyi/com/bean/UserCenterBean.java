/*
 * Holds the My tab summary as mutable fields with plain getters and setters and no logic. Flags
 * come in mixed types: userType and vipType are ints that read 0 when never set, while isReal and
 * firmReal are text that must be parsed or matched as strings. Both avatar lists are returned as
 * stored, so they are shared with the caller and may be null.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * The "My" tab summary (my/center/index): role, VIP level, money figures, tutor contact and the
 * avatar lists shown in the pile views. Amounts are text, shown as given.
 */
public class UserCenterBean {
    private String nickName;
    private String userPicurl;
    private String userNumber;
    private String selfCode;
    private String shortName;
    private String firmName;
    /** 0 personal, 1 merchant. */
    private int userType;
    /**
     * Plain int with no named levels here; 0 both when never set and for a real level 0.
     */
    private int vipType;
    /** Numeric text; "2" means real-name verified. */
    private String isReal;
    /** Numeric text, parsed with Integer.parseInt when not empty. */
    private String firmReal;
    /**
     * myFlow, myIncome and availableAmount are independent text amounts; nothing here keeps any
     * sum or relation between them.
     */
    private String myFlow;
    private String myIncome;
    private String availableAmount;
    /**
     * The three tutor fields are set separately, so any of them may be null while the others are
     * filled.
     */
    private String wxTeacher;
    private String imgTeacher;
    private String nickTeacher;
    /** Avatar urls for the media and team pile views. */
    private List<String> myMedia;
    /**
     * Team avatar urls; both null and an empty list are possible, so a pile view must handle
     * either.
     */
    private List<String> myAntUser;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPicurl() {
        return userPicurl;
    }

    public void setUserPicurl(String userPicurl) {
        this.userPicurl = userPicurl;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Text, so the check for "2" is a string match: "2".equals gives false for " 2" or "02", while
     * parsing first would turn "02" into 2.
     */
    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    /**
     * For "1" parseInt gives 1 and "" skips parsing, but a non-numeric value such as "x" still
     * passes the emptiness check and throws NumberFormatException.
     */
    public String getFirmReal() {
        return firmReal;
    }

    public void setFirmReal(String firmReal) {
        this.firmReal = firmReal;
    }

    public String getMyFlow() {
        return myFlow;
    }

    public void setMyFlow(String myFlow) {
        this.myFlow = myFlow;
    }

    public String getMyIncome() {
        return myIncome;
    }

    public void setMyIncome(String myIncome) {
        this.myIncome = myIncome;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getWxTeacher() {
        return wxTeacher;
    }

    public void setWxTeacher(String wxTeacher) {
        this.wxTeacher = wxTeacher;
    }

    public String getImgTeacher() {
        return imgTeacher;
    }

    public void setImgTeacher(String imgTeacher) {
        this.imgTeacher = imgTeacher;
    }

    public String getNickTeacher() {
        return nickTeacher;
    }

    public void setNickTeacher(String nickTeacher) {
        this.nickTeacher = nickTeacher;
    }

    public List<String> getMyMedia() {
        return myMedia;
    }

    public void setMyMedia(List<String> myMedia) {
        this.myMedia = myMedia;
    }

    public List<String> getMyAntUser() {
        return myAntUser;
    }

    public void setMyAntUser(List<String> myAntUser) {
        this.myAntUser = myAntUser;
    }
}
