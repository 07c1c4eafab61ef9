/*
 * Handles taps on the pay button in OrderDetailsActivity, passing them through a single-click
 * guard first. onClick builds a join point for its own execution and hands it to the guard. The
 * guard continues only when the arguments contain a View, the method carries @SingleClick, and
 * XClickUtil does not report a fast double click. handlePayClick then checks the activity's
 * payStatus and showTime, and either shows a toast giving the reason or opens the payment screen
 * and finishes the details screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.pay.PayMentOrderNewActivity;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class PayClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;
    final String orderNo;
    /**
     * Built once in the static block and shared by every instance; each click wraps it in a new
     * join point.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    // 静态方法块，只会执行一次
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderDetailsActivity.java", PayClickListener.class);
        // The signature describes onClick(View), which the guard later reads to find the
        // @SingleClick annotation.
        clickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.PayClickListener", "android.view.View", "v", "", "void"), 167);
    }

    PayClickListener(OrderDetailsActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        onClickAroundBody(SingleClickAspect.aspectOf(), this, view, joinPoint, (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickAroundBody(SingleClickAspect aspect, PayClickListener wrapper, View view, JoinPoint joinPoint, ProceedingJoinPoint logPoint) {
        View target = null;
        // The first View among the call's arguments is taken as the click target; without one the
        // click is dropped.
        for (Object arg : logPoint.getArgs()) {
            if (arg instanceof View) {
                target = (View) arg;
                break;
            }
        }
        if (target == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) logPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // The target and the annotation's value are passed to XClickUtil; only a click it does not
        // flag as a fast double click reaches the pay logic.
        if (!XClickUtil.isFastDoubleClick(target, singleClick.value())) {
            handlePayClick(wrapper, view, logPoint);
        }
    }

    private static final void handlePayClick(PayClickListener wrapper, View view, JoinPoint joinPoint) {
        // The checks run in order: not loaded yet, then status above 1, then time left. For
        // example, status 0 with showTime 0 reports the order as expired.
        if (wrapper.activity.payStatus == -1) {
            ToastUtil.toastLong("还没有获取到支付信息");
        } else if (wrapper.activity.payStatus > 1) {
            ToastUtil.toastLong("订单失效或已经支付过了");
        } else if (wrapper.activity.showTime > 0) {
            Intent intent = new Intent(wrapper.activity, PayMentOrderNewActivity.class);
            intent.putExtra("order_no", wrapper.orderNo);
            intent.putExtra("order_type", 3);
            // A negative request code delivers no result back, and the details screen is finished
            // right after launching payment.
            wrapper.activity.startActivityForResult(intent, -1);
            wrapper.activity.finishActivity();
        } else {
            ToastUtil.toastLong("订单已失效");
        }
    }

}
