/*
 * Handles the evaluate button that the adapter shows for rows with transaction status 3 or 4 and
 * ad mode 0. onClick builds a join point over itself and the view and passes it to onClickAdvice.
 * onClickAdvice checks for a View argument, for @SingleClick on onClick and for a fast repeat
 * through XClickUtil. Only a click that passes all three reaches doClick, which opens order
 * management for the captured item's id through the adapter.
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

class MyReleaseItemAdapter$11 implements View.OnClickListener {

    /**
     * Initialized once in the static block, before makeJP in onClick can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Item captured at bind time; its id is read only when a click is accepted.
     */
    final TaskOrderListBean.ListDataBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$11 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // Stops at the first View argument, which is the clicked view for onClick(View).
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

        // XClickUtil judges a fast repeat from the view and the annotation's value; a repeat never
        // opens a second screen.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$11.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$11", "android.view.View", "v", "", "void"), 206);
    }

    MyReleaseItemAdapter$11(MyReleaseItemAdapter myReleaseItemAdapter, TaskOrderListBean.ListDataBean listDataBean) {
        this.adapter = myReleaseItemAdapter;
        this.itemBean = listDataBean;
    }

    private static final void doClick(MyReleaseItemAdapter$11 clickListener, View view, JoinPoint proceedingJoinPoint) {
        // Passes getId(), not the order number, to gotoManager, which puts it under query_id.
        clickListener.adapter.gotoManager(clickListener.itemBean.getId());
    }
}
