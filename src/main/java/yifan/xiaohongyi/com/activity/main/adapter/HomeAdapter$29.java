/*
 * Switches the home media flow section to its video tab when tapped. The title is set from the
 * first HOME_INDEX_5_1_100 tag entry and recoloured. The video label is highlighted while the live
 * and picture labels are reset, and the RecyclerView is pointed at homeFlowMediaAdapter. onClick
 * builds a join point and passes it to the single-click advice, which runs the body only for a
 * non-repeated tap on a present view of a @SingleClick method. Unlike the navigation listeners,
 * there is no tourist check. All views and adapters changed here belong to the enclosing adapter's
 * mHolderFlowMedia.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.utils.UpdateTextColorUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class HomeAdapter$29
  implements View.OnClickListener
{
  /**
   * Static description of onClick's execution. The static initializer assigns it once, and each
   * join point built in onClick uses it.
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
    ajc$tjp_0 = (factory = new Factory("HomeAdapter.java", HomeAdapter$29.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$29", "android.view.View", "v", "", "void"), 1119);
  }
  
  HomeAdapter$29(HomeAdapter adapter)
  {
    this$0 = adapter;
  }
  
  @Override
  @SingleClick
  public void onClick(View view)
  {
    // The tapped view is the single join point argument, which the advice later finds with
    // instanceof.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body unless it is a fast repeated click on the same view.
  private static final void onClick_aroundBody1$advice(HomeAdapter$29 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // Picks the first View argument. For onClick that is the tapped view itself, and a null view
    // means the tap is ignored.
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
    // XClickUtil gets the tapped view and the @SingleClick value. A rapid second tap on the video
    // tab leaves the section unchanged.
    if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onClick_aroundBody0(listener, view, proceedingJoinPoint);
    }
  }
  
  private static final void onClick_aroundBody0(HomeAdapter$29 listener, View view, JoinPoint joinPoint)
  {
    // The title is a fixed prefix, then the first tag entry's dataValue1, then a fixed suffix,
    // joined by string concatenation. A null dataValue1 would appear as the text null. This needs
    // the list to have at least one entry.
    listener.this$0.mHolderFlowMedia.itemVideoTitle.setText("已覆盖" + ((HomeBean.MapListTagDataBean.HOMEINDEX51100Bean)listener.this$0.homeBean.getMapListTagData().getHOME_INDEX_5_1_100().get(0)).getDataValue1() + "万粉丝");
    // This must follow the setText above, because updateTextColor reads the TextView's current
    // text and returns a restyled version that replaces it.
    listener.this$0.mHolderFlowMedia.itemVideoTitle.setText(UpdateTextColorUtils.getInstance(listener.this$0.mActivity).updateTextColor(listener.this$0.mHolderFlowMedia.itemVideoTitle));
    // Marks video as the selected tab with white text on a red gradient. Live and picture are
    // reset to black text with no background, so exactly one tab looks active.
    listener.this$0.mHolderFlowMedia.tvVideo.setTextColor(listener.this$0.mActivity.getResources().getColor(R.color.white));
    listener.this$0.mHolderFlowMedia.tvVideo.setBackground(listener.this$0.mActivity.getResources().getDrawable(R.drawable.shape_red_gradient));
    listener.this$0.mHolderFlowMedia.tvLive.setTextColor(listener.this$0.mActivity.getResources().getColor(R.color.black));
    listener.this$0.mHolderFlowMedia.tvLive.setBackground(null);
    listener.this$0.mHolderFlowMedia.tvPic.setTextColor(listener.this$0.mActivity.getResources().getColor(R.color.black));
    listener.this$0.mHolderFlowMedia.tvPic.setBackground(null);
    // Setting the adapter swaps the list contents to the media items. The $26 item listener reads
    // homeFlowMediaAdapter positions, so the two must stay the same adapter.
    listener.this$0.mHolderFlowMedia.itemRecyclerVideo.setAdapter(listener.this$0.homeFlowMediaAdapter);
  }
}
