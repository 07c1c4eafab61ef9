/*
 * Click handler for one first-page card, holding the adapter and the position it was bound to.
 * onClick wraps the call in an AspectJ join point and passes it to the single-click advice. The
 * advice finds the clicked View among the arguments, checks that onClick carries SingleClick, and
 * runs the click body only when XClickUtil does not report a fast repeat on that view. The body
 * then prompts tourists to log in or forwards the position to the adapter's listener.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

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

class FirstPage_Commen_ItemAdapter$1 implements View.OnClickListener {
  /**
   * Static description of onClick; the static initializer builds it before any onClick can build a
   * join point from it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final int position;

  /**
   * Read at click time for isTourist, mActivity and listener, so later changes to those fields on
   * the adapter take effect.
   */
  final FirstPage_Commen_ItemAdapter adapter;

  static {
    ajc$preClinit();
  }

  FirstPage_Commen_ItemAdapter$1(FirstPage_Commen_ItemAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("FirstPage_Commen_ItemAdapter.java", FirstPage_Commen_ItemAdapter$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.FirstPage_Commen_ItemAdapter$1", "android.view.View", "v", "", "void"), 94);
  }

  @Override
  @SingleClick
  public void onClick(View v) {
    // Records this object as both this and target, with v as the only argument.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    onClick_aroundBody1$advice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  // Original click body: tourists are asked to log in, others get the item callback
  private static final void onClick_aroundBody0(FirstPage_Commen_ItemAdapter$1 clickListener, View v, JoinPoint joinPoint) {
    // Tourists return right after the dialog, so the listener is never called for them.
    if (clickListener.adapter.isTourist) {
      // The last argument handles the buttons; its right button leads to the login screen.
      DialogInstance.showCommonTwoBtnCustomDialog(clickListener.adapter.mActivity, "登录提示",
          "您是否登录「示例APP」？", "取消", "确定", true,
          new FirstPage_Commen_ItemAdapter$1$1(clickListener));
      return;
    }
    // With no listener the click does nothing.
    if (clickListener.adapter.listener != null) {
      clickListener.adapter.listener.onClickItem(clickListener.position);
    }
  }

  // Around advice: skips the click when it repeats too fast on the same view
  private static final void onClick_aroundBody1$advice(FirstPage_Commen_ItemAdapter$1 clickListener, View v, JoinPoint joinPoint,
      SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    Object[] args = proceedingJoinPoint.getArgs();
    View clickedView = null;
    for (Object arg : args) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }
    // Without a View argument the click is dropped without running the body.
    if (clickedView == null) {
      return;
    }
    Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
    // The annotation on onClick satisfies this check; without it, clicks would never run the body.
    if (!method.isAnnotationPresent(SingleClick.class)) {
      return;
    }
    // The annotation's value is passed along with the view; the body runs only when this returns
    // false.
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onClick_aroundBody0(clickListener, v, proceedingJoinPoint);
    }
  }
}
