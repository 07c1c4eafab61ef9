/*
 * Handles a tap on a whole manager row by opening the order details web page for that row's order,
 * after the same SingleClick check the row's buttons use. Unlike the button listeners, it keeps
 * the row position rather than the bean, and reads the bean from the adapter's list only when the
 * tap happens.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class OrderDaiHuoManagerAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OrderDaiHuoManagerAdapter this$0;
    final int val$position;

    static {
        // This runs at class load so that ajc$tjp_0 is ready for the first onClick.
        ajc$preClinit();
    }

    OrderDaiHuoManagerAdapter$3(OrderDaiHuoManagerAdapter adapter, int i) {
        this.this$0 = adapter;
        this.val$position = i;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint instance = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, instance, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) instance);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderDaiHuoManagerAdapter.java", OrderDaiHuoManagerAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.adapter.OrderDaiHuoManagerAdapter$3", "android.view.View", "v", "", "void"), 97);
    }

    // SingleClick advice: runs the click body unless it is a fast repeated click on the same view
    private static final void onClickAdvice(OrderDaiHuoManagerAdapter$3 target, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        // Only a non-null view argument and a SingleClick annotation on onClick let the check
        // reach isFastDoubleClick.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(target, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(OrderDaiHuoManagerAdapter$3 target, View view, JoinPoint joinPoint) {
        // mData is read at tap time with the position from bind time, so if setData has replaced
        // the list since then, this index points into the new list, and an index past its end
        // throws from get. For order number 88 the page is BaseUrl +
        // static/h5/confirm_details.html?orderNo=88.
        NavigationUtils.navigationToWeb(target.this$0.mActivity, RequestUrlMap.BaseUrl + "static/h5/confirm_details.html?orderNo=" + target.this$0.mData.get(target.val$position).getOrderNo(), 14);
    }
}
