/*
 * Shows the user's current home-page background and lets them replace it with a picture they pick
 * or take with the camera, previewing it in homeImg at once. A picked picture arrives as an
 * EventBus Message whose what is 3, and the list is read from PhotoCount.photoPaths. A camera shot
 * arrives in onActivityResult with request code 0, and its path is read from
 * CameraUtil.cameraPath. Either way the presenter uploads it to OSS and reports to onImgCallBack,
 * which builds the public address from the object key. It stores that address in personalInfoBean
 * and asks the presenter to save the profile, whose reply lands in onRequestSucess.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.HomePageBgPresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Implements CallBackListener so the profile-update request started after an upload reports back
 * through onRequestSucess, onError and onOver.
 */
public class HomePageBgActivity extends BaseActivity<HomePageBgPresenter> implements CallBackListener<BaseBean> {


    @BindView(R.id.home_img)
    ImageView homeImg;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.add)
    ImageView add;
    /**
     * Comes from the "bean" extra and may be null; when null an upload still previews the image
     * but no profile update is sent.
     */
    PersonalInfoBean personalInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_page_bg;
    }

    @Override
    protected HomePageBgPresenter createPresenter() {
        return new HomePageBgPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent arguments) {

        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        personalInfoBean = (PersonalInfoBean) arguments.getExtras().getSerializable("bean");

    }

    @Override
    protected void initData() {


        commonTitle.setText("上传背景");
        // Builds the upload callback here, so onImgCallBack stays null until initData has run and
        // every later upload uses this instance.
        initUploadListener();
        // With a saved background, hide the add placeholder and show the existing image instead.
        if (null!=personalInfoBean&&!TextUtils.isEmpty(personalInfoBean.getBackgroundUrl())){
            add.setVisibility(View.GONE);
            GlideUtils.GlideDefaultOblongImage(mContext,personalInfoBean.getBackgroundUrl(),
                    10,homeImg);
        }



    }

    @Override
    protected String setTitle() {
        return "上传背景";
    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        dismiss();
        // Only code 200 counts as success; any other reply just dismisses the loading dialog.
        if (baseBean!=null&&baseBean.getCode()==200){

            ToastUtil.toastLong("上传成功");
            try {
                // Marks the result OK so the caller can refresh, but the activity stays open until
                // the user goes back.
                HomePageBgActivity.this.setResult(RESULT_OK);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @OnClick({R.id.common_back, R.id.home_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.home_img:
                presenter.showPopImg(this,getSupportFragmentManager(),1);
                break;
        }
    }

    /**
     * Runs on whatever thread posts the Message, so dismiss() is pushed to the UI thread; 1 and 2
     * end loading (2 is an upload failure) and 3 means picked photos are ready.
     */
    @Subscribe
    public void onEvent(Message event) {
        LogUtils.i("---","MyEventBusModel");
        switch (event.what){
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
                LogUtils.e("UPLOAD_FILE","UPLOAD_FILE_FAIL");
                break;
            case 3:
                // upload the first of the selected pictures
                List<PictureBean> uploadVideoUrl = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();


                if (null!=uploadVideoUrl&&!uploadVideoUrl.isEmpty()){
                    showLoading(false);
                    add.setVisibility(View.GONE);

                    GlideUtils.GlideDefaultOblongImage(mContext,uploadVideoUrl.get(0).getPath(),10,homeImg);
                    presenter.uploadOssPic(uploadVideoUrl, "releaseCargo/cargoImages/", onImgCallBack);
                }


                break;
            default:
                break;
        }
    }
    /** 选择图像回调 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is read from the static CameraUtil.cameraPath, not from the returned
        // Intent, so data may be null here.
        if (requestCode == 0) {
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            String path = CameraUtil.cameraPath;
            LogUtils.i("---","path--"+path);
            if (!TextUtils.isEmpty(path)){
                // Wraps the single path in a list so the camera shot goes through the same
                // uploadOssPic call as a picked photo.
                List<PictureBean> uploadVideoUrl=new ArrayList<>();
                PictureBean pictureBean=new PictureBean();
                pictureBean.setPath(path);
                uploadVideoUrl.add(pictureBean);

                File file=new File(uploadVideoUrl.get(0).getPath());

                add.setVisibility(View.GONE);
                GlideUtils.GlideDefaultOblongImage(mContext,uploadVideoUrl.get(0).getPath(),10,homeImg);
                showLoading(false);
                presenter.uploadOssPic(uploadVideoUrl, "releaseCargo/cargoImages/", onImgCallBack);

            }



        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    UploadPicture.UploadPicSuccess onImgCallBack;

    /**
     * Both callbacks touch views only through runOnUiThread.
     */
    private void initUploadListener(){
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                HomePageBgActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The uploaded object key is appended to the bucket's base address to give
                        // the URL saved as the background.
                        String idc = request.getObjectKey();
                        String picturePath="https://xiaohongyi-statics.oss-cn-beijing.aliyuncs.com/" + idc;
                        String path = request.getUploadFilePath();
                        Log.e(TAG, "run: "+idc+"++++++"+path);
                        add.setVisibility(View.GONE);
                        GlideUtils.GlideDefaultOblongImage(mContext,picturePath,10,homeImg);

                        if (null!=personalInfoBean){
                            personalInfoBean.setBackgroundUrl(picturePath);
                            // Loading is shown again for the profile update, whose end is reported
                            // to onRequestSucess, onError or onOver.
                            showLoading();
                            presenter.updateUserInfo(personalInfoBean);
                        }


                    }
                });

            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                HomePageBgActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });


            }

        };

    }
}
