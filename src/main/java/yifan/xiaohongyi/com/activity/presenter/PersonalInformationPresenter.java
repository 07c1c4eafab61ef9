/*
 * Drives profile editing: a gender dialog, a contact dialog, photo capture or album choice,
 * picture upload, saving the profile and fetching it. Dialog edits change the given
 * PersonalInfoBean and call updateUserInfo. On code 200, updateUserInfo caches the bean in
 * preferences, posts an update message over EventBus and syncs the nickname to JMessage. The
 * activity field is shared by all methods and holds whichever activity the last initData or dialog
 * method received. uploadOssPic, updateUserInfo and getUserInfo read it, so one of those setters
 * must run first.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.framework.view.dialog.bottomDialog.BottomDialog;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class PersonalInformationPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    /**
     * Holds the gender dialog created by initData.
     */
    BottomDialog dialogTypes;
    FragmentManager managers;
    /**
     * Created on the first showPopImg call and reused after that.
     */
    private CameraUtil cameraUtil;
    /**
     * Created on the first upload using the activity current at that time, and kept for later
     * uploads.
     */
    private UploadPicture mImgUpUtils;
    TextView sex;

    public PersonalInformationPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    /**
     * Stores the activity only, for callers that fetch, save or upload without opening the gender
     * dialog.
     */
    public void initData(Activity activity) {
        this.activity = activity;

    }

    public void initData(final Activity activity, final PersonalInfoBean bean, final FragmentManager managers, TextView sex) {
        this.activity = activity;
        this.managers = managers;
        this.sex = sex;
        //性别
        dialogTypes = DialogInstance.showBottomCheckSexDialog_oneBtn(managers, this.activity, this.sex.getText().toString(), new DialogInstance.DialogThreeButtonClick() {
            @Override
            public void ClickedOne() {
                // The label changes before the save returns, so it shows the new value even if the
                // request then fails.
                PersonalInformationPresenter.this.sex.setText("男");
                bean.setSex(1);
                updateUserInfo(bean);
            }

            @Override
            public void ClickedTwo() {
                PersonalInformationPresenter.this.sex.setText("女");
                bean.setSex(2);
                updateUserInfo(bean);
            }

            @Override
            public void ClickedThree() {

            }
        });
    }

    //普通联系方式
    public void showWeChatDialog(final Activity activity, final PersonalInfoBean bean, boolean isCanEdit) {
        this.activity = activity;
        // bean must be non-null, since getUserWx is read here before the dialog opens.
        DialogInstance.showPersonalAddWeChatDialog(this.activity, bean.getUserWx(), isCanEdit, new DialogInstance.DialogTwoEditCallBack() {
            @Override
            public void Clicked(String qq, String phone, String weixin) {
                // The new value arrives in the phone argument and is stored as the WeChat field.
                // An empty value saves nothing.
                if (bean == null || TextUtils.isEmpty(phone)) {
                    return;
                }
                bean.setUserWx(phone);
                updateUserInfo(bean);
            }
        });
    }

    //拍照或从相册选择图片
    public void showPopImg(final Activity activity, FragmentManager managers, final int selectCound) {
        this.activity = activity;
        final String[] type = new String[]{"拍照", "相册", "取消"};
        // Created lazily with the current activity and kept for later calls.
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(this.activity);
        }
        DialogInstance.showBottomCheckPicDialog_oneBtn(managers, this.activity, "取消", "拍照", "从手机相册选择", new DialogInstance.DialogThreeButtonClick() {
            @Override
            public void ClickedOne() {
                //拍照
                if (!CheckComappPermission.checkPermission(PersonalInformationPresenter.this.activity, Manifest.permission.READ_EXTERNAL_STORAGE))
                    return;
                if (!CheckComappPermission.checkPermission(PersonalInformationPresenter.this.activity, Manifest.permission.CAMERA))
                    return;
                if (cameraUtil != null) {
                    cameraUtil.Photograph();
                }
            }

            @Override
            public void ClickedTwo() {
                if (CheckComappPermission.checkPermission(PersonalInformationPresenter.this.activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(PersonalInformationPresenter.this.activity, PictureListActivity.class);
                    // selectCound is passed as "count". The other extras are fixed values:
                    // activityId 0, type 1, scaleX 4, scaleY 3 and tag 2.
                    intent.putExtra("count", selectCound);
                    intent.putExtra("activityId", 0);
                    intent.putExtra("type", 1);
                    intent.putExtra("scaleX", 4);
                    intent.putExtra("scaleY", 3);
                    intent.putExtra("tag", 2);
                    // Nothing happens without storage read permission.
                    PersonalInformationPresenter.this.activity.startActivity(intent);
                }

            }

            @Override
            public void ClickedThree() {


            }
        });
    }

    //图片上传oss
    public void uploadOssPic(List<PictureBean> pictureBeanList, String activityId, UploadPicture.UploadPicSuccess callBackListener) {
        // Needs activity to be set beforehand, because the helper is built from it.
        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        mImgUpUtils.upLoad(pictureBeanList, activityId, 0);
        // The success listener is registered right after the upload is started.
        mImgUpUtils.loadSuccess(callBackListener);

    }

    /**
     * Sends the whole bean, not just the changed field.
     */
    public void updateUserInfo(final PersonalInfoBean bean) {
        addSubscription(mApiService.saveUserInfo(bean)
                ,
                new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> jsonObject) {
                        try {
                            if (jsonObject.getCode() == 200) {
                                // The cache key is "personal_" plus the user id. For example, a
                                // user id of 42 gives "personal_42".
                                SPUtils.getInstance(activity).put("personal_" + bean.getUserId(), bean);
                                final Message msg = new Message();
                                msg.what = EventBusConstant.UPDATE_PERSONAL;
                                EventBus.getDefault().post(msg);

                                // When no JMessage user info is available, the nickname sync is
                                // skipped. The sync result is ignored.
                                UserInfo myInfo = JMessageClient.getMyInfo();
                                if (myInfo != null) {
                                    myInfo.setNickname(bean.getNickName());
                                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, myInfo, new BasicCallback() {

                                        @Override
                                        public void gotResult(int responseCode, String responseMessage) {

                                        }
                                    });
                                }


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs for any response code and even if the cache or sync step threw.
                        mView.onRequestSucess(jsonObject);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }
                });
    }


    //获取个人信息
    public void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // The user id is read from the "u_id" preference, or "" when none is saved.
        map.put("userId", SPUtils.getInstance(activity).getString("u_id", ""));
        addSubscription(mApiService.getUserInfo(map)
                ,
                new Observer<BaseBean<PersonalInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PersonalInfoBean> bean) {
                        try {
                            if (bean.getCode() == 200) {
                                // Null data skips caching, but the response is still reported
                                // below.
                                if (bean.getData() != null)
                                {
                                    PersonalInfoBean personalInfoBean = bean.getData();
                                    SPUtils.getInstance(activity).put("personal_" + personalInfoBean.getUserId(), personalInfoBean);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // mView is null-checked in all three callbacks here, unlike in
                        // updateUserInfo.
                        if(mView!=null)
                        {
                            mView.onRequestSucess(bean);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView!=null)
                        {
                            mView.onError(e);
                        }

                    }

                    @Override
                    public void onComplete() {
                        if(mView!=null)
                        {
                            mView.onOver();
                        }

                    }
                });
    }



}
