/*
 * Handles a click on one HomeAdapter view, with the SingleClickAspect check as a guard. onClick
 * builds an AspectJ join point holding itself and the view. onClickWithAspect finds the view again
 * and runs handleClick only when XClickUtil.isFastDoubleClick returns false. handleClick sends a
 * tourist to goLogin and anyone else to gotoTaskArea(2), the same target the HomeAdapter$1
 * listener uses.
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

class HomeAdapter$14 implements View.OnClickListener {
    /**
     * ajc$preClinit assigns this once during class loading, before any onClick reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ HomeAdapter this$0;

    static {
        ajc$preClinit();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The view is the single join-point argument, so the loop in onClickWithAspect ends at
        // index 0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClickWithAspect(this, view, joinPoint, aspectOf, linkClosureAndJoinPoint);
    }

    private final void handleClick() {
        // The flag is read from the adapter at click time, so it reflects the adapter's current
        // state.
        if (this.this$0.isTourist) {
            this.this$0.goLogin();
        } else {
            this.this$0.gotoTaskArea(2);
        }
    }

    HomeAdapter$14(HomeAdapter homeAdapter) {
        this.this$0 = homeAdapter;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeAdapter.java", HomeAdapter$14.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$14", "android.view.View", "v", "", "void"), 740);
    }

    // Ignores the click when it follows the previous one on the same view too quickly.
    private static final /* synthetic */ void onClickWithAspect(HomeAdapter$14 this_onClick, View view, JoinPoint jp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        // If the clicked view is null, no View is found and the click is ignored.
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
            // The reflected method is onClick with its @SingleClick, and that annotation's value()
            // is what isFastDoubleClick receives.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view2,
                    method.getAnnotation(SingleClick.class).value())) {
                this_onClick.handleClick();
            }
        }
    }
}
