/*
 * Handles a click that opens VideoCourseActivity with no extras for a signed-in user, or calls
 * goLogin for a tourist. It behaves the same as the listener in DischangSchoolAdapter$4, but it is
 * bound at a separate place in the adapter. onClick builds a join point, the SingleClickAspect
 * advice method drops fast repeat clicks on the view, and only then does onClick_aroundBody0 run.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.course.VideoCourseActivity;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DischangSchoolAdapter$9 implements View.OnClickListener {
   /**
    * Prepared by ajc$preClinit in the static block before any instance exists; every onClick
    * reuses it.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final DischangSchoolAdapter adapter;

   static {
      ajc$preClinit();
   }

   DischangSchoolAdapter$9(DischangSchoolAdapter adapter) {
      this.adapter = adapter;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$9.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$9", "android.view.View", "v", "", "void"), 373);
   }

   /**
    * Only isTourist decides the branch; the view and join point are unused.
    */
   private static final void onClick_aroundBody0(DischangSchoolAdapter$9 listener, View view, JoinPoint joinPoint) {
      if (listener.adapter.isTourist) {
         listener.adapter.goLogin();
      } else {
         // Starts the course activity from the adapter's activity with an empty Intent.
         Intent intent = new Intent(listener.adapter.mActivity, VideoCourseActivity.class);
         listener.adapter.mActivity.startActivity(intent);
      }
   }

   // Runs the click body only when the clicked view is not being double-clicked too fast
   private static final void onClick_aroundBody1$advice(DischangSchoolAdapter$9 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      View clickedView = null;
      // Takes the first View argument; a null view leaves clickedView null and the click is
      // skipped.
      for (Object arg : proceedingJoinPoint.getArgs()) {
         if (arg instanceof View) {
            clickedView = (View) arg;
            break;
         }
      }
      if (clickedView != null) {
         Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
         // Both the SingleClick annotation and a negative fast-click check for this view, using
         // the annotation's value(), are needed; otherwise the click is ignored.
         if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
         }
      }
   }

   @SingleClick
   public void onClick(View view) {
      // Wraps this listener and the view in a join point for the advice.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
