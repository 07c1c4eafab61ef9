/*
 * Handles a tap on an item in the home live flow list. A tourist is sent to login; otherwise the
 * user page for that item's id is opened. onItemClick turns its three arguments into a join point,
 * boxing the position, and passes it to the single-click advice. The advice drops the tap when no
 * View argument is found, when @SingleClick is missing, or when XClickUtil reports a fast repeat.
 * The item is looked up in the enclosing adapter's homeFlowLiveAdapter data when the tap happens.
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

class HomeAdapter$27
  implements BaseQuickAdapter.OnItemClickListener
{
  /**
   * Static description of onItemClick's execution. It is assigned once during class initialisation
   * and reused for each tap.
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
    ajc$tjp_0 = (factory = new Factory("HomeAdapter.java", HomeAdapter$27.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$27", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 1093);
  }
  
  HomeAdapter$27(HomeAdapter adapter)
  {
    this$0 = adapter;
  }
  
  @Override
  @SingleClick
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // The position is boxed with Conversions.intObject so it can sit in the Object array beside
    // the adapter and the view.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { adapter, view, Conversions.intObject(position) });
    onItemClick_aroundBody1$advice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body unless it is a fast repeated click on the same view.
  private static final void onItemClick_aroundBody1$advice(HomeAdapter$27 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // Finds the first View argument. The adapter comes first but is not a View, so the item view
    // is the usual match. A null view leaves clickedView null, and the method returns without
    // running the body.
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
    // The @SingleClick value is passed with the view to XClickUtil. A tap it reports as a fast
    // repeat is swallowed without any feedback.
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onItemClick_aroundBody0(listener, adapter, view, position, proceedingJoinPoint);
    }
  }
  
  private static final void onItemClick_aroundBody0(HomeAdapter$27 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint)
  {
    // The tourist check runs before the list is read. Tourists are sent to login instead of to a
    // user page.
    if (listener.this$0.isTourist)
    {
      listener.this$0.goLogin();
      return;
    }
    // The position indexes homeFlowLiveAdapter's data, and each item is cast to
    // HOMEINDEX52200Bean. For example, position 0 opens the user page for the first live item's
    // getId.
    NavigationUtils.navigationToUserPage(listener
            .this$0.mActivity, ((HomeBean.MapListUserMediaBean.HOMEINDEX52200Bean)listener.this$0.homeFlowLiveAdapter.getData().get(position))
            .getId());
  }
}
