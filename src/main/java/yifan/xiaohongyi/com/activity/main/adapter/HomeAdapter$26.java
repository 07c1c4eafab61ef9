/*
 * Handles a tap on an item in the home media flow list. A tourist is sent to login; otherwise the
 * user page for the item's id is opened. onItemClick boxes the position, builds a join point
 * around adapter, view and position, and passes it to the single-click advice. The advice runs the
 * body only when the tapped view is present, the method carries @SingleClick, and XClickUtil does
 * not report a fast repeat. The item comes from the enclosing adapter's homeFlowMediaAdapter data
 * at tap time, so the position must still match that list.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$26
  implements BaseQuickAdapter.OnItemClickListener
{
  /**
   * Static description of onItemClick's execution. It is set once by the static initializer and
   * shared by every join point this listener creates.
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
    ajc$tjp_0 = (factory = new Factory("HomeAdapter.java", HomeAdapter$26.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$26", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 1081);
  }
  
  HomeAdapter$26(HomeAdapter adapter)
  {
    this$0 = adapter;
  }
  
  @Override
  @SingleClick
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // Conversions.intObject boxes the position because join point arguments are Objects. The
    // argument order is adapter, view, boxed position.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { adapter, view, Conversions.intObject(position) });
    onItemClick_aroundBody1$advice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body unless it is a fast repeated click on the same view.
  private static final void onItemClick_aroundBody1$advice(HomeAdapter$26 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // Scans the arguments in order. The adapter is not a View and is skipped, so the tapped item
    // view at index 1 is normally found. If the view is null, no argument matches, and the tap is
    // ignored.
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
    // The annotation's value and the tapped view go to XClickUtil. Only when it says the tap is
    // not a fast repeat does the body run, with the original adapter, view and position.
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onItemClick_aroundBody0(listener, adapter, view, position, proceedingJoinPoint);
    }
  }
  
  private static final void onItemClick_aroundBody0(HomeAdapter$26 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint)
  {
    // A tourist gets the login flow and never reaches the list lookup.
    if (listener.this$0.isTourist)
    {
      listener.this$0.goLogin();
      return;
    }
    // The position indexes homeFlowMediaAdapter's data, not the adapter argument. For example,
    // position 2 opens the user page of the third HOMEINDEX51200Bean in that list, using its
    // getId.
    NavigationUtils.navigationToUserPage(listener
            .this$0.mActivity, ((HomeBean.MapListUserMediaBean.HOMEINDEX51200Bean)listener.this$0.homeFlowMediaAdapter.getData().get(position))
            .getId());
  }
}
