/*
 * Handles the edit button on rows with transaction status 0 and an ad mode other than 0. onClick
 * builds a join point over the receiver and the view and hands it to onClickAdvice. onClickAdvice
 * drops the click if there is no View argument, if onClick has no @SingleClick or if XClickUtil
 * reports a fast repeat. doClick then toasts and reports the captured position to the adapter's
 * listener as an edit.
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

class MyReleaseItemAdapter$4 implements View.OnClickListener {

    /**
     * Initialized by the static block before any instance can be clicked.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Bound position, passed unchanged, e.g. 2 gives onClickEdit(2).
     */
    final int position;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$4 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // Takes the first View argument, which for onClick(View) is the clicked view.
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

        // The annotation's value goes to XClickUtil with the view; a fast repeat ends the click
        // here.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$4", "android.view.View", "v", "", "void"), 117);
    }


    MyReleaseItemAdapter$4(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }

    private static final void doClick(MyReleaseItemAdapter$4 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("编辑推广引流");
        // The listener call is skipped when the adapter was given none, leaving only the toast.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickEdit(clickListener.position);
        }
    }
}
