/*
 * Holds process-wide static strings for the face service. apiKey and secretKey are read when
 * FaceOnlineVerifyActivity requests its access token. They are not final, so other code can
 * reassign them.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

public class Config {
    /**
     * 离线授权文件
     */
    public static String licenseFileName = "aip.license";
    /**
     * licenseID
     */
    public static String licenseID = "YOUR_LICENSE_ID";

    /**
     * API Key
     */
    public static String apiKey = "YOUR_API_KEY";

    /**
     * Secret Key
     */
    public static String secretKey = "YOUR_SECRET_KEY";

    /**
     * 使用中的人脸组
     */
    public static String groupID = "替换为你的人脸组groupID";
}
