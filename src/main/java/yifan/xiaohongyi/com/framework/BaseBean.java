/*
 * Generic reply wrapper: code holds the status, message the text from the server, and data the
 * payload typed by T. Fields missing from a reply leave code at 0 and message and data null.
 */
package yifan.xiaohongyi.com.framework;

/**
 * The server's reply: {"code": 200, "message": "...", "data": ...}; 200 means success.
 */
public class BaseBean<T> {

    private int code;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
