/*
 * Validates and submits a new Alipay account number and name for the saved user. UpdateAliPay
 * checks the inputs in order and stops at the first failure with a toast. It then posts them with
 * the "u_id" stored in SPUtils and passes the server response or error to the view.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/*
 * 重填支付宝信息
 */

public class RecomposeAlipayPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    private Activity activity;

    public RecomposeAlipayPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    public void UpdateAliPay(Activity activity, String accountNumber, String accountName) {
        // The activity is kept in a field only to reach SPUtils when building the request.
        this.activity = activity;

        //1.判断支付宝账户是否为空
        if (TextUtils.isEmpty(accountNumber)) {
            ToastUtil.toastLong("请输入支付宝账户");
            return;
        }
        //2.判断支付宝姓名是否为空
        if (TextUtils.isEmpty(accountName)) {
            ToastUtil.toastLong("请输入支付宝姓名");
            return;
        }
        //3.判断支付宝信息是否为中文
        if (!vd(accountName)) {
            ToastUtil.toastLong("请输入中文");
            return;
        }
        //4.请求网络重填支付宝信息
        Map<String, String> map = new HashMap<>();
        map.put("accountNumber", accountNumber);
        map.put("accountName", accountName);
        // If no "u_id" was saved, an empty userId is sent instead of stopping.
        map.put("userId", SPUtils.getInstance(this.activity).getString("u_id", ""));
        Observer<BaseBean> observer = new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.onRequestSucess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            // Completion is ignored, so the view gets no onOver from this request.
            @Override
            public void onComplete() {

            }
        };
        addSubscription(mApiService.updateUserAccount(map), observer);
    }

    /**
     * 验证输入的字符为中文的正则表达式
     */
    public boolean vd(String name) {
        boolean flag = false;
        /*
         *  [\u4E00-\u9FA5]
         *  匹配中文
         */
        String regexName = "[\u4e00-\u9fa5]*";
        // matches() needs every character of the name to fall in U+4E00 to U+9FA5: "张三" passes,
        // while "张三a" or "Zhang" fail. The * would also accept an empty string, but UpdateAliPay
        // rejects empty names before calling this.
        if (Pattern.compile(regexName).matcher(name).matches()) {
            flag = true;
        }
        return flag;
    }
}
