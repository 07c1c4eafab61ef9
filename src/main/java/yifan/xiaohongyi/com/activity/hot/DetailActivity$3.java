/*
 * Click listener for DetailActivity's jump-out row that opens the item's open URL with an
 * ACTION_VIEW intent, or shows a short toast when that URL is empty. Clicks follow the same
 * AspectJ SingleClick path. The class initializer builds the static join point part, onClick wraps
 * each click, and onClickAdvice runs onClickBody only for a non-repeated click on a method that
 * carries the annotation.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DetailActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * The activity used as the context that starts the view intent.
     */
    final DetailActivity activity;
    final BaseBean<DetailBean> bean;

    static {
        initStaticPart();
    }

    DetailActivity$3(DetailActivity activity, BaseBean<DetailBean> bean) {
        this.activity = activity;
        this.bean = bean;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DetailActivity.java", DetailActivity$3.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.hot.DetailActivity$3",
                        "android.view.View", "view", "", "void"), 162);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when it is not a repeated click within the SingleClick interval.
    private static final void onClickAdvice(DetailActivity$3 listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(DetailActivity$3 listener, View view, JoinPoint joinPoint) {
        try {
            // An empty URL shows the toast instead of parsing; a null URL throws here and lands in
            // the catch, so no toast appears.
            if (!listener.bean.getData().getOpenUrl().isEmpty()) {
                Uri uri = Uri.parse(listener.bean.getData().getOpenUrl());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                // setFlags replaces all earlier flags, so FLAG_ACTIVITY_BROUGHT_TO_FRONT is the
                // only flag on the intent.
                it.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                listener.activity.startActivity(it);
            } else {
                ToastUtil.toastShort("打开链接异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
