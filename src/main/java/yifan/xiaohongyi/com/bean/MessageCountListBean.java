/*
 * Maps the whole reply, status code and message included, instead of only its data. Its data list
 * has one entry per message type, each with an unread count, the latest message text and its time,
 * so a caller finds a type's entry by messType; nothing here fixes the order of the list.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

/**
 * Bare reply of mess/getReadCountList: {"code": 200, "message": "...", "data": [...]}, one entry
 * per message type with its unread count and latest message.
 */
public class MessageCountListBean {
    /**
     * Primitive int, so it reads 0, not 200, when the reply omits it.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /** 0 system notice, 1 trade notice, 2 task message, 3 announcement. */
        private int messType;
        /**
         * Unread count as an int; a missing value reads 0, the same as no unread messages.
         */
        private int countNum;
        private String content;
        private String createTime;

        public int getMessType() {
            return messType;
        }

        public void setMessType(int messType) {
            this.messType = messType;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
