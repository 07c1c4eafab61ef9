/*
 * Click listener for the presenter's task view that lets a click through only when it is not a
 * fast repeat, then shows a no-task dialog. onClick builds a join point for itself and hands it to
 * aroundOnClickAdvice, which checks the SingleClick annotation before calling onClickBody.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class MyReleaseItemPresenter$2 implements View.OnClickListener {
    /**
     * The presenter whose mDialogVersionTips field the click body overwrites.
     */
    final  MyReleaseItemPresenter presenter;
   final  Activity activity;

      @Override
      @SingleClick
      public void onClick(View v) {
          // The join point carries the clicked view as its only argument, which the advice scans
          // for.
          JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);
          aroundOnClickAdvice(this, v, jp, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) jp);
      }

    MyReleaseItemPresenter$2(MyReleaseItemPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity =activity;
    }
    /**
     * Describes onClick's signature; it is set once in the static block before any click can run.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyReleaseItemPresenter.java", MyReleaseItemPresenter$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.presenter.MyReleaseItemPresenter$2", "android.view.View", "v", "", "void"), 98);
    }

    private static final void onClickBody(MyReleaseItemPresenter$2 listener, View v, JoinPoint jp) {
        // Each accepted click builds a new dialog and stores it on the presenter, replacing any
        // earlier one.
        listener.presenter.mDialogVersionTips=DialogInstance.showNoTaskDialog( listener.activity);
        if (!listener.presenter.mDialogVersionTips.isShowing()) {
            listener.presenter.mDialogVersionTips.show();
        }

    }

    // Runs the click body only when it is not a fast repeated click on the same view
    private static final void aroundOnClickAdvice(MyReleaseItemPresenter$2 listener, View v, JoinPoint jp, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
        View view =null;
        // Looks for the first View among the call's arguments; with none, the click is dropped.
        Object[] args = joinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (i < length) {
            Object arg = args[i];
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
            i++;
        }
        if(view==null){
            return;
        }else{
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)) {
                // The annotation's value goes to XClickUtil along with the view, and the body runs
                // only when it reports no fast repeat; a method without the annotation never runs
                // the body.
                if (!XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value())) {
                    onClickBody(listener,  v,  joinPoint);
                }

            }
        }


    }
}
