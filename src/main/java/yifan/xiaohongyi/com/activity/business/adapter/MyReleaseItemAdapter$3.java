/*
 * Handles the delete button on rows with transaction status 0 and ad mode 0. onClick wraps the
 * call in a join point and passes it to onClickAdvice. onClickAdvice requires a View argument,
 * @SingleClick on onClick and no fast repeat from XClickUtil. doClick then shows a long toast and
 * reports the bound position to the adapter's listener as a delete.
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

class MyReleaseItemAdapter$3 implements View.OnClickListener {

    /**
     * Set by ajc$preClinit during class initialization, so it is never read while still unset.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Position from bind time, passed unchanged; binding at 0 gives onClickDele(0).
     */
    final int position;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$3 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The clicked view is the first View argument, and the repeat check is keyed on it.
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

        // A tap that XClickUtil, using the annotation's value, reports as a fast repeat returns
        // before the toast.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$3", "android.view.View", "v", "", "void"), 103);
    }


    MyReleaseItemAdapter$3(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }

    private static final void doClick(MyReleaseItemAdapter$3 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("删除带货");
        // Without a listener the click ends after the toast.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickDele(clickListener.position);
        }
    }
}
