/*
 * Handles taps on a release row's commit button, drops rapid repeat taps, and for rows whose ad
 * mode is not 0 opens the voucher screen for the row's id. The adapter, ad mode and bean are fixed
 * when one row is bound. onClick builds an AspectJ join point from the shared static part and the
 * view and passes it to onClickAdvice. That method requires a View argument, the SingleClick
 * annotation on onClick and XClickUtil's verdict that the tap is not a fast repeat before
 * onClickBody runs.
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

class MyReleaseItemAdapterNew$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MyReleaseItemAdapterNew adapter;
    /**
     * A primitive copy of getAdMode taken at bind time, so the branch chosen on click is the one
     * the row was drawn for.
     */
    final int adMode;
    final TaskOrderListBean.ListDataBean itemBean;

    static {
        // Fills the static part that every click needs, before the first instance exists.
        initJoinPoint();
    }

    MyReleaseItemAdapterNew$2(MyReleaseItemAdapterNew adapter, int adMode, TaskOrderListBean.ListDataBean itemBean) {
        super();
        this.adapter = adapter;
        this.adMode = adMode;
        this.itemBean = itemBean;
    }

    /**
     * 去查看凭证
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MyReleaseItemAdapterNew.java", MyReleaseItemAdapterNew$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapterNew$2", "android.view.View", "v", "", "void"), 377);
    }

    // Runs the click body only when the clicked view is not a fast double click.
    private static final void onClickAdvice(MyReleaseItemAdapterNew$2 listener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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

        // A tap judged a fast repeat is dropped with nothing queued; the user must tap again.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, v, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(MyReleaseItemAdapterNew$2 listener, View v, JoinPoint joinPoint) {
        // For ad mode 0 the adapter labels this button with the stock count, so a tap on it is
        // ignored here.
        if (listener.adMode != 0) {
            listener.adapter.gotoLookVoucher(listener.itemBean.getId());
        }
    }
}
