/*
 * Handles the delete button that the adapter wires for rows with transaction status 2 and an ad
 * mode other than 0. A click goes from onClick into a join point and then to onClickAdvice.
 * onClickAdvice needs a View argument, the @SingleClick mark on onClick and no fast repeat from
 * XClickUtil before it calls doClick. doClick shows a long toast and hands the bound position to
 * the adapter's listener as a delete.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class MyReleaseItemAdapter$10 implements View.OnClickListener {

    /**
     * Filled by the class initializer through ajc$preClinit, so it is ready before the first
     * instance is clicked.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Position fixed when the row was bound, e.g. 5 leads to onClickDele(5) however the list has
     * changed since.
     */
    final int position;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$10 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The first View argument found is the one the repeat check is keyed on; a click without
        // one is dropped.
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

        // The annotation's value goes to XClickUtil with the view; a reported fast repeat stops
        // the click here.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

     private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$10.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$10", "android.view.View", "v", "", "void"), 186);
    }

    MyReleaseItemAdapter$10(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }

    private static final void doClick(MyReleaseItemAdapter$10 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("删除推广引流");
        // A null adapter listener leaves the toast as the only effect.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickDele(clickListener.position);
        }
    }
}
