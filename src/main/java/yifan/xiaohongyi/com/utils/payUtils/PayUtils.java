/*
 * Runs a payment for an order. toPay or toPayNew records the pay type and listener and asks
 * PayPresenter for a payment string; onRequestSucess then picks the channel by that stored type.
 * Alipay strings go to PayTask on a worker thread, and its result map is posted to mHandler and
 * judged on the main looper. Balance payments succeed at once, and WeChat strings are parsed into
 * a PayReq sent through the WeChat SDK. The fields ac, listener and PAY_TYPE are shared between a
 * request and its callbacks, so a second toPay before the first response makes that response use
 * the newer values.
 */
package yifan.xiaohongyi.com.utils.payUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import yifan.xiaohongyi.com.application.MyApplication;
import yifan.xiaohongyi.com.bean.PayResult;
import yifan.xiaohongyi.com.bean.WxPayRequestBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class PayUtils implements CallBackListener<BaseBean<String>> {


    /**
     * Replaced by the appid from the server in WXPAY before the WeChat API is created.
     */
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"; //微信申请的APPID
    public static final String PAY_TYPE_BNLANCE = "PAY_OWN";
    public static final String PAY_TYPE_AliPay = "PAY_ALI";
    public static final String PAY_TYPE_WeiXin = "PAY_WECHAT";
    /**
     * Created lazily on the first toPay and reused, with this object as its view.
     */
    private PayPresenter presenter;
    /**
     * Set by toPay and toPayNew to the pay way code and compared with the PAY_TYPE_ constants when
     * the server answers.
     */
    private String PAY_TYPE;
    private PayResultListener listener;
    private Activity ac;
    // 商品的支付
    public static final String PAY_CODE_GOODS = "PAYGOOD";
    // 任务广告的支付
    public static final String PAY_CODE_TASK = "PAYAD";
    private static final int ALIPAYFLAG = 101;
    private static final int SDK_AUTH_FLAG = 102;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAYFLAG: {
                    // 获取支付宝的信息
                    String resultStatus = ""; //支付状态  9000成功

                    // msg.obj is the map returned by payV2; PayResult reads the status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    resultStatus = payResult.getResultStatus();

                    // Only 9000 calls onSuccess; 6001 shows the cancel toast without calling the
                    // listener, and any other status, including an empty one, calls onFail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        listener.onSuccess();
                        Toast.makeText(ac, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(ac, "支付取消", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onFail();
                        Toast.makeText(ac, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    String resultStatus = "";
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    resultStatus = authResult.getResultStatus();
                    LogUtils.i("sss", "result--" + resultStatus);

                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.i("sss", "result-suc-");
                        listener.onSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(ac, "取消授权", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onFail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 订单的支付
     */
    public void toPay(String orderNo, String payWayCode, Activity ac, PayResultListener listener) {


        this.ac = ac;

        // Created once and kept, so later calls reuse the same presenter and callback target.
        if (presenter == null)
            presenter = new PayPresenter(this);

         // Must be set before the request goes out, because onRequestSucess reads it to choose the
         // channel.
         PAY_TYPE = payWayCode;

        this.listener = listener;

        // The user id is read through SPUtils under the key u_id, defaulting to an empty string
        // when absent.
        presenter.topayOrder(orderNo, payWayCode, SPUtils.getInstance(ac).getString("u_id", ""));

    }


    /**
     * 订单的支付（新接口）
     */
    public void toPayNew(String orderNo, String payWayCode, Activity ac, PayResultListener listener) {


        this.ac = ac;

        if (presenter == null)
            presenter = new PayPresenter(this);

         PAY_TYPE = payWayCode;

        this.listener = listener;

        // Same as toPay, but through the presenter's topayOrderNew endpoint.
        presenter.topayOrderNew(orderNo, payWayCode, SPUtils.getInstance(ac).getString("u_id", ""));

    }


    /**
     * Needed before the public aliPay overload, since the handler calls listener when the result
     * arrives.
     */
    public void setListener(PayResultListener listener) {
        this.listener = listener;
    }

    private void aliPay(final String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // payV2 returns the result map only after the Alipay flow ends, so it runs on this
                // worker thread and hands the map to mHandler with what set to ALIPAYFLAG.
                PayTask alipay = new PayTask(ac);

                Map<String, String> result = alipay.payV2(info, true);  //true代表弹出支付加载框

                Message msg = new Message();
                msg.what = ALIPAYFLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * For a caller that already holds an Alipay order string: it skips the server request and only
     * updates ac, so the listener set earlier receives the result.
     */
    public void aliPay(final String info, Activity a) {
        ac = a;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(ac);

                Map<String, String> result = alipay.payV2(info, true);  //true代表弹出支付加载框

                Message msg = new Message();
                msg.what = ALIPAYFLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private void aliyunFreeze(final String info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                AuthTask alipay = new AuthTask(ac);

                Map<String, String> result = alipay.authV2(info, true);  //true代表弹出加载框

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void onRequestSucess(BaseBean<String> tBaseBean) {
        // A null response is ignored and the listener is not called.
        if (tBaseBean != null) {
            // With code 200 the data is the pay string. For example, with PAY_TYPE PAY_ALI it goes
            // to aliPay, with PAY_OWN the listener succeeds at once, and with PAY_WECHAT it is
            // parsed from JSON into the WeChat fields; any other type does nothing.
            if (tBaseBean.getCode() == 200) {
                String payInfo = tBaseBean.getData();


                if (TextUtils.equals(PAY_TYPE_AliPay, PAY_TYPE)) {//支付宝
                    aliPay(payInfo);
                } else if (TextUtils.equals(PAY_TYPE_BNLANCE, PAY_TYPE)) { //余额
                    listener.onSuccess();
                } else if (TextUtils.equals(PAY_TYPE_WeiXin, PAY_TYPE)) { //微信支付
                    Gson gson = new Gson();
                    WxPayRequestBean.DataBean dataBean = gson.fromJson(payInfo, WxPayRequestBean.DataBean.class);
                    //微信支付
                    WXPAY(dataBean);
                }

            } else {
                // Any other code shows the server message and reports failure.
                ToastUtil.toastLong("" + tBaseBean.getMessage());

                listener.onFail();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // listener may be null here, so failure is reported only when one was set.
        if (listener != null) {
            listener.onFail();
        }
    }

    @Override
    public void onOver() {

    }

    /**
     * 微信支付
     */
    public void WXPAY(final WxPayRequestBean.DataBean dataBean) {
        LogUtils.e("微信", dataBean.getAppid());
        // The appid from the server overwrites the static field, so later reads see the value from
        // the most recent WeChat payment.
        WECHAT_APP_ID = dataBean.getAppid();
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(MyApplication.mContext, WECHAT_APP_ID, true);
        iwxapi.registerApp(WECHAT_APP_ID);
        // 微信支付所需的最低SDK版本
        boolean isPaySupported = iwxapi.getWXAppSupportAPI() >= 570425345;
        // When the installed WeChat is below the required API level the method returns after a
        // toast, without calling the listener.
        if (!isPaySupported) {
            ToastUtil.toastLong("当前微信版本不支持支付，请更新微信");
            return;
        }
        Runnable pay = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = WECHAT_APP_ID;
                request.partnerId = dataBean.getPartnerid();
                request.prepayId = dataBean.getPrepayid();
                // packageValue is a fixed literal; the other request fields come straight from the
                // server's data bean.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = dataBean.getNoncestr();
                request.timeStamp = dataBean.getTimestamp();
                request.sign = dataBean.getSign();
                iwxapi.sendReq(request);
            }
        };

        // sendReq runs on its own thread; this class does not report the outcome of the WeChat
        // payment through listener.
        Thread payThrad = new Thread(pay);
        payThrad.start();
    }
}
