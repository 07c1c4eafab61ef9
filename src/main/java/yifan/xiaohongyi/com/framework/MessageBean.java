package yifan.xiaohongyi.com.framework;

/**
 * Bare reply of adOrder/update/order: {"code": 200, "message": "...", "data": true}.
 */
public class MessageBean {
    private int code;
    private String message;
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
