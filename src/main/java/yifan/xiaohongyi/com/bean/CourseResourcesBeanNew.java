/*
 * Maps the whole reply of the course call rather than only its data part, so it carries the status
 * code next to the list of courses. Each course is a nested bean with id, title, image, a free
 * flag and a read count.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * Bare reply of mcn/courseAllNew: {"code": 200, "data": [course, ...]}.
 */
public class CourseResourcesBeanNew {
    /**
     * Primitive int, so a reply without a code reads 0, not 200.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String imgUrl;
        /**
         * Kept as an int flag; it reads 0 when the reply omits it.
         */
        private int isFree;
        private String readCount;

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
    }
}
