/*
 * Handles a tap on the share control of a DischangSchoolAdapter. onClick wraps the tapped view in
 * a join point and passes it to onClick_aroundBody0. That method finds the first View argument and
 * drops the tap when XClickUtil reports a fast repeat. Otherwise it calls the adapter's goLogin
 * for a tourist, or opens StudentShareActivity from the adapter's activity. The join point's
 * static part is built once when the class loads, and every click reuses it.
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

//分享
class DischangSchoolAdapter$10 implements View.OnClickListener {
    /**
     * Describes onClick for building join points. initStaticPart sets it from the static
     * initializer, so it is ready before any instance can receive a click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initStaticPart();
    }

    /**
     * Owning adapter. Its isTourist and mActivity are read on each click rather than copied here,
     * so later changes to them take effect.
     */
    final DischangSchoolAdapter adapter;

    private static void initStaticPart() {
        Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$10", "android.view.View", "v", "", "void"), 390);
    }

    DischangSchoolAdapter$10(DischangSchoolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody0(this, v, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClick_aroundBody0(DischangSchoolAdapter$10 listener, View v, JoinPoint thisJoinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
        View view = null;
        Object[] args = joinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // Scans the arguments for the first View. Here the only argument is v, so a null v leaves
        // view null and the tap does nothing.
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
            // The interval given to isFastDoubleClick comes from the @SingleClick value on the
            // resolved method. If that method has no @SingleClick, nothing runs.
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view, ((SingleClick) method.getAnnotation(SingleClick.class)).value())) {
                if (listener.adapter.isTourist) {
                    listener.adapter.goLogin();
                } else {
                    Intent intent = new Intent(listener.adapter.mActivity, StudentShareActivity.class);
                    listener.adapter.mActivity.startActivity(intent);
                }
            }
        }
    }
}
