package yifan.xiaohongyi.com.activity.realNameAuth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

import yifan.xiaohongyi.com.activity.realNameAuth.exception.FaceException;
import yifan.xiaohongyi.com.activity.realNameAuth.model.AccessToken;
import yifan.xiaohongyi.com.activity.realNameAuth.model.LivenessVsIdcardResult;

/**
 * The face verification service of the real-name flow: a token from the app's key and secret, then
 * the check of a live face picture against the police record of a name and ID number.
 *
 * <p>That identity check can't be had here, so it is decided locally: the answer is "no match"
 * (score 0) unless a setting says "match" (score 100): the field {@link #faceMatch}, or, when that
 * is null, the system property {@code face.match=true}. No network call is made. Callbacks come on
 * the main thread, as the screens that use them expect.
 */
public class APIService {

    /** The system property that says "match" when it is "true". */
    public static final String PROPERTY_FACE_MATCH = "face.match";

    /**
     * The answer of the identity check: TRUE match, FALSE no match, null (the default) reads the
     * system property face.match.
     */
    public static volatile Boolean faceMatch = null;

    /** The score a matching face gets; FaceOnlineVerifyActivity accepts 80 or more. */
    public static final double SCORE_MATCH = 100;
    /** The score of a face that doesn't match. */
    public static final double SCORE_NO_MATCH = 0;

    /**
     * volatile, so another thread can't see the instance before its constructor has finished.
     */
    private static volatile APIService instance;

    private Context context;
    private String accessToken;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private APIService() {
    }

    public static APIService getInstance() {
        // The lock is taken only while no instance exists; the second check stops two threads from
        // both creating one.
        if (instance == null) {
            synchronized (APIService.class) {
                if (instance == null) {
                    instance = new APIService();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton holds no screen; a null context
        // stays null.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /**
     * Whether the identity check answers "match" now.
     */
    public static boolean isMatch() {
        // Read once into a local, so a change to faceMatch between the check and the return can't
        // mix the two.
        Boolean setting = faceMatch;
        if (setting != null) {
            return setting;
        }
        // A missing property reads as "false"; case and spaces are ignored, so " TRUE " also means
        // match.
        return "true".equalsIgnoreCase(System.getProperty(PROPERTY_FACE_MATCH, "false").trim());
    }

    /**
     * Gets a token for the key pair. A missing key or secret is an error; otherwise the token is
     * made locally from the key.
     */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, String ak, String sk) {
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            // The listener must not be null: it is called later, on the main thread.
            post(() -> listener.onError(new FaceException(FaceException.ErrorCode.ACCESS_TOKEN_PARSE_ERROR,
                    "API key or secret key is missing")));
            return;
        }
        final AccessToken token = new AccessToken();
        // The key pair's hash in hex plus the time in milliseconds, so each call gives a new
        // token.
        token.setAccessToken("local." + Integer.toHexString((ak + ":" + sk).hashCode()) + "." + System.currentTimeMillis());
        // policeVerify refuses to answer until this is set.
        accessToken = token.getAccessToken();
        post(() -> listener.onResult(token));
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Checks the face picture at imagePath against the record of name and idnumber. The picture
     * must be a non-empty file; the answer is then "match" or "no match" as the setting says.
     */
    public void policeVerify(String name, String idnumber, String imagePath,
                             final OnResultListener<LivenessVsIdcardResult> listener) {
        // Checks run as token, then name and ID number, then picture; only the first failure is
        // reported.
        if (TextUtils.isEmpty(accessToken)) {
            post(() -> listener.onError(new FaceException(FaceException.ErrorCode.ACCESS_TOKEN_MISSING,
                    "no access token")));
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idnumber)) {
            post(() -> listener.onError(new FaceException(FaceException.ErrorCode.PARAM_ERROR,
                    "name or id number is missing")));
            return;
        }
        if (!isReadablePicture(imagePath)) {
            post(() -> listener.onError(new FaceException(FaceException.ErrorCode.IMAGE_READ_ERROR,
                    "face picture can't be read: " + imagePath)));
            return;
        }
        final LivenessVsIdcardResult result = new LivenessVsIdcardResult();
        // The score is always exactly 100 or 0, never in between.
        result.setScore(isMatch() ? SCORE_MATCH : SCORE_NO_MATCH);
        post(() -> listener.onResult(result));
    }

    /**
     * The picture must be an existing, non-empty file.
     */
    private static boolean isReadablePicture(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * Answers on the main thread, after the caller's own call has returned, as a request would.
     */
    private void post(Runnable runnable) {
        // Even errors found at once come through the handler, so a listener is never called before
        // its request method returns.
        mainHandler.post(runnable);
    }
}
