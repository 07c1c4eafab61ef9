/*
 * Stand-in for the JMessage SDK, which no registry serves: an IM user; only the members this app
 * and its chat screen call.
 */
package cn.jpush.im.android.api.model;

public class UserInfo {

    /** The profile fields that updateMyInfo can change. */
    public enum Field {
        nickname
    }

    private final String userName;
    private final String appKey;
    private String nickname;
    private String avatar;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The uploaded avatar, null while the user has none. */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** The nickname when set, otherwise the user name. */
    public String getDisplayName() {
        return nickname == null || nickname.isEmpty() ? userName : nickname;
    }
}
