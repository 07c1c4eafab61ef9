package yifan.xiaohongyi.com.utils.aliyunUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import yifan.xiaohongyi.com.application.MyApplication;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * Uploads local pictures to Aliyun OSS, one object per file, under the folder the caller names
 * (e.g. "releaseCargo/cargoImages/"). Each finished put is reported to the listener set with
 * loadSuccess, on the SDK's worker thread (callers post to the UI thread themselves); the object
 * key in the PutObjectRequest is what the app turns into the picture's public URL. When the last
 * picture is sent, an EventBus Message with what = UPLOAD_IMAGE_FINISH (1) is posted, and what =
 * UPLOAD_FILE_FAIL (2) for each failed one: the screens close their loading dialog on these.
 *
 * <p>The endpoint and bucket come from {@link #endpoint} / {@link #bucketName}, by default taken
 * from RequestUrlMap.BaseImageUrl ("https://app-statics.oss-cn-beijing.aliyuncs.com/": bucket
 * "app-statics" on "https://oss-cn-beijing.aliyuncs.com"). A test points {@link #endpoint} at
 * the stand-in backend ("http://127.0.0.1:PORT"): such an address is used as an HTTP proxy, and
 * the SDK sends "PUT http://&lt;bucket&gt;.oss-cn-beijing.aliyuncs.com/&lt;object key&gt;" to it.
 */
public class UploadPicture {
    private static final String TAG = "UploadPicture";

    /** Placeholder keys, like the app's other SDK keys; the stand-in backend accepts any. */
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /** The bucket's OSS endpoint, from RequestUrlMap.BaseImageUrl. */
    public static final String DEFAULT_ENDPOINT = endpointOf(RequestUrlMap.BaseImageUrl);
    /** The OSS endpoint, e.g. "https://oss-cn-beijing.aliyuncs.com" or "http://127.0.0.1:8090". */
    public static String endpoint = DEFAULT_ENDPOINT;
    /** The bucket the pictures go to. */
    public static String bucketName = bucketOf(RequestUrlMap.BaseImageUrl);

    /**
     * Prefers the application context, then the given one, then MyApplication.context; it is null
     * only if all three are.
     */
    private final Context context;
    /**
     * Built lazily by client() and reused for every put of this instance.
     */
    private OSS oss;
    /** The endpoint {@link #oss} was built for; the client is rebuilt when {@link #endpoint} changes. */
    private String ossEndpoint;
    /**
     * Written on the caller's thread and read in report on the SDK's worker thread.
     */
    private volatile UploadPicSuccess listener;

    /** Result of each put. Both methods run on the SDK's worker thread. */
    public interface UploadPicSuccess {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFail(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public UploadPicture(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        if (app == null) {
            app = context != null ? context : MyApplication.context;
        }
        this.context = app;
    }

    /** Sets the listener every put reports to (callers set it right after starting upLoad). */
    public void loadSuccess(UploadPicSuccess listener) {
        this.listener = listener;
    }

    /**
     * Uploads list[index], then the following pictures one after the other, each into dir. A
     * failed picture is reported and the next one is still sent.
     */
    public void upLoad(final List<PictureBean> list, final String dir, final int index) {
        // A null list or out-of-range index uploads nothing and posts no EventBus message.
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        // A null entry is not skipped: put gets a null path, which becomes an empty upload path.
        String path = list.get(index) == null ? null : list.get(index).getPath();
        // Puts run one after another: each starts from the previous one's callback. Only the last
        // gets a null next, so UPLOAD_IMAGE_FINISH is posted only when the last picture succeeds.
        // If the last one fails, only UPLOAD_FILE_FAIL is posted.
        put(path, dir, index + 1 >= list.size() ? null : new Runnable() {
            @Override
            public void run() {
                upLoad(list, dir, index + 1);
            }
        });
    }

    /** Uploads one local file (filePath) into the folder dir. */
    public void upLoad(String filePath, String dir) {
        // A single file: FINISH on success, FAIL on failure.
        put(filePath, dir, null);
    }

    private void put(String filePath, String dir, final Runnable next) {
        // The request is built before the client so that a client error still has a request to
        // report.
        final PutObjectRequest request = new PutObjectRequest(bucketName, objectKey(dir, filePath),
                filePath == null ? "" : filePath);
        OSS client;
        try {
            client = client();
        } catch (RuntimeException e) {
            Log.e(TAG, "OSS client: " + e);
            report(request, null, new ClientException(e.getMessage(), e), null);
            post(EventBusConstant.UPLOAD_FILE_FAIL);
            if (next != null) {
                next.run();
            }
            return;
        }
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                Log.d(TAG, "uploaded " + req.getObjectKey() + " ETag " + result.getETag());
                report(req, result, null, null);
                // next runs inside the callback, on the SDK's worker thread.
                if (next != null) {
                    next.run();
                } else {
                    post(EventBusConstant.UPLOAD_IMAGE_FINISH);
                }
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException,
                                  ServiceException serviceException) {
                Log.e(TAG, "upload failed " + req.getObjectKey() + ": "
                        + (clientException != null ? clientException.getMessage() : "")
                        + (serviceException != null ? serviceException.getErrorCode() + " " + serviceException.getRawMessage() : ""));
                report(req, null, clientException, serviceException);
                post(EventBusConstant.UPLOAD_FILE_FAIL);
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    /** Tells the screens waiting on the upload (EventBus android.os.Message): 1 all sent, 2 one failed. */
    private static void post(int what) {
        Message message = new Message();
        message.what = what;
        // Posted on the calling thread, which is the SDK's worker thread in the callbacks;
        // subscribers pick their own thread mode.
        EventBus.getDefault().post(message);
    }

    private void report(PutObjectRequest request, PutObjectResult result, ClientException clientException,
                        ServiceException serviceException) {
        // Read once, so the null check and the call see the same listener.
        UploadPicSuccess l = listener;
        if (l == null) {
            return;
        }
        // A non-null result alone means success. A failure may carry either exception, or neither.
        if (result != null) {
            l.onSuccess(request, result);
        } else {
            l.onFail(request, clientException, serviceException);
        }
    }

    /**
     * synchronized because puts start from the caller's thread and from worker callbacks; two
     * clients must not be built at once.
     */
    private synchronized OSS client() {
        // The static endpoint is read once, since other code may change it at any time.
        String current = endpoint;
        if (oss == null || !TextUtils.equals(current, ossEndpoint)) {
            ClientConfiguration conf = new ClientConfiguration();
            // 15 s connect and socket timeouts, at most 5 requests at once, 2 retries on error.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            String address = current;
            Uri uri = Uri.parse(current);
            String host = uri.getHost();
            // Any dotted four-number host, or "localhost", takes this path; every other host is
            // used as the endpoint directly.
            if (host != null && (host.matches("\\d{1,3}(\\.\\d{1,3}){3}") || host.equals("localhost"))) {
                // SDK 2.9.5 writes "http://IP:PORT//key" for an IP endpoint (doubled slash, no
                // bucket), which servers refuse. So an address given by number is used as an HTTP
                // proxy in front of the bucket's OSS host: the SDK then sends
                // "PUT http://<bucket>.<oss host>/<key>" to that address.
                conf.setProxyHost(host);
                // An address without a port uses 80.
                conf.setProxyPort(uri.getPort() > 0 ? uri.getPort() : 80);
                conf.setHttpDnsEnable(false);
                // The client then targets the bucket's OSS host from DEFAULT_ENDPOINT, over plain
                // http.
                address = "http://" + Uri.parse(DEFAULT_ENDPOINT).getHost();
            }
            OSSCredentialProvider credentials = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            oss = new OSSClient(context, address, credentials, conf);
            // Stores the value that was read, not the field, so a change made during the build
            // causes another rebuild on the next call.
            ossEndpoint = current;
        }
        return oss;
    }

    /** dir + a time stamp and random number + the file's extension, e.g. "releaseCargo/cargoImages/20240101120000123_4821.jpg". */
    static String objectKey(String dir, String filePath) {
        // A null dir puts the key at the bucket root; "a/b" becomes "a/b/".
        String folder = dir == null ? "" : dir;
        if (!folder.isEmpty() && !folder.endsWith("/")) {
            folder = folder + "/";
        }
        // Falls back to ".jpg" when the name has no dot or ends in one. Extensions are
        // lower-cased: "A.PNG" gives ".png".
        String ext = ".jpg";
        if (filePath != null) {
            String name = filePath.substring(filePath.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1) {
                ext = name.substring(dot).toLowerCase(Locale.US);
            }
        }
        // A new SimpleDateFormat per call, since the class is not thread-safe. The stamp uses the
        // device's time zone.
        String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        // Suffix from 1000 to 9999, so two keys clash only in the same millisecond with the same
        // number.
        return folder + stamp + "_" + (1000 + new Random().nextInt(9000)) + ext;
    }

    /** "https://bucket.oss-cn-beijing.aliyuncs.com/" → "https://oss-cn-beijing.aliyuncs.com". */
    static String endpointOf(String bucketUrl) {
        Uri uri = Uri.parse(bucketUrl);
        String host = uri.getHost();
        int dot = host == null ? -1 : host.indexOf('.');
        if (dot < 0) {
            // With no host or no dot in it, the URL itself is returned as the endpoint.
            return bucketUrl;
        }
        // The first host label is taken as the bucket; the port and path are dropped.
        return uri.getScheme() + "://" + host.substring(dot + 1);
    }

    /** "https://bucket.oss-cn-beijing.aliyuncs.com/" → "bucket". */
    static String bucketOf(String bucketUrl) {
        String host = Uri.parse(bucketUrl).getHost();
        int dot = host == null ? -1 : host.indexOf('.');
        // A host without a dot gives an empty bucket name.
        return dot < 0 ? "" : host.substring(0, dot);
    }
}
