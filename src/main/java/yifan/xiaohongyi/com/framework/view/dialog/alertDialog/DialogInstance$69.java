/*
 * Dismisses the dialog given to its constructor on click, through a guard: onClick wraps itself
 * and the clicked view in a join point, and the advice method runs the dismiss body only if an
 * argument is a View, onClick carries @SingleClick, and XClickUtil.isFastDoubleClick returns false
 * for that view. The static join point part is built once at class load and shared by every click.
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

final class DialogInstance$69 implements View.OnClickListener {

    /**
     * Filled once by ajc$preClinit from the static initializer; makeJP reads it on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogInstance.java", DialogInstance$69.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance$69", "android.view.View", "v", "",
                        "void"), 1629);
    }

    final BaseDialog val$customDialog;

    DialogInstance$69(BaseDialog baseDialog) {
        val$customDialog = baseDialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The join point holds this listener as this and target and v as its only argument; the
        // cast below relies on makeJP's result also being a ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when it is not a fast repeated click on the same view
    private static final void onClick_aroundBody1$advice(DialogInstance$69 dialogInstance$69, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint1) {
        View view1 = null;
        Object[] args = joinPoint1.getArgs();
        // Keeps the first View argument, which for onClick is v; a null v fails instanceof, so the
        // check below returns without dismissing.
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

        // Read by reflection from onClick itself; without the annotation there, every click
        // returns here and the dialog stays open.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);

        if (!XClickUtil.isFastDoubleClick(view1, singleClick.value())) {
            onClick_aroundBody0(dialogInstance$69, view, joinPoint1);
        }
    }

    private static final void onClick_aroundBody0(DialogInstance$69 dialogInstance$69, View view, JoinPoint joinPoint) {
        dialogInstance$69.val$customDialog.dismiss();
    }
}
