/*
 * Handles a tap that launches a WeChat mini program. onClick wraps the view in a join point, and
 * onClick_aroundBody0 finds the first View argument and drops fast repeats using XClickUtil and
 * the @SingleClick interval. It then creates an IWXAPI for the adapter's activity and sends a
 * WXLaunchMiniProgram request. Unlike the other listeners shown, it has no tourist check, so
 * tourists reach the mini program too.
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

import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

//跳转小程序
class DischangSchoolAdapter$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initStaticPart();
    }

    /**
     * Owning adapter. Only its mActivity is used, as the context for creating the WeChat API.
     */
    final DischangSchoolAdapter adapter;

    private static void initStaticPart() {
        Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$16.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$16", "android.view.View", "v", "", "void"), 623);
    }

    DischangSchoolAdapter$16(DischangSchoolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody0(this, v, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }


    private static final void onClick_aroundBody0(DischangSchoolAdapter$16 listener, View v, JoinPoint thisJoinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
        View view = null;
        Object[] args = joinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // v is the sole argument. A null v leaves view null and no request is sent.
        while (i < length) {
            Object arg = args[i];
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
            i++;
        }
        if (view != null) {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            // The request is built and sent only when the resolved onClick carries @SingleClick
            // and XClickUtil does not report a repeat within that annotation's value().
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view, ((SingleClick) method.getAnnotation(SingleClick.class)).value())) {
                // A fresh IWXAPI is created on each accepted tap rather than kept in a field.
                IWXAPI api = WXAPIFactory.createWXAPI(listener.adapter.mActivity, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
                request.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // In the WeChat SDK's WXLaunchMiniProgram.Req constants, 0 selects the release
                // build; 1 and 2 select the test and preview builds.
                request.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(request);
            }
        }
    }
}
