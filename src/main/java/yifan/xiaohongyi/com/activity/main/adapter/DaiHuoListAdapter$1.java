/*
 * Click listener for one DaiHuoListAdapter row, holding the adapter and the position it was made
 * for. onClick builds an AspectJ join point and routes the call through SingleClickAspect's around
 * advice. The advice runs the body only when XClickUtil reports no fast double click on the
 * clicked view. The body opens the order task web page for the row's order id, passing 1 when the
 * ad mode is 0 and 4 otherwise.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DaiHuoListAdapter$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0;

  final DaiHuoListAdapter adapter;

  final int position;

  static {
    // The static part must exist before any click, because each onClick passes it to
    // Factory.makeJP.
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("DaiHuoListAdapter.java", DaiHuoListAdapter$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DaiHuoListAdapter$1",
            "android.view.View", "view", "", "void"), 67);
  }

  DaiHuoListAdapter$1(DaiHuoListAdapter param1, int param1Int) {
    this.adapter = param1;
    this.position = param1Int;
  }

  @Override
  @SingleClick
  public void onClick(View paramView) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
    onClick_aroundBody1$advice(this, paramView, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }

  // Runs the click body only when it is not a fast repeated click on the same view
  private static final void onClick_aroundBody1$advice(DaiHuoListAdapter$1 listener, View paramView, JoinPoint joinPoint,
      SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    Object[] args = proceedingJoinPoint.getArgs();
    View clickedView = null;
    for (Object arg : args) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }
    if (clickedView == null) {
      // Without a View argument, or without the annotation, the click is dropped and the body
      // never runs.
      return;
    }
    Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
    if (!method.isAnnotationPresent(SingleClick.class)) {
      return;
    }
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onClick_aroundBody0(listener, paramView, proceedingJoinPoint);
    }
  }

  private static final void onClick_aroundBody0(DaiHuoListAdapter$1 listener, View paramView, JoinPoint joinPoint) {
    // The position is fixed when the listener is created. If the data list changes before the
    // click, this reads whatever item now sits at that index, or throws if the list has become
    // shorter.
    if (listener.adapter.data.get(listener.position).getAdMode() == 0) {
      NavigationUtils.navigationToWebTask(listener.adapter.mActivity,
          "static/h5/orderTaskInfo.html?orderTaskId=" + listener.adapter.data.get(listener.position).getOrderId() + "&share=0", 1);
    } else {
      NavigationUtils.navigationToWebTask(listener.adapter.mActivity,
          "static/h5/orderTaskInfo.html?orderTaskId=" + listener.adapter.data.get(listener.position).getOrderId() + "&share=0", 4);
    }
  }
}
