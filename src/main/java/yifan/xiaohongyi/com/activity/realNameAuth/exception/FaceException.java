package yifan.xiaohongyi.com.activity.realNameAuth.exception;

/**
 * A failure of the face verification service (token, picture or identity check), with the
 * service's error code and message.
 */
public class FaceException extends Exception {

    /**
     * The codes this app's APIService reports.
     */
    public interface ErrorCode {
        /** The API key or secret is missing, so no token can be had. */
        int ACCESS_TOKEN_PARSE_ERROR = 283505;
        /** The face picture is missing or can't be read. */
        int IMAGE_READ_ERROR = 283506;
        /** The name or the ID number is missing. */
        int PARAM_ERROR = 283507;
        /** No token yet: initAccessTokenWithAkSk has not succeeded. */
        int ACCESS_TOKEN_MISSING = 283508;
    }

    /**
     * Kept apart from getMessage() only for getErrorMessage(); both constructors give it the same
     * text.
     */
    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * For a failure caused by another exception, kept as the cause for stack traces.
     */
    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // Unlike Exception's default, this shows the code, e.g. FaceException{errorCode=283508,
        // errorMessage='no access token'}.
        return "FaceException{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
