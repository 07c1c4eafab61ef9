package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: one reply. Either the JSON envelope the app's
 * BaseBean reads, {"code":200,"message":"...","data":...}, or raw bytes (files, h5 pages).
 */
public final class Result {
    public static final int OK = 200;
    /** The session is unknown or expired: the app sends the user to log in again. */
    public static final int EXPIRED = 400;
    public static final int NOT_FOUND = 404;
    public static final int BAD_METHOD = 405;
    /** A business failure: wrong password, bad SMS code... */
    public static final int FAIL = 500;

    public final int code;
    public final String message;
    public final Object data;
    /** Set for raw replies only. */
    public final String contentType;
    public final byte[] bytes;
    /** The HTTP status. JSON replies are always HTTP 200; their code is inside the envelope. */
    public final int status;
    /** Extra HTTP headers sent with the reply (ETag, x-oss-request-id...), in order. */
    public final Map<String, String> headers = new LinkedHashMap<>();

    private Result(int code, String message, Object data, String contentType, byte[] bytes, int status) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.contentType = contentType;
        this.bytes = bytes;
        this.status = status;
    }

    public static Result ok(Object data) {
        return ok(data, "操作成功");
    }

    public static Result ok(Object data, String message) {
        return new Result(OK, message, data, null, null, 200);
    }

    public static Result error(int code, String message) {
        return new Result(code, message, null, null, null, 200);
    }

    public static Result fail(String message) {
        return error(FAIL, message);
    }

    public static Result raw(String contentType, byte[] bytes) {
        return raw(200, contentType, bytes);
    }

    public static Result raw(int status, String contentType, byte[] bytes) {
        return new Result(status, "", null, contentType, bytes, status);
    }

    public static Result html(String html) {
        return raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Adds an HTTP header to this reply; returns this reply. */
    public Result header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** A handler's return value as a reply: a Result as it is, anything else as data. */
    static Result of(Object value) {
        return value instanceof Result ? (Result) value : ok(value);
    }

    public boolean isRaw() {
        return bytes != null;
    }

    /** For the log: "200 登录成功" or "200 application/...(1024 bytes)". */
    String describe() {
        if (isRaw()) {
            return status + " " + contentType + " (" + bytes.length + " bytes)";
        }
        return code + " " + message;
    }
}
