/*
 * Handles the pay button on rows with transaction status 0 and an ad mode other than 0. onClick
 * wraps itself and the view in a join point for onClickAdvice. onClickAdvice lets the click
 * through only when a View argument exists, onClick carries @SingleClick and XClickUtil sees no
 * fast repeat. doClick then asks the adapter to open payment with the captured item's order
 * number.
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

class MyReleaseItemAdapter$5 implements View.OnClickListener {

    /**
     * Filled once from the static initializer, before makeJP first reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Item held from bind time; getOrderNo() is called on it only when a click passes the filter.
     */
    final TaskOrderListBean.ListDataBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$5 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The first View argument is used as the clicked view; a click without one never pays.
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }


        if (view == null) return;


        MethodSignature signature = (MethodSignature) joinPoint1.getSignature();
        Method method = signature.getMethod();

        if (!method.isAnnotationPresent(SingleClick.class)) return;

        // Dropping fast repeats here keeps one tap from starting the payment screen twice.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$5.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$5", "android.view.View", "v", "", "void"), 127);
    }


    MyReleaseItemAdapter$5(MyReleaseItemAdapter myReleaseItemAdapter, TaskOrderListBean.ListDataBean listDataBean) {
        this.adapter = myReleaseItemAdapter;
        this.itemBean = listDataBean;
    }

    private static final void doClick(MyReleaseItemAdapter$5 clickListener, View view, JoinPoint proceedingJoinPoint) {
        // gotoPay receives the order number and sends it under order_no with order_type 1.
        clickListener.adapter.gotoPay(clickListener.itemBean.getOrderNo());
    }
}
