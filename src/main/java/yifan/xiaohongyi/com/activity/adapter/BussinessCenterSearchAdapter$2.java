/*
 * Click handler for a type-1 row of BussinessCenterSearchAdapter. Once a click passes the
 * SingleClick check, it passes the row's position and the captured bean's city id to the
 * listener's onClickOpen. onClick wraps its view argument in an AspectJ join point built from the
 * static part prepared at class load. The advice method then decides whether the body method runs.
 * The adapter, position and bean are all fixed when the row is bound, while the listener is read
 * from the adapter at click time.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.BussinessCenterSearchResultBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class BussinessCenterSearchAdapter$2 implements View.OnClickListener {
  /**
   * Static description of the onClick execution. ajc$preClinit fills it once from the static
   * initializer, and every join point built in onClick refers to it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  /**
   * The bean taken from the adapter's data when the row was bound. Its city id is read only when a
   * click gets through.
   */
  final BussinessCenterSearchResultBean val$bean;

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
   private static final void onClick_aroundBody1$advice(BussinessCenterSearchAdapter$2 bussinessCenterSearchAdapter$2, View arg, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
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
         onClick_aroundBody0(bussinessCenterSearchAdapter$2, arg, proceedingJoinPoint);
      }
   }

  BussinessCenterSearchAdapter$2(BussinessCenterSearchAdapter adapter, int position, BussinessCenterSearchResultBean bean) {
    this.this$0 = adapter;
    this.val$position = position;
    this.val$bean = bean;
  }

  private static final void onClick_aroundBody0(BussinessCenterSearchAdapter$2 bussinessCenterSearchAdapter$2, View view, JoinPoint joinPoint) {
    BussinessCenterSearchAdapter bussinessCenterSearchAdapter = bussinessCenterSearchAdapter$2.this$0;
    BussinessCenterSearchAdapter.OnclickListener onclickListener = bussinessCenterSearchAdapter.listener;
    // A null listener on the adapter turns an accepted click into a no-op.
    if (onclickListener != null) {
      onclickListener.onClickOpen(bussinessCenterSearchAdapter$2.val$position, bussinessCenterSearchAdapter$2.val$bean.getCityId());
    }
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("BussinessCenterSearchAdapter.java", BussinessCenterSearchAdapter$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.adapter.BussinessCenterSearchAdapter$2", "android.view.View", "v", "", "void"), 98);
  }
}
