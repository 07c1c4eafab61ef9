package yifan.xiaohongyi.com.activity.realNameAuth.model;

/**
 * The access token for the face verification service, as returned when it is requested with the
 * app's key and secret.
 */
public class AccessToken {
    /**
     * Null until set; APIService sets a non-empty token before handing it out.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
