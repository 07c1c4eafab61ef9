/*
 * Shows one media resource (graphic, live or short video) for review, lets the user replace a
 * center image and an annotation image, and submits the result through MediumApprovePresenter.
 * initData reads the "tag" extra and the matching Serializable bean from the "bundle" extra, hands
 * the views and the bean to the presenter, and collects the bean's screenshots for a preview
 * gallery. A picked image arrives either as an EventBus Message with what == 3 (gallery) or as
 * onActivityResult request 0 (camera). Either path shows the image locally and uploads it with
 * onImgCallBack, whose success sets the flags and URLs that subMit later passes on. EventBus
 * registration in parseArgumentsFromIntent is paired with unregistering in onDestroy.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MediumApprovePresenter;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.bean.UserViewInfo;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.HandlePhotoUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/*************************************************
 * 媒体资源审核
 **************************************************
 */
public class MediumApproveActivity extends BaseActivity<MediumApprovePresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.mediumIcon)
    ImageView mediumIcon;
    @BindView(R.id.addFansLayout)
    LinearLayout addFansLayout;
    @BindView(R.id.updateFansLayout)
    RelativeLayout updateFansLayout;
    @BindView(R.id.get)
    TextView get;
    @BindView(R.id.edtFans)
    EditText edtFans;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtUserNo)
    EditText edtUserNo;
    @BindView(R.id.startInput)
    EditText startInput;
    @BindView(R.id.endInput)
    EditText endInput;
    @BindView(R.id.addLayout)
    RelativeLayout addLayout;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.personIcon)
    ImageView personIcon;
    @BindView(R.id.leftyuan)
    TextView leftyuan;
    @BindView(R.id.rightyuan)
    TextView rightyuan;
    @BindView(R.id.fansImag)
    ImageView fansImag;
    @BindView(R.id.amendIdea)
    TextView amendIdea;//修改建议
    @BindView(R.id.amendIdea2)
    TextView amendIdea2;//修改建议
    @BindView(R.id.fansBeizhu)
    TextView fansBeizhu;
    @BindView(R.id.tv_approve)
    TextView tvApprove;

    /**
     * Selects which image a pick replaces: 0 means the center image (personIcon, centerImageUrl)
     * and any other value means the annotation image (fansImag, bottomImgeUrl). It is read again
     * when the upload finishes, so the value at completion time decides which URL is set.
     */
    int flag = 0;//标记图片种类
    private final int REQUEST_CODE_ADD_GUIGE = 101;
    /**
     * addImg opens the picker only while maxCount minus the list size is above zero; with 1 and an
     * empty list, 1 - 0 = 1 opens it.
     */
    int maxCount = 1;//最大添加的图片的数量
    /**
     * Chooses the list addImg counts against: 0 checks selectPhotoList1, any other value checks
     * selectPhotoList2.
     */
    int mImgsType;//0是大图，1是缩略图
    private ArrayList<PictureBean> selectPhotoList1 = new ArrayList<>();//选中图片的集合
    private ArrayList<PictureBean> selectPhotoList2 = new ArrayList<>();
    /**
     * These two flags turn true only in the upload callback's onSuccess, and are sent to the
     * presenter's check methods alongside the URLs.
     */
    boolean centerImage = false;//中心图是否修改
    boolean bottomImage = false;//批注图是否修改
    /**
     * Built by initUploadListener at the end of initData; both upload paths pass it to
     * presenter.uploadOssPic.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;
    /**
     * 图文的bean
     */
    MyMediumBean.GraphicBean graphicBean;
    /**
     * 直播的bean
     */
    MyMediumBean.LiveBean liveBean;
    /**
     * 短视频的bean
     */
    MyMediumBean.ShotVideoBean shotVideoBean;
    String id;
    /**
     * Stays null until a center-image upload succeeds; bottomImgeUrl stays null until an
     * annotation upload succeeds.
     */
    String centerImageUrl;
    String bottomImgeUrl;

    @Override
    protected MediumApprovePresenter createPresenter() {
        return new MediumApprovePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mediumapprove;
    }

    /**
     * The bean's center image when it is non-empty, otherwise its example center image; tapping
     * personIcon opens it enlarged.
     */
    String imgTipsUrl;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        //订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // The views are handed to the presenter before any load*Data call below.
        presenter.initData(this, commonTitle);
        presenter.loadView(this, mediumIcon, edtFans, edtName, edtUserNo, startInput, endInput, addLayout, addFansLayout, get, content, personIcon, fansImag, amendIdea, amendIdea2, fansBeizhu, tvApprove);
        // The tag must be "graphic", "live" or "video"; any other value loads no bean and leaves
        // all three bean fields null, and a missing tag throws because a switch on a null String
        // does.
        String tag = getIntent().getStringExtra("tag");
        switch (tag) {
            case "graphic":
                //取到图文即拿到所有的信息
                graphicBean = (MyMediumBean.GraphicBean) getIntent().getBundleExtra("bundle").getSerializable("graphic");
                LogUtils.e("wmq", graphicBean.toString());
                if (!TextUtils.isEmpty(graphicBean.getCenterImg())) {
                    imgTipsUrl = graphicBean.getCenterImg();
                } else {
                    imgTipsUrl = graphicBean.getExampleCenterImg();
                }
                presenter.loadGraphicData(graphicBean);
                // Each screenshot becomes a UserViewInfo for the gallery opened by the "get" view;
                // the live and video branches do the same.
                for (int i = 0; i < graphicBean.getMediaScreenshotList().size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(graphicBean.getMediaScreenshotList().get(i)));
                }
                break;
            case "live":
                liveBean = (MyMediumBean.LiveBean) getIntent().getBundleExtra("bundle").getSerializable("live");
                if (!TextUtils.isEmpty(liveBean.getCenterImg())) {
                    imgTipsUrl = liveBean.getCenterImg();
                } else {
                    imgTipsUrl = liveBean.getExampleCenterImg();
                }
                presenter.loadLiveData(liveBean);
                for (int i = 0; i < liveBean.getMediaScreenshotList().size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(liveBean.getMediaScreenshotList().get(i)));
                }
                break;
            case "video":
                shotVideoBean = (MyMediumBean.ShotVideoBean) getIntent().getBundleExtra("bundle").getSerializable("video");
                if (!TextUtils.isEmpty(shotVideoBean.getCenterImg())) {
                    imgTipsUrl = shotVideoBean.getCenterImg();
                } else {
                    imgTipsUrl = shotVideoBean.getExampleCenterImg();
                }
                presenter.loadVideoData(shotVideoBean);
                for (int i = 0; i < shotVideoBean.getMediaScreenshotList().size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(shotVideoBean.getMediaScreenshotList().get(i)));
                }
                break;
        }

        //初始化监听
        initUploadListener();
    }

    /**
     * Field initializers run at construction, so this list exists before initData fills it even
     * though it is declared below.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Cases 1 and 2 only close the loading dialog, posting to the UI thread because the event may
     * be delivered on another thread; case 3 means photos were picked into PhotoCount.photoPaths.
     */
    @Subscribe
    public void onEvent(Message message) {
        LogUtils.i("---", "MyEventBusModel");
        switch (message.what) {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                LogUtils.e("UPLOAD_FILE", "UPLOAD_FILE_FAIL");
                break;
            case 3:
                // A copy of the shared static list is taken, so later changes to
                // PhotoCount.photoPaths do not alter this upload.
                ArrayList<PictureBean> imgPathList = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                showLoading(false);
                // Only the first picture is previewed, and the list must be non-empty or get(0)
                // throws; the whole list is still uploaded below.
                File f1 = new File(imgPathList.get(0).getPath());
                if (flag != 0) {
                    Glide.with(mContext).load(HandlePhotoUtil.getImageContentUri(mContext, f1)).into(fansImag);
                } else {
                    Glide.with(mContext).load(HandlePhotoUtil.getImageContentUri(mContext, f1)).into(personIcon);
                }
                // Uses the same folder prefix as the camera path in onActivityResult.
                presenter.uploadOssPic(imgPathList, "releaseCargo/cargoImages/", onImgCallBack);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.tv_approve, R.id.addLayout, R.id.updateFansLayout, R.id.get, R.id.personIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.addLayout:
                // flag is set before addImg so the later upload result is stored under the right
                // image.
                flag = 0;
                addImg();
                break;
            case R.id.updateFansLayout:
                flag = 1;
                addImg();
                break;
            case R.id.get:
                // Opens the screenshot gallery at the first item, with single-fling on and
                // dragging off.
                GPreviewBuilder.from(this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .start();
                break;
            case R.id.tv_approve:
                subMit();
                break;
            case R.id.personIcon:
                // onSuccess of any upload disables personIcon, so after that this enlargement can
                // no longer be triggered.
                presenter.openBigImg(imgTipsUrl);
                break;
        }
    }

    /*********************
     * 提交审核
     */
    private void subMit() {
        // The loading dialog opened here is passed to whichever check call runs; a tag matching no
        // case starts no check.
        showLoading(false);
        String tag = getIntent().getStringExtra("tag");
        switch (tag) {
            case "video":
                // Each check gets whether each image was replaced, its uploaded URL (null if not),
                // and the "mediaCode" extra.
                presenter.checkVideoPlarfform(shotVideoBean, centerImage, bottomImage, centerImageUrl, bottomImgeUrl, getIntent().getStringExtra("mediaCode"), loadingDialog);
                break;
            case "live":
                presenter.checkLive(liveBean, centerImage, bottomImage, centerImageUrl, bottomImgeUrl, getIntent().getStringExtra("mediaCode"), loadingDialog);

                break;
            case "graphic":
                presenter.checkGraphic(graphicBean, centerImage, bottomImage, centerImageUrl, bottomImgeUrl, getIntent().getStringExtra("mediaCode") , loadingDialog);
                break;
        }
    }

    /******************
     * 添加图片
     */
    private void addImg() {
        // With maxCount 1, one item already in the list gives 1 - 1 = 0, so a toast shows instead
        // of the picker.
        if (mImgsType == 0) {
            if (maxCount - selectPhotoList1.size() > 0) {
                presenter.showPopImg(maxCount);
            } else {
                ToastUtil.toastLong("最多选择" + maxCount + "张");
            }
        } else {
            if (maxCount - selectPhotoList2.size() > 0) {
                presenter.showPopImg(maxCount);
            } else {
                ToastUtil.toastLong("最多选择" + maxCount + "张");
            }
        }

    }
    @Override
    public void onRequestSucess(BaseBean baseBean) {
        dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        // An error finishes the whole screen instead of only closing the dialog.
        finishActivity();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁订阅
        EventBus.getDefault().unregister(this);
    }

    @RequiresApi(api = 26)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 is the camera result; resultCode 0 is RESULT_CANCELED, so any other
            // code, RESULT_OK (-1) included, goes on to read the photo.
            case 0:
                // 取消拍照时不处理
                if (resultCode != 0) {
                    // The photo path comes from the static CameraUtil.cameraPath; an empty path
                    // skips preview and upload.
                    String path = CameraUtil.cameraPath;
                    LogUtils.i("---", "path--" + path);
                    if (!TextUtils.isEmpty(path)) {
                        PictureBean pictureBean = new PictureBean();
                        pictureBean.setPath(path);
                        List<PictureBean> imgPathList = new ArrayList<>();
                        imgPathList.add(pictureBean);
                        //拍照结束
                        File f = new File(imgPathList.get(0).getPath());
                        // The target view follows flag exactly as in the gallery branch of
                        // onEvent.
                        if (flag == 0) {
                            Glide.with(mContext).load(HandlePhotoUtil.getImageContentUri(mContext, f)).into(personIcon);
                        } else {
                            Glide.with(mContext).load(HandlePhotoUtil.getImageContentUri(mContext, f)).into(fansImag);

                        }
                        showLoading(false);
                        // The loading dialog stays open until the upload callback or an event
                        // dismisses it.
                        presenter.uploadOssPic(imgPathList, "releaseCargo/cargoImages/", onImgCallBack);
                    }
                }
                break;

        }
    }

    /*******************
     * 初始化上传的监听
     */
    private void initUploadListener() {
        // The upload callbacks can run off the main thread, so both post their view work with
        // runOnUiThread.
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // personIcon is disabled after any successful upload, whichever image flag
                        // points to.
                        personIcon.setClickable(false);
                        personIcon.setEnabled(false);
                        String key = request.getObjectKey();
                        String path = request.getUploadFilePath();
                        if (flag == 0) {
                            centerImage = true;
                            // The stored URL is a fixed prefix followed by the uploaded object
                            // key.
                            centerImageUrl = "https://media-assets.example/" + key;
                        } else {
                            bottomImage = true;
                            bottomImgeUrl = "https://media-assets.example/" + key;
                        }
                        Log.e(TAG, "run: " + key + "++++++" + path);
                        switch (mImgsType) {
                            case 0:
                                break;
                            case 1:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFail(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        };
    }

}
