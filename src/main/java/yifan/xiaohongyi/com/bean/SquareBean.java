/*
 * Holds one payload of six sections: a single TagDataBeanBean, a single McnBeanBean, and lists of
 * banners, user media entries and two kinds of task entries. Each nested class is a flat record of
 * mostly String fields, so counts, scores and amounts arrive and stay as text and are never parsed
 * here. Five of the six record types carry a positionCode; ListTaskRwBean does not. Setters store
 * references as given and lists are not copied, so later changes to a passed list show through
 * this object.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

public class SquareBean {

    /**
     * A single record, not a list. Null until setTagDataBean runs.
     */
    private TagDataBeanBean tagDataBean;
    /**
     * Each list is null until set and may also be set empty, so a caller must check both before
     * indexing.
     */
    private List<ListBannerDataBean> listBannerData;
    private List<ListUserMediaBean> listUserMedia;
    /**
     * The two task lists use different record types. ListTaskRwBean and ListTaskDhBean share id,
     * orderId, orderName, adMode and amountTask, but differ in their image fields and extras.
     */
    private List<ListTaskRwBean> listTaskRw;
    private List<ListTaskDhBean> listTaskDh;
    /**
     * The second single-record section, null until setMcnBean runs. Its accessors come right after
     * tagDataBean's even though the field is declared last.
     */
    private McnBeanBean mcnBean;

    public TagDataBeanBean getTagDataBean() {
        return tagDataBean;
    }

    public void setTagDataBean(TagDataBeanBean tagDataBean) {
        this.tagDataBean = tagDataBean;
    }

    public McnBeanBean getMcnBean() {
        return mcnBean;
    }

    public void setMcnBean(McnBeanBean mcnBean) {
        this.mcnBean = mcnBean;
    }

    public List<ListBannerDataBean> getListBannerData() {
        return listBannerData;
    }

    public void setListBannerData(List<ListBannerDataBean> listBannerData) {
        this.listBannerData = listBannerData;
    }

    public List<ListUserMediaBean> getListUserMedia() {
        return listUserMedia;
    }

    public void setListUserMedia(List<ListUserMediaBean> listUserMedia) {
        this.listUserMedia = listUserMedia;
    }

    public List<ListTaskRwBean> getListTaskRw() {
        return listTaskRw;
    }

    /**
     * Keeps the caller's list itself, so adding to that list later also changes what getListTaskRw
     * returns.
     */
    public void setListTaskRw(List<ListTaskRwBean> listTaskRw) {
        this.listTaskRw = listTaskRw;
    }

    public List<ListTaskDhBean> getListTaskDh() {
        return listTaskDh;
    }

    public void setListTaskDh(List<ListTaskDhBean> listTaskDh) {
        this.listTaskDh = listTaskDh;
    }

    /**
     * Four generic text slots, plus id and positionCode. This class gives dataValue1 to dataValue4
     * no fixed meaning, so what each slot holds depends entirely on whoever fills it.
     */
    public static class TagDataBeanBean {

        private String id;
        private String dataValue1;
        private String dataValue2;
        private String dataValue3;
        private String dataValue4;
        private String positionCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDataValue1() {
            return dataValue1;
        }

        public void setDataValue1(String dataValue1) {
            this.dataValue1 = dataValue1;
        }

        public String getDataValue2() {
            return dataValue2;
        }

        public void setDataValue2(String dataValue2) {
            this.dataValue2 = dataValue2;
        }

        public String getDataValue3() {
            return dataValue3;
        }

        public void setDataValue3(String dataValue3) {
            this.dataValue3 = dataValue3;
        }

        public String getDataValue4() {
            return dataValue4;
        }

        public void setDataValue4(String dataValue4) {
            this.dataValue4 = dataValue4;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }
    }

    /**
     * Content record with title, tag, author and text counts, both imgUrl and videoUrl, and
     * contentType as its only int field.
     */
    public static class McnBeanBean {

        private String id;
        private String title;
        private String tag;
        private String authorName;
        private String readCount;
        /**
         * readCount, discussCount and clickCount are Strings, so any formatting passes through
         * untouched, and any arithmetic would first need parsing that this class does not do.
         */
        private String discussCount;
        private String clickCount;
        private String imgUrl;
        private String videoUrl;
        /**
         * 0 until set. This class gives no meaning to its values and does not choose between
         * imgUrl and videoUrl by it.
         */
        private int contentType;

        private String positionCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getDiscussCount() {
            return discussCount;
        }

        public void setDiscussCount(String discussCount) {
            this.discussCount = discussCount;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }
    }

    /**
     * Banner entry: image, link, colorSystem and positionCode, all text, each stored and returned
     * without checks.
     */
    public static class ListBannerDataBean {

        private String id;
        private String imgUrl;
        /**
         * Stored as given. Nothing here checks that it is a well-formed link or that it is
         * non-empty.
         */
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
     * User media entry with two separate image fields, mediaIcon and mediaLogoImg, and a score and
     * an order count kept as text.
     */
    public static class ListUserMediaBean {

        private String id;
        private String mediaNick;
        private String mediaIcon;
        private String mediaLogoImg;
        private String positionCode;
        /**
         * Score as text. The same field name appears in ListTaskRwBean, and nothing links the two
         * records.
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

    /**
     * Task entry with a user's name, image and score, an amount, both an int adMode and a String
     * adModeText that this class does not keep in step, and two lists of image strings. Unlike the
     * other records, it has no positionCode.
     */
    public static class ListTaskRwBean {

        private String id;
        private String orderId;
        private String userName;
        private String userImage;
        private String userScore;
        private String orderName;
        /**
         * Kept as text, so any decimal form or padding stays exactly as supplied.
         */
        private String amountTask;
        private int adMode;
        private String adModeText;
        /**
         * Two String lists, each null until set. They are stored as passed, not copied.
         */
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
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

        /**
         * Returns the stored list itself, so edits made through it change this record.
         */
        public List<String> getHeadShowImgList() {
            return headShowImgList;
        }

        public void setHeadShowImgList(List<String> headShowImgList) {
            this.headShowImgList = headShowImgList;
        }

        public List<String> getAcceptHeadImageList() {
            return acceptHeadImageList;
        }

        public void setAcceptHeadImageList(List<String> acceptHeadImageList) {
            this.acceptHeadImageList = acceptHeadImageList;
        }
    }

    /**
     * The other task entry: a single headShowImg string where ListTaskRwBean has a list, an adMode
     * int with no text field beside it, a goodSalesNum count and a positionCode.
     */
    public static class ListTaskDhBean {

        private String id;
        private String orderId;
        private String orderName;
        /**
         * 0 until set. This record carries no text form of the mode.
         */
        private int adMode;
        private String headShowImg;
        private String amountTask;
        private String positionCode;
        /**
         * A count kept as text, like the other counts in this file, so it is never checked as a
         * number.
         */
        private String goodSalesNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public int getAdMode() {
            return adMode;
        }

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public String getHeadShowImg() {
            return headShowImg;
        }

        public void setHeadShowImg(String headShowImg) {
            this.headShowImg = headShowImg;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }

        public String getGoodSalesNum() {
            return goodSalesNum;
        }

        /**
         * Stores the value unchanged. An empty or null string is kept as is.
         */
        public void setGoodSalesNum(String goodSalesNum) {
            this.goodSalesNum = goodSalesNum;
        }
    }
}
