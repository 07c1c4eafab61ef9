/*
 * Collects a user's real name, ID number and front and back ID-card photos, then sends them with
 * the profile passed in by the caller through RealNameAuthPresenter. Photos come either from the
 * picker popup, which reports through EventBus messages, or from the camera result, and both
 * routes preview the local file and then upload it. Upload results arrive on a shared callback
 * that writes the final image URL into imgUrl1 or imgUrl2 according to imgType. The screen closes
 * with RESULT_OK only when the update answers with code 200.
 */
package yifan.xiaohongyi.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import yifan.xiaohongyi.com.activity.presenter.RealNameAuthPresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 *
 * 实名认证
 */

public class RealNameAuthenticationActivity extends BaseActivity<RealNameAuthPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.iv_id_front)
    ImageView ivIdFront;
    @BindView(R.id.takepic)
    ImageView takepic;
    @BindView(R.id.up_content)
    TextView upContent;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.takepicBack)
    ImageView takepicBack;
    @BindView(R.id.back_content)
    TextView backContent;
    @BindView(R.id.submit_id_cord)
    Button submitIdCord;
    @BindView(R.id.upLayout)
    FrameLayout upLayout;
    @BindView(R.id.backLayout)
    FrameLayout backLayout;
    /**
     * Profile received under the "bean" extra; it pre-fills the form, and submit writes the four
     * entered values back into this same object before sending it.
     */
    PersonalInfoBean personalBean;
    @BindView(R.id.auth_edit_name)
    EditText authEditName;
    @BindView(R.id.auth_edit_id)
    EditText authEditId;
    // 图片上传结果回调
    UploadPicture.UploadPicSuccess onImgCallBack;
    /**
     * Front (imgUrl1) and back (imgUrl2) image URLs; they come from the profile or from a finished
     * upload, and submit refuses to continue while either is empty.
     */
    String imgUrl1;
    String imgUrl2;
    /**
     * Which side the next photo is for: 0 means front, 1 means back; the click handler sets it,
     * and the picker event and camera result read it to choose the preview view.
     */
    int imgType=0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_realnameauthent;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected RealNameAuthPresenter createPresenter() {
        return new RealNameAuthPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Registering here, before any picker is opened, lets onEvent receive the picker's
        // messages; onDestroy unregisters it.
        personalBean = (PersonalInfoBean) intent.getExtras().getSerializable("bean");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        commonTitle.setText("实名认证");
        // Without a profile the form stays blank and both placeholders stay visible.
        if(personalBean!=null) {
            authEditName.setText("" + personalBean.getRealName());
            authEditId.setText("" + personalBean.getIdcardNo());
            imgUrl1 = personalBean.getIdcardUp();
            imgUrl2 = personalBean.getIdcardDown();
            if (!TextUtils.isEmpty(imgUrl1)) {
                // Stored keys lack a host, so any value without "http" gets the image host prefix;
                // for example "a.jpg" becomes the host prefix followed by "a.jpg".
                if(!imgUrl1.contains("http")){
                    imgUrl1 = "https://images.example/" + imgUrl1;
                }
                upContent.setVisibility(View.GONE);
                takepic.setVisibility(View.GONE);
                GlideUtils.GlideDefaultOblongImage(mContext, imgUrl1, 10, ivIdFront);
            }
            if (!TextUtils.isEmpty(imgUrl2)) {
                if(!imgUrl2.contains("http")){
                    imgUrl2 = "https://images.example/" + imgUrl2;
                }
                backContent.setVisibility(View.GONE);
                takepicBack.setVisibility(View.GONE);
                GlideUtils.GlideDefaultOblongImage(mContext, imgUrl2, 10, ivIdBack);
            }
        }
        // onImgCallBack must exist before the first upload, because every uploadCallBack wrapper
        // forwards to it.
        initUploadListener();
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.submit_id_cord,R.id.upLayout,R.id.backLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.submit_id_cord:
                submit();
                break;
            case R.id.upLayout:
                imgType=0;
                // Both sides open the same popup with a count of 1; only imgType tells the later
                // result which side it belongs to.
                presenter.showPopImg(this,getSupportFragmentManager(), 1);
                break;
            case R.id.backLayout:
                imgType=1;
                presenter.showPopImg(this,getSupportFragmentManager(), 1);
                break;
        }
    }

    private void submit() {
        // Checks run in a fixed order and the first failure shows a toast and returns, so a blank
        // name is reported even when the ID number and photos are also missing.
        String name = authEditName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastLong("请填写本人真实姓名");
            return;
        }
        String code = authEditId.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastLong("请填写本人身份证件号码");
            return;
        } else if (!yifan.xiaohongyi.com.framework.utils.TextUtils.personIdValidation(code)) {
            ToastUtil.toastLong("身份证件号码格式错误");
            return;
        }
        if (TextUtils.isEmpty(imgUrl1)) {
            ToastUtil.toastLong("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(imgUrl2)) {
            ToastUtil.toastLong("请上传身份证反面照");
            return;
        }
        personalBean.setRealName(name);
        personalBean.setIdcardNo(code);
        personalBean.setIdcardUp(imgUrl1);
        personalBean.setIdcardDown(imgUrl2);
        // The loading dialog shown here is closed by onRequestSucess, onError or onOver.
        showLoading();
        presenter.updateUserInfo(personalBean);
    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        dismiss();
        // Any other code, or a null reply, only closes the dialog and leaves the form open for
        // another try.
        if (baseBean != null && baseBean.getCode() == 200) {
            setResult(Activity.RESULT_OK);
            finish();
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

    @Subscribe
    public void onEvent(Message msg) {
        LogUtils.i("---", "MyEventBusModel");
        // Message codes: 1 closes the dialog, 2 reports a failed upload, 3 means the picker's
        // selection is ready in PhotoCount.photoPaths.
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
                        ToastUtil.toastLong("图片上传失败");
                        dismiss();
                    }
                });
                LogUtils.e("UPLOAD_FILE", "UPLOAD_FILE_FAIL");
                break;
            case 3:
                // ArrayList.clone gives a shallow copy, so later changes to the shared static list
                // do not alter the list handed to the upload.
                final List<PictureBean> resultList = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                if (resultList == null || resultList.isEmpty()) {
                    return;
                }
                showLoading(false);
                // Only the first picked picture is previewed; the placeholders stay visible until
                // the upload succeeds.
                if(imgType==0) {
                    GlideUtils.GlideDefaultOblongImage(mContext, resultList.get(0).getPath(), 10, ivIdFront);
                }else{
                    GlideUtils.GlideDefaultOblongImage(mContext, resultList.get(0).getPath(), 10, ivIdBack);
                }
                ((RealNameAuthPresenter) presenter).uploadOssPic(resultList, "releaseCargo/cargoImages/", uploadCallBack(imgType));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imgIntent) {
        super.onActivityResult(requestCode, resultCode, imgIntent);
        // Request code 0 is the camera result; a cancel leaves everything as it was.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_CANCELED) {
                return;
            }
            // 在必要的地方获取照片
            String path = CameraUtil.cameraPath;
            LogUtils.i("---", "path--" + path);
            if (!TextUtils.isEmpty(path)) {
                PictureBean bean = new PictureBean();
                bean.setPath(path);
                List<PictureBean> resultList = new ArrayList<PictureBean>();
                resultList.add(bean);
                File pic = new File(resultList.get(0).getPath());
                // The camera route hides the placeholders at once, unlike the picker route, and
                // then uploads the same single file.
                if(imgType==0) {
                    upContent.setVisibility(View.GONE);
                    takepic.setVisibility(View.GONE);
                    GlideUtils.GlideDefaultOblongImage(mContext, resultList.get(0).getPath(), 10, ivIdFront);
                }else{
                    backContent.setVisibility(View.GONE);
                    takepicBack.setVisibility(View.GONE);
                    GlideUtils.GlideDefaultOblongImage(mContext, resultList.get(0).getPath(), 10, ivIdBack);
                }
                showLoading(false);
                ((RealNameAuthPresenter) presenter).uploadOssPic(resultList, "releaseCargo/cargoImages/", uploadCallBack(imgType));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a second unregister from being attempted if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Wraps the shared callback so that a finished upload is applied to the side chosen when it
     * started, captured here as type.
     */
    private UploadPicture.UploadPicSuccess uploadCallBack(final int type) {
        return new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // imgType is set to the captured side only while the shared handler runs,
                        // then restored; for example, a front upload that finishes after the user
                        // tapped the back side still fills imgUrl1, and imgType stays 1
                        // afterwards.
                        int current = imgType;
                        imgType = type;
                        onImgCallBack.onSuccess(request, result);
                        imgType = current;
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // No swap is needed here because the failure handler never reads imgType.
                onImgCallBack.onFail(request, clientExcepion, serviceException);
            }
        };
    }

    private void initUploadListener() {
        // 图片上传结果回调
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String key = request.getObjectKey();
                        // The final URL is the image host prefix plus the object key, the same
                        // form initData builds for stored keys.
                        String ossName = "https://images.example/" + key;
                        String s = request.getUploadFilePath();
                        Log.e(TAG, "run: " + key + "++++++" + s);
                        // imgType here holds the side that was chosen when this upload started.
                        if(imgType==0) {
                            imgUrl1 = ossName;
                            upContent.setVisibility(View.GONE);
                            takepic.setVisibility(View.GONE);
                            GlideUtils.GlideDefaultOblongImage(mContext, imgUrl1, 10, ivIdFront);
                        }else{
                            imgUrl2 = ossName;
                            backContent.setVisibility(View.GONE);
                            takepicBack.setVisibility(View.GONE);
                            GlideUtils.GlideDefaultOblongImage(mContext, imgUrl2, 10, ivIdBack);
                        }
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed upload only closes the dialog; the URL field for that side
                        // keeps its earlier value, so submit still judges by that.
                        dismiss();
                    }
                });
            }
        };
    }

}
