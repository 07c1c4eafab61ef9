/*
 * Handles the commit button on rows with transaction status 5, for every ad mode. onClick builds a
 * join point and passes it to onClickAdvice, which filters out clicks with no View argument, with
 * no @SingleClick on onClick, or that XClickUtil reports as fast repeats. Clicks that pass go to
 * doClick, which acts on the ad mode captured at bind time. For mode 0 the button shows the stock
 * count and a click has no effect.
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

class MyReleaseItemAdapter$14 implements View.OnClickListener {

    /**
     * Set by ajc$preClinit from the static block before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Ad mode fixed at bind time; doClick reads it instead of asking the item again.
     */
    final int admod;
    /**
     * Bean captured at bind time; its id is read when clicked.
     */
    final TaskOrderListBean.ListDataBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$14 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The first View argument is the one the repeat check uses.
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

        // The annotation's value goes to XClickUtil along with the view; a fast repeat returns
        // here.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$14.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$14", "android.view.View", "v", "", "void"), 252);
    }


    MyReleaseItemAdapter$14(MyReleaseItemAdapter myReleaseItemAdapter, int admod, TaskOrderListBean.ListDataBean listDataBean) {
        this.adapter = myReleaseItemAdapter;
        this.admod = admod;
        this.itemBean = listDataBean;
    }

    /**
     * Reached only after the filter passes. For a mode 1 or 2 row the item's id is sent to
     * gotoLookVoucher as the orderId extra.
     */
    private static final void doClick( MyReleaseItemAdapter$14 clickListener, View view, JoinPoint proceedingJoinPoint) {
        // Only non-带货 modes open the voucher screen, given the item's id.
        if (clickListener.admod != 0)
            clickListener.adapter.gotoLookVoucher(clickListener.itemBean.getId());
    }
}
