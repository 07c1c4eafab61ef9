/*
 * Sends the release user-info update and reacts to the server's answer, and drives picture
 * selection and upload for the same screen. updateReleaseUserInfo posts a map of fields and,
 * depending on the response code, closes the activity, opens a dialog or shows the server's
 * message. showPopImg stores the activity, creates the camera helper once and opens a bottom
 * dialog whose buttons start the camera or a picture list screen after permission checks. The two
 * upload methods reuse one lazily created UploadPicture built from the activity that showPopImg
 * stored, so showPopImg has to run before them.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.MessageBean;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class ReleaseUserInfoCommitPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    public ReleaseUserInfoCommitPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    /**
     * The loading dialog is dismissed in both onNext and onError, so it closes once a response or
     * an error arrives; onComplete does nothing.
     */
    public void updateReleaseUserInfo(final Activity activity, Map<String,String> map, final LoadingDialog dialog){
        addSubscription(mApiService.updateReleaseUserInfo(map),new Observer<MessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageBean bean) {
                dialog.dismiss();
                try {
                    // Code 200 toasts the boolean data as text (e.g. "true") and finishes the
                    // activity; 309 opens the ID error dialog with no texts; any other code toasts
                    // the server's message.
                    if(bean.getCode() == 200){
                        ToastUtil.toastShort(String.valueOf(bean.isData()));
                        activity.finish();
                    }else if(bean.getCode() == 309){
                        DialogInstance.showIDErrorDialog(activity,null,null,null,0);
                    }else{
                        ToastUtil.toastShort(bean.getMessage());
                    }
                }catch (Exception e){
                    // Any exception thrown while handling the response, for example from a null
                    // bean field, is only printed, and the activity stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Transport or parse failures show the throwable's message in a long toast.
                ToastUtil.toastLong(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Created on the first upload and then reused by both upload methods.
     */
    private UploadPicture mImgUpUtils;
    private CameraUtil cameraUtil;
    /**
     * Set only by showPopImg; the dialog callbacks and the upload helper read it from this field
     * rather than from a method parameter.
     */
    Activity activity;
    //    弹出拍照选择弹窗
    public void showPopImg(Activity activity, FragmentManager fm,final int selectCound) {
        this.activity = activity;
        String[] titles = {"拍照", "相册", "取消"};
        // The camera helper keeps the activity of the first showPopImg call, because later calls
        // reuse the existing helper.
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(this.activity);
        }
        DialogInstance.showBottomCheckPicDialog_oneBtn(fm, this.activity, "取消", "拍照", "从手机相册选择", new DialogInstance.DialogThreeButtonClick() {
            @Override
            public void ClickedOne() {
                // Both read-storage and camera permission must already be granted; a missing one
                // ends the click with a toast before the camera is opened.
                boolean pictureIsOk = CheckComappPermission.checkPermission(
                        ReleaseUserInfoCommitPresenter.this.activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!pictureIsOk) {
                    ToastUtil.toastShort("缺少sd卡读取权限，请到设置中打开");
                    return;
                }
                boolean carmerIsOk = CheckComappPermission.checkPermission(
                        ReleaseUserInfoCommitPresenter.this.activity, Manifest.permission.CAMERA);
                if (!carmerIsOk) {
                    ToastUtil.toastShort("缺少相机权限，请到设置中打开");
                    return;
                }
                if (cameraUtil != null) {
                    cameraUtil.Photograph();
                }
            }

            @Override
            public void ClickedTwo() {
                boolean pictureIsOk = CheckComappPermission.checkPermission(
                        ReleaseUserInfoCommitPresenter.this.activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                // Without read-storage permission this branch does nothing and shows no message.
                if (pictureIsOk) {
                    Intent intent = new Intent(ReleaseUserInfoCommitPresenter.this.activity, PictureListActivity.class);
                    // selectCound is passed on as count; the other extras are the same fixed
                    // values on every call.
                    intent.putExtra("count", selectCound);
                    intent.putExtra("activityId", 0);
                    intent.putExtra("type", 1);
                    intent.putExtra("scaleX", 4);
                    intent.putExtra("scaleY", 3);
                    intent.putExtra("tag", 2);
                    ReleaseUserInfoCommitPresenter.this.activity.startActivity(intent);
                }
            }

            @Override
            public void ClickedThree() {

            }
        });
    }

    /**
     * Exceptions from creating the helper or starting the upload are printed and swallowed, so the
     * caller gets no failure signal from this method.
     */
    public void uploadOssPic(List<PictureBean> dataList, String FileName, UploadPicture.UploadPicSuccess listener) {
        try {
            if (mImgUpUtils == null) {
                mImgUpUtils = new UploadPicture(activity);
            }
            mImgUpUtils.upLoad(dataList, FileName, 0);
            mImgUpUtils.loadSuccess(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-file variant: uploads the file at path under fileName through the same shared helper,
     * then registers the listener; exceptions are only printed.
     */
    public void uploadFileOssPic(String fileName, String path, UploadPicture.UploadPicSuccess listener) {
        try {
            if (mImgUpUtils == null) {
                mImgUpUtils = new UploadPicture(activity);
            }
            mImgUpUtils.upLoad(fileName, path);
            mImgUpUtils.loadSuccess(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
