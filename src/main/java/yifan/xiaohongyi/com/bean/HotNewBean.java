/*
 * Holds one page of hot resources for a list adapter as a page flag and a list of rows. Each row
 * has id, title, image, video link, two int flags, a click count and a change time. It follows
 * HotResourcesBean's row shape but with fewer counters, and it has an amendment time where that
 * bean has read, discuss and share counts.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of hot resources (mcn/mcnHalls), as read by HotAdapterNew.
 */
public class HotNewBean {
    /**
     * Defaults to false when the reply leaves it out.
     */
    private boolean hasNextPage;
    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    private List<ListDataBean> listData;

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
        private String id;
        private String title;
        private String imgUrl;
        private String videoUrl;
        /**
         * Both flags are ints, so a missing key reads 0 rather than failing.
         */
        private int contentType;
        private int isFree;
        /**
         * Counter and time are kept as text as sent; parse them before doing arithmetic.
         */
        private String clickCount;
        private String amendmentTime;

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

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getAmendmentTime() {
            return amendmentTime;
        }

        public void setAmendmentTime(String amendmentTime) {
            this.amendmentTime = amendmentTime;
        }
    }
}
