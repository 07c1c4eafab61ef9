/*
 * Holds four lists of media records grouped by kind, and each list element is a static nested type
 * with its own copy of the same twenty fields. Three of those types, GraphicBean, ShotVideoBean
 * and LiveBean, add two example image fields; IsRealBean does not, and only GraphicBean overrides
 * toString. Every type implements Serializable, so a whole tree can be written through Java
 * serialization as long as the lists placed in it are serializable too. No method validates,
 * copies or converts: setters store the given reference and getters hand it back, so a tree stays
 * shared with whoever built it.
 */
package yifan.xiaohongyi.com.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so the runtime derives one from
 * each class's shape; adding, removing or retyping a field changes it and stops older serialized
 * forms from being read back.
 */
public class MyMediumBean implements Serializable {

    /**
     * Shares its name with the int isReal field inside each nested type, but this one is the list
     * of IsRealBean records; getIsReal here returns a List, while getIsReal on a nested record
     * returns an int.
     */
    private List<IsRealBean> isReal;
    /**
     * All four list fields are null until set, and nothing here substitutes an empty list, so
     * callers iterating them must check for null first.
     */
    private List<GraphicBean> graphic;
    private List<LiveBean> live;
    private List<ShotVideoBean> shotVideo;

    /**
     * Returns the stored list itself, not a copy, so adding to the result adds to this bean's
     * list; the other three list getters behave the same way.
     */
    public List<IsRealBean> getIsReal() {
        return isReal;
    }

    /**
     * Stores the given list reference as it is; passing null clears the group, and a list
     * implementation that is not Serializable makes serializing this bean throw
     * NotSerializableException.
     */
    public void setIsReal(List<IsRealBean> isReal) {
        this.isReal = isReal;
    }

    public List<ShotVideoBean> getShotVideo() {
        return shotVideo;
    }

    public void setShotVideo(List<ShotVideoBean> shotVideo) {
        this.shotVideo = shotVideo;
    }

    public List<GraphicBean> getGraphic() {
        return graphic;
    }

    public void setGraphic(List<GraphicBean> graphic) {
        this.graphic = graphic;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    /**
     * Replacing a group list only drops this bean's reference to the old one; the records in it
     * are untouched and stay reachable by anyone else holding them.
     */
    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    /**
     * One media record in the isReal group. It carries the twenty shared fields but neither
     * example image field found in the other three record types, so code copying data between
     * record types must not expect those two here.
     */
    public static class IsRealBean implements Serializable {

        private String id;
        private String userId;
        /**
         * mediaId and mediaCode are separate Strings, as is userId; nothing here derives one from
         * another or checks that any of them is set.
         */
        private String mediaId;
        private String mediaCode;
        private String mediaNick;
        private String mediaUrl;
        private String mediaIcon;
        /**
         * The follower count exists twice, as the int mediaFans and as the String mediaFansShow.
         * The two are set separately and nothing keeps them in step, so updating one leaves the
         * other unchanged.
         */
        private int mediaFans;
        private String mediaFansShow;
        /**
         * Both price bounds are Strings, so nothing checks that min is at most max. Compared as
         * text, numbers of different lengths misorder: "900" compares greater than "1200" because
         * '9' follows '1'.
         */
        private String mediaPriceMin;
        private String mediaPriceMax;
        /**
         * Reads as 0 when unset, as do isReal, isFansUrl and sortValue below, so an absent value
         * and an explicit 0 look the same.
         */
        private int mediaType;
        private String centerImg;
        private String fansImg;
        private String remarkExamine;
        /**
         * An int flag on this record, separate from the outer isReal list that holds these
         * records.
         */
        private int isReal;
        private int isFansUrl;
        private String mediaName;
        /**
         * Only stored here; no method in these types orders records by it.
         */
        private int sortValue;
        /**
         * Null until set; the getter returns this list itself, so screenshots added through it
         * become part of the record.
         */
        private List<String> mediaScreenshotList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getMediaNick() {
            return mediaNick;
        }

        public void setMediaNick(String mediaNick) {
            this.mediaNick = mediaNick;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }

        public int getMediaFans() {
            return mediaFans;
        }

        /**
         * Any int is stored, including negatives; nothing here checks the range.
         */
        public void setMediaFans(int mediaFans) {
            this.mediaFans = mediaFans;
        }

        public String getMediaFansShow() {
            return mediaFansShow;
        }

        public void setMediaFansShow(String mediaFansShow) {
            this.mediaFansShow = mediaFansShow;
        }

        public String getMediaPriceMin() {
            return mediaPriceMin;
        }

        /**
         * Accepts any text or null with no parsing on the way in, so a malformed price only
         * surfaces when some caller parses it.
         */
        public void setMediaPriceMin(String mediaPriceMin) {
            this.mediaPriceMin = mediaPriceMin;
        }

        public String getMediaPriceMax() {
            return mediaPriceMax;
        }

        public void setMediaPriceMax(String mediaPriceMax) {
            this.mediaPriceMax = mediaPriceMax;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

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

        public String getRemarkExamine() {
            return remarkExamine;
        }

        public void setRemarkExamine(String remarkExamine) {
            this.remarkExamine = remarkExamine;
        }

        /**
         * Returns this record's int flag, not the outer list of the same name.
         */
        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getIsFansUrl() {
            return isFansUrl;
        }

        public void setIsFansUrl(int isFansUrl) {
            this.isFansUrl = isFansUrl;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public List<String> getMediaScreenshotList() {
            return mediaScreenshotList;
        }

        /**
         * Keeps the caller's list without copying, so a later change the caller makes to that list
         * shows up in this record.
         */
        public void setMediaScreenshotList(List<String> mediaScreenshotList) {
            this.mediaScreenshotList = mediaScreenshotList;
        }
    }

    /**
     * Record type for the graphic group. It has the same twenty fields as IsRealBean plus two
     * example image fields, and it is the only record type here with a toString.
     */
    public static class GraphicBean implements Serializable {

        private String id;
        private String userId;
        private String mediaId;
        private String mediaCode;
        private String mediaNick;
        private String mediaUrl;
        private String mediaIcon;
        private int mediaFans;
        private String mediaFansShow;
        private String mediaPriceMin;
        private String mediaPriceMax;
        private int mediaType;
        private String centerImg;
        private String fansImg;
        private String remarkExamine;
        private int isReal;
        private int isFansUrl;
        private String mediaName;
        private int sortValue;
        /**
         * Screenshot list for this record; it is null until set, and the toString below prints it
         * through the list's own toString.
         */
        private List<String> mediaScreenshotList;


        /**
         * 示例中间图
         */
        private String exampleCenterImg;

        /**
         * 示例粉丝截图
         */
        private String exampleFansImg;

        /**
         * Both example image fields have their own accessors but are left out of the toString
         * below.
         */
        public String getExampleCenterImg() {
            return exampleCenterImg;
        }

        public void setExampleCenterImg(String exampleCenterImg) {
            this.exampleCenterImg = exampleCenterImg;
        }

        public String getExampleFansImg() {
            return exampleFansImg;
        }

        public void setExampleFansImg(String exampleFansImg) {
            this.exampleFansImg = exampleFansImg;
        }

        /**
         * Prints the twenty shared fields in declaration order and leaves out the two example
         * image fields. String values are wrapped in single quotes and nulls print as the text
         * null, so id=null gives id='null'. Numbers and the screenshot list print bare:
         * mediaFans=1200 prints as mediaFans=1200, and an ArrayList of two entries a and b prints
         * as mediaScreenshotList=[a, b].
         */
        @Override
        public String toString() {
            // String concatenation turns each null part into the text null, so an unset field
            // cannot make this throw.
            return "GraphicBean{" +
                    "id='" + id + '\'' +
                    ", userId='" + userId + '\'' +
                    ", mediaId='" + mediaId + '\'' +
                    ", mediaCode='" + mediaCode + '\'' +
                    ", mediaNick='" + mediaNick + '\'' +
                    ", mediaUrl='" + mediaUrl + '\'' +
                    ", mediaIcon='" + mediaIcon + '\'' +
                    ", mediaFans=" + mediaFans +
                    ", mediaFansShow='" + mediaFansShow + '\'' +
                    ", mediaPriceMin='" + mediaPriceMin + '\'' +
                    ", mediaPriceMax='" + mediaPriceMax + '\'' +
                    ", mediaType=" + mediaType +
                    ", centerImg='" + centerImg + '\'' +
                    ", fansImg='" + fansImg + '\'' +
                    ", remarkExamine='" + remarkExamine + '\'' +
                    ", isReal=" + isReal +
                    ", isFansUrl=" + isFansUrl +
                    ", mediaName='" + mediaName + '\'' +
                    ", sortValue=" + sortValue +
                    ", mediaScreenshotList=" + mediaScreenshotList +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getMediaNick() {
            return mediaNick;
        }

        public void setMediaNick(String mediaNick) {
            this.mediaNick = mediaNick;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }

        public int getMediaFans() {
            return mediaFans;
        }

        public void setMediaFans(int mediaFans) {
            this.mediaFans = mediaFans;
        }

        public String getMediaFansShow() {
            return mediaFansShow;
        }

        public void setMediaFansShow(String mediaFansShow) {
            this.mediaFansShow = mediaFansShow;
        }

        public String getMediaPriceMin() {
            return mediaPriceMin;
        }

        public void setMediaPriceMin(String mediaPriceMin) {
            this.mediaPriceMin = mediaPriceMin;
        }

        public String getMediaPriceMax() {
            return mediaPriceMax;
        }

        public void setMediaPriceMax(String mediaPriceMax) {
            this.mediaPriceMax = mediaPriceMax;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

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

        public String getRemarkExamine() {
            return remarkExamine;
        }

        public void setRemarkExamine(String remarkExamine) {
            this.remarkExamine = remarkExamine;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getIsFansUrl() {
            return isFansUrl;
        }

        public void setIsFansUrl(int isFansUrl) {
            this.isFansUrl = isFansUrl;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public List<String> getMediaScreenshotList() {
            return mediaScreenshotList;
        }

        public void setMediaScreenshotList(List<String> mediaScreenshotList) {
            this.mediaScreenshotList = mediaScreenshotList;
        }
    }

    /**
     * Record type for the shotVideo group. It matches GraphicBean field for field, including the
     * two example image fields, but has no toString, so printing it gives Object's default class
     * name and hash form.
     */
    public static class ShotVideoBean implements Serializable {

        private String id;
        private String userId;
        private String mediaId;
        private String mediaCode;
        private String mediaNick;
        private String mediaUrl;
        private String mediaIcon;
        private int mediaFans;
        private String mediaFansShow;
        private String mediaPriceMin;
        private String mediaPriceMax;
        private int mediaType;
        private String centerImg;
        private String fansImg;
        private String remarkExamine;
        private int isReal;
        private int isFansUrl;
        private String mediaName;
        private int sortValue;
        private List<String> mediaScreenshotList;


        /**
         * The example image fields are stored and returned as given, with no link to centerImg or
         * fansImg; setting one never fills the other.
         */
        private String exampleCenterImg;

        private String exampleFansImg;

        public String getExampleFansImg() {
            return exampleFansImg;
        }

        public void setExampleFansImg(String exampleFansImg) {
            this.exampleFansImg = exampleFansImg;
        }

        public String getExampleCenterImg() {
            return exampleCenterImg;
        }

        public void setExampleCenterImg(String exampleCenterImg) {
            this.exampleCenterImg = exampleCenterImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getMediaNick() {
            return mediaNick;
        }

        public void setMediaNick(String mediaNick) {
            this.mediaNick = mediaNick;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }

        public int getMediaFans() {
            return mediaFans;
        }

        public void setMediaFans(int mediaFans) {
            this.mediaFans = mediaFans;
        }

        public String getMediaFansShow() {
            return mediaFansShow;
        }

        public void setMediaFansShow(String mediaFansShow) {
            this.mediaFansShow = mediaFansShow;
        }

        public String getMediaPriceMin() {
            return mediaPriceMin;
        }

        public void setMediaPriceMin(String mediaPriceMin) {
            this.mediaPriceMin = mediaPriceMin;
        }

        public String getMediaPriceMax() {
            return mediaPriceMax;
        }

        public void setMediaPriceMax(String mediaPriceMax) {
            this.mediaPriceMax = mediaPriceMax;
        }

        public int getMediaType() {
            return mediaType;
        }

        /**
         * Any int is stored; nothing here checks that the number agrees with the group list this
         * record sits in.
         */
        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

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

        public String getRemarkExamine() {
            return remarkExamine;
        }

        public void setRemarkExamine(String remarkExamine) {
            this.remarkExamine = remarkExamine;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getIsFansUrl() {
            return isFansUrl;
        }

        public void setIsFansUrl(int isFansUrl) {
            this.isFansUrl = isFansUrl;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public List<String> getMediaScreenshotList() {
            return mediaScreenshotList;
        }

        public void setMediaScreenshotList(List<String> mediaScreenshotList) {
            this.mediaScreenshotList = mediaScreenshotList;
        }
    }

    /**
     * Record type for the live group, with the same fields as ShotVideoBean and likewise no
     * toString. None of the four record types inherits from another, so any change to the shared
     * fields has to be repeated in all four.
     */
    public static class LiveBean implements Serializable {

        private String id;
        private String userId;
        private String mediaId;
        private String mediaCode;
        private String mediaNick;
        private String mediaUrl;
        private String mediaIcon;
        /**
         * An int holds at most 2147483647, so a larger follower count cannot be stored here, while
         * mediaFansShow as text has no such limit.
         */
        private int mediaFans;
        private String mediaFansShow;
        private String mediaPriceMin;
        private String mediaPriceMax;
        private int mediaType;
        private String centerImg;
        private String fansImg;
        private String remarkExamine;
        private int isReal;
        private int isFansUrl;
        private String mediaName;
        private int sortValue;
        private List<String> mediaScreenshotList;


        /**
         * As in the other record types with example images, these two are stored apart from
         * centerImg and fansImg and default to null.
         */
        private String exampleCenterImg;

        private String exampleFansImg;

        public String getExampleCenterImg() {
            return exampleCenterImg;
        }

        public void setExampleCenterImg(String exampleCenterImg) {
            this.exampleCenterImg = exampleCenterImg;
        }

        public String getExampleFansImg() {
            return exampleFansImg;
        }

        public void setExampleFansImg(String exampleFansImg) {
            this.exampleFansImg = exampleFansImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getMediaNick() {
            return mediaNick;
        }

        public void setMediaNick(String mediaNick) {
            this.mediaNick = mediaNick;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }

        public int getMediaFans() {
            return mediaFans;
        }

        public void setMediaFans(int mediaFans) {
            this.mediaFans = mediaFans;
        }

        public String getMediaFansShow() {
            return mediaFansShow;
        }

        public void setMediaFansShow(String mediaFansShow) {
            this.mediaFansShow = mediaFansShow;
        }

        public String getMediaPriceMin() {
            return mediaPriceMin;
        }

        public void setMediaPriceMin(String mediaPriceMin) {
            this.mediaPriceMin = mediaPriceMin;
        }

        public String getMediaPriceMax() {
            return mediaPriceMax;
        }

        public void setMediaPriceMax(String mediaPriceMax) {
            this.mediaPriceMax = mediaPriceMax;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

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

        public String getRemarkExamine() {
            return remarkExamine;
        }

        public void setRemarkExamine(String remarkExamine) {
            this.remarkExamine = remarkExamine;
        }

        public int getIsReal() {
            return isReal;
        }

        /**
         * Sets only this record's int flag; it does not move the record into or out of the outer
         * isReal list, which is a separate group.
         */
        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getIsFansUrl() {
            return isFansUrl;
        }

        public void setIsFansUrl(int isFansUrl) {
            this.isFansUrl = isFansUrl;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        /**
         * Returns this record's own screenshot list; records never share one unless the same list
         * was passed to more than one setter.
         */
        public List<String> getMediaScreenshotList() {
            return mediaScreenshotList;
        }

        public void setMediaScreenshotList(List<String> mediaScreenshotList) {
            this.mediaScreenshotList = mediaScreenshotList;
        }
    }
}
