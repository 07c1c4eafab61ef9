/*
 * Handles a tap on an item in the home picture flow list. A tourist is sent to login; otherwise
 * the user page named by the item's id is opened. onItemClick packs adapter, view and boxed
 * position into a join point and calls the single-click advice. The advice calls the body only if
 * a View argument exists, @SingleClick is present on the method, and XClickUtil does not flag a
 * rapid repeat. The item is taken from the enclosing adapter's homeFlowPicAdapter data at tap
 * time.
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

class HomeAdapter$28
  implements BaseQuickAdapter.OnItemClickListener
{
  /**
   * Static description of onItemClick's execution, built once by the static initializer. All join
   * points made in onItemClick share it.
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
    ajc$tjp_0 = (factory = new Factory("HomeAdapter.java", HomeAdapter$28.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$28", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 1105);
  }
  
  HomeAdapter$28(HomeAdapter adapter)
  {
    this$0 = adapter;
  }
  
  @Override
  @SingleClick
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // The argument array mirrors onItemClick's parameters in order, with the int position boxed by
    // Conversions.intObject.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { adapter, view, Conversions.intObject(position) });
    onItemClick_aroundBody1$advice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body unless it is a fast repeated click on the same view.
  private static final void onItemClick_aroundBody1$advice(HomeAdapter$28 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // Returns the first View in the arguments, normally the tapped item view at index 1. With a
    // null view nothing matches, clickedView is null, and the tap does nothing.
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
    // The view and the annotation's value go to XClickUtil. The body runs only when the tap is not
    // judged a fast repeat.
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onItemClick_aroundBody0(listener, adapter, view, position, proceedingJoinPoint);
    }
  }
  
  private static final void onItemClick_aroundBody0(HomeAdapter$28 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint)
  {
    // Tourists are routed to login before any list data is accessed.
    if (listener.this$0.isTourist)
    {
      listener.this$0.goLogin();
      return;
    }
    // The position indexes homeFlowPicAdapter's data, and each item is cast to HOMEINDEX53200Bean.
    // For example, position 1 opens the user page for the second picture item's getId.
    NavigationUtils.navigationToUserPage(listener
            .this$0.mActivity, ((HomeBean.MapListUserMediaBean.HOMEINDEX53200Bean)listener.this$0.homeFlowPicAdapter.getData().get(position))
            .getId());
  }
}
