/*
 * Dismisses the error popup when its close icon is tapped, but drops taps that come too soon after
 * the last one. A static join point that describes onClick is built once, when the class loads.
 * Each tap wraps the listener and the tapped view in a join point and takes the first View from
 * its arguments. It then reads the SingleClick interval from the method that the signature
 * resolves to, and asks XClickUtil whether this is a fast double click. Only a tap that passes
 * reaches onClickBody.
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

class ErrorPopCloseListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    // The declaring type name is resolved by reflection, so it must match this class
    private static void initJoinPoints() {
        Factory factory = new Factory("WebPresenter.java", ErrorPopCloseListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.web.ErrorPopCloseListener", "android.view.View", "v", "", "void"), 340);
    }

    /**
     * Dismisses the error popup unless the click is a fast double click.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
        View view1 = null;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // Takes the first View among the join point's arguments; onClick has one argument, so this
        // is the tapped view, and a null view leaves view1 null so the tap is ignored.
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
            // onClick carries SingleClick, so this check passes as long as the signature resolves
            // to this class's onClick.
            if (method.isAnnotationPresent(SingleClick.class)) {
                View finalView = view1;
                // The annotation's value is given to XClickUtil with the view, to decide whether
                // this tap follows the previous one too closely.
                long dur = ((SingleClick) method.getAnnotation(SingleClick.class)).value();
                if (!XClickUtil.isFastDoubleClick(finalView, dur)) {
                    // The view and the join point are passed on, but onClickBody uses only the
                    // listener's presenter.
                    onClickBody(this, view, proceedingJoinPoint);
                }
            }
        }
    }

    private static final void onClickBody(ErrorPopCloseListener listener, View view, JoinPoint point) {
        listener.webPresenter.dismissErrorPop();

    }

    /**
     * Presenter that owns the error popup; set once by the constructor.
     */
    final WebPresenter webPresenter;

    ErrorPopCloseListener(WebPresenter webPresenter) {
        this.webPresenter = webPresenter;
    }
}
