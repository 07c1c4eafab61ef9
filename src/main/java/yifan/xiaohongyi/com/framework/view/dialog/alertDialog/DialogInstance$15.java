/*
 * Handles a click on a two-button dialog button: for an accepted click it invokes the left-button
 * handler of an optional callback and then dismisses the dialog. onClick makes an AspectJ join
 * point from a descriptor built at class load and passes it to the SingleClickAspect advice. The
 * advice picks out the View argument, reads the SingleClick interval from onClick and runs the
 * body only if XClickUtil does not find a click on that view within the interval.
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

final class DialogInstance$15 implements View.OnClickListener {
    /**
     * Read by every click and set once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BaseDialog customDialog;
    /**
     * Nullable; a click then just closes the dialog.
     */
    final DialogInstance.DialogTwoButtonClick listener;

    static {
        // Ensures the descriptor exists before makeJP is called.
        ajc$preClinit();
    }

    DialogInstance$15(DialogInstance.DialogTwoButtonClick dialogTwoButtonClick, BaseDialog baseDialog) {
        this.listener = dialogTwoButtonClick;
        this.customDialog = baseDialog;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogInstance.java", DialogInstance$15.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance$15", "android.view.View", "v", "", "void"), 321);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Records this listener and v, with v as the only argument.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The body runs only from inside the advice, after the repeat-click test.
        onClick_aroundBody1$advice(this, v, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClick_aroundBody0(DialogInstance$15 self, View v, JoinPoint joinPoint) {
        if (self.listener != null) {
            // Notified before the dialog is dismissed.
            self.listener.ClickedLeft();
        }
        // Dismisses with or without a callback.
        self.customDialog.dismiss();
    }

    // Runs the click body only when the clicked view is not being clicked again too fast.
    private static final void onClick_aroundBody1$advice(DialogInstance$15 self, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view;
        // Contains only v, so it is found at index 0 when non-null.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            // If v is null the scan ends with view null and the click is dropped.
            if (i >= length) {
                view = null;
                break;
            }
            Object obj = args[i];
            if (obj instanceof View) {
                view = (View) obj;
                break;
            }
            i++;
        }
        if (view != null) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            // A missing annotation or a click arriving too soon after the last one on this view
            // stops the body.
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value())) {
                onClick_aroundBody0(self, v, proceedingJoinPoint);
            }
        }
    }
}
