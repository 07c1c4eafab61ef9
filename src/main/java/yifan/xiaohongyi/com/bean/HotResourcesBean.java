/*
 * Holds one page of mcn hall resources as a page flag and a list of rows. Each row carries what is
 * shown and counted for a resource: id, title, image, video link, a content type with its content,
 * a free flag and five counters kept as text. One boolean on each row is not filled from the
 * reply.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * One page of mcn hall resources (mcn/mcnHalls): videos, music, talks and shares.
 */
public class HotResourcesBean {
    /**
     * Primitive, so a missing flag reads false and paging stops.
     */
    private boolean hasNextPage;
    /**
     * Null until set; getListData returns this same list, so setting end on one of its rows
     * changes the row held here.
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
        /** 0 article (content is its url), 1 video. */
        private int contentType;
        /**
         * Read together with contentType; because that type defaults to 0, a row whose reply
         * omitted contentType has its content taken as an article url.
         */
        private String content;
        /**
         * An int flag that reads 0 when the reply omits it.
         */
        private int isFree;
        /**
         * The five counters are strings, so counting one more click means parsing, adding and
         * writing the text back; each is null if absent.
         */
        private String readCount;
        private String clickCount;
        private String discussCount;
        private String shareCount;
        private String participantsCount;
        /** Local flag: set on the last item of the last page. */
        private boolean end;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getDiscussCount() {
            return discussCount;
        }

        public void setDiscussCount(String discussCount) {
            this.discussCount = discussCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public String getParticipantsCount() {
            return participantsCount;
        }

        public void setParticipantsCount(String participantsCount) {
            this.participantsCount = participantsCount;
        }

        public boolean isEnd() {
            return end;
        }

        /**
         * Defaults to false on every row built from the reply, so only a row marked through this
         * setter ends the list.
         */
        public void setEnd(boolean end) {
            this.end = end;
        }
    }
}
