/*
 * Same eleven String fields and accessors as SaveMediumBean in this document, each stored and
 * returned as given. Nothing is computed or checked, and every field stays null until its setter
 * is called, so a partly filled instance keeps nulls in the fields that were never set.
 */
package yifan.xiaohongyi.com.bean;

public class SaveMediumJson {

    private String mediaId;
    private String mediaNo;
    private String mediaCode;
    private String mediaNick;
    /**
     * Count kept as text. No parsing, so a non-numeric value is stored just as it arrives.
     */
    private String mediaFans;
    private String mediaUrl;
    /**
     * Min and max stay text. No check here that the minimum does not exceed the maximum, or that
     * either is a number.
     */
    private String mediaPriceMin;
    private String mediaPriceMax;
    private String userId;

    /**
     * fansImg and centerImg follow the same rule as the other fields: any string, null included,
     * is stored unchanged.
     */
    private String fansImg;
    private String centerImg;

    public String getCenterImg() {
        return centerImg;
    }

    public void setCenterImg(String centerImg) {
        this.centerImg = centerImg;
    }

    public String getFansImg() {
        return fansImg;
    }

    public void setFansImg(String fansImg) {
        this.fansImg = fansImg;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaFans() {
        return mediaFans;
    }

    public void setMediaFans(String mediaFans) {
        this.mediaFans = mediaFans;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaNick() {
        return mediaNick;
    }

    public void setMediaNick(String mediaNick) {
        this.mediaNick = mediaNick;
    }

    public String getMediaNo() {
        return mediaNo;
    }

    public void setMediaNo(String mediaNo) {
        this.mediaNo = mediaNo;
    }

    public String getMediaPriceMax() {
        return mediaPriceMax;
    }

    public void setMediaPriceMax(String mediaPriceMax) {
        this.mediaPriceMax = mediaPriceMax;
    }

    public String getMediaPriceMin() {
        return mediaPriceMin;
    }

    public void setMediaPriceMin(String mediaPriceMin) {
        this.mediaPriceMin = mediaPriceMin;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
