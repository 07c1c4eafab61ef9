/*
 * Holds the four share values as plain mutable strings; each getter returns exactly what its
 * setter stored, and every field stays null until set, so code building a share from a partial
 * reply must allow for a null title, memo, image or link.
 */
package yifan.xiaohongyi.com.activity.web.bean;

/**
 * What to share (task/share/getUrl): title, text, image and link.
 */
public class ShareBean {
    private String title;
    private String memo;
    private String imgUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
