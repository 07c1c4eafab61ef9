/*
 * Holds one video's fields with plain getters and setters and no checks. Strings start null, the
 * size and duration start 0, and selected starts false until set. The class only stores values;
 * whatever fills it decides what each one means.
 */
package yifan.xiaohongyi.com.utils.openCamera.bean;

/**
 * A video from the MediaStore: file facts, duration in milliseconds, and whether it is selected.
 */
public class VideoInfoBean {
    private String path;
    private String title;
    private String displayName;
    private String type;
    private long size;
    /**
     * The name is spelled this way in both the field and its accessors.
     */
    private long durtion;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDurtion() {
        return durtion;
    }

    public void setDurtion(long durtion) {
        this.durtion = durtion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
