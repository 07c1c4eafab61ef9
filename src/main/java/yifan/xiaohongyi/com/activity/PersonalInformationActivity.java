/*
 * Shows and edits the signed-in user's profile. It first fills the views from a cached
 * PersonalInfoBean, stored through SPUtils under "personal_" plus the saved u_id, and then asks
 * the presenter for fresh data. That data arrives in onRequestSucess and is redrawn by initView.
 * Row taps open editor screens, presenter dialogs or a region picker, and saves go through
 * presenter.updateUserInfo. A new avatar comes in as a camera result or an EventBus photo message,
 * is uploaded with presenter.uploadOssPic, and the upload callback writes the resulting URL into
 * the bean and saves it; the personalBean, picking and refresh fields tie these paths together.
 */
package yifan.xiaohongyi.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.business.ChatBusinessApproveActivity;
import yifan.xiaohongyi.com.activity.presenter.PersonalInformationPresenter;
import yifan.xiaohongyi.com.activity.realNameAuth.RealNameAuthActivity;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * 个人资料
 */
public class PersonalInformationActivity extends BaseActivity<PersonalInformationPresenter> implements CallBackListener<BaseBean> {


    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;

    @BindView(R.id.userIcon)
    OvalImageView userIcon;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.user_tag)
    TextView userTag;
    @BindView(R.id.wechat)
    TextView wechat;
    @BindView(R.id.audit)
    TextView audit;

    @BindView(R.id.user_intro)
    TextView user_intro;
    @BindView(R.id.nest)
    TextView tvNest;
    @BindView(R.id.audit_iv)
    ImageView auditIv;
    @BindView(R.id.audit_tv)
    TextView auditTv;

    /**
     * Caps how many pictures addImg allows: with maxCount 1 and an empty list, 1 - 0 > 0, so the
     * picker popup opens.
     */
    int maxCount = 1;
    /**
     * Checked by addImg when mImgsType is 0; selectPhotoList2 is checked for any other type.
     */
    private ArrayList<PictureBean> selectPhotoList1 = new ArrayList<>();
    private ArrayList<PictureBean> selectPhotoList2 = new ArrayList<>();
    int mImgsType;//0 头像，其他为背景图
    /**
     * Set to true by addImg and cleared by a background-row tap and by onResume; onEvent drops
     * photo messages (what 3) unless it is true.
     */
    boolean picking;// the album was opened here (HomePageBgActivity's album posts what 3 too)
    /**
     * The single in-memory profile: every editor screen receives it and each save path changes it
     * before calling presenter.updateUserInfo. When it is null, the tap handlers show an error
     * toast instead of opening anything.
     */
    PersonalInfoBean personalBean;
    private CityPickerView cityPicker;
    /**
     * Equals 1 from onPause until the next onResume, which uses it to refetch the profile once;
     * while it is 1, taps on the audit row are ignored.
     */
    int refresh = 0;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.lable)
    TextView lable;
    @BindView(R.id.icon_tv)
    TextView iconTv;
    @BindView(R.id.phoneLayout)
    RelativeLayout phoneLayout;
    @BindView(R.id.sexLayout)
    RelativeLayout sexLayout;
    @BindView(R.id.lableLayout)
    RelativeLayout lableLayout;
    @BindView(R.id.nicknameLayout)
    RelativeLayout nicknameLayout;
    @BindView(R.id.auditLayout)
    RelativeLayout auditLayout;
    @BindView(R.id.wechatLayout)
    RelativeLayout wechatLayout;
    @BindView(R.id.regionLayout)
    RelativeLayout regionLayout;
    @BindView(R.id.addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.iconLayout)
    RelativeLayout iconLayout;

    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personalinformation;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The isRegistered check keeps a repeat call from registering twice; onDestroy undoes this
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);// 注册EventBus
        }
    }


    @Override
    protected void initData() {
        commonTitle.setText("个人资料");
        // The cached bean is drawn first so the rows are filled while the network request runs; if
        // the cache read fails, the exception is only printed and the rows wait for
        // onRequestSucess.
        try {
            personalBean = SPUtils.getInstance(this).getBean("personal_" + SPUtils.getInstance(this).getString("u_id", ""), PersonalInfoBean.class);
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before any upload, because both upload paths pass the onImgCallBack field,
        // which is null until this sets it.
        initUploadListener();
        // The loading view shown here is closed by onRequestSucess, onError or onOver, whichever
        // the getUserInfo request triggers.
        showLoading();//加载动画
        presenter.initData(this);
        presenter.getUserInfo();
        // The picker is created and initialised once; showCityPicker reuses it and only swaps its
        // config and listener.
        cityPicker = new CityPickerView();
        cityPicker.init(this);
    }

    /**
     * Copies personalBean into the rows, choosing labels by user type: 0 shows the nickname and
     * personal labels, 1 shows the firm name, merchant labels and the audit icon. Rows that hold a
     * value get fake-bold text so filled fields stand out from blank ones. It does nothing when
     * the bean is null, and any exception is printed, which can leave the rows partly filled.
     */
    private void initView() {
        try {
            if (personalBean != null) {
                GlideUtils.GlideDefaultCircleImage(mContext, personalBean.getUserPicurl(), 10, userIcon);
                if (personalBean.getUserType() == 0) {
                    nickname.setText(personalBean.getNickName());
                } else {
                    nickname.setText(personalBean.getFirmName());
                }
                // Sex 1 maps to 男 and 2 to 女; any other value, such as 0, leaves the row blank and
                // not bold.
                sex.setText(personalBean.getSex() == 1 ? "男" : (personalBean.getSex() == 2 ? "女" : ""));
                if (personalBean.getSex() > 0) {
                    sex.getPaint().setFakeBoldText(true);
                }
                // && binds tighter than ||, so the name is bolded for type 0 with a nickname or
                // for type 1 with a firm name.
                if (personalBean.getUserType() == 0 && !TextUtils.isEmpty(personalBean.getNickName()) || (personalBean.getUserType() == 1 && !TextUtils.isEmpty(personalBean.getFirmName()))) {
                    nickname.getPaint().setFakeBoldText(true);
                }
                if (!TextUtils.isEmpty(personalBean.getProvinceName()) && !TextUtils.isEmpty(personalBean.getCityName())) {
                    region.getPaint().setFakeBoldText(true);
                }
                String provinceName = personalBean.getProvinceName();
                String cityName = personalBean.getCityName();
                // The text is blank only when both names are empty; for example, province "P" and
                // city "C" give "P-C".
                region.setText(TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(cityName) ? "" : provinceName + "-" + cityName);
                if (personalBean.getUserTag() != null && !personalBean.getUserTag().isEmpty()) {
                    userTag.getPaint().setFakeBoldText(true);
                }
                if (personalBean.getUserWx() != null && !personalBean.getUserWx().isEmpty()) {
                    wechat.getPaint().setFakeBoldText(true);
                }
                if (personalBean.getMobile() != null && !personalBean.getMobile().isEmpty()) {
                    phone.getPaint().setFakeBoldText(true);
                }
                // Merchants are bolded and, below, shown as 已认证 whatever isRealText holds;
                // personal users show their isRealText.
                if (personalBean.getUserType() == 1) {//是商户直接展示
                    audit.getPaint().setFakeBoldText(true);
                } else if (personalBean.getIsRealText() != null && !personalBean.getIsRealText().isEmpty()) {
                    audit.getPaint().setFakeBoldText(true);
                }
                if (personalBean.getSynopsis() != null && !personalBean.getSynopsis().isEmpty()) {
                    user_intro.getPaint().setFakeBoldText(true);
                }
                if (personalBean.getInviteCode() != null && !personalBean.getInviteCode().isEmpty()) {
                    tvNest.getPaint().setFakeBoldText(true);
                }
                userTag.setText(yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(personalBean.getUserTag(), ""));
                wechat.setText(yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(personalBean.getUserWx(), ""));
                phone.setText(yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(personalBean.getMobile(), ""));
                user_intro.setText(yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(personalBean.getSynopsis(), ""));
                audit.setText(personalBean.getUserType() == 1 ? "已认证" : yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(personalBean.getIsRealText(), ""));
                tvNest.setText("" + personalBean.getInviteCode());
                if (personalBean.getUserType() == 1) {
                    iconTv.setText("LOGO");
                    nickTv.setText("商户名称");
                    auditTv.setText("商户认证");
                } else {
                    iconTv.setText("头像");
                    nickTv.setText("昵称");
                    auditTv.setText("个人认证");
                }
                // The audit icon is shown only for merchants (type 1).
                auditIv.setVisibility(personalBean.getUserType() == 1 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every bound row. Most editors get the bean under the key "bean" with request code
     * 101, but onActivityResult handles only code 0, so their changes come back through the
     * refetch that onResume triggers after the pause.
     */
    @SingleClick
    @OnClick({R.id.bgLayout,R.id.pwdLayout, R.id.phoneLayout, R.id.sexLayout, R.id.lableLayout, R.id.nicknameLayout, R.id.auditLayout, R.id.wechatLayout, R.id.regionLayout, R.id.addressLayout, R.id.iconLayout, R.id.introLayout,R.id.nestLayout,R.id.qrcodeLayout,R.id.common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.iconLayout:
                addImg();
                break;
            case R.id.addressLayout:
                switchActivity(this, AddressListActivity.class, null);
                break;
            case R.id.regionLayout:
                showCityPicker();
                break;
            case R.id.wechatLayout:
                if (personalBean != null) {
                    presenter.showWeChatDialog(this,personalBean,true);
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
            case R.id.auditLayout:
                // Taps arriving while refresh is 1, that is after a pause and before onResume has
                // refetched, are dropped.
                if (refresh == 1) return;
                if (personalBean != null) {
                    if (personalBean.getUserType() == 0) {//0是个人
                        //认证未通过时弹窗去实名认证，通过后不可修改
                        if (personalBean.getIsReal() != 2) {
                            // For personal users, any isReal value other than 2 opens the dialog,
                            // whose button starts real-name verification with the bean; a value of
                            // 2 only shows a toast.
                            DialogInstance.showAuthCompanyDialog(this, 0, "个人认证", true, new DialogInstance.DialogOneButtonClick() {
                                @Override
                                public void Clicked() {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", personalBean);
                                    switchActivityForResult(mContext, RealNameAuthActivity.class, bundle, 101);
                                }
                            });
                        } else {
                            ToastUtil.toastLong("认证通过后不可修改");
                        }
                    } else {
                        // Merchants go to the business approval screen, which gets no bundle.
                        switchActivity(this, ChatBusinessApproveActivity.class, null);
                    }
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
            case R.id.nicknameLayout:
                if (personalBean != null) {
                    // Only personal users (type 0) reach the nickname editor; merchants get a
                    // toast instead.
                    if (personalBean.getUserType() == 1) {
                        ToastUtil.toastLong("商户认证通过后，名称不可修改");
                    } else {
                        Bundle mNickName = new Bundle();
                        mNickName.putSerializable("bean", personalBean);
                        switchActivityForResult(this, RecomposeNickNameActivity.class, mNickName, 101);
                    }
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
            case R.id.lableLayout:
                if (personalBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", personalBean);
                    // The same chooser screen is reused, and the type extra selects its user-label
                    // mode.
                    bundle.putInt("type", CompanyTypeChooseActivity.VALUE_TYPE_USER_LABEL);
                    switchActivityForResult(this, CompanyTypeChooseActivity.class, bundle, 101);
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }

                break;
            case R.id.phoneLayout:
                ToastUtil.toastLong("手机号不可修改");
                break;
            case R.id.sexLayout:
                if (personalBean != null) {
                    // This overload of presenter.initData receives the bean, the fragment manager
                    // and the sex view; the overload without a bean is the one initData calls at
                    // startup.
                    presenter.initData(this, personalBean, getSupportFragmentManager(), sex);
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
            case R.id.introLayout:
                switchActivity(this, PersonIntroductionActivity.class, null);

                break;
            case R.id.nestLayout:
                ToastUtil.toastLong("蚁巢不可更改");
                break;
            case R.id.qrcodeLayout:
                // The QR screen needs a non-empty selfCode and receives the code, the avatar URL
                // and nickName; nickName is sent even for merchants.
                if (personalBean != null && !TextUtils.isEmpty(personalBean.getSelfCode())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("code", personalBean.getSelfCode());
                    mBundle.putSerializable("head", personalBean.getUserPicurl());
                    mBundle.putSerializable("nickname", personalBean.getNickName());
                    switchActivity(this, MyQrcodeActivity.class, mBundle);
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
            case R.id.pwdLayout:
                // Changing the password needs a stored mobile number, which is passed as "tel".
                if (personalBean != null && !TextUtils.isEmpty(personalBean.getMobile())) {
                    Bundle mBundle1 = new Bundle();
                    mBundle1.putSerializable("tel", personalBean.getMobile());
                    switchActivity(this, ModifyPwdActivity.class, mBundle1);
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
            case R.id.bgLayout:
                // Cleared so that a what-3 photo message from the background screen's album is not
                // uploaded here as the avatar.
                picking = false;
                if (personalBean != null) {
                    Bundle mBundle2 = new Bundle();
                    mBundle2.putSerializable("bean", personalBean);
                    switchActivityForResult(this, HomePageBgActivity.class, mBundle2, 101);
                } else {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
                break;
        }
    }

    /**
     * Sets picking before showing the popup so the photo message it leads to passes the check in
     * onEvent. Both branches call the same popup; only the list checked against maxCount differs.
     */
    private void addImg() {
        picking = true;
        if (this.mImgsType == 0) {
            if (maxCount - selectPhotoList1.size() > 0) {
                presenter.showPopImg(this, getSupportFragmentManager(), maxCount);
            } else {
                ToastUtil.toastLong("最多选择" + maxCount + "张");
            }
        } else {
            if (maxCount - selectPhotoList2.size() > 0) {
                presenter.showPopImg(this, getSupportFragmentManager(), maxCount);
            } else {
                ToastUtil.toastLong("最多选择" + maxCount + "张");
            }
        }
    }

    /**
     * Receives Message objects posted on EventBus and acts by what: UPDATE_PERSONAL reloads the
     * cached bean, 1 and 2 close the loading view (2 also logs an upload failure), and 3 takes a
     * picked photo. EventBus's default mode delivers on the poster's thread, so dismiss is posted
     * to the UI thread.
     */
    @Subscribe
    public void onEvent(Message msg) {
        LogUtils.i("---", "MyEventBusModel");
        switch (msg.what) {
            // What 24 reloads the bean the save stored under "personal_" + u_id.
            case EventBusConstant.UPDATE_PERSONAL:
                try {
                    String user_id = SPUtils.getInstance(this).getString("u_id", "");
                    personalBean = SPUtils.getInstance(this).getBean("personal_" + user_id, PersonalInfoBean.class);
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                break;
            case 3:
                if (!picking) break;
                // Clones the shared static list so later changes to PhotoCount.photoPaths cannot
                // alter this upload; only element 0 is used, which matches maxCount 1.
                List<PictureBean> tmps = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                showLoading(false);
                // The circular preview is redrawn from the local file only when the avatar is the
                // target.
                if (mImgsType == 0) {
                    GlideUtils.GlideDefaultCircleImage(mContext, tmps.get(0).getPath(), 10, userIcon);
                }
                // The chat account avatar is updated from the same local file at the same time,
                // and its result is ignored.
                JMessageClient.updateUserAvatar(new File(tmps.get(0).getPath()), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                    }
                });
                // Uploads under the "releaseCargo/cargoImages/" prefix; onImgCallBack later stores
                // the URL and saves the profile.
                presenter.uploadOssPic(tmps, "releaseCargo/cargoImages/", onImgCallBack);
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
        }
    }

    /**
     * Receives the results of both getUserInfo and updateUserInfo. Code 200 with a
     * PersonalInfoBean redraws the screen; code 200 with other data, as a save reply may return,
     * triggers a refetch that lands here again with the bean. Any other code shows the server
     * message, and a null reply only closes the loading view.
     */
    @Override
    public void onRequestSucess(BaseBean baseBean) {
        try {
            dismiss();
            if (baseBean != null) {
                if (baseBean.getCode() == 200) {
                    Object obj = baseBean.getData();
                    if (obj instanceof PersonalInfoBean) {
                        personalBean = (PersonalInfoBean) obj;
                        initView();
                    } else {
                        presenter.getUserInfo();
                    }
                } else {
                    ToastUtil.toastLong(baseBean.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks that the screen was left so that onResume refetches the profile edited elsewhere.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.refresh = 1;
    }

    /**
     * The first onResume after creation sees refresh 0 and does not fetch, leaving that to
     * initData; later resumes refetch once and reset the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        picking = false;
        if (this.refresh == 1) {
            presenter.getUserInfo();
            this.refresh = 0;
        }
    }

    /**
     * Closing the loading view here keeps a failed request from leaving it on screen.
     */
    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    /**
     * Also closes the loading view when a request finishes, whatever its outcome.
     */
    @Override
    public void onOver() {
        dismiss();
    }

    /**
     * Only request code 0, the camera capture, is handled: it reads the photo path from the static
     * CameraUtil.cameraPath and returns on cancel. Unlike the album path, it does not check
     * picking or mImgsType, and it always redraws the avatar preview.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                }
                String path = CameraUtil.cameraPath;
                LogUtils.i("---", "path--" + path);
                if (!TextUtils.isEmpty(path)) {
                    ArrayList<PictureBean> tmps = new ArrayList<>();
                    PictureBean tmp = new PictureBean();
                    tmp.setPath(path);
                    tmps.add(tmp);
                    GlideUtils.GlideDefaultCircleImage(mContext, tmps.get(0).getPath(), 10, userIcon);
                    showLoading(false);
                    // The upload starts before the chat avatar update; both run asynchronously, so
                    // their order does not affect the outcome.
                    presenter.uploadOssPic(tmps, "releaseCargo/cargoImages/", onImgCallBack);
                    JMessageClient.updateUserAvatar(new File(tmps.get(0).getPath()), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the camera and album paths; assigned in initUploadListener.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;

    private void initUploadListener() {
        // The upload callbacks run off the UI thread, so each one posts its work to the UI thread.
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored image URL is a fixed host base followed by the object key the
                        // upload used.
                        String res = "https://images.example/" + request.getObjectKey();
                        String path = request.getUploadFilePath();
                        Log.e(TAG, "run: " + request.getObjectKey() + "++++++" + path);
                        if (personalBean != null) {
                            // Type 0 saves the URL as the avatar and any other type saves it as
                            // the background. The save reply goes to onRequestSucess; if the bean
                            // is null, nothing is saved.
                            if (mImgsType == 0) {
                                personalBean.setUserPicurl(res);
                                showLoading();//加载动画
                                presenter.updateUserInfo(personalBean);
                            } else {
                                personalBean.setBackgroundUrl(res);
                                showLoading();//加载动画
                                presenter.updateUserInfo(personalBean);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in parseArgumentsFromIntent so EventBus holds no
        // reference to this screen after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * show选择地址
     */
    private void showCityPicker() {
        // The config is rebuilt on each open, with Beijing as the default province and non-cyclic
        // wheels for province, city and district.
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityConfig.setDefaultProvinceName("北京市");
        cityConfig.setProvinceCyclic(false);
        cityConfig.setCityCyclic(false);
        cityConfig.setDistrictCyclic(false);
        cityConfig.setLineHeigh(2);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Picking a region without a loaded profile only shows a toast, since there is
                // nothing to update.
                if (personalBean == null) {
                    ToastUtil.toastLong("信息错误，请退出后重试");
                    return;
                }
                // Only province and city names and ids are stored; the chosen district is ignored.
                // The change is then saved straight away through updateUserInfo.
                personalBean.setProvinceName(province.getName());
                personalBean.setProvinceCode(province.getId());
                personalBean.setCityName(city.getName());
                personalBean.setCityCode(city.getId());
                showLoading();//加载动画
                presenter.updateUserInfo(personalBean);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        cityPicker.showCityPicker();
    }
}
