/*
 * Handles a tap on a manager row's action button by opening SendGoodsOutActivity for that row's
 * order, with each tap first passed through the SingleClick check. onClick wraps itself and its
 * view argument in an AspectJ join point and hands it to onClickAdvice, which decides whether
 * onClickBody runs. The adapter and the row bean are fixed at construction, so the tap acts on the
 * bean bound when this listener was created.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.SendGoodsOutActivity;
import yifan.xiaohongyi.com.activity.fragment.OrderDaiHuoManagerFragment;
import yifan.xiaohongyi.com.bean.OrderDaiHuoManagerBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class OrderDaiHuoManagerAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OrderDaiHuoManagerAdapter this$0;
    final OrderDaiHuoManagerBean.ListDataBean val$bean;

    static {
        // The static block fills ajc$tjp_0 before any onClick can build a join point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderDaiHuoManagerAdapter.java", OrderDaiHuoManagerAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.adapter.OrderDaiHuoManagerAdapter$1", "android.view.View", "v", "", "void"), 72);
    }

    OrderDaiHuoManagerAdapter$1(OrderDaiHuoManagerAdapter adapter, OrderDaiHuoManagerBean.ListDataBean listDataBean) {
        this.this$0 = adapter;
        this.val$bean = listDataBean;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint instance = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, instance, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) instance);
    }

    // SingleClick advice: runs the click body unless it is a fast repeated click on the same view
    private static final void onClickAdvice(OrderDaiHuoManagerAdapter$1 target, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // This takes the first View among the join point's arguments, which here is onClick's v; a
        // null v leaves clickedView null and the tap does nothing.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // The body runs only when the onClick method found through the signature carries
        // SingleClick, whose value is then passed to isFastDoubleClick.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(target, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(OrderDaiHuoManagerAdapter$1 target, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(target.this$0.mActivity, SendGoodsOutActivity.class);
        intent.putExtra("orderNo", target.val$bean.getOrderId());
        intent.putExtra("postNo", target.val$bean.getExpressNo());
        // It is started for a result with the fragment's request code, so the outcome comes back
        // to mActivity's onActivityResult; the extras carry the order id as orderNo and the
        // express number as postNo.
        target.this$0.mActivity.startActivityForResult(intent, OrderDaiHuoManagerFragment.INTENT_FLAG_REQUEST);
    }
}
