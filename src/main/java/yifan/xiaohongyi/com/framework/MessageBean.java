package yifan.xiaohongyi.com.framework;

/**
 * Bare reply of adOrder/update/order: {"code": 200, "message": "...", "data": "..."}; the data is the text shown on success.
 */
public class MessageBean {
    private int code;
    private String message;
    private String data;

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

    /**
     * This returns the String data despite the "is" prefix. Gson fills the field directly, so
     * renaming this getter doesn't change parsing.
     */
    public String isData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
