/*
 * Handles a click from DischangSchoolAdapter: it opens VideoCourseActivity for a signed-in user
 * and sends a tourist to login. onClick builds an AspectJ join point from the static part that is
 * set up when the class loads. It hands that join point to the SingleClickAspect advice method,
 * which drops rapid repeat clicks before it calls onClick_aroundBody0. The only instance state is
 * the adapter reference, and isTourist, goLogin and mActivity are all read from it at click time.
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

class DischangSchoolAdapter$4 implements View.OnClickListener {
   /**
    * Set once by ajc$preClinit from the static initializer, so it is ready before the first
    * onClick builds a join point from it.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final DischangSchoolAdapter adapter;

   static {
      ajc$preClinit();
   }

   DischangSchoolAdapter$4(DischangSchoolAdapter adapter) {
      this.adapter = adapter;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$4.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$4", "android.view.View", "v", "", "void"), 213);
   }

   /**
    * Holds the real click behaviour; it ignores both view and joinPoint, and only the adapter's
    * tourist flag decides the branch.
    */
   private static final void onClick_aroundBody0(DischangSchoolAdapter$4 listener, View view, JoinPoint joinPoint) {
      if (listener.adapter.isTourist) {
         listener.adapter.goLogin();
      } else {
         // The Intent has no extras, so the course screen always opens the same way whatever item
         // was tapped.
         Intent intent = new Intent(listener.adapter.mActivity, VideoCourseActivity.class);
         listener.adapter.mActivity.startActivity(intent);
      }
   }

   // Runs the click body only when the clicked view is not being double-clicked too fast
   private static final void onClick_aroundBody1$advice(DischangSchoolAdapter$4 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      View clickedView = null;
      // Takes the first View among the join point arguments, which for onClick is the tapped view;
      // if that argument is null, nothing below runs and the click is ignored.
      for (Object arg : proceedingJoinPoint.getArgs()) {
         if (arg instanceof View) {
            clickedView = (View) arg;
            break;
         }
      }
      if (clickedView != null) {
         Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
         // Both tests must hold: the method carries SingleClick, and XClickUtil does not flag this
         // view as a fast repeat for the annotation's value(); otherwise the click is dropped with
         // no feedback.
         if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
         }
      }
   }

   @SingleClick
   public void onClick(View view) {
      // The join point records this listener as both this and target and the view as its single
      // argument, which is what the advice scans.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
