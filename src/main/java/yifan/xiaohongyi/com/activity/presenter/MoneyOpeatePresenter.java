/*
 * Handles the withdraw screen and an Alipay top-up order. initdata stores the views, and when tag
 * is 1 it sets the withdraw labels and calls getToApplyForCash. getToApplyForCash loads the bound
 * account and the available amount, and it records accountNumber. getApplyForCash depends on that
 * field: it sends nothing until a load has found a non-empty account number. Every request reads
 * the user id from SPUtils key "u_id", with an empty string as the default.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ToApplyForCashBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MoneyOpeatePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    private Activity activity;
    private TextView tvCount;
    private TextView tvAliPay;
    private RecyclerView recycler;
    /**
     * Filled from the most recent successful getToApplyForCash response.
     */
    public String bindAliNum;
    public String bindAliNumName;
    public MoneyOpeatePresenter(CallBackListener mView) {
        super(mView);
    }

    /**
     * For any tag other than 1, only the activity and the views are stored, so the labels stay as
     * they are and no amount is loaded. The tvCount field is set to tvAce, and the
     * available-amount text is written there.
     */
    public void initdata(Activity activity, int tag, TextView tvTitle, TextView tvAliPay, TextView tvOpeate, TextView tvAce, TextView tvUpte, EditText tvCount) {

        this.activity = activity;
        this.tvAliPay = tvAliPay;
        this.tvCount=tvAce;
        if (tag == 1) {

            tvTitle.setText("提现");
            tvOpeate.setText("转出金额");
            tvUpte.setText("确认提现");
            getToApplyForCash();
        }


    }

    /**
     * An empty amount stops here with a toast and sends no request. Any other string is sent as it
     * is, with payCode PAY_ALI.
     */
    public void getOrder(String payAmount) {
        if(TextUtils.isEmpty(payAmount)){
            ToastUtil.toastLong("请输入金额");
            return;
        }

        Map<String,String> map = new HashMap<>();
        map.put("payAmount",payAmount);
        map.put("payCode","PAY_ALI");
        String userId = SPUtils.getInstance(activity).getString("u_id", "");
        map.put("userId",userId);
        addSubscription(mApiService.getCreditRecharge(map), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
               // Every response is passed to the view, whatever its code, so the view must check
               // the code itself.
               mView.onRequestSucess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                ToastUtil.toastLong("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取可提现金额
    public void getToApplyForCash() {
        String userId = SPUtils.getInstance(activity).getString("u_id", "");
        addSubscription(mApiService.getToApplyForCash(userId), new Observer<BaseBean<ToApplyForCashBean>>() {
            @Override

            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ToApplyForCashBean> baseBean) {

                try {
                    // A non-200 code shows the server message and returns early, which leaves the
                    // bound-account fields and accountNumber as they were.
                    if(baseBean.getCode()!=200){
                        ToastUtil.toastLong(baseBean.getMessage());
                        return;
                    }
                    bindAliNum = baseBean.getData().getAccountNumber();
                    bindAliNumName = baseBean.getData().getAccountName();
                    // A non-empty account number counts as bound: the label shows "支付宝" in dark
                    // text, and accountNumber is set, which allows getApplyForCash to send.
                    // Otherwise the label asks the user to bind an account, in gray.
                    if (!TextUtils.isEmpty(baseBean.getData().getAccountNumber()) &&baseBean.getData().getAccountNumber().length() > 0) {
                        //已绑定
                        tvAliPay.setText("支付宝");
                        accountNumber = baseBean.getData().getAccountNumber();
                        tvAliPay.setTextColor(activity.getResources().getColor(R.color._333333));
                    } else {

                        tvAliPay.setText("您还没绑定支付宝，点击绑定支付宝");
                        tvAliPay.setTextColor(Color.parseColor("#909090"));

                    }



                    // A null amount leaves the previous count text in place.
                    if (baseBean.getData().getAvailableAmount() != null) {
                        tvCount.setText("您的可提现金额:" +baseBean.getData().getAvailableAmount()+ "元");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                ToastUtil.toastLong("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Written only by getToApplyForCash, and read by getApplyForCash as the account to pay out to.
     */
    String accountNumber;

    //申请提现
    public void getApplyForCash(String cashAmount) {
        LogUtils.e("lee", "--------getApplyForCash--------");

        Map<String, String> map = new HashMap<>();
        // Without a bound account, the call returns without a toast or a request.
        if(TextUtils.isEmpty(accountNumber)){
            return;
        }
        map.put("accountNumber", accountNumber);
        map.put("cashAmount", cashAmount);
        String userId = SPUtils.getInstance(activity).getString("u_id", "");
        map.put("userId", userId);
        addSubscription(mApiService.getApplyForCash(map), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

                // The server's data is replaced with an empty Message before the bean reaches the
                // view.
                baseBean.setData(new Message());

                // A non-200 code opens a failure dialog that shows the server's reason. Both of
                // its buttons do nothing beyond closing.
                if(baseBean.getCode()!=200){
                    DialogInstance.showPayFailDialog(activity, R.mipmap.img_pay_fail, "提现失败", "原因 :"+baseBean.getMessage(), "稍后再试", "再试一次", false, new DialogInstance.DialogTwoButtonClick() {
                        @Override
                        public void onShowChange(boolean isShow) {

                        }

                        @Override
                        public void ClickedLeft() {
                        }

                        @Override
                        public void ClickedRight() {
                        }
                    });

                }else {

                    ToastUtil.toastLong("提现申请成功");

                }
                // The view is called on both success and failure codes, so it has to check the
                // code to tell them apart.
                mView.onRequestSucess(baseBean);

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                ToastUtil.toastLong("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
