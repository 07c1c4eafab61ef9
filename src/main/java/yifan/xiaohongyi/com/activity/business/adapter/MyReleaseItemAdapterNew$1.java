/*
 * Handles taps on a release row's pay button, drops rapid repeat taps, and otherwise opens payment
 * for the row's order. The constructor captures the adapter and the row's bean. onClick wraps each
 * tap in an AspectJ join point built from the shared static part and hands it to onClickAdvice.
 * That method needs a View argument, a SingleClick annotation on onClick and a negative answer
 * from XClickUtil before onClickBody calls gotoPay with the order number.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class MyReleaseItemAdapterNew$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution. It is built once and shared by every instance, and each tap
     * pairs it with the live listener and view.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MyReleaseItemAdapterNew adapter;
    final TaskOrderListBean.ListDataBean itemBean;

    static {
        // This must run before any click, because onClick passes the static part to
        // Factory.makeJP.
        initJoinPoint();
    }

    MyReleaseItemAdapterNew$1(MyReleaseItemAdapterNew adapter, TaskOrderListBean.ListDataBean itemBean) {
        super();
        this.adapter = adapter;
        this.itemBean = itemBean;
    }

    /**
     * 去支付
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        // The join point is cast to ProceedingJoinPoint so the advice can read both the tap's
        // arguments and the method signature from it.
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MyReleaseItemAdapterNew.java", MyReleaseItemAdapterNew$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapterNew$1", "android.view.View", "v", "", "void"), 370);
    }

    // Runs the click body only when the clicked view is not a fast double click.
    private static final void onClickAdvice(MyReleaseItemAdapterNew$1 listener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // The first View argument is the debounce key. For onClick that argument is v, so the
        // early return happens only when v is null.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }

        // Resolves this class's own onClick reflectively; its SingleClick value is passed to
        // XClickUtil.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, v, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(MyReleaseItemAdapterNew$1 listener, View v, JoinPoint joinPoint) {
        listener.adapter.gotoPay(listener.itemBean.getOrderNo());
    }
}
