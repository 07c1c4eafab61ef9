/*
 * Handles a home-screen click that opens task area 1. onClick wraps the call in an AspectJ join
 * point and hands it to onClickAdvice, which runs onClickBody only when there is a non-null View
 * argument that XClickUtil does not flag as a fast repeat. Tourists are sent to login instead.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Enclosing adapter; the body reads its isTourist flag and calls back into it.
     */
    final HomeAdapter homeAdapter;

    static {
        initAjc$tjp_0();
    }

    private static void initAjc$tjp_0() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HomeAdapter.java", HomeAdapter$2.class);
        // The advice reads the Method back from this signature to find SingleClick, so the name
        // and View parameter type must match onClick.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$2", "android.view.View", "view", "", "void"), 161);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // this is both the executing object and the target; view is the only argument the advice
        // will see.
        JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, joinPointMakeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPointMakeJP);
    }

    HomeAdapter$2(HomeAdapter adapter) {
        this.homeAdapter = adapter;
    }

    /* 为onClick()方法增加方法切面环绕 */
    private static final void onClickAdvice(HomeAdapter$2 homeAdapter$2, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
          /*参数提取*/
        View clickedView = null;
        // Takes the first View argument; onClick passes only view, so a null view leaves
        // clickedView null and no action is taken.
        int i = 0;
        int length = args.length;
        while (true) {
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj instanceof View) {
                clickedView = (View) obj;
                break;
            }
            i++;
        }
        if (clickedView != null) {/*判断是否指定的SingleClick切面，如果是则进行拦截处理*/
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            // A true result from isFastDoubleClick for this view and the annotation's value drops
            // the click.
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(homeAdapter$2, view, proceedingJoinPoint);
            }
        }
    }

    private static final void onClickBody(HomeAdapter$2 homeAdapter$2, View view, JoinPoint joinPoint) {
          /*---------原有的逻辑代码区----------*/
        if (homeAdapter$2.homeAdapter.isTourist) {
            homeAdapter$2.homeAdapter.goLogin();
        } else {
            homeAdapter$2.homeAdapter.gotoTaskArea(1);
        }
    }
}
