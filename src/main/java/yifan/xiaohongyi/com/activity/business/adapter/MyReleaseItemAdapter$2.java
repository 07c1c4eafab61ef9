/*
 * Handles the pay button on rows with transaction status 0 and ad mode 0. onClick puts itself and
 * the view into a join point for onClickAdvice. onClickAdvice passes the click on only if a View
 * argument exists, onClick carries @SingleClick and XClickUtil sees no fast repeat. doClick then
 * opens payment through the adapter with the captured item's order number.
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

class MyReleaseItemAdapter$2 implements View.OnClickListener {

    /**
     * Filled once in the static block, ahead of the first makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Item captured at bind time; its order number is read only when a click is accepted.
     */
    final TaskOrderListBean.ListDataBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$2 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // Picks the first View argument as the clicked view; a click without one is dropped.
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

        // Stopping fast repeats here keeps one tap from opening the payment screen twice.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$2", "android.view.View", "v", "", "void"), 96);
    }


    MyReleaseItemAdapter$2(MyReleaseItemAdapter myReleaseItemAdapter, TaskOrderListBean.ListDataBean listDataBean) {
        this.adapter = myReleaseItemAdapter;
        this.itemBean = listDataBean;
    }

    private static final void doClick(MyReleaseItemAdapter$2 clickListener, View view, JoinPoint proceedingJoinPoint) {
        // Uses getOrderNo(), which gotoPay sends as the order_no extra.
        clickListener.adapter.gotoPay(clickListener.itemBean.getOrderNo());
    }
}
