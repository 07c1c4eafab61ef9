/*
 * Backs the merchant-certification form. It loads the current user's saved firm record into the
 * form widgets, and it validates the widgets in a fixed order before submitting them as a
 * GetFirmBean. It also offers a camera-or-album picker and an OSS upload for the licence picture.
 * Loading and saving share state through fields: getFirm stores the record's id, licence url,
 * licence number, firmReal and firmSiteCode, and getSaveaFrim sends id, firmReal and offlineStore
 * back with the edited values, so a save after a load targets that record. initData must run
 * first, because every request reads the user id through the stored activity.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * The view type is CallBackListener<BaseBean>, and only a successful save reports to it; loading
 * the record never calls the view.
 */
public class BusinessApprovePresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    TextView title;
    /**
     * Set by getFirm from the server or by the url passed to getSaveaFrim; while it is empty,
     * saving is refused.
     */
    public String imgUrl = ""; //营业执照图片url
    /**
     * Stays empty until getFirm returns a record, so a save without a prior load sends an empty
     * id.
     */
    String id = "";//存服务器的最新数据id
    public String permitNum = "";//营业执照编号
    String firmReal = "";//是否真实firmReal
    public String firmSiteCode = "";
    /**
     * Not assigned inside this class; getSaveaFrim copies whatever value it holds at save time.
     */
    public String offlineStore = "";//线下商户：1 有实体店，0 无
    /**
     * Created lazily by showPopImg and kept for later dialogs.
     */
    private CameraUtil cameraUtil;

    public BusinessApprovePresenter(CallBackListener<BaseBean> mCallBackListener) {
        super(mCallBackListener);
    }

    /**
     * Must precede getFirm, getSaveaFrim and uploadOssPic, which all read the stored activity for
     * preferences or image work.
     */
    public void initData(Activity ac, TextView title) {
        activity = ac;
        this.title = title;
        this.title.setText("商户认证");
    }


    public void getFirm(TextView businessName, TextView selectHangye, EditText etUserName, EditText et_invoiceTel,
                        EditText et_invoiceBank, EditText et_invoiceBankNo, EditText et_invoiceName, EditText et_invoiceNo,
                        EditText et_invoiceAddress, EditText et_cardNum,
                        EditText et_bankName, EditText et_bankAccount, EditText et_bankAccountName,
                         EditText et_firmLicenseNum, ImageView view) {
        Map<String, String> map = new HashMap<>();

        // The user id comes from the u_id preference; if it was never saved, the empty default is
        // sent.
        map.put("userId", SPUtils.getInstance(activity).getString("u_id", ""));
        addSubscription(mApiService.getFrim(map), new Observer<BaseBean<GetFirmBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<GetFirmBean> value) {
                // A reply without data leaves the fields blank.
                if (value.getData() == null) {
                    return;
                }
                // Each widget gets the matching record field; a null getter result passed to
                // setText shows as empty text.
                businessName.setText(value.getData().getFirmName());
                selectHangye.setText(value.getData().getFirmHy());
                etUserName.setText(value.getData().getLegalName());
                et_cardNum.setText(value.getData().getCardNum());
                et_bankName.setText(value.getData().getBankName());
                et_bankAccount.setText(value.getData().getBankAccount());
                et_bankAccountName.setText(value.getData().getBankAccountName());
                et_invoiceName.setText(value.getData().getInvoiceFirmName());
                et_invoiceNo.setText(value.getData().getInvoiceIdentify());
                et_invoiceAddress.setText(value.getData().getInvoiceAddress());
                et_invoiceTel.setText(value.getData().getInvoiceMobile());
                et_invoiceBank.setText(value.getData().getInvoiceBankName());
                et_invoiceBankNo.setText(value.getData().getInvoiceBankNum());
                et_firmLicenseNum.setText(value.getData().getFirmLicenseNum());
                // These fields keep the loaded record so that getSaveaFrim can send its id,
                // licence url and firmReal back.
                imgUrl = value.getData().getFirmLicense();
                id = value.getData().getId();
                permitNum = value.getData().getFirmLicenseNum();
                firmReal = value.getData().getFirmReal();
                firmSiteCode= value.getData().getFirmSiteCode();
                LogUtils.e("wmq+firmSiteCode",firmSiteCode);
                // The licence url is rendered through GlideUtils into the passed ImageView.
                GlideUtils.GlideBusinessDefaultImage(activity, value.getData().getFirmLicense(), 0, view);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Validates in a fixed order, and the first failure shows a toast and returns without sending
     * anything. For example, with a firm name typed but no industry chosen, it shows 请选择所属行业 and
     * stops before reading the legal name. Invoice address, phone, bank and bank number are copied
     * without checks, so they may be empty.
     */
    public void getSaveaFrim(TextView businessName, TextView selectHangye, EditText etUserName, EditText et_invoiceTel, EditText et_invoiceBank, EditText et_invoiceBankNo, EditText et_invoiceName,
                             EditText et_invoiceNo, EditText et_invoiceAddress, EditText et_cardNum, EditText et_bankName, EditText et_bankAccount, EditText et_bankAccountName,
                             EditText et_firmLicenseNum, String imgUrl) {
        // The url is stored before any check, so it survives an early return and is reused by
        // later saves.
        this.imgUrl = imgUrl;
        GetFirmBean bean = new GetFirmBean();

        if (TextUtils.isEmpty(businessName.getText().toString())) {
            ToastUtil.toastLong("请输入商户名称");
            return;
        }
        bean.setFirmName(businessName.getText().toString());
        if (TextUtils.isEmpty(selectHangye.getText().toString())) {
            ToastUtil.toastLong("请选择所属行业");
            return;
        }
        bean.setFirmHy(selectHangye.getText().toString());
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            ToastUtil.toastLong("请输入法人姓名");
            return;
        }
        bean.setLegalName(etUserName.getText().toString());

        if (TextUtils.isEmpty(et_cardNum.getText().toString())) {
            ToastUtil.toastLong("请输入证件号码");
            return;
        }
        // Besides being non-empty, the number must pass personIdValidation; the card type is fixed
        // to 身份证 further down.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.personIdValidation(et_cardNum.getText().toString())) {
            ToastUtil.toastLong("请输入合法的证件号码");
            return;
        }

        bean.setCardNum(et_cardNum.getText().toString());

        if (TextUtils.isEmpty(et_bankName.getText().toString())) {
            ToastUtil.toastLong("请输入开户银行");
            return;
        }
        bean.setBankName(et_bankName.getText().toString());
        if (TextUtils.isEmpty(et_bankAccount.getText().toString())) {
            ToastUtil.toastLong("请输入银行账户");
            return;
        }
        bean.setBankAccount(et_bankAccount.getText().toString());

        if (TextUtils.isEmpty(et_bankAccountName.getText().toString())) {
            ToastUtil.toastLong("请输入账户名称");
            return;
        }
        bean.setBankAccountName(et_bankAccountName.getText().toString());

        if (TextUtils.isEmpty(et_invoiceName.getText().toString())) {
            ToastUtil.toastLong("请输入公司名称");
            return;
        }
        bean.setInvoiceFirmName(et_invoiceName.getText().toString());
        if (TextUtils.isEmpty(et_invoiceNo.getText().toString())) {
            ToastUtil.toastLong("请输入纳税人识别号");
            return;
        }
        bean.setInvoiceIdentify(et_invoiceNo.getText().toString());
        bean.setInvoiceAddress(et_invoiceAddress.getText().toString());
        bean.setInvoiceMobile(et_invoiceTel.getText().toString());
        bean.setInvoiceBankName(et_invoiceBank.getText().toString());
        bean.setInvoiceBankNum(et_invoiceBankNo.getText().toString());


        if (TextUtils.isEmpty(et_firmLicenseNum.getText().toString())) {
            ToastUtil.toastLong("请输入营业执照号码");
            return;
        }
        bean.setFirmLicenseNum(et_firmLicenseNum.getText().toString());

        // The picture is checked only after every text field, so its toast appears only once the
        // form text is complete.
        if (TextUtils.isEmpty(this.imgUrl)) {
            ToastUtil.toastLong("请上传营业执照");
            return;
        }

        // firmReal and id come from the last getFirm, while offlineStore is whatever the field
        // holds now.
        bean.setFirmReal(firmReal);
        bean.setOfflineStore(offlineStore);
        bean.setCardType("身份证");
        bean.setFirmLicense(this.imgUrl);
        bean.setVersion("");
        bean.setId(id);
        bean.setUserId(SPUtils.getInstance(activity).getString("u_id", ""));
        LogUtils.e("tag", bean.toString());
        addSubscription(mApiService.getSaveFrim(bean), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean value) {
                // A non-200 code only shows the server message; it neither posts the event nor
                // notifies the view.
                if (value.getCode() != 200) {
                    ToastUtil.toastLong(value.getMessage());
                } else {
                    // On success, a Message with what 24 is posted on the default EventBus for its
                    // subscribers before the view gets the reply.
                    Message msg = new Message();
                    msg.what = 24;
                    EventBus.getDefault().post(msg);
                    mView.onRequestSucess(value);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Remembers ac as the activity, builds the CameraUtil once, and shows a three-button bottom
     * dialog; selectCound is passed on as the album's count extra.
     */
    public void showPopImg(final Activity ac, FragmentManager fm, final int selectCound) {
        activity = ac;
        String[] stringItems = {"拍照", "相册", "取消"};
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(activity);
        }
        DialogInstance.showBottomCheckPicDialog_oneBtn(fm, activity, "取消", "拍照", "从手机相册选择", new DialogInstance.DialogThreeButtonClick() {
            @Override
            public void ClickedOne() {
                // If either CheckComappPermission check returns false, the handler returns without
                // starting the camera.
                if (!CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return;
                }
                if (!CheckComappPermission.checkPermission(activity, Manifest.permission.CAMERA)) {
                    return;
                }
                if (cameraUtil != null) cameraUtil.Photograph();
            }

            @Override
            public void ClickedTwo() {
                if (!CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return;
                }
                // Opens PictureListActivity with fixed extras (scale 4 by 3, type 1, tag 2,
                // activityId 0) plus the caller's count.
                Intent intent = new Intent(activity, PictureListActivity.class);
                intent.putExtra("count", selectCound);
                intent.putExtra("activityId", 0);
                intent.putExtra("type", 1);
                intent.putExtra("scaleX", 4);
                intent.putExtra("scaleY", 3);
                intent.putExtra("tag", 2);
                activity.startActivity(intent);
            }

            @Override
            public void ClickedThree() {
            }
        });
    }

    /**
     * 上传文件到阿里云oss
     */
    private UploadPicture mImgUpUtils;

    /**
     * Creates the UploadPicture helper once with the current activity and reuses it afterwards;
     * the upload is started before the success listener is attached.
     */
    public void uploadOssPic(List<PictureBean> pick, String ossPath, UploadPicture.UploadPicSuccess uploadPicSuccess) {
        if (mImgUpUtils == null)
            mImgUpUtils = new UploadPicture(activity);
        mImgUpUtils.upLoad(pick, ossPath, 0);
        mImgUpUtils.loadSuccess(uploadPicSuccess);
    }
}
