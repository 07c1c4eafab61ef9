/*
 * Handles a tap on a home-page banner. A tourist is sent to login; otherwise the link URL of the
 * first entry in homeBean's HOME_INDEX_1_100 banner list is opened, or a long toast is shown when
 * that URL is empty. onClick wraps the call in a join point and hands it to the single-click
 * advice, which runs the body only when XClickUtil does not judge the tap a fast repeat. The
 * enclosing adapter's isTourist, homeBean and mActivity are read at tap time, not when the
 * listener is built.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$25
  implements View.OnClickListener
{
  /**
   * Describes onClick's execution. The static initializer fills it once, and every join point made
   * in onClick refers to it.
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
    ajc$tjp_0 = (factory = new Factory("HomeAdapter.java", HomeAdapter$25.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$25", "android.view.View", "v", "", "void"), 1040);
  }
  
  HomeAdapter$25(HomeAdapter adapter)
  {
    this$0 = adapter;
  }
  
  @Override
  @SingleClick
  public void onClick(View view)
  {
    // The clicked view is the join point's only argument, so the advice finds it by scanning
    // getArgs.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body unless it is a fast repeated click on the same view.
  private static final void onClick_aroundBody1$advice(HomeAdapter$25 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // Takes the first View among the arguments. If there is none (for example a null view, since
    // null fails instanceof), clickedView stays null and the tap is dropped with no feedback.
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
    // The annotation is read from the reflected method. If @SingleClick is absent, the body is
    // skipped entirely rather than run without throttling.
    Method method = ((MethodSignature)proceedingJoinPoint.getSignature()).getMethod();
    if (!method.isAnnotationPresent(SingleClick.class)) {
      return;
    }
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onClick_aroundBody0(listener, view, proceedingJoinPoint);
    }
  }
  
  private static final void onClick_aroundBody0(HomeAdapter$25 listener, View view, JoinPoint joinPoint)
  {
    // The login check comes before any banner data is touched, so tourists never reach the URL
    // lookup.
    if (listener.this$0.isTourist)
    {
      listener.this$0.goLogin();
      return;
    }
    // This needs HOME_INDEX_1_100 to hold at least one entry, and only the first one is used. A
    // zero-length URL stops here with a toast instead of navigating.
    if (((HomeBean.MapListBannerDataBean.HOMEINDEX1100Bean)listener.this$0.homeBean.getMapListBannerData().getHOME_INDEX_1_100().get(0)).getLinkUrl().length() == 0)
    {
      ToastUtil.toastLong("链接为空，跳转失败");
      return;
    }
    // The URL is read again from the same first entry and passed to navigationToBanner with the
    // adapter's activity as context.
    NavigationUtils.navigationToBanner(listener.this$0.mActivity, ((HomeBean.MapListBannerDataBean.HOMEINDEX1100Bean)listener.this$0.homeBean.getMapListBannerData().getHOME_INDEX_1_100().get(0)).getLinkUrl());
  }
}
