/*
 * Opens the order-detail web page for a tapped browse-task row, but only after a repeat-click
 * check. The public onClick wraps the view in an AspectJ join point built from a static part. The
 * private onClick then finds that view, confirms @SingleClick on the resolved method and asks
 * XClickUtil whether the tap came too soon. Only if it did not does onClick_aroundBody0 choose the
 * URL and mode from the adapter's userId and the row bean.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class PersonTaskItemAdapter$1 implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any instance exists; every click builds a fresh
     * join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Captured at bind time: the adapter gives activity and userId, and the bean gives this one
     * row's id, userId and adMode.
     */
    final PersonTaskItemAdapter adapter;
    final MyDetailsBean.BrowsOrderTaskListBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        // The listener is both this and target, and the view is the sole argument, which is where
        // the advice looks for a View.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClick_aroundBody0(
            PersonTaskItemAdapter$1 listener,
            View view, JoinPoint joinPoint) {
        PersonTaskItemAdapter adapter = listener.adapter;
        // For a row with id 57, the owner gets OrderDetailsURL + "?orderTaskId=57&share=0"; a null
        // row userId is not equal under equalsIgnoreCase, so it takes the OrderDetailsURL2 branch.
        MyDetailsBean.BrowsOrderTaskListBean itemBean = listener.itemBean;
        // The task owner is sent to OrderDetailsURL and anyone else to OrderDetailsURL2. The last
        // argument is 1 when the row's adMode is 0 and 4 otherwise.
        if (adapter.userId.equalsIgnoreCase(itemBean.getUserId())) {
            // Comparing from the literal keeps a null adMode from throwing; null falls to the
            // mode-4 branch.
            if ("0".equals(itemBean.getAdMode())) {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + itemBean.getId() + "&share=" + 0, 1);
            } else {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + itemBean.getId() + "&share=" + 0, 4);
            }
        } else {
            if ("0".equals(itemBean.getAdMode())) {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + itemBean.getId() + "&share=" + 0, 1);
            } else {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + itemBean.getId() + "&share=" + 0, 4);
            }
        }
    }

    PersonTaskItemAdapter$1(PersonTaskItemAdapter personTaskItemAdapter, MyDetailsBean.BrowsOrderTaskListBean browsOrderTaskListBean) {
        adapter = personTaskItemAdapter;
        itemBean = browsOrderTaskListBean;
    }

    static {
        ajc$preClinitPersonTaskItemAdapter$1();
    }

    private static void ajc$preClinitPersonTaskItemAdapter$1() {
        Factory factory = new Factory("PersonTaskItemAdapter.java", PersonTaskItemAdapter$1.class);
        // The signature names this class's public onClick(View) returning void; the advice maps it
        // back to the reflective Method to read its @SingleClick.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "yifan.xiaohongyi.com.activity.main.adapter.PersonTaskItemAdapter$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                122);
    }

    // 防重复点击：只有带 @SingleClick 的方法且不是快速重复点击时才执行点击逻辑
    private static final void onClick(PersonTaskItemAdapter$1 listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0, length = args.length; i < length; ++i) {
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        // Without a View argument the tap is dropped and no page opens.
        if (clickedView == null) {
            return;
        }

        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        // The annotation's value goes with the view to isFastDoubleClick; the body runs only when
        // that returns false, and it receives the view passed to onClick.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
        }
    }

}
