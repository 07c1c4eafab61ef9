/*
 * Handles a click on one HomeAdapter view, with the SingleClickAspect check as a guard. onClick
 * packs itself and the view into an AspectJ join point. onClickWithAspect pulls the view back out
 * and runs handleClick only when XClickUtil.isFastDoubleClick returns false. handleClick sends a
 * tourist to the adapter's goLogin and anyone else to switchTab(2) on the MainActivity given to
 * the constructor.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$12 implements View.OnClickListener {
    /**
     * This is filled once by ajc$preClinit from the static block, before any onClick can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ HomeAdapter this$0;
    /**
     * This is the activity handed in at construction. handleClick switches tabs on it instead of
     * going through the adapter.
     */
    final /* synthetic */ MainActivity val$activity;

    static {
        ajc$preClinit();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The view is passed as the sole join-point argument, so the loop in onClickWithAspect
        // stops at index 0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClickWithAspect(this, view, joinPoint, aspectOf, linkClosureAndJoinPoint);
    }

    private final void handleClick() {
        // The tourist flag is read from the adapter when the click runs, not when the listener is
        // made.
        if (this.this$0.isTourist) {
            this.this$0.goLogin();
        } else {
            this.val$activity.switchTab(2);
        }
    }

    HomeAdapter$12(HomeAdapter homeAdapter, MainActivity mainActivity) {
        this.this$0 = homeAdapter;
        this.val$activity = mainActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeAdapter.java", HomeAdapter$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$12", "android.view.View", "v", "", "void"), 718);
    }

    // Ignores the click when it follows the previous one on the same view too quickly.
    private static final /* synthetic */ void onClickWithAspect(HomeAdapter$12 this_onClick, View view, JoinPoint jp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        // If the clicked view is null, no View is found and the click is dropped without calling
        // handleClick.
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
            // The reflected Method is onClick, which has @SingleClick, so that annotation's
            // value() is the second argument to isFastDoubleClick.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view2,
                    method.getAnnotation(SingleClick.class).value())) {
                this_onClick.handleClick();
            }
        }
    }
}
