/*
 * Handles a tap that opens task area 3. A tourist is sent to login instead. onClick builds a join
 * point from its one View argument and hands it to the single-click advice. The advice runs the
 * body only when that view is present, @SingleClick is on the method, and XClickUtil does not
 * report a fast repeat.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$3
  implements View.OnClickListener
{
  /**
   * Static description of onClick's execution, set once in the static initializer and reused for
   * every tap.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final HomeAdapter this$0;
  
  static
  {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit()
  {
    Factory factory;
    ajc$tjp_0 = (factory = new Factory("HomeAdapter.java", HomeAdapter$3.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$3", "android.view.View", "view", "", "void"), 173);
  }
  
  HomeAdapter$3(HomeAdapter adapter)
  {
    this$0 = adapter;
  }
  
  @Override
  @SingleClick
  public void onClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body unless it is a fast repeated click on the same view.
  private static final void onClick_aroundBody1$advice(HomeAdapter$3 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // Looks for the first View argument, which for onClick is the tapped view. If it is null, the
    // tap is dropped.
    Object[] args = proceedingJoinPoint.getArgs();
    int index = 0;
    int length = args.length;
    View clickedView;
    while (true)
    {
      if (index >= length)
      {
        clickedView = null;
        break;
      }
      Object arg = args[index];
      if (arg instanceof View)
      {
        clickedView = (View)arg;
        break;
      }
      index++;
    }
    if (clickedView == null) {
      return;
    }
    Method method = ((MethodSignature)proceedingJoinPoint.getSignature()).getMethod();
    if (!method.isAnnotationPresent(SingleClick.class)) {
      return;
    }
    // The tapped view and the annotation's value go to XClickUtil. A tap within its repeat window
    // does not run the body.
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onClick_aroundBody0(listener, view, proceedingJoinPoint);
    }
  }
  
  private static final void onClick_aroundBody0(HomeAdapter$3 listener, View view, JoinPoint joinPoint)
  {
    // Tourists go to login and never reach gotoTaskArea.
    if (listener.this$0.isTourist)
    {
      listener.this$0.goLogin();
      return;
    }
    // The enclosing adapter's gotoTaskArea is called with the fixed argument 3, independent of
    // which view was tapped.
    listener.this$0.gotoTaskArea(3);
  }
}
