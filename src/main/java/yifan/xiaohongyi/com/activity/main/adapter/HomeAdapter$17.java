/*
 * Handles a click on one HomeAdapter view by opening a web task for the entry at index 1 of the
 * adapter's homeBean task list, with the SingleClickAspect check as a guard. onClick packs itself
 * and the view into an AspectJ join point. onClickWithAspect takes the view back out and calls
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

class HomeAdapter$17 implements View.OnClickListener {
    /**
     * This is filled once by ajc$preClinit during class loading and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ HomeAdapter this$0;

    static {
        ajc$preClinit();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The view is passed as the sole argument, so onClickWithAspect finds it at index 0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClickWithAspect(this, view, joinPoint, aspectOf, linkClosureAndJoinPoint);
    }

    private final void handleClick() {
        if (this.this$0.isTourist) {
            this.this$0.goLogin();
        } else if (this.this$0.homeBean.getListTask().get(1).getAdMode() == 0) {
            // For an entry whose getId() is 12, the URL ends in ?orderTaskId=12&share=0 after
            // OrderDetailsURL2.
            NavigationUtils.navigationToWebTask(this.this$0.mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + this.this$0.homeBean.getListTask().get(1)
                    .getId() + "&share=" + 0, 1);
        } else {
            NavigationUtils.navigationToWebTask(this.this$0.mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + this.this$0.homeBean.getListTask().get(1)
                    .getId() + "&share=" + 0, 4);
        }
    }

    HomeAdapter$17(HomeAdapter homeAdapter) {
        this.this$0 = homeAdapter;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeAdapter.java", HomeAdapter$17.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$17", "android.view.View", "v", "", "void"), 804);
    }

    // Ignores the click when it follows the previous one on the same view too quickly.
    private static final /* synthetic */ void onClickWithAspect(HomeAdapter$17 this_onClick, View view, JoinPoint jp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        // If the clicked view is null, view2 stays null and handleClick never runs.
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
            // This is the reflected onClick, which carries @SingleClick, so its value() is passed
            // with the view to isFastDoubleClick.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view2,
                    method.getAnnotation(SingleClick.class).value())) {
                this_onClick.handleClick();
            }
        }
    }
}
