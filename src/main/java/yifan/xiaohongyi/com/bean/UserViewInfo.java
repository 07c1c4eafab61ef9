package yifan.xiaohongyi.com.bean;

/**
 * One picture for the image preview (GPreviewBuilder): its url. MediumApproveActivity builds one
 * per media screenshot url.
 * <p>
 * It implements the preview library's (com.previewlibrary) item type, IThumbViewInfo, so that
 * GPreviewBuilder can show it.
 */
public class UserViewInfo implements com.previewlibrary.enitity.IThumbViewInfo {
    /**
     * Stored exactly as passed to the constructor or setter. Nothing checks it for null or empty.
     */
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
