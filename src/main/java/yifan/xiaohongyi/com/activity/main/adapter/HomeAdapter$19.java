/*
 * Handles a click on a home item that opens the task at index 3. onClick wraps the call in an
 * AspectJ join point and hands it to onClickAdvice. onClickAdvice runs onClickBody only when there
 * is a non-null View argument that XClickUtil does not flag as a fast repeat. The static join
 * point part is built once at class load and shared by all instances.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$19 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Enclosing adapter; the body reads its isTourist flag, homeBean and mActivity.
     */
    final HomeAdapter homeAdapter;

    static {
        initAjc$tjp_0();
    }

    private static void initAjc$tjp_0() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HomeAdapter.java", HomeAdapter$19.class);
        // The advice later reads the Method back from this signature to check for SingleClick, so
        // the name and View parameter type must match onClick.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$19", "android.view.View", "v", "", "void"), 864);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, joinPointMakeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPointMakeJP);
    }

    HomeAdapter$19(HomeAdapter adapter) {
        this.homeAdapter = adapter;
    }

    /* 为onClick()方法增加方法切面环绕 */
    private static final void onClickAdvice(HomeAdapter$19 homeAdapter$19, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
      /*参数提取*/
        View clickedView = null;
        // Takes the first View argument; onClick passes only v, so a null v leaves clickedView
        // null and the click is dropped.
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
                onClickBody(homeAdapter$19, view, proceedingJoinPoint);
            }
        }
    }

    private static final void onClickBody(HomeAdapter$19 homeAdapter$19, View view, JoinPoint joinPoint) {
      /*---------原有的逻辑代码区----------*/
        if (homeAdapter$19.homeAdapter.isTourist) {
            homeAdapter$19.homeAdapter.goLogin();
            return;
        }
        // Needs homeBean set with a task at index 3; adMode 0 passes mode 1 and any other value
        // passes mode 4, with the same URL either way, e.g. id 57 gives OrderDetailsURL2 +
        // "?orderTaskId=57&share=0".
        if (((HomeBean.ListTaskBean) homeAdapter$19.homeAdapter.homeBean.getListTask().get(3)).getAdMode() == 0) {
            NavigationUtils.navigationToWebTask(homeAdapter$19.homeAdapter.mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + ((HomeBean.ListTaskBean) homeAdapter$19.homeAdapter.homeBean.getListTask().get(3)).getId() + "&share=0", 1);
        } else {
            NavigationUtils.navigationToWebTask(homeAdapter$19.homeAdapter.mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + ((HomeBean.ListTaskBean) homeAdapter$19.homeAdapter.homeBean.getListTask().get(3)).getId() + "&share=0", 4);
        }
    }
}
