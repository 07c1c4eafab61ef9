package yifan.xiaohongyi.com.activity.release;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * The picture lists of the publishing forms (ReleaseTaskActivity, ReleaseDaiHuoTaskActivity,
 * ReleaseShareActivity): the upload callback that gives each uploaded picture its remote URL, the
 * camera's picture, and the uploaded URLs joined for the request.
 */
public final class PictureUploads {
    public static final String OSS_HOST = "https://images.example/";

    private PictureUploads() {
    }

    /**
     * An uploaded picture of the lists (matched by its local path) gets OSS_HOST + its object key;
     * a failure closes the loading view and says so.
     */
    @SafeVarargs
    public static UploadPicture.UploadPicSuccess callback(final BaseActivity<?> activity, final List<PictureBean>... lists) {
        return new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                // The beans are changed on the UI thread, where the forms read them.
                activity.runOnUiThread(() -> {
                    for (List<PictureBean> list : lists) {
                        for (PictureBean bean : list) {
                            // Every bean with the same local path gets the URL, in every list
                            // passed, so a picture shown twice is set in both places.
                            if (TextUtils.equals(bean.getPath(), request.getUploadFilePath())) {
                                bean.setPathRemote(OSS_HOST + request.getObjectKey());
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                activity.runOnUiThread(() -> {
                    // A failed picture keeps no remote URL, so remoteUrls leaves it out.
                    activity.dismiss();
                    ToastUtil.toastShort("图片上传失败，请重试");
                });
            }
        };
    }

    /** The picture the camera took for request 0, as a list of one; empty when there is none. */
    public static List<PictureBean> fromCamera(int requestCode, int resultCode) {
        List<PictureBean> list = new ArrayList<>();
        // Request code 0 is the camera's; a cancelled capture or an empty cameraPath gives an
        // empty list.
        if (requestCode == 0 && resultCode != Activity.RESULT_CANCELED && !TextUtils.isEmpty(CameraUtil.cameraPath)) {
            PictureBean bean = new PictureBean();
            bean.setPath(CameraUtil.cameraPath);
            list.add(bean);
        }
        return list;
    }

    /** The remote URLs of the uploaded pictures, joined with "|". */
    public static String remoteUrls(List<PictureBean> list) {
        // Pictures without a remote URL are skipped, e.g. URLs a, none, b give "a|b"; an empty
        // list gives "".
        String urls = "";
        for (PictureBean bean : list) {
            if (!TextUtils.isEmpty(bean.getPathRemote())) {
                urls += (urls.isEmpty() ? "" : "|") + bean.getPathRemote();
            }
        }
        return urls;
    }
}
