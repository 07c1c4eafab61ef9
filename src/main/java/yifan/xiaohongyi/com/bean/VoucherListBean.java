/*
 * Holds one page of vouchers: page number, a next-page flag and that page's rows. Each row pairs
 * the submitter's avatar and media details with the task's url and its screenshot urls. Getters
 * return stored references unchanged, and unset fields stay null, false or 0.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of vouchers submitted for a published task (order/boss/brand/findBrandOrderList).
 */
public class VoucherListBean {
    private int currentPage;
    /**
     * false when never set, so a missing flag reads as the last page.
     */
    private boolean hasNextPage;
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

    public List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public static class ListDataBean {
        private String userImage;
        private String mediaIcon;
        private String mediaType;
        /**
         * Fan count as display text, not a number; nothing here parses it.
         */
        private String fansShow;
        private String taskUrl;
        /**
         * Screenshot urls as stored; both null and empty are possible, so check before indexing,
         * as with get(0).
         */
        private List<String> taskImgs;

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getMediaIcon() {
            return mediaIcon;
        }

        public void setMediaIcon(String mediaIcon) {
            this.mediaIcon = mediaIcon;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getFansShow() {
            return fansShow;
        }

        public void setFansShow(String fansShow) {
            this.fansShow = fansShow;
        }

        public String getTaskUrl() {
            return taskUrl;
        }

        public void setTaskUrl(String taskUrl) {
            this.taskUrl = taskUrl;
        }

        public List<String> getTaskImgs() {
            return taskImgs;
        }

        public void setTaskImgs(List<String> taskImgs) {
            this.taskImgs = taskImgs;
        }
    }
}
