/*
 * Handles a tap that opens HotActivity with the HOT_TYPE extra "5", the same value
 * DischangSchoolAdapter$3 sends. onClick wraps the view in a join point for onClick_aroundBody0,
 * which finds the first View argument and drops the tap when XClickUtil reports a fast repeat. It
 * then routes tourists to goLogin and everyone else to HotActivity, started from the adapter's
 * activity. The static part is created once by the static initializer and reused on every tap.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.hot.HotActivity;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DischangSchoolAdapter$15 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initStaticPart();
    }

    /**
     * Owning adapter. isTourist and mActivity are read from it fresh on every tap.
     */
    final DischangSchoolAdapter adapter;


    private static void initStaticPart() {
        Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$15.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$15", "android.view.View", "v", "", "void"), 564);
    }

    DischangSchoolAdapter$15(DischangSchoolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody0(this, v, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClick_aroundBody0(DischangSchoolAdapter$15 listener, View v, JoinPoint thisJoinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
        View view = null;
        Object[] args = joinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // With args [v], the loop takes v at index 0. A null v leaves view null and ends the
        // method without action.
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
            // Proceeds only when the resolved onClick carries @SingleClick and the tap is outside
            // that annotation's value() interval as judged by XClickUtil.
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view, ((SingleClick) method.getAnnotation(SingleClick.class)).value())) {
                if (listener.adapter.isTourist) {
                    listener.adapter.goLogin();
                } else {
                    Intent intent = new Intent(listener.adapter.mActivity, HotActivity.class);
                    // Passed as a String. The same "5" is sent by DischangSchoolAdapter$3, so both
                    // taps open HotActivity with an identical extra.
                    intent.putExtra("HOT_TYPE", "5");
                    listener.adapter.mActivity.startActivity(intent);
                }
            }
        }
    }
}
