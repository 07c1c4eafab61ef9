/*
 * Handles a tap on a manager row's follow button by showing logistics for that row's express
 * number, or a toast when there is none. As with the other row listeners, onClick builds an
 * AspectJ join point for itself, and onClickAdvice runs onClickBody only when the SingleClick
 * check lets the tap through. The bean is fixed at construction.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.LogisticalActivity;
import yifan.xiaohongyi.com.bean.OrderDaiHuoManagerBean;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class OrderDaiHuoManagerAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OrderDaiHuoManagerAdapter this$0;
    final OrderDaiHuoManagerBean.ListDataBean val$bean;

    static {
        // ajc$tjp_0 is set here once per class load, before any click can use it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderDaiHuoManagerAdapter.java", OrderDaiHuoManagerAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.adapter.OrderDaiHuoManagerAdapter$2", "android.view.View", "v", "", "void"), 82);
    }

    OrderDaiHuoManagerAdapter$2(OrderDaiHuoManagerAdapter adapter, OrderDaiHuoManagerBean.ListDataBean listDataBean) {
        this.this$0 = adapter;
        this.val$bean = listDataBean;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint instance = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, instance, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) instance);
    }

    // SingleClick advice: runs the click body unless it is a fast repeated click on the same view
    private static final void onClickAdvice(OrderDaiHuoManagerAdapter$2 target, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The view found is onClick's own argument; when it is null, nothing happens.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // isFastDoubleClick gets the clicked view and the annotation's value, and the body runs
        // only when it returns false, so a rejected tap does nothing, not even the toast.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(target, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(OrderDaiHuoManagerAdapter$2 target, View view, JoinPoint joinPoint) {
        // TextUtils.isEmpty is true for both a null and an empty express number; in either case
        // the toast shows and LogisticalActivity is not started.
        if (TextUtils.isEmpty(target.val$bean.getExpressNo())) {
            ToastUtil.toastLong("暂无物流信息");
            return;
        }
        Intent intent = new Intent(target.this$0.mActivity, LogisticalActivity.class);
        // Under the key orderNo this passes the express number, and the activity is started
        // without expecting a result.
        intent.putExtra("orderNo", target.val$bean.getExpressNo());
        target.this$0.mActivity.startActivity(intent);
    }
}
