/*
 * Dismisses the error popup that asks for real-name verification when its close icon is tapped,
 * but drops taps that come too soon after the last one. A join point that describes onClick is
 * built once, when the class loads. Each tap wraps the listener and the view in a join point and
 * takes the first View argument. It then reads the SingleClick interval from the resolved onClick
 * method and lets XClickUtil judge whether the tap is a fast double click. Only a tap that passes
 * calls onClickBody, and this tap only closes the popup.
 */
package yifan.xiaohongyi.com.activity.web;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class ErrorPopEnterListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    // The declaring type name is resolved by reflection, so it must match this class
    private static void initJoinPoints() {
        Factory factory = new Factory("WebPresenter.java", ErrorPopEnterListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.web.ErrorPopEnterListener", "android.view.View", "v", "", "void"), 376);
    }

    /**
     * Dismisses the error popup unless the click is a fast double click.
     */
    @Override
    @SingleClick
    public void onClick(android.view.View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
        View view1 = null;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // Finds the first View argument; for onClick's single parameter this is the tapped view,
        // and if it is null nothing further runs.
        while (true) {
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj instanceof View) {
                view1 = (View) obj;
                break;
            }
            i++;
        }
        if (view1 != null) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            // The reflected method is this class's onClick, which is annotated, so the branch runs
            // whenever a view was found.
            if (method.isAnnotationPresent(SingleClick.class)) {
                View finalView = view1;
                // The interval comes from the annotation on onClick and is checked for this
                // specific view by XClickUtil.
                long dur = ((SingleClick) method.getAnnotation(SingleClick.class)).value();
                if (!XClickUtil.isFastDoubleClick(finalView, dur)) {
                    // Only the presenter reference is used by onClickBody; the view and join point
                    // are not read there.
                    onClickBody(this, view, proceedingJoinPoint);
                }
            }
        }
    }

    private static final void onClickBody(ErrorPopEnterListener listener, android.view.View view, JoinPoint point) {
        listener.webPresenter.dismissErrorPop();

    }

    /**
     * Presenter whose error popup is dismissed; assigned once in the constructor.
     */
    final WebPresenter webPresenter;

    ErrorPopEnterListener(WebPresenter webPresenter) {
        this.webPresenter = webPresenter;
    }
}
