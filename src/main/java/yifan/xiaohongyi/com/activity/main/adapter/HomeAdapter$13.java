/*
 * Handles a click on one HomeAdapter view, with the SingleClickAspect check as a guard. onClick
 * puts itself and the view into an AspectJ join point. onClickWithAspect recovers the view and
 * calls handleClick only when XClickUtil.isFastDoubleClick returns false. handleClick sends a
 * tourist to goLogin and anyone else to gotoTaskArea(3) on the enclosing adapter.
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

class HomeAdapter$13 implements View.OnClickListener {
    /**
     * This is set once by ajc$preClinit at class load and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ HomeAdapter this$0;

    static {
        ajc$preClinit();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The view is the only argument here, so the search in onClickWithAspect finds it at index
        // 0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClickWithAspect(this, view, joinPoint, aspectOf, linkClosureAndJoinPoint);
    }

    private final void handleClick() {
        // isTourist is looked up on the adapter each time a click passes the check.
        if (this.this$0.isTourist) {
            this.this$0.goLogin();
        } else {
            this.this$0.gotoTaskArea(3);
        }
    }

    HomeAdapter$13(HomeAdapter homeAdapter) {
        this.this$0 = homeAdapter;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeAdapter.java", HomeAdapter$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$13", "android.view.View", "v", "", "void"), 729);
    }

    // Ignores the click when it follows the previous one on the same view too quickly.
    private static final /* synthetic */ void onClickWithAspect(HomeAdapter$13 this_onClick, View view, JoinPoint jp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        // If the clicked view is null, instanceof rejects it, view2 stays null and handleClick
        // does not run.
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
            // This is the Method for onClick, which carries @SingleClick, so its value() is handed
            // to isFastDoubleClick with the view.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view2,
                    method.getAnnotation(SingleClick.class).value())) {
                this_onClick.handleClick();
            }
        }
    }
}
