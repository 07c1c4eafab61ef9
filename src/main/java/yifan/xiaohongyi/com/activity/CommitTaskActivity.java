/*
 * Submitting proof for an accepted task, older version of CommitTaskActivityNew (extras "order_id",
 * "media_url"): up to three proof pictures in a grid (taken or picked, each uploaded to OSS at once)
 * and a link, sent by CommitTaskPresenter.report (POST order/task/uploadTask).
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.CommitTaskPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Proof pictures upload as soon as they are chosen, and commit sends only those whose upload has
 * stored a remote key. The activity is also the presenter's CallBackListener, so the upload of the
 * whole report replies through onRequestSucess, onError and onOver.
 */
public class CommitTaskActivity extends BaseActivity<CommitTaskPresenter> implements CallBackListener<BaseBean> {

    /**
     * The id may arrive as any type, because parseArgumentsFromIntent reads it as an Object and
     * converts it with String.valueOf.
     */
    public static final String INTENT_KEY_ID = "order_id";
    public static final String INTENT_KEY_MEDIA_URL = "media_url";
    /** Where proof pictures go in OSS, and the host they are served from. */
    private static final String OSS_DIR = "releaseCargo/cargoImages/";
    private static final String IMAGE_HOST = "https://media-store.example/";

    ImageView commonBack;
    TextView searchEt;
    LinearLayout commonSearchLayout;
    TextView commonTitle;
    TextView commonRight;
    TextView commitReport;
    ImageView commonRightIv;
    LinearLayout commonLayoutRight;
    RelativeLayout commonLayout;
    /**
     * Its trimmed text is sent as taskUrl; it may be empty.
     */
    EditText input;
    RecyclerView includeReleasePicRecycler;

    /**
     * Empty string when the intent carries no id; sent unchanged as the orderId parameter.
     */
    private String orderId;
    /** The chosen pictures, shown by the presenter's grid; pathRemote is set once uploaded. */
    private final List<PictureBean> pictures = new ArrayList<>();
    /**
     * Built in initUploadListener before the first addPictures, and passed to every upload.
     */
    private UploadPicture.UploadPicSuccess onImgCallBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commit_task;
    }

    @Override
    protected String setTitle() {
        return "提交任务凭证";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Reading with get rather than getStringExtra accepts a numeric id too: a long 123 becomes
        // "123", while a missing key or missing extras give "".
        Object id = extras == null ? null : extras.get(INTENT_KEY_ID);
        orderId = id == null ? "" : String.valueOf(id);
    }

    @Override
    protected CommitTaskPresenter createPresenter() {
        return new CommitTaskPresenter(this);
    }

    @Override
    protected void initData() {
        commonSearchLayout.setVisibility(View.GONE);
        commonLayoutRight.setVisibility(View.GONE);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // photoPaths is a static list shared with the album screen; it is cleared so that picks
        // left from an earlier screen are not read by event 3.
        PhotoCount.photoPaths.clear();
        // Must run before anything can reach addPictures, which hands onImgCallBack to the
        // uploader.
        initUploadListener();
        // The grid with its "+" cell; the "+" opens the camera/album choice for the slots left.
        presenter.initView(this, includeReleasePicRecycler);
        presenter.updateImgAdapter(pictures);
    }

    private void initUploadListener() {
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                // The result is applied on the UI thread, the same thread on which addPictures and
                // commit use the list. Matching goes by local file path and stops at the first
                // hit, so if one file is in the list twice, only its first entry gets the key.
                runOnUiThread(() -> {
                    for (PictureBean picture : pictures) {
                        if (TextUtils.equals(request.getUploadFilePath(), picture.getPath())) {
                            // Only the object key is kept; commit puts IMAGE_HOST in front of it.
                            picture.setPathRemote(request.getObjectKey());
                            break;
                        }
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(() -> {
                    // Hides the loading dialog shown by addPictures. The failed picture stays in
                    // the grid without a remote key, so commit leaves it out.
                    dismiss();
                    ToastUtil.toastLong("图片上传失败，请删除后重试！");
                });
            }
        };
    }

    /**
     * Null or empty input does nothing. Otherwise the new pictures join the grid, a loading dialog
     * is shown, and only the new ones are uploaded, so earlier pictures are not sent again. The
     * dialog is closed by event 1 or 2 or by onFail.
     */
    private void addPictures(List<PictureBean> added) {
        if (added == null || added.isEmpty()) {
            return;
        }
        pictures.addAll(added);
        presenter.updateImgAdapter(pictures);
        showLoading(false);
        presenter.uploadOssPic(added, OSS_DIR, onImgCallBack);
    }

    /** EventBus: 1 upload finished, 2 upload failed, 3 pictures picked in the album. */
    @Subscribe
    public void onEvent(Message msg) {
        // Case 3 copies photoPaths at the moment of the event and adds the copy on the UI thread.
        // The clone is shallow, so the PictureBean objects themselves are shared with the static
        // list.
        switch (msg.what) {
            case 1:
            case 2:
                runOnUiThread(this::dismiss);
                break;
            case 3:
                @SuppressWarnings("unchecked")
                ArrayList<PictureBean> picked = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                runOnUiThread(() -> addPictures(picked));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0: the camera (its file is CameraUtil.cameraPath).
        if (requestCode == 0 && resultCode != RESULT_CANCELED && !TextUtils.isEmpty(CameraUtil.cameraPath)) {
            PictureBean bean = new PictureBean();
            bean.setPath(CameraUtil.cameraPath);
            List<PictureBean> added = new ArrayList<>();
            added.add(bean);
            addPictures(added);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.commit_report:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Joins the uploaded keys with '|', each prefixed by IMAGE_HOST; keys "a.jpg" and "b.jpg" give
     * host+"a.jpg|"+host+"b.jpg". Pictures still uploading or failed are skipped, and a link
     * without any uploaded picture is rejected.
     */
    private void commit() {
        StringBuilder urls = new StringBuilder();
        for (PictureBean picture : pictures) {
            if (!TextUtils.isEmpty(picture.getPathRemote())) {
                if (urls.length() > 0) {
                    urls.append('|');
                }
                urls.append(IMAGE_HOST).append(picture.getPathRemote());
            }
        }
        if (urls.length() == 0) {
            ToastUtil.toastLong("请至少上传一种凭证");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The id saved under "u_id" at login; empty when none is stored.
        params.put("userId", SPUtils.getInstance(this).getString("u_id", ""));
        params.put("taskImg", urls.toString());
        params.put("taskVideo", "");
        params.put("taskUrl", input.getText().toString().trim());
        // The dialog is closed by whichever of onRequestSucess, onError or onOver runs.
        showLoading();
        presenter.report(params);
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        dismiss();
        // Only code 200 counts as success. A null bean, or a reply without a message, falls back
        // to the generic failure text.
        if (bean == null || bean.getCode() != 200) {
            ToastUtil.toastShort(bean != null && bean.getMessage() != null ? bean.getMessage() : "提交失败，请重试");
            return;
        }
        ToastUtil.toastShort("提交成功");
        finishActivity();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        ToastUtil.toastShort("提交失败，请重试");
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no further events reach the finished screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
