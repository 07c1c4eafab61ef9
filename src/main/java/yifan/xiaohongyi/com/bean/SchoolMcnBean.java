/*
 * Holds one school home page response as plain mutable fields: a banner list and seven section
 * holders of the same type, each section a title plus its list of items. No method computes
 * anything. Each getter hands back the very reference its setter stored, so lists are shared with
 * whoever set or reads them, not copied. Fields never set stay null, and the two int fields of an
 * item stay 0. Code reading it walks bean, then section, then item, and must null-check at each
 * level.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * The school (mcn) home page (home/getMcnIndex): banners and seven content sections, each with a
 * title and its list of items.
 */
public class SchoolMcnBean {
    /**
     * Banner entries in stored order; null when never set, so callers must check before iterating
     * or sizing.
     */
    private List<ListBannerDataBean> listBannerData;
    /**
     * First of seven sections kept as separate fields rather than a list, so code that treats them
     * alike has to call each of the seven getters, and adding a section means a new field with its
     * own getter and setter. Any of them may be null on its own.
     */
    private McnIndexInfoDTOBean mcnIndexInfoDTO1;
    private McnIndexInfoDTOBean mcnIndexInfoDTO2;
    private McnIndexInfoDTOBean mcnIndexInfoDTO3;
    private McnIndexInfoDTOBean mcnIndexInfoDTO4;
    private McnIndexInfoDTOBean mcnIndexInfoDTO5;
    private McnIndexInfoDTOBean mcnIndexInfoDTO6;
    private McnIndexInfoDTOBean mcnIndexInfoDTO7;

    public List<ListBannerDataBean> getListBannerData() {
        return listBannerData;
    }

    public void setListBannerData(List<ListBannerDataBean> listBannerData) {
        this.listBannerData = listBannerData;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO1() {
        return mcnIndexInfoDTO1;
    }

    public void setMcnIndexInfoDTO1(McnIndexInfoDTOBean mcnIndexInfoDTO1) {
        this.mcnIndexInfoDTO1 = mcnIndexInfoDTO1;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO2() {
        return mcnIndexInfoDTO2;
    }

    public void setMcnIndexInfoDTO2(McnIndexInfoDTOBean mcnIndexInfoDTO2) {
        this.mcnIndexInfoDTO2 = mcnIndexInfoDTO2;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO3() {
        return mcnIndexInfoDTO3;
    }

    public void setMcnIndexInfoDTO3(McnIndexInfoDTOBean mcnIndexInfoDTO3) {
        this.mcnIndexInfoDTO3 = mcnIndexInfoDTO3;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO4() {
        return mcnIndexInfoDTO4;
    }

    public void setMcnIndexInfoDTO4(McnIndexInfoDTOBean mcnIndexInfoDTO4) {
        this.mcnIndexInfoDTO4 = mcnIndexInfoDTO4;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO5() {
        return mcnIndexInfoDTO5;
    }

    public void setMcnIndexInfoDTO5(McnIndexInfoDTOBean mcnIndexInfoDTO5) {
        this.mcnIndexInfoDTO5 = mcnIndexInfoDTO5;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO6() {
        return mcnIndexInfoDTO6;
    }

    public void setMcnIndexInfoDTO6(McnIndexInfoDTOBean mcnIndexInfoDTO6) {
        this.mcnIndexInfoDTO6 = mcnIndexInfoDTO6;
    }

    public McnIndexInfoDTOBean getMcnIndexInfoDTO7() {
        return mcnIndexInfoDTO7;
    }

    public void setMcnIndexInfoDTO7(McnIndexInfoDTOBean mcnIndexInfoDTO7) {
        this.mcnIndexInfoDTO7 = mcnIndexInfoDTO7;
    }

    /**
     * One banner: an image url and the url it links to, both kept as raw text with no checks.
     */
    public static class ListBannerDataBean {
        private String imgUrl;
        private String linkUrl;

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
    }

    /**
     * A content section whose title and list are set independently, so a section may have a title
     * with a null or empty item list.
     */
    public static class McnIndexInfoDTOBean {
        private String title;
        private List<IndexMcnDTOListBean> indexMcnDTOList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<IndexMcnDTOListBean> getIndexMcnDTOList() {
            return indexMcnDTOList;
        }

        public void setIndexMcnDTOList(List<IndexMcnDTOListBean> indexMcnDTOList) {
            this.indexMcnDTOList = indexMcnDTOList;
        }

        /**
         * One item of a section; nothing here validates its fields, so an item may lack a title,
         * image or url.
         */
        public static class IndexMcnDTOListBean {
            private String id;
            private String title;
            private String imgUrl;
            private String videoUrl;
            /** 0 article (content is its url), 1 video. */
            private int contentType;
            /**
             * Read together with contentType: an int field defaults to 0, so an item whose
             * contentType was never set counts as an article and its content is taken as the url.
             */
            private String content;
            /**
             * The four counters are text, e.g. "1200"; getting a number needs a parse such as
             * Integer.parseInt, which throws NumberFormatException on null, "" or "1.2k".
             */
            private String readCount;
            private String clickCount;
            private String shareCount;
            private String discussCount;
            private String tag;
            /**
             * Plain int with no named constants; it reads 0 when never set, so a missing value
             * cannot be told apart from an explicit 0.
             */
            private int isFree;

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

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public String getDiscussCount() {
                return discussCount;
            }

            public void setDiscussCount(String discussCount) {
                this.discussCount = discussCount;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }
        }
    }
}
