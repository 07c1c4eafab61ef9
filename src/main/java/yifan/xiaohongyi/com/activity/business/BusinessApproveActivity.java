/*
 * Collects and submits the merchant certification form. The licence picture arrives in one of two
 * ways. A camera shot is reported to onActivityResult with request code 0 and read from
 * CameraUtil.cameraPath. An album pick is reported by the SELECT_PIC_COMPLETE event, with the
 * picks in the shared static PhotoCount.photoPaths. Both ways end in uploadLicence, which previews
 * the picture, shows a loading dialog and uploads it. The upload callback stores the URL in imgUrl
 * and presenter.imgUrl, and commit hands the form's views and that URL to the presenter. The
 * screen registers on EventBus in parseArgumentsFromIntent, which BaseActivity calls before
 * initData, and unregisters in onDestroy.
 */
package yifan.xiaohongyi.com.activity.business;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.CompanyTypeChooseActivity;
import yifan.xiaohongyi.com.activity.presenter.BusinessApprovePresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Merchant certification (商户认证), extra tag 1: the firm, legal person, bank, invoice and licence
 * form. It is prefilled with the saved record, the industry is chosen on CompanyTypeChooseActivity,
 * the licence picture is taken or picked and uploaded to OSS, and commit validates and saves it
 * through BusinessApprovePresenter (which then tells the "My" tab to reload, what 24).
 */
public class BusinessApproveActivity extends BaseActivity<BusinessApprovePresenter> implements CallBackListener<BaseBean> {

    /** Request code of the industry choice; 0 is the camera's. */
    private static final int REQUEST_CODE_HANGYE = 102;
    /** The OSS folder of licence pictures. */
    private static final String OSS_PATH = "firmLicense/licenseImages/";
    /**
     * Prefix of a stored licence URL: imgUrl is this host followed by the upload's object key,
     * which starts with OSS_PATH.
     */
    private static final String OSS_HOST = "https://images.example/";

    ImageView commonBack;
    TextView searchEt;
    LinearLayout commonSearchLayout;
    TextView commonTitle;
    TextView commonRight;
    ImageView commonRightIv;
    LinearLayout commonLayoutRight;
    RelativeLayout commonLayout;
    EditText businessName;
    TextView selectHangye;
    EditText userName;
    EditText cardNum;
    ImageView haveCheck;
    ImageView noHaveCheck;
    EditText bankName;
    EditText account;
    EditText accountName;
    EditText permit;
    ImageView image;
    TextView commit;
    EditText invoiceTel;
    EditText invoiceBank;
    EditText invoiceBankNo;
    EditText invoiceName;
    EditText invoiceNo;
    EditText invoiceAddress;

    int tag;
    /** The yes/no choice of the haveCheck / noHaveCheck pair (是否有线下门店). */
    boolean haveOfflineStore = true;
    /** The licence picture's URL once uploaded; starts from the saved record. */
    String imgUrl = "";
    /**
     * Made in initData before any upload can start, and reused for every upload.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_approve;
    }

    @Override
    protected String setTitle() {
        return "商户认证";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 1 when the extra is missing.
        tag = intent.getIntExtra("tag", 1);
        // The check keeps a second register call from throwing, since EventBus refuses to register
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected BusinessApprovePresenter createPresenter() {
        return new BusinessApprovePresenter(this);
    }

    @Override
    protected void initData() {
        // Empties the shared static pick list, so pictures left by an earlier screen are not taken
        // as this screen's pick.
        PhotoCount.photoPaths.clear();
        presenter.initData(this, commonTitle);
        commonRight.setVisibility(View.GONE);
        commonRightIv.setVisibility(View.GONE);
        commonSearchLayout.setVisibility(View.GONE);
        // The form starts at "has an offline store".
        updateOfflineStore(true);
        // Must run before any upload, because uploadLicence hands onImgCallBack to the presenter.
        initUploadListener();
        // Prefills the form with the saved record (if any); the presenter also keeps its id,
        // firmReal and licence URL for the save.
        presenter.getFirm(businessName, selectHangye, userName, invoiceTel, invoiceBank, invoiceBankNo, invoiceName,
                invoiceNo, invoiceAddress, cardNum, bankName, account, accountName, permit, image);
    }

    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.selectHangye:
                Intent intent = new Intent(this, CompanyTypeChooseActivity.class);
                intent.putExtra("type", CompanyTypeChooseActivity.VALUE_TYPE_COMPANY);
                startActivityForResult(intent, REQUEST_CODE_HANGYE);
                break;
            case R.id.haveCheck:
                updateOfflineStore(true);
                break;
            case R.id.noHaveCheck:
                updateOfflineStore(false);
                break;
            case R.id.image:
                // The chosen picture comes back either to onActivityResult for the camera or as
                // the SELECT_PIC_COMPLETE event for the album.
                presenter.showPopImg(this, getSupportFragmentManager(), 1);
                break;
            case R.id.commit:
                // A picture uploaded here wins; otherwise the saved record's licence URL is kept.
                String url = !TextUtils.isEmpty(imgUrl) ? imgUrl : presenter.imgUrl;
                // The yes/no choice reaches the presenter as "1" or "0".
                presenter.offlineStore = haveOfflineStore ? "1" : "0";
                presenter.getSaveaFrim(businessName, selectHangye, userName, invoiceTel, invoiceBank, invoiceBankNo,
                        invoiceName, invoiceNo, invoiceAddress, cardNum, bankName, account, accountName, permit,
                        url == null ? "" : url);
                break;
            default:
                break;
        }
    }

    private void updateOfflineStore(boolean have) {
        haveOfflineStore = have;
        haveCheck.setSelected(have);
        noHaveCheck.setSelected(!have);
    }

    private void initUploadListener() {
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                // Moved to the UI thread because it writes the field the commit button reads and
                // closes the dialog. A key of firmLicense/licenseImages/a.jpg becomes OSS_HOST
                // followed by that key.
                runOnUiThread(() -> {
                    imgUrl = OSS_HOST + request.getObjectKey();
                    presenter.imgUrl = imgUrl;
                    dismiss();
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(() -> {
                    // On failure imgUrl keeps its earlier value, so commit still sends the
                    // previous upload's URL or the saved one.
                    dismiss();
                    ToastUtil.toastShort("营业执照上传失败，请重试");
                });
            }
        };
    }

    /**
     * Shows the chosen licence picture at once and uploads it.
     */
    private void uploadLicence(String path) {
        // An empty path, such as a missing camera file, starts nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        PictureBean bean = new PictureBean();
        bean.setPath(path);
        List<PictureBean> list = new ArrayList<>();
        list.add(bean);
        // The preview appears before the upload ends and stays even if the upload fails.
        Glide.with(this).load(new File(path)).into(image);
        // The dialog is not cancellable, so the user cannot close it while the upload runs; the
        // upload callback closes it.
        showLoading(false);
        presenter.uploadOssPic(list, OSS_PATH, onImgCallBack);
    }

    @Subscribe
    public void onEvent(Message message) {
        switch (message.what) {
            // Both events only close the loading dialog.
            case EventBusConstant.UPLOAD_IMAGE_FINISH:
            case EventBusConstant.UPLOAD_FILE_FAIL:
                runOnUiThread(this::dismiss);
                break;
            case EventBusConstant.SELECT_PIC_COMPLETE: // pictures picked from the album
                // Copies the shared list and clears it at once, so the next pick starts empty.
                // Only the first picture is used.
                ArrayList<PictureBean> picked = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                PhotoCount.photoPaths.clear();
                if (!picked.isEmpty()) {
                    runOnUiThread(() -> uploadLicence(picked.get(0).getPath()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than a cancel uploads whatever file CameraUtil.cameraPath names.
        if (requestCode == 0) { // the camera
            if (resultCode != RESULT_CANCELED) {
                uploadLicence(CameraUtil.cameraPath);
            }
        } else if (requestCode == REQUEST_CODE_HANGYE && resultCode == RESULT_OK && data != null) {
            // The chosen industry comes back in the "data" extra; an empty value keeps the old
            // text.
            String hangye = data.getStringExtra("data");
            if (!TextUtils.isEmpty(hangye)) {
                selectHangye.setText(hangye);
            }
        }
    }

    /**
     * Only a saved form (code 200) reaches here: the certification is now under review.
     */
    @Override
    public void onRequestSucess(BaseBean bean) {
        // The loading dialog closes whatever the outcome. A bean with another code leaves the form
        // open for another try.
        dismiss();
        if (bean != null && bean.getCode() == 200) {
            ToastUtil.toastLong("提交成功，请等待审核");
            Intent intent = new Intent(this, AuditStateActivity.class);
            // AuditStateActivity receives tag 1, the value this screen defaults to. This screen
            // then finishes, so back skips the submitted form.
            intent.putExtra("tag", 1);
            startActivity(intent);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in parseArgumentsFromIntent, so no event reaches the screen
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
