/*
 * Click handler for a type-2 row of BussinessCenterSearchAdapter. Once a click passes the
 * SingleClick check, it reports only the row's position to the listener's onClickClose. onClick
 * builds an AspectJ join point from the static part prepared at class load, then hands it to the
 * advice method, which decides whether the body method runs. The adapter and position are captured
 * at construction, and the listener is read from the adapter at click time.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class BussinessCenterSearchAdapter$3 implements View.OnClickListener {
  /**
   * Static description of the onClick execution. ajc$preClinit fills it once from the static
   * initializer, and every join point built in onClick refers to it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final int val$position;

  final BussinessCenterSearchAdapter this$0;

  static {
     ajc$preClinit();
  }

   @Override
   @SingleClick
   public void onClick(View view) {
     JoinPoint vp = Factory.makeJP(ajc$tjp_0, this, this, view);
     onClick_aroundBody1$advice(this,view,vp,SingleClickAspect.aspectOf(), (ProceedingJoinPoint) vp);
   }

   /**
    * Scans the join point's arguments for the first View. If there is none, or if onClick lacks
    * the SingleClick annotation, it returns without acting. Otherwise the body runs only when
    * XClickUtil.isFastDoubleClick returns false for that view and the annotation's value.
    */
   private static final void onClick_aroundBody1$advice(BussinessCenterSearchAdapter$3 bussinessCenterSearchAdapter$3, View arg, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
      View targetView;
      Object[] args = proceedingJoinPoint.getArgs();
      int count = 0;
      while (true) {
         targetView = null;
         if (count >= args.length) {
            break;
         } else if (args[count] instanceof View) {
            targetView = (View) args[count];
            break;
         } else {
            count++;
         }
      }
      if (targetView == null) {
         return;
      }
      if (!((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().isAnnotationPresent(SingleClick.class)) {
         return;
      }
      if (!XClickUtil.isFastDoubleClick(targetView, ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class).value())) {
         onClick_aroundBody0(bussinessCenterSearchAdapter$3, arg, proceedingJoinPoint);
      }
   }

  BussinessCenterSearchAdapter$3(BussinessCenterSearchAdapter adapter, int position) {
    this.this$0 = adapter;
    this.val$position = position;
  }

  private static final void onClick_aroundBody0(BussinessCenterSearchAdapter$3 bussinessCenterSearchAdapter$3, View view, JoinPoint joinPoint) {
    BussinessCenterSearchAdapter bussinessCenterSearchAdapter = bussinessCenterSearchAdapter$3.this$0;
    BussinessCenterSearchAdapter.OnclickListener onclickListener = bussinessCenterSearchAdapter.listener;
    // A null listener on the adapter turns an accepted click into a no-op.
    if (onclickListener != null) {
      onclickListener.onClickClose(bussinessCenterSearchAdapter$3.val$position);
    }
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("BussinessCenterSearchAdapter.java", BussinessCenterSearchAdapter$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.adapter.BussinessCenterSearchAdapter$3", "android.view.View", "v", "", "void"), 109);
  }
}
