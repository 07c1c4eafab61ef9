package yifan.xiaohongyi.com.bean;

/**
 * One picture for the image preview (GPreviewBuilder): its url. MediumApproveActivity builds one
 * per media screenshot url.
 * <p>
 * The preview library (com.previewlibrary) expects its item type, IThumbViewInfo, which is not on
 * the class path yet; once it is, this class has to implement it (and what it requires).
 */
public class UserViewInfo implements com.previewlibrary.enitity.IThumbViewInfo {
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
