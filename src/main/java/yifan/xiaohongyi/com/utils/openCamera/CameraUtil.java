package yifan.xiaohongyi.com.utils.openCamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Takes a photo with the device camera: Photograph() starts ACTION_IMAGE_CAPTURE writing to a new
 * file under the app's pictures folder, with request code {@link #REQUEST_CODE} (0). The host
 * activity reads the file from the static {@link #cameraPath} in onActivityResult.
 */
public class CameraUtil {
    /** Request code of the camera screen; the hosts' onActivityResult switch on 0. */
    public static final int REQUEST_CODE = 0;
    /** FileProvider authority declared in the manifest. */
    public static final String AUTHORITY = "yifan.xiaohongyi.com.provider";

    /** Path of the photo file the last Photograph() asked the camera to write. */
    public static String cameraPath;

    private final Activity activity;

    public CameraUtil(Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera; a missing camera app shows a toast and starts nothing. */
    public void Photograph() {
        if (activity == null) {
            return;
        }
        File file = createImageFile();
        if (file == null) {
            ToastUtil.showToast(activity, "无法创建图片文件");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take the photo, no Intent is started; the empty file made above is
        // left in place.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showToast(activity, "未找到可用的相机");
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Set only once the camera is about to start. After an early return, it still holds the
        // previous shot's path.
        cameraPath = file.getAbsolutePath();
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** A new, empty "IMG_yyyyMMdd_HHmmss.jpg" in the app's pictures folder, or null. */
    private File createImageFile() {
        // getExternalFilesDir gives null when shared storage is unavailable; the internal files
        // folder is used then. Neither folder needs a storage permission.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, name + ".jpg");
        // Shots within the same second get "_1", "_2", …: "IMG_yyyyMMdd_HHmmss_1.jpg".
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "_" + i + ".jpg");
        }
        try {
            // false if the file appeared between the check and here; null is returned then.
            if (!file.createNewFile()) {
                return null;
            }
        } catch (Exception e) {
            Log.e("CameraUtil", "createImageFile: " + e);
            return null;
        }
        return file;
    }
}
