package backend;

/**
 * Stand-in for the app's server, which can't be had: thrown by handlers (and helpers such as
 * {@link Request#requireUser()}) to answer with a code and a message instead of data.
 */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A business failure (code 500), e.g. "账号或密码错误". */
    public static ApiError fail(String message) {
        return new ApiError(Result.FAIL, message);
    }

    public Result result() {
        return Result.error(code, getMessage());
    }
}
