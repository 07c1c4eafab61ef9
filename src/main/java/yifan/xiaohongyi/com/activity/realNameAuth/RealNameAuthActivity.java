/*
 * Collects a user's name and ID card number, typed in or filled by OCR from a photo of the ID card
 * front, and hands them to the face online verification screen. initData takes the personal
 * profile from the intent, then from SPUtils under a key built from the stored u_id, and only asks
 * the presenter for it when both give nothing; it also starts fetching the OCR access token. The
 * scan button opens the SDK camera once a token exists, and onActivityResult sends the photo to
 * recIDCard, which writes the recognised values into the fields. The next button checks camera
 * permission, validates the inputs and starts the verification screen with request code 101, whose
 * OK result closes this screen with OK as well.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.PersonalInformationPresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.framework.utils.FileUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * 实名认证页面
 */
public class RealNameAuthActivity extends BaseActivity<PersonalInformationPresenter> implements CallBackListener<BaseBean> {

    // 拍摄身份证正面
    public static final int REQUEST_CODE_CAMERA = 102;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.idnumber_et)
    EditText idnumberEt;
    @BindView(R.id.scan_input_btn)
    Button scanInputBtn;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    //此处为了能够与即将进入之后的在线认证页面通用的参数
    private String username = "";
    private String idnumber = "";
    /**
     * Request code passed to requestPermissions when the next button finds the camera permission
     * denied.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private boolean mannulInput = false;//是否为手动输入-暂时无手动输入逻辑
    /**
     * Sent as "userbean" to the verification screen; it comes from the intent, the local cache or
     * the presenter reply, and is still null while that request is in flight.
     */
    PersonalInfoBean personalBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extras bundle leaves personalBean null, so initData falls back to the cached
        // profile.
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            personalBean = (PersonalInfoBean) bundle.getSerializable("bean");
        }
    }

    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    @Override
    protected String setTitle() {
        return "实名认证";
    }

    @Override
    protected void initData() {
        ActivityManager.getAppManager().addActivity(this);
        commonTitle.setText(setTitle());
        try {
            if (personalBean == null) {
                // The cache key is "personal_" plus the stored u_id, so a u_id of 42 reads the
                // bean stored under "personal_42".
                personalBean = SPUtils.getInstance(this).getBean("personal_" + SPUtils.getInstance(this).getString("u_id", ""),
                        PersonalInfoBean.class);
                if (personalBean == null) {//当没有本地数据的时候才请求
                    // The presenter is given this listener before getUserInfo, so the reply
                    // arrives in onRequestSucess or onError, and the loading view shown here is
                    // closed in onOver.
                    presenter.initData(this);
                    showLoading(false);
                    presenter.getUserInfo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the profile lookup threw, since that exception is only printed; scanInput
        // calls it again if no token is present yet.
        initOCRSDK();
    }

    private void initOCRSDK() {
        // The token arrives asynchronously, and scanInput checks the SDK's stored token before it
        // opens the camera.
        OCR.getInstance().initAccessToken(new com.baidu.ocr.sdk.OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {

            }
        }, getApplicationContext());
    }

    /**
     * 识别身份证
     */
    private void recIDCard(String idCardSide, String filePath) {
        ToastUtil.toastLong("识别中...");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        OCR.getInstance().recognizeIDCard(param, new com.baidu.ocr.sdk.OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idCardResult) {
                if (idCardResult != null) {
                    Word idNum = idCardResult.getIdNumber();
                    Word name = idCardResult.getName();

                    // Each part is updated only when the SDK returned it, so a result without a
                    // name keeps the earlier username in both the field and the EditText.
                    if (idNum != null) {
                        idnumber = idNum.getWords();
                        idnumberEt.setText(idnumber + "");
                    }
                    if (name != null) {
                        username = name.getWords();
                        usernameEt.setText(username + "");
                    }
                    // The toast shows the current fields, which for a part that was not recognised
                    // still hold the earlier value.
                    ToastUtil.toastLong("识别结果" + "idnumber->" + idnumber + " name->" + username);
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtil.toastLong("识别结果" + error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the code scanInput uses for the camera; a cancelled capture or a missing data
        // intent does nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // The photo is read from the FileUtils save file, the same helper scanInput uses
                // to give the camera its output path.
                String filePath = FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath();
                // scanInput asks for the front side, but a back-side content type is also handled,
                // with the matching side flag; an unknown type is ignored.
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        } else if (requestCode == 101) {//结束之后也结束此页面
            if (resultCode == Activity.RESULT_OK) {//此页面也结束标记
                setResult(Activity.RESULT_OK);
                finishActivity();
            }
        }
    }

    private void scanInput() {
        // 获取ak,sk失败,继续再初始化
        AccessToken accessToken = OCR.getInstance().getAccessToken();
        // A null token object and an empty token string both count as not ready.
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            Toast.makeText(this, "OCR token 正在拉取，请稍后再试 ", Toast.LENGTH_SHORT).show();
            // Returning here means the camera is never opened without a token; the user must tap
            // again after the fetch completes.
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance().getLicense());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        // The captured image comes back in onActivityResult under REQUEST_CODE_CAMERA.
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void jumpToOnlineVerify() {
        // The checks run in order: name present, ID present, then ID format. The first failure
        // shows a toast and stops, so a blank name never reaches the ID checks; the trimmed values
        // overwrite the shared fields.
        username = usernameEt.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.toastLong("用户名不能为空");
            return;
        }
        idnumber = idnumberEt.getText().toString().trim();
        if (TextUtils.isEmpty(idnumber)) {
            ToastUtil.toastLong("身份证不能为空");
            return;
        }
        // Fully qualified to call the app's own TextUtils, since android.text.TextUtils is the one
        // imported.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isIDNumber(idnumber)) {
            ToastUtil.toastLong("身份证号码格式错误");
            return;
        }
        Intent intent = new Intent(this, FaceOnlineVerifyActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("idnumber", idnumber);
        // May be null if the profile request has not answered yet.
        intent.putExtra("userbean", personalBean);
        startActivityForResult(intent, 101);
    }

    @OnClick({R.id.scan_input_btn, R.id.next_btn, R.id.common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_input_btn:
                scanInput();
                break;
            case R.id.next_btn:
                if (mannulInput) {
                    username = usernameEt.getText().toString();
                    idnumber = idnumberEt.getText().toString();
                }
                // Camera permission is needed before verification; when it is denied this click
                // ends with the permission request and does not start the verification screen.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CAMERA);
                } else {
                    jumpToOnlineVerify();
                }
                break;
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestSucess(BaseBean v) {
        try {
            // Only code 200 with non-null data keeps the screen open. A non-200 code shows the
            // server's message, and 200 without data shows a fixed failure text; both close the
            // screen.
            if (v.getCode() == 200) {
                if (v.getData() != null) {
                    // If data is not a PersonalInfoBean, the cast exception is caught below and
                    // only printed, so the screen stays open with personalBean still null.
                    personalBean = (PersonalInfoBean) v.getData();
                } else {
                    ToastUtil.toastLong("个人信息获取失败");
                    finish();
                }
            } else {
                ToastUtil.toastLong(v.getMessage());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed profile request closes the screen rather than allowing verification without a
        // profile.
        ToastUtil.toastLong("个人信息获取失败");
        finish();
    }

    @Override
    public void onOver() {
        // Hides the loading view that initData shows before getUserInfo.
        dismiss();
    }
}
