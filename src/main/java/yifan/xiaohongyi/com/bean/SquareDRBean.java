/*
 * Holds one square-page payload as plain mutable data: four media index groups, two banner lists
 * and a channel list, each reached through a getter and setter pair on the outer object. Each
 * media index group pairs a text value with its own list of user media entries. The nested classes
 * are static, so any of them can be built and filled without an outer SquareDRBean instance. No
 * method validates, copies or derives anything: each setter stores the reference it receives and
 * each getter hands that same reference back, so all state lives in the fields and calls may come
 * in any order.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * SquareDRBean does not implement Serializable, unlike SquareNewBean, so passing it to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class SquareDRBean {

    /**
     * Every object field starts as null until its setter runs, so a group that was never set makes
     * its getter return null, and callers must check before reading dataValue or listUserMedia.
     */
    private MediaIndexInfoDTO1Bean mediaIndexInfoDTO1;
    /**
     * Each of the four groups uses a distinct element type, so entries cannot be moved from one
     * group's list to another's without copying them field by field, even where the fields match.
     */
    private MediaIndexInfoDTO2Bean mediaIndexInfoDTO2;
    private MediaIndexInfoDTO3Bean mediaIndexInfoDTO3;
    private MediaIndexInfoDTO4Bean mediaIndexInfoDTO4;
    /**
     * The banner list and the banner ad list use separate element classes with identical fields.
     * Because Java generics are invariant, a List<ListBannerDataBean> cannot be passed to
     * setListBannerAd.
     */
    private List<ListBannerDataBean> listBannerData;
    private List<ListBannerAdBean> listBannerAd;
    /**
     * Each channel entry keeps only a code and an icon; a null list and an empty list both pass
     * through the accessors unchanged.
     */
    private List<ListChannelDataBean> listChannelData;

    /**
     * Returns null until setMediaIndexInfoDTO1 has been called; the group object is shared, so
     * edits made to it through this result are visible to every holder of this bean.
     */
    public MediaIndexInfoDTO1Bean getMediaIndexInfoDTO1() {
        return mediaIndexInfoDTO1;
    }

    public void setMediaIndexInfoDTO1(MediaIndexInfoDTO1Bean mediaIndexInfoDTO1) {
        this.mediaIndexInfoDTO1 = mediaIndexInfoDTO1;
    }

    public MediaIndexInfoDTO2Bean getMediaIndexInfoDTO2() {
        return mediaIndexInfoDTO2;
    }

    public void setMediaIndexInfoDTO2(MediaIndexInfoDTO2Bean mediaIndexInfoDTO2) {
        this.mediaIndexInfoDTO2 = mediaIndexInfoDTO2;
    }

    public MediaIndexInfoDTO3Bean getMediaIndexInfoDTO3() {
        return mediaIndexInfoDTO3;
    }

    public void setMediaIndexInfoDTO3(MediaIndexInfoDTO3Bean mediaIndexInfoDTO3) {
        this.mediaIndexInfoDTO3 = mediaIndexInfoDTO3;
    }

    public MediaIndexInfoDTO4Bean getMediaIndexInfoDTO4() {
        return mediaIndexInfoDTO4;
    }

    public void setMediaIndexInfoDTO4(MediaIndexInfoDTO4Bean mediaIndexInfoDTO4) {
        this.mediaIndexInfoDTO4 = mediaIndexInfoDTO4;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<ListBannerDataBean> getListBannerData() {
        return listBannerData;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too; null is stored as given.
     */
    public void setListBannerData(List<ListBannerDataBean> listBannerData) {
        this.listBannerData = listBannerData;
    }

    public List<ListBannerAdBean> getListBannerAd() {
        return listBannerAd;
    }

    public void setListBannerAd(List<ListBannerAdBean> listBannerAd) {
        this.listBannerAd = listBannerAd;
    }

    public List<ListChannelDataBean> getListChannelData() {
        return listChannelData;
    }

    public void setListChannelData(List<ListChannelDataBean> listChannelData) {
        this.listChannelData = listChannelData;
    }

    /**
     * First media group; it differs from the other three groups only in its element type, which
     * adds score and order count fields.
     */
    public static class MediaIndexInfoDTO1Bean {

        /**
         * Kept as an opaque String; nothing in this class parses or checks it.
         */
        private String dataValue;
        private List<ListUserMediaBean> listUserMedia;


        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public List<ListUserMediaBean> getListUserMedia() {
            return listUserMedia;
        }

        public void setListUserMedia(List<ListUserMediaBean> listUserMedia) {
            this.listUserMedia = listUserMedia;
        }

        /**
         * Only the first group's element type carries userScore and orderCount, so code that needs
         * those values must read mediaIndexInfoDTO1, because the X, XX and XXX element types lack
         * them.
         */
        public static class ListUserMediaBean {

            /**
             * Ids are String objects, so compare them with equals rather than ==.
             */
            private String id;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;
            /**
             * Score and order count are held as text, so numeric sorting or arithmetic needs
             * parsing first and must handle null or non-numeric values; compared as Strings, "10"
             * sorts before "9".
             */
            private String userScore;
            private String orderCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }

            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }
    }

    /**
     * Same shape as the first group, except that its element type has no userScore or orderCount.
     */
    public static class MediaIndexInfoDTO2Bean {

        private String dataValue;
        private List<ListUserMediaBeanX> listUserMedia;

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public List<ListUserMediaBeanX> getListUserMedia() {
            return listUserMedia;
        }

        public void setListUserMedia(List<ListUserMediaBeanX> listUserMedia) {
            this.listUserMedia = listUserMedia;
        }

        /**
         * Matches ListUserMediaBeanXX and ListUserMediaBeanXXX field for field but is a separate
         * type, so a change to one of them does not carry over to the others.
         */
        public static class ListUserMediaBeanX {

            private String id;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Third group; its structure repeats the second group's with its own element type.
     */
    public static class MediaIndexInfoDTO3Bean {

        private String dataValue;
        private List<ListUserMediaBeanXX> listUserMedia;

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public List<ListUserMediaBeanXX> getListUserMedia() {
            return listUserMedia;
        }

        public void setListUserMedia(List<ListUserMediaBeanXX> listUserMedia) {
            this.listUserMedia = listUserMedia;
        }

        public static class ListUserMediaBeanXX {

            private String id;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Fourth group; its structure again repeats the second group's with its own element type.
     */
    public static class MediaIndexInfoDTO4Bean {

        private String dataValue;
        private List<ListUserMediaBeanXXX> listUserMedia;

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public List<ListUserMediaBeanXXX> getListUserMedia() {
            return listUserMedia;
        }

        public void setListUserMedia(List<ListUserMediaBeanXXX> listUserMedia) {
            this.listUserMedia = listUserMedia;
        }

        public static class ListUserMediaBeanXXX {

            private String id;
            private String mediaNick;
            private String mediaIcon;
            private String mediaLogoImg;
            private String positionCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMediaNick() {
                return mediaNick;
            }

            public void setMediaNick(String mediaNick) {
                this.mediaNick = mediaNick;
            }

            public String getMediaIcon() {
                return mediaIcon;
            }

            public void setMediaIcon(String mediaIcon) {
                this.mediaIcon = mediaIcon;
            }

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }

            public String getPositionCode() {
                return positionCode;
            }

            public void setPositionCode(String positionCode) {
                this.positionCode = positionCode;
            }
        }
    }

    /**
     * Banner entry made of five Strings. Nothing here checks that imgUrl or linkUrl are well
     * formed, so callers receive whatever text was set, including null.
     */
    public static class ListBannerDataBean {

        private String id;
        private String imgUrl;
        private String linkUrl;
        /**
         * Stored as free text; no format or range is enforced here.
         */
        private String colorSystem;
        private String positionCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getColorSystem() {
            return colorSystem;
        }

        public void setColorSystem(String colorSystem) {
            this.colorSystem = colorSystem;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }
    }

    /**
     * Has exactly the fields of ListBannerDataBean; if one of the two classes gains a field the
     * other also needs, it must be added to both by hand.
     */
    public static class ListBannerAdBean {

        private String id;
        private String imgUrl;
        private String linkUrl;
        private String colorSystem;
        private String positionCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getColorSystem() {
            return colorSystem;
        }

        public void setColorSystem(String colorSystem) {
            this.colorSystem = colorSystem;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }
    }

    /**
     * Duplicate mediaCode values are not rejected, because the owning field is a plain List.
     */
    public static class ListChannelDataBean {

        private String mediaCode;
        private String mediaIcon;

        public String getMediaCode() {
            return mediaCode;
        }

        public void setMediaCode(String mediaCode) {
            this.mediaCode = mediaCode;
        }

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }
    }
}
