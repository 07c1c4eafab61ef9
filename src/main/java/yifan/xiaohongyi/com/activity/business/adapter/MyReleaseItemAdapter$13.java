/*
 * Handles the evaluate button on rows with transaction status 5, for every ad mode. onClick sends
 * a join point over itself and the view to onClickAdvice. onClickAdvice requires a View argument,
 * @SingleClick on onClick and no fast repeat from XClickUtil before it calls doClick. doClick
 * branches on the ad mode captured at bind time: mode 0 opens order management for the item's id,
 * and any other mode only shows a long toast.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class MyReleaseItemAdapter$13 implements View.OnClickListener {

    /**
     * Filled in the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Ad mode copied at bind time, so the branch in doClick matches the label that was set on the
     * button.
     */
    final int admod;
    final TaskOrderListBean.ListDataBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$13 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The clicked view is the first View argument; a click without one never reaches doClick.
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

        // A fast repeat, judged with the annotation's value, is dropped here.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$13.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$13", "android.view.View", "v", "", "void"), 239);
    }

    MyReleaseItemAdapter$13(MyReleaseItemAdapter myReleaseItemAdapter, int admod, TaskOrderListBean.ListDataBean listDataBean) {
        this.adapter = myReleaseItemAdapter;
        this.admod = admod;
        this.itemBean = listDataBean;
    }

    private static final void doClick( MyReleaseItemAdapter$13 clickListener, View view, JoinPoint proceedingJoinPoint) {
        // Example: admod 0 calls gotoManager(itemBean.getId()); admod 1 or 2 shows the toast and
        // starts nothing.
        if (clickListener.admod == 0) {
            clickListener.adapter.gotoManager(clickListener.itemBean.getId());
        } else {
            ToastUtil.toastLong("推广引流评分");
        }
    }
}
