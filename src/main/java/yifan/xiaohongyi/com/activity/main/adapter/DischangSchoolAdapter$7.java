/*
 * Handles a click from DischangSchoolAdapter. For a signed-in user it shows a permission dialog
 * built from three strings captured when the listener is made, and the dialog's callback launches
 * a WeChat mini program. A tourist is sent to login instead. As in the other listeners, onClick
 * passes through the SingleClickAspect advice, which filters fast repeat clicks before
 * onClick_aroundBody0 runs. The captured strings are final and fixed for the listener's lifetime.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DischangSchoolAdapter$7 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final DischangSchoolAdapter adapter;
   /**
    * These three strings are passed to the dialog in the order first, second, then this one; the
    * constructor takes them in a different order, so callers must match the constructor signature.
    */
   final String finalContentStr;
   final String finalContentStrFirst;
   final String finalContentStrSecond;

   static {
      ajc$preClinit();
   }

   DischangSchoolAdapter$7(DischangSchoolAdapter adapter, String contentStrFirst, String contentStrSecond, String contentStr) {
      this.adapter = adapter;
      this.finalContentStrFirst = contentStrFirst;
      this.finalContentStrSecond = contentStrSecond;
      this.finalContentStr = contentStr;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$7.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$7", "android.view.View", "v", "", "void"), 320);
   }

   /**
    * Nothing leaves this method directly; the mini program launch is deferred until the dialog
    * fires its callback.
    */
   private static final void onClick_aroundBody0(DischangSchoolAdapter$7 listener, View view, JoinPoint joinPoint) {
      if (listener.adapter.isTourist) {
         listener.adapter.goLogin();
      } else {
         // The new DialogInstance is discarded because showPlayerPermissionDialog is called
         // statically.
         new DialogInstance();
         // The true argument and the three captured strings configure the dialog; the lambda runs
         // only when the dialog invokes its callback, not when it is shown.
         DialogInstance.showPlayerPermissionDialog(listener.adapter.mActivity, true, listener.finalContentStrFirst, listener.finalContentStrSecond, listener.finalContentStr, (dialogView) -> {
            // open the WeChat mini program
            IWXAPI api = WXAPIFactory.createWXAPI(listener.adapter.mActivity, "YOUR_WECHAT_APP_ID");
            // The request names the target mini program by userName, and miniprogramType 0 is
            // passed as is to the SDK.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.miniprogramType = 0;
            api.sendReq(req);
         });
      }
   }

   // Runs the click body only when the clicked view is not being double-clicked too fast
   private static final void onClick_aroundBody1$advice(DischangSchoolAdapter$7 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      View clickedView = null;
      // The first View argument is the tapped view; a null view means the click is ignored.
      for (Object arg : proceedingJoinPoint.getArgs()) {
         if (arg instanceof View) {
            clickedView = (View) arg;
            break;
         }
      }
      if (clickedView != null) {
         Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
         // The dialog can open only when SingleClick is present and XClickUtil does not see a fast
         // repeat on this view for the annotation's value().
         if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
         }
      }
   }

   @SingleClick
   public void onClick(View view) {
      // Builds the join point with this listener and the view so that the advice can check them.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      onClick_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
