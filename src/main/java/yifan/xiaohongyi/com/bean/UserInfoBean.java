package yifan.xiaohongyi.com.bean;

/**
 * The logged-in user returned by login, register and validationCode (BaseBean data), and the
 * "data" of PhoneLoginBean. Cached in SPUtils under "user_" + userId; MyCenterFragment updates
 * userType, vipType, isfrim and isReal in that cached copy.
 */
public class UserInfoBean {
    /**
     * Part of the cache key "user_" + userId. String concatenation turns a null id into
     * "user_null", so set the id before caching.
     */
    private String userId;
    /**
     * Returned with the user and cached with it. A null token stays null in the cached copy.
     */
    private String token;
    private String mobile;
    /** System code handed to InviterCodeInputActivity as "system_code". */
    private String sysCode;
    /** Empty when the user has not entered an inviter code yet. */
    private String inviteCode;
    private String openId;
    /** 0 personal user, 1 merchant. */
    private int userType;
    private int vipType;
    /** 2 means real-name verified. */
    private int isReal;
    /** Firm verification flag, copied from UserCenterBean.firmReal (0 when empty). */
    private int isfrim;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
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

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public int getIsfrim() {
        return isfrim;
    }

    public void setIsfrim(int isfrim) {
        this.isfrim = isfrim;
    }
}
