/*
 * Runs the online identity check. It requests an access token and, at the same time, gets a best
 * face image from OfflineFaceLivenessActivity. It compares that image with the name and ID number
 * passed in, and on a good match saves the user as verified through the presenter. The token
 * callback and onActivityResult both call policeVerify, which proceeds only once filePath is set
 * and waitAccesstoken is false, so whichever finishes last starts the check. Success opens
 * AuthSuccessActivity under request 101, and the RESULT_OK it returns is passed back to this
 * screen's caller.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.RealNameAuthPresenter;
import yifan.xiaohongyi.com.activity.realNameAuth.exception.FaceException;
import yifan.xiaohongyi.com.activity.realNameAuth.model.AccessToken;
import yifan.xiaohongyi.com.activity.realNameAuth.model.LivenessVsIdcardResult;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class FaceOnlineVerifyActivity extends BaseActivity<RealNameAuthPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.retry_btn)
    Button retBtn;

    private TextView resultTipTV;
    private ImageView avatarIv;

    private String username;
    private String idnumber;
    private String filePath;

    private boolean policeVerifyFinish = false;

    private TextView scoreTV;
    /**
     * Stays true until a token with non-empty text arrives. It gates policeVerify and decides
     * whether a retry requests a new token.
     */
    private boolean waitAccesstoken = true;

    /**
     * Request code for the liveness screen; 101 is used for AuthSuccessActivity.
     */
    public static final int OFFLINE_FACE_LIVENESS_REQUEST = 100;
    PersonalInfoBean personalBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected RealNameAuthPresenter createPresenter() {
        return new RealNameAuthPresenter(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_online_check;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Intent data = getIntent();
        // username and idnumber are what policeVerify sends to the service. personalBean is the
        // record updated and saved when the check passes.
        if (data != null) {
            username = data.getStringExtra("username");
            idnumber = data.getStringExtra("idnumber");
            personalBean = (PersonalInfoBean) data.getSerializableExtra("userbean");
        }
    }

    @Override
    protected void initData() {
        commonTitle.setText("个人认证");
        presenter.initData(this);
        this.resultTipTV = (TextView) this.findViewById(R.id.result_tip_tv);
        scoreTV = (TextView) this.findViewById(R.id.score_tv);
        this.avatarIv = (ImageView) this.findViewById(R.id.avatar_iv);

        // The token request and the liveness screen start together. Neither waits for the other,
        // because policeVerify checks both conditions itself.
        initAccessToken();
        startActivityForResult(new Intent(FaceOnlineVerifyActivity.this, OfflineFaceLivenessActivity.class), OFFLINE_FACE_LIVENESS_REQUEST);

    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.retry_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.retry_btn:
                // The old image path is dropped and a new token requested only while no token is
                // held. If a token already exists, the new liveness result alone triggers the
                // check.
                if (waitAccesstoken) {
                    filePath = null;
                    initAccessToken();
                }
                startActivityForResult(new Intent(FaceOnlineVerifyActivity.this, OfflineFaceLivenessActivity.class), OFFLINE_FACE_LIVENESS_REQUEST);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 without data, and any code other than 101, closes this screen. A missing
        // image path also closes it, after a toast.
        if (requestCode == OFFLINE_FACE_LIVENESS_REQUEST &&
                data != null) {
            filePath = data.getStringExtra("bestimage_path");
            if (TextUtils.isEmpty(filePath)){
                Toast.makeText(this, "离线活体图片没找到", Toast.LENGTH_SHORT).show();
                finish();
                return ;
            }
            BitmapFactory.decodeFile(filePath);
            policeVerify(filePath);
        }else if (requestCode ==101){
            setResult(RESULT_OK);
            finishActivity();
        }else {
            finish();
        }

    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessToken() {
        showLoading("加载中");
        APIService.getInstance().init(getApplicationContext());
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // A non-empty token unblocks verification. If the liveness image is already there,
                // this call starts the check; otherwise policeVerify returns at once and
                // onActivityResult starts it later.
                if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                    FaceOnlineVerifyActivity.this.waitAccesstoken = false;
                    FaceOnlineVerifyActivity.this.policeVerify(FaceOnlineVerifyActivity.this.filePath);
                } else if (result != null) {
                    dismiss();
                    ToastUtil.toastLong("token获取失败，请稍后重试");
                    retBtn.setVisibility(View.VISIBLE);
                } else {
                    dismiss();
                    ToastUtil.toastLong("token获取失败，请稍后重试");
                    retBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(FaceException error) {
                dismiss();
                ToastUtil.toastLong("token获取失败，请稍后重试");
                retBtn.setVisibility(View.VISIBLE);
            }

        }, Config.apiKey, Config.secretKey);
    }

    private void policeVerify(final String filePath) {
        // Returning quietly here lets the two callers race: whichever arrives first finds the
        // other half missing and does nothing.
        if (TextUtils.isEmpty(filePath) || this.waitAccesstoken) {
            return;
        }

        File imgFile = new File(filePath);
        if (!imgFile.exists()) {
            return;
        }
        showLoading("身份核实中...");
        APIService.getInstance().policeVerify(this.username, this.idnumber, filePath, new OnResultListener<LivenessVsIdcardResult>() {
            @Override
            public void onResult(LivenessVsIdcardResult result) {

                try {
                    // A score of 80 or more counts as a match. A lower score or a null result
                    // shows a toast, reveals the retry button and closes the screen.
                    if (result != null && result.getScore() >= 80) {
                        // Only the match and onError paths delete the image; a low score leaves
                        // the file on disk.
                        delete();
                        // presenter.updateUserInfo sends isReal 2 with the text "已认证", and its
                        // reply arrives in onRequestSucess.
                        personalBean.setIsReal(2);
                        personalBean.setIsRealText("已认证");
                        presenter.updateUserInfo(personalBean);
                    } else {
                        ToastUtil.toastLong("认证失败:用户信息匹配度较低");
                        retBtn.setVisibility(View.VISIBLE);
                        dismiss();
                        finishActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(FaceException error) {
                delete();
                ToastUtil.toastLong("认证失败:用户信息不匹配");
                retBtn.setVisibility(View.VISIBLE);
                dismiss();
                finishActivity();
            }

        });
    }

    /**
     * Reads the field filePath rather than a parameter. Both policeVerify call sites pass that
     * same field, so it holds the path that was checked.
     */
    private void delete(){
        File file1 = new File(filePath);
        if (file1.exists()) file1.delete();
    }


    private void displayTip(final TextView tv, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tv != null) {
                    tv.setText(msg);
                }
            }
        });
    }

    @Override
    public void onRequestSucess(BaseBean posEntity) {
        if (posEntity != null) {
            // Code 200 means the record was saved. The earlier RealNameAuthActivity is closed
            // through ActivityManager, and the success screen opens under 101; its result then
            // finishes this screen in onActivityResult. Any other code shows the server message
            // and the retry button.
            if (posEntity.getCode() == 200) {
                ActivityManager.getAppManager().finishActivity(RealNameAuthActivity.class);
                startActivityForResult(new Intent(FaceOnlineVerifyActivity.this,AuthSuccessActivity.class),101);
            }else {
                ToastUtil.toastLong(posEntity.getMessage());
                retBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Presenter failure and completion both only hide the loading dialog.
     */
    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
