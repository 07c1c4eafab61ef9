/*
 * Carries four text values, an id, an icon, a fans figure and a task amount, through plain getters
 * and setters, with no validation or conversion.
 */
package yifan.xiaohongyi.com.activity.web.bean;

public class TaskOtherBean {
    private String mediaId;
    private String mediaIcon;
    private String mediaFansShow;
    /**
     * The amount is a String, not a number, so callers must parse it before arithmetic; every
     * field is null until set.
     */
    private String amountTask;

    public String getMediaIcon() {
        return mediaIcon;
    }

    public void setMediaIcon(String mediaIcon) {
        this.mediaIcon = mediaIcon;
    }

    public String getMediaFansShow() {
        return mediaFansShow;
    }

    public void setMediaFansShow(String mediaFansShow) {
        this.mediaFansShow = mediaFansShow;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getAmountTask() {
        return amountTask;
    }

    public void setAmountTask(String amountTask) {
        this.amountTask = amountTask;
    }
}
