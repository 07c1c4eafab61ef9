/*
 * Holds one media record as eleven String fields, counts, prices and image references included.
 * Each setter stores its argument unchanged and each getter returns it, with no validation,
 * defaults or derived values. SaveMediumJson in this document declares the same eleven fields with
 * the same accessors, so the two can be filled from each other field by field.
 */
package yifan.xiaohongyi.com.bean;

public class SaveMediumBean {

    private String mediaId;
    private String mediaNo;
    private String mediaCode;
    private String mediaNick;
    /**
     * A count held as text, so no numeric form or range is enforced. An empty or null value passes
     * through unchanged.
     */
    private String mediaFans;
    private String mediaUrl;
    /**
     * Both price bounds are Strings. Nothing here parses them or keeps mediaPriceMin at or below
     * mediaPriceMax.
     */
    private String mediaPriceMin;
    private String mediaPriceMax;
    /**
     * Null until set. The class does not tie it to any user record.
     */
    private String userId;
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
