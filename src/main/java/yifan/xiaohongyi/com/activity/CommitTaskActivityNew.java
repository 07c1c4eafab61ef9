/*
 * Collects proof for one order: up to three pictures and one video slot, plus a typed text. The
 * user taps a slot to pick media, and the file is uploaded to OSS through the presenter. The
 * resulting addresses are then submitted together through presenter.report. Each tap stores the
 * slot index in currentPosition and the slot's view in targetImageView. A picked file arrives
 * either through onActivityResult (camera path) or through an EventBus Message (gallery list), and
 * both routes call uploadOssPic with onImgCallBack. That callback writes the uploaded address into
 * mImageUrlList at whatever currentPosition holds when it fires, and it toggles the slot's close
 * or retry views. mImageUrlList is created in initUploadListener, which initData runs, and every
 * slot handler in onViewClicked indexes into it.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.CommitTaskPresenterNew;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Acts as its own presenter callback: the submit response comes back through onRequestSucess,
 * onError and onOver, and each of them dismisses the loading dialog opened before
 * presenter.report.
 */
public class CommitTaskActivityNew extends BaseActivity<CommitTaskPresenterNew> implements CallBackListener<BaseBean> {

    public static final String INTENT_KEY_ID = "order_id";
    /**
     * parseArgumentsFromIntent reads this key as an int into mediaType, falling back to 0 when the
     * extra is absent.
     */
    public static final String INTENT_KEY_MEDIA_URL = "media_url";

    @BindView(R.id.tv_upload_again)
    TextView tv_upload_again;
    @BindView(R.id.rl_card_before_success)
    RelativeLayout rl_card_before_success;
    @BindView(R.id.rl_card_before_fail)
    RelativeLayout rl_card_before_fail;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.rl_upload_video)
    RelativeLayout rl_upload_video;
    @BindView(R.id.iv_goods3)
    ImageView iv_goods3;
    @BindView(R.id.rl_goods3)
    RelativeLayout rl_goods3;
    @BindView(R.id.iv_goods2)
    ImageView iv_goods2;
    @BindView(R.id.rl_goods2)
    RelativeLayout rl_goods2;
    @BindView(R.id.iv_goods1)
    ImageView iv_goods1;
    @BindView(R.id.rl_goods1)
    RelativeLayout rl_goods1;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.iv_goods1_close)
    ImageView iv_goods1_close;
    @BindView(R.id.iv_goods2_close)
    ImageView iv_goods2_close;
    @BindView(R.id.iv_goods3_close)
    ImageView iv_goods3_close;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.commit_report)
    TextView commitReport;
    @BindView(R.id.include_release_pic_recycler)
    RecyclerView includeReleasePicRecycler;

    private ArrayList<PictureBean> selectPhotoList1 = new ArrayList<>();
    /**
     * Always holds exactly four maps keyed "imageUrl": indices 0 to 2 are the picture slots and 3
     * is the video slot, and an empty string marks a slot with nothing uploaded.
     */
    private List<Map<String, String>> mImageUrlList; // 上传至阿里云服务器后的url
    /**
     * Sent unchanged as the "orderId" field when the proof is submitted.
     */
    private String orderId;
    private int mediaType;

    @Override
    protected CommitTaskPresenterNew createPresenter() {
        return new CommitTaskPresenterNew(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // An absent extra leaves orderId null, and it is still put into the submit params as null.
        orderId = intent.getStringExtra(INTENT_KEY_ID);
        mediaType = intent.getIntExtra(INTENT_KEY_MEDIA_URL, 0);
        // EventBus throws if the same subscriber registers twice, so the isRegistered guard keeps
        // a repeated call harmless; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        commonTitle.setText("提交任务凭证");
        // Must run before any slot or submit click, because those handlers call get and set on
        // mImageUrlList, which this call creates.
        initUploadListener();
        presenter.initView(this, includeReleasePicRecycler);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_committask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestSucess(BaseBean model) {
        dismiss();
        if (model == null || model.getCode() != 200) {
            ToastUtil.toastShort(model != null && model.getMessage() != null ? model.getMessage() : "提交失败，请重试");
            return;
        }
        finishActivity();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }


    /**
     * One handler for every slot, close button and submit. Tapping a slot records which index and
     * view the next upload result belongs to, and then asks the presenter to open the picker.
     */
    @SingleClick
    @OnClick({R.id.commit_report, R.id.common_back, R.id.rl_upload_video, R.id.tv_upload_again, R.id.rl_goods3, R.id.rl_goods2, R.id.rl_goods1, R.id.iv_goods1_close, R.id.iv_goods2_close,
            R.id.iv_goods3_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_report: {
                // 按位置顺序拼接已上传的图片地址，用|分隔
                String url = "";
                // Joins the non-empty picture addresses in slot order with "|" and skips gaps:
                // slots "a", "", "c" give "a|c".
                for (int i = 0; i < 3; i++) {
                    if (!TextUtils.isEmpty(mImageUrlList.get(i).get("imageUrl"))) {
                        url += (TextUtils.isEmpty(url) ? "" : "|") + mImageUrlList
                                .get(i)
                                .get("imageUrl");
                    }
                }
                // Submission needs at least one picture or the video; with both empty it stops
                // here before any request is made.
                if (TextUtils.isEmpty(url) && TextUtils.isEmpty(mImageUrlList.get(3).get("imageUrl"))) {
                    ToastUtil.toastLong("请至少上传一种凭证");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("orderId", orderId);
                // The user id comes from shared preferences key "u_id" and is sent as an empty
                // string when it is missing.
                params.put("userId", SPUtils.getInstance(this).getString("u_id", ""));
                params.put("taskImg", url);
                // May be an empty string when only pictures were uploaded.
                params.put("taskVideo", mImageUrlList.get(3).get("imageUrl"));
                params.put("taskUrl", input.getText().toString());
                // The loading dialog shown here is dismissed by whichever presenter callback fires
                // next.
                showLoading();
                presenter.report(params);
            }
            break;
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.rl_upload_video:
            case R.id.tv_upload_again:
                currentPosition = 3;
                targetImageView = iv_video;
                // The video slot passes false as the second argument, where the picture slots pass
                // true.
                presenter.showPopImg(1, false);
                break;
            case R.id.rl_goods3:
                currentPosition = 2;
                targetImageView = iv_goods3;
                presenter.showPopImg(1, true);
                break;
            case R.id.rl_goods2:
                currentPosition = 1;
                targetImageView = iv_goods2;
                presenter.showPopImg(1, true);
                break;
            case R.id.rl_goods1:
                currentPosition = 0;
                targetImageView = iv_goods1;
                // Only the first picture slot checks permissions before opening the picker:
                // storage read first, then camera, and each missing one aborts with its own toast.
                if (!CheckComappPermission.checkPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    ToastUtil.toastShort("缺少sd卡读取权限，请到设置中打开");
                    return;
                }
                if (!CheckComappPermission.checkPermission(getApplicationContext(), "android.permission.CAMERA")) {
                    ToastUtil.toastShort("缺少相机权限，请到设置中打开");
                    return;
                }
                presenter.showPopImg(1, true);
                break;
            case R.id.iv_goods1_close:
                // Clearing a slot resets its thumbnail to the add icon, hides its close button and
                // blanks its address, so the submit loop skips it. It also moves currentPosition
                // here, so an upload still in flight would land in this slot.
                currentPosition = 0;
                targetImageView = iv_goods1;
                GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 0, iv_goods1);
                iv_goods1_close.setVisibility(View.GONE);
                Map<String, String> map3 = new ArrayMap<>();
                map3.put("imageUrl", "");
                mImageUrlList.set(currentPosition, map3);

                break;
            case R.id.iv_goods2_close:
                currentPosition = 1;
                targetImageView = iv_goods2;
                GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 0, iv_goods2);
                iv_goods2_close.setVisibility(View.GONE);
                Map<String, String> map2 = new ArrayMap<>();
                map2.put("imageUrl", "");
                mImageUrlList.set(currentPosition, map2);

                break;
            case R.id.iv_goods3_close:
                currentPosition = 2;
                targetImageView = iv_goods3;
                iv_goods3_close.setVisibility(View.GONE);
                GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 0, iv_goods3);
                Map<String, String> map1 = new ArrayMap<>();
                map1.put("imageUrl", "");
                mImageUrlList.set(currentPosition, map1);
                break;
        }
    }

    private void initUploadListener() {
        // Seeds the four slots with empty addresses so later get and set calls by index never go
        // out of range.
        mImageUrlList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Map<String, String> map = new ArrayMap<>();
            map.put("imageUrl", "");
            mImageUrlList.add(map);
        }

        // Both callbacks wrap their view work in runOnUiThread, so it runs on the main thread
        // whatever thread the upload reports on.
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The displayed and stored address is the fixed host prefix followed by
                        // the request's object key.
                        String imgUrl = "https://media-store.example/" + request.getObjectKey();//获取上传后的图片url
                        String name = request.getUploadFilePath();
                        GlideUtils.GlideDefaultOblongImage(mContext, imgUrl, 0, targetImageView);
                        dismiss();
                        Map<String, String> map = new ArrayMap<>();
                        map.put("imageUrl", "" + imgUrl);
                        // Replaces the slot's map rather than mutating it, at the index current
                        // when the callback runs, not when the upload started.
                        mImageUrlList.set(currentPosition, map);
                        switch (currentPosition) {
                            case 0:
                                iv_goods1_close.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                iv_goods2_close.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                iv_goods3_close.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                // For the video slot, success shows the re-upload button and the
                                // success card and hides the failure card.
                                tv_upload_again.setVisibility(View.VISIBLE);
                                rl_card_before_success.setVisibility(View.VISIBLE);
                                rl_card_before_fail.setVisibility(View.GONE);
                                break;
                        }
                    }
                });

            }


            @Override
            public void onFail(final PutObjectRequest request, ClientException clientExcepion,
                               ServiceException serviceException) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mImageUrlList is left untouched on failure, so the slot keeps whatever
                        // address it held before this upload.
                        ToastUtil.toastLong("图片上传失败，请删除后重试！");
                        switch (currentPosition) {
                            case 0:
                                iv_goods1_close.setVisibility(View.GONE);
                                break;
                            case 1:
                                iv_goods2_close.setVisibility(View.GONE);
                                break;
                            case 2:
                                iv_goods3_close.setVisibility(View.GONE);
                                break;
                            case 3:
                                // The re-upload button is shown in both outcomes for the video
                                // slot; only the success and failure cards swap.
                                tv_upload_again.setVisibility(View.VISIBLE);
                                rl_card_before_success.setVisibility(View.GONE);
                                rl_card_before_fail.setVisibility(View.VISIBLE);
                                break;
                        }
                        dismiss();
                    }
                });
            }
        };
    }

    int maxCount = 3;
    /**
     * Receives the local preview as soon as a file is picked, and then the uploaded image once the
     * callback succeeds.
     */
    ImageView targetImageView;
    // 0-2 为图片位置，3 为视频
    int currentPosition = 0;
    /**
     * Built in initUploadListener and handed to each uploadOssPic call from both pick routes.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch runs inside this try, so any exception is printed and swallowed instead of
        // crashing the screen.
        try {
            Log.i("test", "requestCode=" + requestCode);
            Log.i("test", "resultCode=" + resultCode);
            switch (requestCode) {
                case 0: {
                    // A result code of 0 equals Activity.RESULT_CANCELED, so a cancelled capture
                    // ends here without uploading.
                    if (resultCode == 0) {
                        return;
                    }
                    // The photo path is read from the static CameraUtil.cameraPath, not from the
                    // returned intent; an empty path skips the upload.
                    String path = CameraUtil.cameraPath;
                    LogUtils.i("---", "path--" + path);
                    if (!TextUtils.isEmpty(path)) {
                        PictureBean bean = new PictureBean();
                        bean.setPath(path);
                        ArrayList<PictureBean> selectPhotoLis = new ArrayList<>();
                        selectPhotoLis.add(bean);
                        if (selectPhotoLis.size() > 0) {
                            // Shows the local file in the target slot at once; on success the
                            // callback overwrites it with the uploaded address.
                            GlideUtils.GlideDefaultOblongImage(mContext, selectPhotoLis.get(0).getPath(), 0, targetImageView);
                        }
                        showLoading(false);
                        presenter.uploadOssPic(selectPhotoLis, "releaseCargo/cargoImages/", onImgCallBack);
                    }
                }
                break;
                case 22: {
                    String mVideoPath = data.getStringExtra("path");
                    Log.i("test", "videoPath=" + mVideoPath);
                }
                }
            } catch(
            Exception e)

            {
                e.printStackTrace();
            }
        }

    // 上传图片结果

    @Subscribe
    public void onEvent(Message msg) {
        // With no thread mode given, EventBus delivers on the posting thread, so the dismiss calls
        // are posted to the UI thread. The surrounding try prints and swallows any exception.
        LogUtils.i("---", "MyEventBusModel");
        try {
            switch (msg.what) {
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
                    // Takes a shallow clone of the shared static photo list, so later changes to
                    // that list do not alter what is being uploaded. An empty list makes get(0)
                    // throw, which the catch prints, and nothing is uploaded.
                    List<PictureBean> photoPathsClone = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                    GlideUtils.GlideDefaultOblongImage(mContext, photoPathsClone.get(0).getPath(), 0, targetImageView);
                    showLoading(false);
                    // All cloned entries are passed for upload, although only the first one is
                    // previewed.
                    presenter.uploadOssPic(photoPathsClone, "releaseCargo/cargoImages/", onImgCallBack);
                    break;
                default:
                    break;
            }
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters only if still registered, mirroring the guarded register in
        // parseArgumentsFromIntent.
        super.onDestroy();
        //注销事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stores "isPicture" as true in shared preferences each time this screen is destroyed.
        SPUtils.getInstance(getApplicationContext()).saveBoolean("isPicture", true);
    }

}
