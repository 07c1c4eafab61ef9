/*
 * Click handler for a row's lock overlay, created in getView with three prompt strings. onClick
 * wraps the call in an AspectJ join point and hands it to onClickAdvice, which throttles repeated
 * taps using @SingleClick and XClickUtil. Only a click that passes the throttle reaches
 * onClickBody, which branches on whether the user is a tourist. A tourist gets a login dialog
 * whose confirm action is handled by the nested $1$1 listener, and any other user gets a
 * permission dialog whose confirm action launches a WeChat mini program.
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

class DischangSchool_CourseAdapter$1 implements View.OnClickListener {
    /**
     * Built once by the static block and shared by all instances; each click passes it to
     * Factory.makeJP to describe this onClick execution.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final DischangSchool_CourseAdapter adapter;
    final String contentStrFirst;
    final String contentStrSecond;
    final String contentStr;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DischangSchool_CourseAdapter.java", DischangSchool_CourseAdapter$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchool_CourseAdapter$1", "android.view.View", "v", "", "void"), 111);
    }

    DischangSchool_CourseAdapter$1(DischangSchool_CourseAdapter adapter, String contentStrFirst, String contentStrSecond, String contentStr) {
        this.adapter = adapter;
        this.contentStrFirst = contentStrFirst;
        this.contentStrSecond = contentStrSecond;
        this.contentStr = contentStr;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        // The same join point goes in twice, once cast to ProceedingJoinPoint, because the advice
        // reads the arguments and the method signature from it.
        onClickAdvice(this, v, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click only if its view was not clicked again within the @SingleClick interval
    private static void onClickAdvice(DischangSchool_CourseAdapter$1 listener, View v, JoinPoint point,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Object[] args = proceedingPoint.getArgs();
        View clickedView = null;
        // The first View argument is used; with onClick's single parameter that is v, so a null v
        // leaves clickedView null and the click is dropped.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingPoint.getSignature()).getMethod();
        // If SingleClick cannot be read by reflection on onClick, this returns and no click ever
        // runs.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value is passed as the throttle interval; when XClickUtil reports a
        // fast repeat, the body is skipped, so a quick double tap runs it once.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, v, proceedingPoint);
        }
    }

    private static void onClickBody(DischangSchool_CourseAdapter$1 listener, View v, JoinPoint point) {
        if (listener.adapter.isTourist) {
            // The title and message literals are shown as they are; the true argument and the $1$1
            // callback decide how the dialog behaves.
            DialogInstance.showCommonTwoBtnCustomDialog(listener.adapter.activity, "登录提示", "您是否登录「示例APP」？", "取消", "确定", true, new DischangSchool_CourseAdapter$1$1(listener));
        } else {
            DialogInstance dialogInstance = new DialogInstance();
            // The three strings captured from getView fill the dialog text, and the lambda runs
            // only on the dialog's confirm action.
            dialogInstance.showPlayerPermissionDialog(listener.adapter.activity, true, listener.contentStrFirst, listener.contentStrSecond, listener.contentStr, v1 -> {

                final String ORIGINAL_ID = "YOUR_MINI_PROGRAM_ID";

                IWXAPI api;
                // A new IWXAPI is created on every confirm, using the host activity as its
                // context.
                api = WXAPIFactory.createWXAPI(listener.adapter.activity, "YOUR_WECHAT_APP_ID");

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = ORIGINAL_ID;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }

    }
}
