/*
 * Plain holder for one hot material's detail. Every field is a String or a list of Strings, and
 * each getter and setter reads or writes its field as is, with no checks, defaults or conversion.
 * Fields that were never set stay null, so callers must guard before use.
 */
package yifan.xiaohongyi.com.activity.hot;

import java.util.List;

/**
 * A hot material's detail (mcn/details). Counts are text, shown as given.
 */
public class DetailBean {
    private String id;
    private String title;
    private String imgUrl;
    private String videoUrl;
    private String openUrl;
    private String hotName;
    private String hotTypeText;
    private String hotReason;
    /**
     * Counts stay text, so anything that compares or adds them has to parse them first.
     */
    private String clickCount;
    private String participantsCount;
    /**
     * getHotUrlList returns this very list, not a copy, so changes made through it change the
     * bean. It is null until set.
     */
    private List<String> hotUrlList;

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

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getHotName() {
        return hotName;
    }

    public void setHotName(String hotName) {
        this.hotName = hotName;
    }

    public String getHotTypeText() {
        return hotTypeText;
    }

    public void setHotTypeText(String hotTypeText) {
        this.hotTypeText = hotTypeText;
    }

    public String getHotReason() {
        return hotReason;
    }

    public void setHotReason(String hotReason) {
        this.hotReason = hotReason;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getParticipantsCount() {
        return participantsCount;
    }

    public void setParticipantsCount(String participantsCount) {
        this.participantsCount = participantsCount;
    }

    public List<String> getHotUrlList() {
        return hotUrlList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the bean.
     */
    public void setHotUrlList(List<String> hotUrlList) {
        this.hotUrlList = hotUrlList;
    }
}
