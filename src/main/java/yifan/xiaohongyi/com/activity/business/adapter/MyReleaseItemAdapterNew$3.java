/*
 * Handles taps on a release row's manage button, drops rapid repeat taps, and opens order
 * management for the row's id when the ad mode is 0. Construction fixes the adapter, ad mode and
 * bean of one bound row. onClick wraps the tap in an AspectJ join point from the shared static
 * part and passes it to onClickAdvice. That method finds the View argument, checks the SingleClick
 * annotation on onClick and asks XClickUtil whether the tap came too soon before letting
 * onClickBody run.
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

class MyReleaseItemAdapterNew$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MyReleaseItemAdapterNew adapter;
    /**
     * Captured at bind time. The adapter makes this button visible only for ad mode 0, and only in
     * transaction statuses 4 and 5.
     */
    final int adMode;
    final TaskOrderListBean.ListDataBean itemBean;

    static {
        initJoinPoint();
    }

    MyReleaseItemAdapterNew$3(MyReleaseItemAdapterNew adapter, int adMode, TaskOrderListBean.ListDataBean itemBean) {
        super();
        this.adapter = adapter;
        this.adMode = adMode;
        this.itemBean = itemBean;
    }

    /**
     * 进入管理
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        // Each tap gets a fresh join point, but the static part is shared.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MyReleaseItemAdapterNew.java", MyReleaseItemAdapterNew$3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapterNew$3", "android.view.View", "v", "", "void"), 389);
    }

    // Runs the click body only when the clicked view is not a fast double click.
    private static final void onClickAdvice(MyReleaseItemAdapterNew$3 listener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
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

        // The SingleClick value read from the annotation decides, together with the view, whether
        // XClickUtil rejects the tap.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, v, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(MyReleaseItemAdapterNew$3 listener, View v, JoinPoint joinPoint) {
        // Any other ad mode makes the tap a no-op, even though this listener is attached on every
        // bind.
        if (listener.adMode == 0) {
            listener.adapter.gotoManager(listener.itemBean.getId());
        }
    }
}
