/*
 * Handles the delete button on rows with transaction status 0 and an ad mode other than 0. onClick
 * sends a join point over itself and the view to onClickAdvice. onClickAdvice passes the click on
 * only with a View argument, the @SingleClick mark on onClick and no fast repeat from XClickUtil.
 * doClick then shows a long toast and reports the bound position to the adapter's listener as a
 * delete.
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

class MyReleaseItemAdapter$6 implements View.OnClickListener {

    /**
     * Set during class initialization by ajc$preClinit, ahead of every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Position captured when the row was bound, e.g. 4 gives onClickDele(4).
     */
    final int position;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }

    private static final void onClickAdvice(MyReleaseItemAdapter$6 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The first View argument found becomes the key for the repeat check.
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

        // A fast repeat, judged with the annotation's value, ends the click before the toast.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$6.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$6", "android.view.View", "v", "", "void"), 134);
    }


    MyReleaseItemAdapter$6(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }

    private static final void doClick( MyReleaseItemAdapter$6 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("删除推广引流");
        // With no listener on the adapter, only the toast is shown.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickDele(clickListener.position);
        }
    }
}
