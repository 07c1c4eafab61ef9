/*
 * Holds a user's whole profile page: header values, then four lists for media accounts, team
 * members, browsed tasks and own tasks. The outer bean and every row type implement Serializable,
 * which Java serialization needs for each object reached through the fields; a row type without it
 * would make writing the bean fail with NotSerializableException. The own-task row extends the
 * browsed-task row, so code written for the browsed row also accepts own-task rows.
 */
package yifan.xiaohongyi.com.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's public profile page (my/my/getMyDetailInfo): header fields, media accounts, team
 * members and the two task lists. Passed to the detail screen and fragments as a Serializable.
 */
public class MyDetailsBean implements Serializable {
    /**
     * Header values are strings except vipType, and each is null until set.
     */
    private String nickName;
    private String userPicurl;
    private String backgroundUrl;
    /**
     * Primitive int, so a missing VIP type reads 0.
     */
    private int vipType;
    /** Numeric text, parsed into the star rating. */
    private String userScore;
    /**
     * Flow value is text as sent; parse it before comparing or summing.
     */
    private String mediaFlowValue;
    private String synopsis;
    /**
     * All four lists stay null until set and are returned as stored, not copied, so check each for
     * null before iterating.
     */
    private List<MyMediaInfoDTOListBean> myMediaInfoDTOList;
    private List<MyAntListBean> myAntList;
    /**
     * Browsed tasks use the base row; own tasks use the subclass, which adds no fields.
     */
    private List<BrowsOrderTaskListBean> browsOrderTaskList;
    private List<MyOrderTaskListBean> myOrderTaskList;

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

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getMediaFlowValue() {
        return mediaFlowValue;
    }

    public void setMediaFlowValue(String mediaFlowValue) {
        this.mediaFlowValue = mediaFlowValue;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public List<MyMediaInfoDTOListBean> getMyMediaInfoDTOList() {
        return myMediaInfoDTOList;
    }

    public void setMyMediaInfoDTOList(List<MyMediaInfoDTOListBean> myMediaInfoDTOList) {
        this.myMediaInfoDTOList = myMediaInfoDTOList;
    }

    public List<MyAntListBean> getMyAntList() {
        return myAntList;
    }

    public void setMyAntList(List<MyAntListBean> myAntList) {
        this.myAntList = myAntList;
    }

    public List<BrowsOrderTaskListBean> getBrowsOrderTaskList() {
        return browsOrderTaskList;
    }

    public void setBrowsOrderTaskList(List<BrowsOrderTaskListBean> browsOrderTaskList) {
        this.browsOrderTaskList = browsOrderTaskList;
    }

    public List<MyOrderTaskListBean> getMyOrderTaskList() {
        return myOrderTaskList;
    }

    public void setMyOrderTaskList(List<MyOrderTaskListBean> myOrderTaskList) {
        this.myOrderTaskList = myOrderTaskList;
    }

    /**
     * Only two media values are kept per account: the icon and the fan count text.
     */
    public static class MyMediaInfoDTOListBean implements Serializable {
        private String mediaIcon;
        private String mediaFansShow;

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }

        public String getMediaFansShow() {
            return mediaFansShow;
        }

        public void setMediaFansShow(String mediaFansShow) {
            this.mediaFansShow = mediaFansShow;
        }
    }

    /**
     * A team member as an avatar plus an int VIP type that reads 0 when absent.
     */
    public static class MyAntListBean implements Serializable {
        private String userPicurl;
        private int vipType;

        public String getUserPicurl() {
            return userPicurl;
        }

        public void setUserPicurl(String userPicurl) {
            this.userPicurl = userPicurl;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }
    }

    /**
     * One task row with its owner's id, name, image and score, the task name, ad mode, amount and
     * read count, plus two lists of image strings.
     */
    public static class BrowsOrderTaskListBean implements Serializable {
        private String id;
        private String userId;
        private String nickName;
        private String userImage;
        /** Numeric text. */
        private String userScore;
        private String orderName;
        /** Numeric text: 0 带货, 1 推广, 2 引流. */
        private String adMode;
        /**
         * Amount and read count are text, so "5" + "10" as strings gives "510"; parse them before
         * arithmetic.
         */
        private String amountTask;
        private String readCount;
        /**
         * Two string lists, null until set; their String elements keep the row serializable.
         */
        private List<String> headShowImgList;
        private List<String> acceptHeadImageList;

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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        /**
         * Returns the mode as text, so checks compare it with "0", "1" or "2" through equals, or
         * parse it first; MessageNewBean keeps the same mode as an int.
         */
        public String getAdMode() {
            return adMode;
        }

        public void setAdMode(String adMode) {
            this.adMode = adMode;
        }

        public String getAmountTask() {
            return amountTask;
        }

        public void setAmountTask(String amountTask) {
            this.amountTask = amountTask;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        /**
         * Returns the stored list itself, so adding to it changes the row that is serialized
         * later.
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

    /** The user's own tasks: the same row as a browsed task. */
    public static class MyOrderTaskListBean extends BrowsOrderTaskListBean {
    }
}
