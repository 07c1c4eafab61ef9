/*
 * Sends a tap on a row's delete icon through a click throttle, then tells GuigeItemAdapter's
 * listener which position to remove. The listener holds the adapter and the position it was bound
 * with. onClick builds a join point from a static part that is created once when the class
 * initializes. onClickAdvice finds the tapped View among the arguments and reads @SingleClick from
 * the onClick method. It calls handleClick only when XClickUtil does not report a fast double
 * click.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class GuigeItemAdapter$1 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit from the static block, so it describes onClick's execution before any
     * click builds a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final GuigeItemAdapter adapter;
    /**
     * Captured when the row was bound and never re-read, so it stays as of the last
     * onBindViewHolder call that made this listener.
     */
    final int position;

    GuigeItemAdapter$1(GuigeItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GuigeItemAdapter.java", GuigeItemAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "yifan.xiaohongyi.com.activity.adapter.GuigeItemAdapter$1",
                        "android.view.View", "v", "", "void"), 62);
    }

    // Runs the click only when the view carries @SingleClick and was not clicked again too quickly
    private static final void onClickAdvice(GuigeItemAdapter$1 clickListener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // Keeps the first View argument; onClick passes v, so this is the tapped view.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // With no View argument, or no @SingleClick on the method, the tap ends here and
        // handleClick never runs.
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value goes to XClickUtil with the view, and the delete callback runs
        // only when the tap is not judged a repeat.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(clickListener, view, proceedingJoinPoint);
        }
    }

    private static final void handleClick(GuigeItemAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        // The listener is read from the adapter at tap time, so a listener set later through
        // setListener is used; a null one makes the tap do nothing.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onDete(clickListener.position);
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        ajc$preClinit();
    }
}
