/*
 * Handles the edit button on rows with transaction status 2 and ad mode 0. onClick builds a join
 * point from the receiver and the view, and onClickAdvice filters it. The click needs a View
 * argument, @SingleClick on onClick and no fast repeat reported by XClickUtil. doClick then shows
 * a long toast and reports the captured position to the adapter's listener as an edit.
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

class MyReleaseItemAdapter$7 implements View.OnClickListener {

    /**
     * Filled by the static block before any instance is created.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Bound position passed on unchanged, e.g. 1 gives onClickEdit(1).
     */
    final int position;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }

    private static final void onClickAdvice(MyReleaseItemAdapter$7 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The clicked view is the first View argument; without one the click is ignored.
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

        // XClickUtil judges a fast repeat from the view and the annotation's value; a repeat
        // returns here.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$7.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$7", "android.view.View", "v", "", "void"), 153);
    }


    MyReleaseItemAdapter$7(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }

    private static final void doClick(MyReleaseItemAdapter$7 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("编辑带货");
        // A null listener leaves the toast as the only effect.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickEdit(clickListener.position);
        }
    }
}
