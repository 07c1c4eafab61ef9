package yifan.xiaohongyi.com.activity.realNameAuth;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The liveness step of real-name verification: it takes the user's face picture with the device's
 * camera (ACTION_IMAGE_CAPTURE) and returns it to FaceOnlineVerifyActivity as the file path in the
 * extra "bestimage_path" (RESULT_OK). A cancelled or failed capture returns RESULT_CANCELED with no
 * data, which ends the verification screen.
 */
public class OfflineFaceLivenessActivity extends BaseActivity<BasePresenter> {

    /** The result extra FaceOnlineVerifyActivity reads: the picture's file path. */
    public static final String EXTRA_BEST_IMAGE_PATH = "bestimage_path";

    /**
     * The request codes must differ, since onActivityResult and onRequestPermissionsResult each
     * ignore the other's codes.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final String STATE_CAPTURE_PATH = "capture_path";

    /** Where the camera is asked to write the picture. */
    private File captureFile;
    /** True when recreated while the camera was open: the capture is already under way. */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so both fields already hold the saved values for whatever
        // it goes on to run.
        if (savedInstanceState != null) {
            // Any saved state counts as restored, even without a path; the camera is then not
            // reopened by itself, and the capture button starts a new one.
            restored = true;
            String path = savedInstanceState.getString(STATE_CAPTURE_PATH);
            if (path != null) {
                captureFile = new File(path);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the camera's target file is still known when this screen is recreated while the
        // camera app is in front.
        if (captureFile != null) {
            outState.putString(STATE_CAPTURE_PATH, captureFile.getAbsolutePath());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_offline_face_liveness;
    }

    @Override
    protected String setTitle() {
        return "人脸识别";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        TextView tip = findViewById(R.id.face_tip);
        tip.setText("请在光线充足的地方，正对手机拍摄本人正脸照片");
        findViewById(R.id.face_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCapture();
            }
        });
        // A recreated screen doesn't open the camera again; the running capture's result arrives
        // in onActivityResult.
        if (!restored) {
            startCapture();
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    /**
     * Opens the camera, after asking for the camera permission when it is not granted yet (the app
     * declares it, so the camera intent needs it).
     */
    private void startCapture() {
        // Without the permission the request is asked for and this returns;
        // onRequestPermissionsResult calls startCapture again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // A fresh file each time, so a retry can never pick up the picture of an earlier attempt.
        captureFile = newPictureFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = outputUri(captureFile);
        // Without an output Uri the camera gets no EXTRA_OUTPUT, and picturePath falls back to the
        // thumbnail or the result's Uri.
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            ToastUtil.toastShort("没有找到可用的相机");
            cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty grantResults, as with an interrupted request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCapture();
        } else {
            ToastUtil.toastShort("缺少相机权限，请到设置中打开");
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // Any result but OK, such as backing out of the camera app, ends as cancelled.
        if (resultCode != RESULT_OK) {
            cancel();
            return;
        }
        String path = picturePath(data);
        if (path == null) {
            ToastUtil.toastShort("没有拿到照片，请重新拍摄");
            cancel();
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_BEST_IMAGE_PATH, path);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The picture the camera gave: the file it wrote to EXTRA_OUTPUT, or else the thumbnail bitmap
     * in the "data" extra, or else the content the result's Uri points at (both saved to the
     * capture file). Null when there is none.
     */
    private String picturePath(Intent data) {
        // captureFile is null when recreation lost it; a new file then takes the thumbnail or the
        // copied content.
        if (captureFile == null) {
            captureFile = newPictureFile();
        }
        // A file the camera wrote through EXTRA_OUTPUT wins; a zero-length file counts as not
        // written.
        if (captureFile.isFile() && captureFile.length() > 0) {
            return captureFile.getAbsolutePath();
        }
        if (data == null) {
            return null;
        }
        try {
            Object extra = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (extra instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(captureFile)) {
                    ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            } else if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(captureFile)) {
                    if (in == null) {
                        return null;
                    }
                    // Copied in chunks of 8192 bytes until read returns end of stream (-1).
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Any read or write failure gives null, so the caller asks for a new picture and
            // cancels.
            e.printStackTrace();
            return null;
        }
        // Only a non-empty file is returned; a save that wrote nothing gives null.
        return captureFile.isFile() && captureFile.length() > 0 ? captureFile.getAbsolutePath() : null;
    }

    /**
     * A new file in the app's picture directory (or its cache when there is no external storage).
     */
    private File newPictureFile() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when external storage isn't available.
        if (dir == null) {
            dir = getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the time in milliseconds, as face_<millis>.jpg.
        return new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * The content Uri the camera app may write to, through the app's FileProvider; null when the
     * provider doesn't cover the file (the camera then returns a thumbnail instead).
     */
    private Uri outputUri(File file) {
        try {
            // The authority must match the provider the manifest declares; getUriForFile throws
            // for a file outside its paths, which gives null here.
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void cancel() {
        // No data goes with RESULT_CANCELED, so the caller can't mistake it for a picture.
        setResult(RESULT_CANCELED);
        finish();
    }
}
