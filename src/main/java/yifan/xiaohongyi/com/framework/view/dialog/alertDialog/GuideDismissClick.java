/*
 * Closes a guide dialog on click and records in shared preferences that the guide has been shown,
 * with fast repeat clicks filtered out first. onClick builds an AspectJ join point from the static
 * part prepared at class load and sends it to onClickAdvice. That method finds the clicked view,
 * confirms onClick carries SingleClick, and asks XClickUtil whether this is a fast repeat. Only
 * when it is not does onClickBody dismiss the dialog and then store the flag.
 */
package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

/**
 * 关闭引导对话框，并记录引导已显示
 */
final class GuideDismissClick implements View.OnClickListener {

    /**
     * Dialog dismissed by an accepted click; must be non-null.
     */
    private final BaseDialog customDialog;
    /**
     * Activity used only to obtain the SPUtils instance that stores the shown flag.
     */
    private final Activity context;
    GuideDismissClick(BaseDialog customDialog, Activity context) {
        this.customDialog = customDialog;
        this.context = context;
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
        // Runs after the "= null" field initializer because static initializers run in text order,
        // so the static part stays set.
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("DialogInstance.java", GuideDismissClick.class);
        methodJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.framework.view.dialog.alertDialog.GuideDismissClick", "android.view.View", "view", "", "void"), 975);
    }
    private static final void onClickAdvice(GuideDismissClick dismissClick, View view, JoinPoint point, SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Object[] args = proceedingPoint.getArgs();
        int length = args.length;
        View clickedView = null;
        // With args = [view] the view is found at index 0; a null view leaves clickedView null and
        // the click neither dismisses nor saves the flag.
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
        // The signature describes onClick(View) on this class, so getMethod returns the method
        // carrying SingleClick.
        Method method = ((MethodSignature)proceedingPoint.getSignature()).getMethod();
        if(!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // The annotation's value and the view go to XClickUtil; a fast repeat is dropped, so the
        // flag is written at most once per accepted click.
        if(!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
            dismissClick.onClickBody(dismissClick, view, proceedingPoint);
        }
    }
    private static final void onClickBody(GuideDismissClick dismissClick, View view, JoinPoint point) {
        // Dismiss happens first; the flag is saved as true under "showGuidle" only after dismiss
        // returns, so an exception there skips the save.
        dismissClick.customDialog.dismiss();
        SPUtils.getInstance(dismissClick.context).saveBoolean("showGuidle", true);
    }
}
