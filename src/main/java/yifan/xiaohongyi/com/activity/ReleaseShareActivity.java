/*
 * Lets the user write a title and text, attach pictures and submit them as a share. Pictures
 * arrive two ways: album picks through an EventBus SELECT_PIC_COMPLETE event that reads the static
 * PhotoCount.photoPaths, and camera shots through onActivityResult. Both go to addPictures, which
 * appends to selectPhotoList, redraws the presenter's grid and uploads only the new pictures to
 * OSS. Upload finish or failure events close the loader. The screen registers with EventBus in
 * parseArgumentsFromIntent and unregisters in onDestroy, and it clears the shared photoPaths
 * buffer on the way in and on the way out.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.ReleaseSharePresenter;
import yifan.xiaohongyi.com.activity.release.PictureUploads;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Publishes a 学霸分享 (student share), from StudentShareActivity's right icon: a title, the
 * share's text and up to three pictures (uploaded to OSS), handed to
 * ReleaseSharePresenter.releaseShare. That presenter method is empty and the server has no call for
 * it, so the share goes nowhere yet; the screen says it was submitted and closes.
 */
public class ReleaseShareActivity extends BaseActivity<ReleaseSharePresenter> implements CallBackListener<BaseBean> {

    /**
     * Folder prefix under which every picture from this screen is uploaded; it is passed to each
     * uploadOssPic call.
     */
    static final String OSS_PATH = "releaseShare/shareImages/";

    EditText etTitle;
    EditText etContent;
    RecyclerView recyclerImg;
    TextView tvSubmit;
    /** The pictures; the presenter's picture list shares this list. */
    List<PictureBean> selectPhotoList = new ArrayList<>();
    /**
     * Built once in initData from selectPhotoList and handed to every upload, so results are
     * reported against the list the grid shows.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_release_share;
    }

    @Override
    protected String setTitle() {
        return "发布分享";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected ReleaseSharePresenter createPresenter() {
        return new ReleaseSharePresenter(this);
    }

    @Override
    protected void initData() {
        // photoPaths is static and shared with the picker, so leftovers from another screen would
        // otherwise be read as this screen's album picks.
        PhotoCount.photoPaths.clear();
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        etTitle = findViewById(R.id.et_share_title);
        etContent = findViewById(R.id.et_share_content);
        recyclerImg = findViewById(R.id.share_recycler_img);
        tvSubmit = findViewById(R.id.tv_share_submit);
        etTitle.setHint("请输入标题");
        etContent.setHint("分享你的经验和心得");
        // The presenter's picture grid: three at most, its add button opens the camera/album choice.
        presenter.initView(this, recyclerImg);
        presenter.updateImgAdapter(selectPhotoList);
        // Must run before any picture can arrive, because addPictures passes onImgCallBack to the
        // upload.
        initUploadListener();
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void initUploadListener() {
        onImgCallBack = PictureUploads.callback(this, selectPhotoList);
    }

    /**
     * An empty list, for example nothing taken with the camera, returns before the loader opens.
     * Otherwise only the new pictures are uploaded: with two shown and one added, the grid shows
     * three and one upload starts.
     */
    private void addPictures(List<PictureBean> pictures) {
        if (pictures.isEmpty()) {
            return;
        }
        selectPhotoList.addAll(pictures);
        presenter.updateImgAdapter(selectPhotoList);
        // The loader is closed again by UPLOAD_IMAGE_FINISH or UPLOAD_FILE_FAIL in onEvent.
        showLoading(false);
        presenter.uploadOssPic(pictures, OSS_PATH, onImgCallBack);
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.toastShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShort("请输入分享内容");
            return;
        }
        String images = PictureUploads.remoteUrls(selectPhotoList);
        // With pictures attached, an empty result is taken to mean their uploads have not
        // finished. With no pictures, the empty string is sent as is.
        if (!selectPhotoList.isEmpty() && images.isEmpty()) {
            ToastUtil.toastShort("图片正在上传，请稍后");
            return;
        }
        // The toast and finish follow the call at once; they do not wait for onRequestSucess.
        presenter.releaseShare(title, content, images);
        ToastUtil.toastShort("已提交");
        finish();
    }

    @Subscribe
    public void onEvent(Message message) {
        switch (message.what) {
            case EventBusConstant.UPLOAD_IMAGE_FINISH:
            case EventBusConstant.UPLOAD_FILE_FAIL:
                // EventBus's default mode delivers on the posting thread, which may be a
                // background upload thread, so dismiss is moved to the UI thread.
                runOnUiThread(this::dismiss);
                break;
            case EventBusConstant.SELECT_PIC_COMPLETE: // pictures picked from the album
                // The picks are copied and the shared list is cleared right away, so the UI-thread
                // lambda works on a fixed copy and the next pick starts empty.
                final ArrayList<PictureBean> picked = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                PhotoCount.photoPaths.clear();
                runOnUiThread(() -> addPictures(picked));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result passes through here; addPictures does nothing when fromCamera
        // returns an empty list.
        addPictures(PictureUploads.fromCamera(requestCode, resultCode));
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Empties the shared static buffer so this screen's picks do not reach the next screen
        // that reads it.
        PhotoCount.photoPaths.clear();
    }
}
