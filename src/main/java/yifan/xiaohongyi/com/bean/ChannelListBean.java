/*
 * Pairs a media channel's code with its display name; both are strings that stay null until set,
 * and the getters return them unchanged.
 */
package yifan.xiaohongyi.com.bean;

/**
 * A media channel (task/getChannelList): code and display name.
 */
public class ChannelListBean {
    private String mediaCode;
    private String mediaName;

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }
}
