/*
 * Holds one merchant search result: city, logo, company and display name, a code, a follower
 * count, join time and an open flag. The Javadoc sample shows the expected shape. Plain getters
 * and setters.
 */
package yifan.xiaohongyi.com.bean;

public class BussinessCenterSearchResultBean {
    /**
     * cityId : 3
     * logoUrl : string
     * companyName : 北京的集团
     * serverName : 好商家
     * selfCode : 715291ow8xm5
     * fansFlow : 3414
     * cityName : 北京
     * joinTime : string
     * isOpen : 0
     */

    private String cityId;
    private String logoUrl;
    private String companyName;
    private String serverName;
    private String selfCode;
    /**
     * An int, so a follower count such as 3414 is stored as a number and is 0 if never set.
     */
    private int fansFlow;
    private String cityName;
    /**
     * Kept as the raw String; no date parsing happens here.
     */
    private String joinTime;
    /**
     * Int flag, 0 in the sample and 0 by default. This class gives no meaning to its values.
     */
    private int isOpen;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public int getFansFlow() {
        return fansFlow;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFansFlow(int fansFlow) {
        this.fansFlow = fansFlow;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
