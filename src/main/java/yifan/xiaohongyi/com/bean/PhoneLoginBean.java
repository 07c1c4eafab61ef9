package yifan.xiaohongyi.com.bean;

/**
 * Bare reply of the SMS-code login (user/login read without the BaseBean wrapper):
 * {"code": 200, "message": "...", "data": {user}}. data has the same shape as the UserInfoBean
 * that the BaseBean form of the same endpoint returns.
 */
public class PhoneLoginBean {
    /**
     * An int, so a reply without code reads as 0, never as 200.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no data; check code before reading it.
     */
    private UserInfoBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }
}
