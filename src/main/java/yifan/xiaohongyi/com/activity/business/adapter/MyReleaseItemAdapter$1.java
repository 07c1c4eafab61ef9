/*
 * Handles the edit button that the adapter wires for rows with transaction status 0 and ad mode 0.
 * onClick puts the receiver and the clicked view into a join point and passes it, with the
 * SingleClickAspect instance, to onClickAdvice. onClickAdvice drops the click unless there is a
 * View argument, onClick carries @SingleClick and XClickUtil sees no fast repeat. Only then does
 * doClick show a long toast and report the captured position to the adapter's listener as an edit.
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

class MyReleaseItemAdapter$1 implements View.OnClickListener {

    /**
     * Set once by ajc$preClinit from the static block, before any click can build a join point
     * from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }

    private static final void onClickAdvice(MyReleaseItemAdapter$1 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // Takes the first View among the join point's arguments; for onClick(View) that is the
        // clicked view.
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

        // A tap that XClickUtil, using the annotation's value, reports as a fast repeat ends here
        // and never reaches doClick.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$1", "android.view.View", "v", "", "void"), 86);
    }


    final MyReleaseItemAdapter adapter;
    /**
     * Row position captured at bind time and passed on unchanged, e.g. 3 gives onClickEdit(3).
     */
    final int position;

    MyReleaseItemAdapter$1(MyReleaseItemAdapter myReleaseItemAdapter, int position) {
        this.adapter = myReleaseItemAdapter;
        this.position = position;
    }

    private static final void doClick(MyReleaseItemAdapter$1 clickListener, View view, JoinPoint proceedingJoinPoint) {
        ToastUtil.toastLong("编辑带货");
        // If no listener was given to the adapter, only the toast appears.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onClickEdit(clickListener.position);
        }
    }


}
