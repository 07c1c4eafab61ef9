/*
 * Handles the edit button on rows with transaction status 2 and an ad mode other than 0. onClick
 * passes a join point over itself and the view to onClickAdvice. onClickAdvice lets the click
 * through only with a View argument, @SingleClick on onClick and no fast repeat from XClickUtil.
 * doClick then shows a long toast and hands the captured position to the adapter's listener as an
 * edit.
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

class MyReleaseItemAdapter$9 implements View.OnClickListener{

    /**
     * Filled once in the static initializer, before the first click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Position captured at bind time, e.g. 7 gives onClickEdit(7).
     */
    final int position;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$9 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // Takes the first View argument as the clicked view; a click without one is dropped.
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

        // The annotation's value goes to XClickUtil with the view; a fast repeat ends the click.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$9.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$9", "android.view.View", "v", "", "void"), 176);
    }

    MyReleaseItemAdapter$9(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }


    private static final void doClick(MyReleaseItemAdapter$9 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("编辑推广引流");
        // If the adapter has no listener, the toast is the only effect.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickEdit(clickListener.position);
        }
    }
}
