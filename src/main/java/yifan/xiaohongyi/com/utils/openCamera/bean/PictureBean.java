package yifan.xiaohongyi.com.utils.openCamera.bean;

/**
 * A picture picked from the gallery or camera: local path, the OSS key once uploaded
 * (pathRemote), the month group it was listed under, and whether it is selected.
 */
public class PictureBean {
    /**
     * This may be null; the preview then shows no picture.
     */
    private String path;
    private String pathRemote;
    /**
     * Only a label for grouping; it is not parsed here.
     */
    private String date;
    /**
     * False until set.
     */
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathRemote() {
        return pathRemote;
    }

    public void setPathRemote(String pathRemote) {
        this.pathRemote = pathRemote;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
