/*
 * Click listener for DetailActivity's video area that opens the player for the loaded item after
 * passing through the SingleClick aspect. onClick wraps each click in an AspectJ join point built
 * from a static part that is made once when the class loads. onClickAdvice then decides whether
 * onClickBody runs. The listener keeps the activity and response bean it was created with, so each
 * click uses the data from the response that installed it.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DetailActivity$1 implements View.OnClickListener {
    /**
     * Built once by initStaticPart in the static initializer; every click reuses it to describe
     * the onClick execution.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final DetailActivity activity;
    final BaseBean<DetailBean> bean;

    static {
        initStaticPart();
    }

    DetailActivity$1(DetailActivity activity, BaseBean<DetailBean> bean) {
        this.activity = activity;
        this.bean = bean;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DetailActivity.java", DetailActivity$1.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.hot.DetailActivity$1",
                        "android.view.View", "view", "", "void"), 141);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when it is not a repeated click within the SingleClick interval.
    private static final void onClickAdvice(DetailActivity$1 listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // Takes the first View among the join point arguments; onClick supplies exactly one, the
        // clicked view.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // isFastDoubleClick gets the clicked view and the annotation's value; when it reports a
        // repeat, the click is dropped without running the body.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(DetailActivity$1 listener, View view, JoinPoint joinPoint) {
        // Passes the video URL, the item id and the activity's sourceType, read at click time, to
        // the player navigation.
        NavigationUtils.navigationToPlayer(listener.activity, listener.bean.getData().getVideoUrl(),
                listener.bean.getData().getId(), listener.activity.sourceType);
    }
}
