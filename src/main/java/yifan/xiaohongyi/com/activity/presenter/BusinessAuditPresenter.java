/*
 * Shows the current user's saved firm record read-only. getFirm requests the record by the u_id
 * preference, copies each field into a TextView and renders the licence picture into an ImageView.
 * Nothing is reported to the view callback, and a failed request or a reply without data leaves
 * the widgets as they were.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class BusinessAuditPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    public BusinessAuditPresenter(CallBackListener<BaseBean> mCallBackListener) {
        super(mCallBackListener);
    }

    /**
     * ac is used only to read the user id and to load the image, so it is not stored.
     */
    public void getFirm(Activity ac, TextView businessName, TextView selectHangye, TextView userName, TextView invoiceTel, TextView invoiceBank, TextView invoiceBankNo,
                        TextView invoiceName, TextView invoiceNo, TextView invoiceAddress, TextView xingzhengNum, TextView xingzhengBank, TextView xingzhengBankNo,
                        TextView accountName, TextView img,ImageView view){
         Map<String,String> map = new HashMap<>();
         map.put("userId",SPUtils.getInstance(ac).getString("u_id",""));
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
                businessName.setText(value.getData().getFirmName());
                selectHangye.setText(value.getData().getFirmHy());
                userName.setText(value.getData().getLegalName());
                // The xingzheng widgets take the card number, bank name and bank account, in that
                // order.
                xingzhengNum.setText(value.getData().getCardNum());
                xingzhengBank.setText(value.getData().getBankName());
                xingzhengBankNo.setText(value.getData().getBankAccount());
                // The img TextView receives the licence number as text; the picture itself goes to
                // view.
                img.setText(value.getData().getFirmLicenseNum());
                accountName.setText(value.getData().getBankAccountName());
                invoiceName.setText(value.getData().getInvoiceFirmName());
                invoiceNo.setText(value.getData().getInvoiceIdentify());
                invoiceAddress.setText(value.getData().getInvoiceAddress());
                invoiceTel.setText(value.getData().getInvoiceMobile());
                invoiceBank.setText(value.getData().getInvoiceBankName());
                invoiceBankNo.setText(value.getData().getInvoiceBankNum());
                GlideUtils.GlideDefaultSquareImage(ac,value.getData().getFirmLicense(),0,view);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
