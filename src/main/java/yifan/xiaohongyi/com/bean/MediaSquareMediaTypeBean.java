/*
 * Holds one page of users listed in the media square as a page flag and a list of user rows. Each
 * row names the user and their media account with icon, logo image, fan count text, price text and
 * a score text; every value stays a string as sent.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of users in the media square (home/getMediaList).
 */
public class MediaSquareMediaTypeBean {
    /**
     * Primitive, so a reply without it reads false and stops paging.
     */
    private boolean hasNextPage;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<UserListBean> userList;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class UserListBean {
        private String userId;
        private String nickName;
        private String mediaIcon;
        private String mediaLogoImg;
        private String mediaFansShow;
        /**
         * Price and fan count are display text; parse them before sorting, since text order puts
         * "100" before "20".
         */
        private String mediaPrice;
        /** Numeric text, parsed for the star rating. */
        private String userScore;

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

        public String getMediaFansShow() {
            return mediaFansShow;
        }

        public void setMediaFansShow(String mediaFansShow) {
            this.mediaFansShow = mediaFansShow;
        }

        public String getMediaPrice() {
            return mediaPrice;
        }

        public void setMediaPrice(String mediaPrice) {
            this.mediaPrice = mediaPrice;
        }

        /**
         * Returns null when unset, so parsing it for stars must handle null first.
         */
        public String getUserScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }
    }
}
