/*
 * Handles a click that routes a signed-in user by the content type of the first entry in the
 * adapter's MCN index list, and sends a tourist to login. Type 0 opens that entry's content as an
 * HTML page. Type 1 opens a video detail page for the id captured in the constructor. Any other
 * type does nothing. onClick goes through the SingleClickAspect advice, which blocks fast repeat
 * clicks before onClick_aroundBody0 runs.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DischangSchoolAdapter$8 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final DischangSchoolAdapter adapter;
   /**
    * Captured when the listener is created and used only for the video branch; it is not read from
    * the bean at click time.
    */
   final String id;

   static {
      ajc$preClinit();
   }

   DischangSchoolAdapter$8(DischangSchoolAdapter adapter, String id) {
      this.adapter = adapter;
      this.id = id;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$8.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$8", "android.view.View", "view", "", "void"), 346);
   }

   /**
    * The bean is read at click time, not at bind time, so a replaced mSchoolMcnBean changes where
    * the click goes.
    */
   private static final void onClick_aroundBody0(DischangSchoolAdapter$8 listener, View view, JoinPoint joinPoint) {
      if (listener.adapter.isTourist) {
         listener.adapter.goLogin();
      } else if (((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean)listener.adapter.mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0)).getContentType() == 0) {
         // Content type 0 means the entry's content is passed to navigationToHtml, for example a
         // page address stored in the bean.
         NavigationUtils.navigationToHtml(listener.adapter.mActivity, ((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean)listener.adapter.mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0)).getContent());
      } else if (((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean)listener.adapter.mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0)).getContentType() == 1) {
         // Content type 1 opens the video detail for the captured id, with 0 as the third
         // argument; a type of 2 or more falls through both checks and the click does nothing.
         NavigationUtils.navigationToVideoDetail(listener.adapter.mActivity, listener.id, 0);
      }

   }

   // Runs the click body only when the clicked view is not being double-clicked too fast
   private static final void onClick_aroundBody1$advice(DischangSchoolAdapter$8 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      View clickedView = null;
      // Picks the first View argument; if the view is null, no routing happens.
      for (Object arg : proceedingJoinPoint.getArgs()) {
         if (arg instanceof View) {
            clickedView = (View) arg;
            break;
         }
      }
      if (clickedView != null) {
         Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
         // Routing runs only if onClick carries SingleClick and XClickUtil does not report a fast
         // repeat on this view for the annotation's value().
         if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
         }
      }
   }

   @SingleClick
   public void onClick(View view) {
      // The join point carries this listener and the view, which the advice uses to find the view
      // and the method signature.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
