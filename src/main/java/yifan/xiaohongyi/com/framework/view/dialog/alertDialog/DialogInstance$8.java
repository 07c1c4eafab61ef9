/*
 * Handles the right button of a two-button dialog: an accepted click calls ClickedRight on the
 * listener, if any, then dismisses the dialog. onClick builds a join point from this listener and
 * the view and passes it to the advice method, which returns early when no argument is a View or
 * onClick lacks @SingleClick, and otherwise runs the body only when XClickUtil.isFastDoubleClick
 * is false. The static part used for every join point is created once in the static initializer.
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

final class DialogInstance$8 implements View.OnClickListener {

    /**
     * Stays null until the static initializer runs ajc$preClinit, which happens before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogInstance.java", DialogInstance$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance$8", "android.view.View", "v", "",
                        "void"), 192);
    }

    /**
     * Both fields are captured at construction and never changed; only the listener is
     * null-checked.
     */
    final DialogInstance.DialogTwoButtonClick val$listener;
    final BaseDialog val$customDialog;

    DialogInstance$8(DialogInstance.DialogTwoButtonClick dialogTwoButtonClick, BaseDialog baseDialog) {
        val$listener = dialogTwoButtonClick;
        val$customDialog = baseDialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when it is not a fast repeated click on the same view
    private static final void onClick_aroundBody1$advice(DialogInstance$8 dialogInstance$8, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint1) {
        View view1 = null;
        // Arguments come from the join point built in onClick, so this array holds just v.
        Object[] args = joinPoint1.getArgs();
        int i = 0;
        int arg = args.length;
        while (true) {
            if (i < arg) {
                if (args[i] instanceof View) {
                    view1 = (View) args[i];
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }
        if (view1 == null) {
            return;
        }
        MethodSignature methodSignature = (MethodSignature) joinPoint1.getSignature();
        Method method = methodSignature.getMethod();

        // Checked on the onClick Method found through the signature; dropping the annotation makes
        // every click a no-op.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);

        if (!XClickUtil.isFastDoubleClick(view1, singleClick.value())) {
            onClick_aroundBody0(dialogInstance$8, view, joinPoint1);
        }
    }

    private static final void onClick_aroundBody0(DialogInstance$8 dialogInstance$8, View view, JoinPoint joinPoint) {
        // The right-button callback comes first, then the dialog closes whether or not a listener
        // was given.
        if (dialogInstance$8.val$listener != null)
            dialogInstance$8.val$listener.ClickedRight();
        dialogInstance$8.val$customDialog.dismiss();
    }
}
