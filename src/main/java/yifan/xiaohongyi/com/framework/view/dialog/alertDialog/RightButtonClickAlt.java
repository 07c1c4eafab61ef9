/*
 * Right-button handler for a two-button dialog, with the same behaviour as RightButtonClick: fast
 * repeat clicks are filtered, then the listener is notified and the dialog dismissed. onClick
 * creates an AspectJ join point from the static part built at class load and passes it to
 * onClickAdvice. That method locates the clicked view among the arguments, requires SingleClick on
 * onClick, and asks XClickUtil whether the click repeats too quickly. Only a click that is not a
 * fast repeat reaches onClickBody, which calls ClickedRight if a listener was supplied and then
 * dismiss.
 */
package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

/**
 * 双按钮，右按钮点击监听
 */
final class RightButtonClickAlt implements View.OnClickListener {

    /**
     * May be null; a click then only closes the dialog.
     */
    private final DialogInstance.DialogTwoButtonClick listener;
    /**
     * Dialog closed by each accepted click; must be non-null.
     */
    private final BaseDialog customDialog;

    RightButtonClickAlt(DialogInstance.DialogTwoButtonClick listener, BaseDialog customDialog) {
        this.listener = listener;
        this.customDialog = customDialog;
    }

    @SingleClick
    @Override
    public void onClick(final View view) {
        JoinPoint point = Factory.makeJP(methodJoinPoint, this, this, view);
        onClickAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // 切面编程，避免快速点击
    private static JoinPoint.StaticPart methodJoinPoint = null;
    static {
        // Sits after the "= null" field initializer, so in text order the static part assigned
        // here is what onClick uses.
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("DialogInstance.java", RightButtonClickAlt.class);
        methodJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.framework.view.dialog.alertDialog.RightButtonClickAlt", "android.view.View", "view", "", "void"), 97);
    }
    private static final void onClickAdvice(RightButtonClickAlt rightButtonClick, View view, JoinPoint point, SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Object[] args = proceedingPoint.getArgs();
        int length = args.length;
        View clickedView = null;
        // With args = [view] the loop picks index 0; a null view fails instanceof and the click is
        // ignored with no callback.
        for(int i = 0; i < length; ++i) {
            Object arg = args[i];
            if(arg instanceof View) {
                clickedView = (View)arg;
                break;
            }
        }
        if(clickedView == null) {
            return;
        }
        // The signature is for this class's onClick(View), so getMethod returns the method
        // annotated with SingleClick.
        Method method = ((MethodSignature)proceedingPoint.getSignature()).getMethod();
        if(!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // XClickUtil receives the view and the annotation's value; a reported fast repeat means
        // neither the callback nor dismiss runs.
        if(!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
            rightButtonClick.onClickBody(rightButtonClick, view, proceedingPoint);
        }
    }
    private static final void onClickBody(RightButtonClickAlt rightButtonClick, View view, JoinPoint point) {
        if (rightButtonClick.listener != null) {
            // Callback runs before dismiss; an exception from it leaves the dialog open.
            rightButtonClick.listener.ClickedRight();
        }
        rightButtonClick.customDialog.dismiss();
    }
}
