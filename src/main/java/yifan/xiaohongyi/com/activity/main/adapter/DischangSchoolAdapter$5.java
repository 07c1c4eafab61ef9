/*
 * Handles a click that opens StudentShareActivity for a signed-in user and sends a tourist to
 * login. It uses the same flow as the other adapter listeners. onClick wraps the call in an
 * AspectJ join point, the SingleClickAspect advice method filters fast repeat clicks on the view,
 * and only then does onClick_aroundBody0 act. All decisions read live fields of the stored
 * adapter, so the tourist state at the moment of the click is what counts.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.StudentShareActivity;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DischangSchoolAdapter$5 implements View.OnClickListener {
   /**
    * Built in ajc$preClinit during class loading and reused for every click; onClick depends on it
    * being non-null.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final DischangSchoolAdapter adapter;

   static {
      ajc$preClinit();
   }

   DischangSchoolAdapter$5(DischangSchoolAdapter adapter) {
      this.adapter = adapter;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$5.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$5", "android.view.View", "v", "", "void"), 244);
   }

   /**
    * The view and join point are unused here; the branch depends only on isTourist.
    */
   private static final void onClick_aroundBody0(DischangSchoolAdapter$5 listener, View view, JoinPoint joinPoint) {
      if (listener.adapter.isTourist) {
         listener.adapter.goLogin();
      } else {
         // A plain Intent with no extras, started from the adapter's activity.
         Intent intent = new Intent(listener.adapter.mActivity, StudentShareActivity.class);
         listener.adapter.mActivity.startActivity(intent);
      }
   }

   // Runs the click body only when the clicked view is not being double-clicked too fast
   private static final void onClick_aroundBody1$advice(DischangSchoolAdapter$5 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      View clickedView = null;
      // Scans the arguments for the first View; a null view fails instanceof, so the body never
      // runs for it.
      for (Object arg : proceedingJoinPoint.getArgs()) {
         if (arg instanceof View) {
            clickedView = (View) arg;
            break;
         }
      }
      if (clickedView != null) {
         Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
         // The body runs only when SingleClick is present on onClick and XClickUtil reports no
         // fast repeat for this view given the annotation's value(); a rejected click does nothing
         // at all.
         if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
         }
      }
   }

   @SingleClick
   public void onClick(View view) {
      // Packs this listener and the view into a join point so the advice can read the arguments
      // and the method signature.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
