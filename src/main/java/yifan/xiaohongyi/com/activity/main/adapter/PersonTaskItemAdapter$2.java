/*
 * Opens the order-detail web page when a row of the my-order task list is tapped, with the same
 * repeat-click gate. onClick turns the view into an AspectJ join point from the static part built
 * at class load. The private onClick locates the first View argument, checks that the resolved
 * onClick carries @SingleClick, and lets XClickUtil decide whether the tap is a fast repeat. A tap
 * that passes reaches onClick_aroundBody0, which compares user ids and adMode to pick the URL and
 * mode.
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

class PersonTaskItemAdapter$2 implements View.OnClickListener
{
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Both are set once by the constructor, with the adapter and the row bean being bound at that
     * moment.
     */
    final PersonTaskItemAdapter adapter;
    final MyDetailsBean.MyOrderTaskListBean itemBean3;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClick_aroundBody0(
            PersonTaskItemAdapter$2 listener,
            View view, JoinPoint joinPoint) {
        PersonTaskItemAdapter adapter = listener.adapter;
        // A row with id 8 opened by a non-owner goes to OrderDetailsURL2 +
        // "?orderTaskId=8&share=0"; the owner match ignores case, so ids differing only in letter
        // case still count as the owner.
        MyDetailsBean.MyOrderTaskListBean itemBean3 = listener.itemBean3;
        // The owner gets OrderDetailsURL and others get OrderDetailsURL2. The mode argument, 1 or
        // 4, comes from the row's own adMode.
        if (adapter.userId.equalsIgnoreCase(itemBean3.getUserId())) {
            // A null adMode, or any value other than "0" such as "1" or "2", passes mode 4.
            if ("0".equals(itemBean3.getAdMode())) {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + itemBean3.getId() + "&share=" + 0, 1);
            } else {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + itemBean3.getId() + "&share=" + 0, 4);
            }
        } else {
            if ("0".equals(itemBean3.getAdMode())) {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + itemBean3.getId() + "&share=" + 0, 1);
            } else {
                NavigationUtils.navigationToWebTask(adapter.activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + itemBean3.getId() + "&share=" + 0, 4);
            }
        }
    }

    PersonTaskItemAdapter$2(PersonTaskItemAdapter personTaskItemAdapter, MyDetailsBean.MyOrderTaskListBean itemBean3) {
        adapter = personTaskItemAdapter;
        this.itemBean3 = itemBean3;
    }

    static {
        // Fills clickJoinPoint at class load, so it is ready before the first tap.
        ajc$preClinitPersonTaskItemAdapter$2();
    }

    private static void ajc$preClinitPersonTaskItemAdapter$2() {
        Factory factory = new Factory("PersonTaskItemAdapter.java", PersonTaskItemAdapter$2.class);
        // Describes onClick as public, taking one View and returning void; getMethod() in the
        // advice maps this back to the annotated method.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "yifan.xiaohongyi.com.activity.main.adapter.PersonTaskItemAdapter$2",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                181);
    }

    // 防重复点击：只有带 @SingleClick 的方法且不是快速重复点击时才执行点击逻辑
    private static final void onClick(PersonTaskItemAdapter$2 listener, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        View view2 = null;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // Walks the arguments until the first View, leaving view2 null if none is found.
        while (true) {
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
            i++;
        }
        // No View means the tap is ignored.
        if (view2 == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value() is handed over with the view; navigation happens only when
        // isFastDoubleClick returns false.
        if (!XClickUtil.isFastDoubleClick(view2, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
        }
    }

}
