/*
 * Handles a click on one HomeAdapter view by opening a web task for the entry at index 2 of the
 * adapter's homeBean task list, with the SingleClickAspect check as a guard. onClick builds an
 * AspectJ join point from itself and the view. onClickWithAspect recovers the view and runs
 * handleClick only when XClickUtil.isFastDoubleClick returns false. handleClick sends a tourist to
 * goLogin and otherwise calls NavigationUtils.navigationToWebTask with the adapter's mActivity.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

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

class HomeAdapter$18 implements View.OnClickListener {
    /**
     * ajc$preClinit assigns this once from the static block, before any onClick can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ HomeAdapter this$0;

    static {
        ajc$preClinit();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The view is the only join-point argument, so the loop in onClickWithAspect ends at index
        // 0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClickWithAspect(this, view, joinPoint, aspectOf, linkClosureAndJoinPoint);
    }

    private final void handleClick() {
        if (this.this$0.isTourist) {
            this.this$0.goLogin();
        } else if (this.this$0.homeBean.getListTask().get(2).getAdMode() == 0) {
            // For an entry whose getId() is 30, the URL is OrderDetailsURL2 followed by
            // ?orderTaskId=30&share=0.
            NavigationUtils.navigationToWebTask(this.this$0.mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + this.this$0.homeBean.getListTask().get(2)
                    .getId() + "&share=" + 0, 1);
        } else {
            NavigationUtils.navigationToWebTask(this.this$0.mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + this.this$0.homeBean.getListTask().get(2)
                    .getId() + "&share=" + 0, 4);
        }
    }

    HomeAdapter$18(HomeAdapter homeAdapter) {
        this.this$0 = homeAdapter;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeAdapter.java", HomeAdapter$18.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$18", "android.view.View", "v", "", "void"), 834);
    }

    // Ignores the click when it follows the previous one on the same view too quickly.
    private static final /* synthetic */ void onClickWithAspect(HomeAdapter$18 this_onClick, View view, JoinPoint jp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        // If the clicked view is null, instanceof rejects it and the click is dropped.
        Object[] args = joinPoint.getArgs();
        int arrayLength = args.length;
        int i = 0;
        View view2 = null;
        while (true) {
            if (i >= arrayLength) {
                break;
            }
            Object o = args[i];
            if (o instanceof View) {
                view2 = (View) o;
                break;
            }
            i++;
        }
        if (view2 != null) {
            // The Method is onClick with its @SingleClick annotation, and that annotation's
            // value() is the second argument to isFastDoubleClick.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view2,
                    method.getAnnotation(SingleClick.class).value())) {
                this_onClick.handleClick();
            }
        }
    }
}
