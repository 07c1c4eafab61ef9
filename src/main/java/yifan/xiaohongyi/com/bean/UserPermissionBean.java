package yifan.xiaohongyi.com.bean;

/**
 * The user's permission for paid mcn content (msnOrder/getMsnorder*): perCode is numeric text.
 */
public class UserPermissionBean {
    /**
     * Numeric text. Parse it before comparing, and treat null as absent.
     */
    private String perCode;

    public String getPerCode() {
        return perCode;
    }

    public void setPerCode(String perCode) {
        this.perCode = perCode;
    }
}
