/*
 * Plain data holder for one page of team members: the outer object carries the paging state and
 * the per-tab counts, and each ListDataBean is one member row with its media logos. Every member
 * is a bare getter/setter pair with no checks. The lists have no initial value, so they stay null
 * until they are set.
 */
package yifan.xiaohongyi.com.bean;

import android.view.View;

import java.util.List;

/**
 * One page of the user's team members (my/getListByVipType, search/media/searchUserData), with the
 * per-tab member counts.
 */
public class YiZuBean {
    /**
     * The page number as received; nothing in this class compares it with hasNextPage.
     */
    private int currentPage;
    private boolean hasNextPage;
    /** Member count per tab, as text, in tab order. */
    private List<String> listCount;
    /**
     * The member rows of this page; it is null until set, so check it before iterating.
     */
    private List<ListDataBean> listData;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<String> getListCount() {
        return listCount;
    }

    public void setListCount(List<String> listCount) {
        this.listCount = listCount;
    }

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    /**
     * One member row. Fields without an initial value start as null or 0, so an unset userType
     * reads as personal and an unset isReal reads as not verified.
     */
    public static class ListDataBean {
        private String id;
        private String nickName;
        private String userPicurl;
        private String userWx;
        private String createTime;
        /** 0 personal, 1 merchant. */
        private int userType;
        /**
         * Kept as the raw number; this class maps none of its values.
         */
        private int vipType;
        /** 2 means verified. */
        private int isReal;
        /**
         * The member's media entries; each one holds only a logo image address.
         */
        private List<MyMediaBean> myMedia;
        /**
         * A plain int that starts at 0; nothing here ties it to the row's place in listData.
         */
        private int position;
        /**
         * Free text lines for the row; null until set.
         */
        private List<String> stringData;
        /** (a View visibility constant): the row's group panel, folded until the row is opened. */
        private int visibility = View.GONE;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getUserWx() {
            return userWx;
        }

        public void setUserWx(String userWx) {
            this.userWx = userWx;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public List<MyMediaBean> getMyMedia() {
            return myMedia;
        }

        public void setMyMedia(List<MyMediaBean> myMedia) {
            this.myMedia = myMedia;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<String> getStringData() {
            return stringData;
        }

        public void setStringData(List<String> stringData) {
            this.stringData = stringData;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        /**
         * One media entry, reduced to the address of its logo image.
         */
        public static class MyMediaBean {
            private String mediaLogoImg;

            public String getMediaLogoImg() {
                return mediaLogoImg;
            }

            public void setMediaLogoImg(String mediaLogoImg) {
                this.mediaLogoImg = mediaLogoImg;
            }
        }
    }
}
