/*
 * Click listener for DetailActivity's share icon that asks the activity's presenter for a share
 * URL of the loaded item. Each click is wrapped in an AspectJ join point from a static part built
 * once at class load. onClickAdvice forwards to onClickBody only when the arguments hold a view,
 * onClick carries the SingleClick annotation, and XClickUtil does not report a fast repeat.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DetailActivity$2 implements View.OnClickListener {
    /**
     * Shared by all instances of this listener and set once in the static initializer, before any
     * click can arrive.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final DetailActivity activity;
    final BaseBean<DetailBean> bean;

    static {
        initStaticPart();
    }

    DetailActivity$2(DetailActivity activity, BaseBean<DetailBean> bean) {
        this.activity = activity;
        this.bean = bean;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DetailActivity.java", DetailActivity$2.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.hot.DetailActivity$2",
                        "android.view.View", "view", "", "void"), 152);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when it is not a repeated click within the SingleClick interval.
    private static final void onClickAdvice(DetailActivity$2 listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        // The annotation is read from the reflected onClick method through the join point's
        // signature; without SingleClick the click is ignored.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(DetailActivity$2 listener, View view, JoinPoint joinPoint) {
        // The item id comes from the response bean captured when the listener was created, not
        // from a later response.
        listener.activity.presenter.getShareUrl(listener.bean.getData().getId());
    }
}
