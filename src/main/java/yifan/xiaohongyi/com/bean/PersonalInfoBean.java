/*
 * Holds the user's profile as plain fields with get/set pairs and no logic, readable from the
 * server and writable back as one object. Because it is Serializable, every field must stay a
 * serializable type; all are String or int, so a new field of another type would break writing it
 * out. Int codes default to 0 when unset, which for userType, sex and isReal means personal, unset
 * and not verified.
 */
package yifan.xiaohongyi.com.bean;

import java.io.Serializable;

/**
 * The user's profile (my/user/getUserInfo), also posted back whole to my/user/saveUserInfo.
 * Cached in SPUtils under "personal_" + userId and passed between screens as a Serializable.
 */
public class PersonalInfoBean implements Serializable {
    /**
     * Forms the cache key "personal_" + userId, so a bean whose userId is null would be stored
     * under the text personal_null by Java string joining.
     */
    private String userId;
    private String nickName;
    private String userPicurl;
    private String backgroundUrl;
    /** 0 personal, 1 merchant. */
    private int userType;
    /**
     * Plain int with no range check; reads 0 when never set, like the other int codes.
     */
    private int vipType;
    /** Shown instead of nickName for merchants. */
    private String firmName;
    /** 1 male, 2 female, 0 unset. */
    private int sex;
    /**
     * Province and city each come as a name and code pair with independent setters, so updating a
     * name without its code leaves the two out of step.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String userTag;
    private String userWx;
    private String mobile;
    /** 2 means verified; isRealText is the label shown for it. */
    private int isReal;
    private String isRealText;
    private String synopsis;
    private String inviteCode;
    private String selfCode;
    /**
     * realName, idcardNo and the two idcard image values travel inside this bean, so every
     * whole-object save and every screen hand-off carries them too.
     */
    private String realName;
    private String idcardNo;
    private String idcardUp;
    private String idcardDown;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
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

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        // Stores any int as given; values other than 0, 1 and 2 are kept and not rejected.
        this.sex = sex;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getUserWx() {
        return userWx;
    }

    public void setUserWx(String userWx) {
        this.userWx = userWx;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        // No check of the value; since only 2 counts as verified, 0, 1 or any other number all
        // read as not verified, and isRealText is not updated with it.
        this.isReal = isReal;
    }

    public String getIsRealText() {
        return isRealText;
    }

    public void setIsRealText(String isRealText) {
        this.isRealText = isRealText;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardUp() {
        return idcardUp;
    }

    public void setIdcardUp(String idcardUp) {
        this.idcardUp = idcardUp;
    }

    public String getIdcardDown() {
        return idcardDown;
    }

    public void setIdcardDown(String idcardDown) {
        this.idcardDown = idcardDown;
    }
}
