/*
 * Handles a tap on the approveStatus view of a GraphicBean row through SingleClickAspect's around
 * advice, which drops rapid repeat taps. onClick wraps the tap in a join point built from the
 * static part set up in the class initializer. The advice continues to onClick_aroundBody0 only
 * when a View argument is present, @SingleClick is on onClick, and XClickUtil reports no fast
 * double click. The body opens MediumApproveActivity for the captured item unless its status is 0
 * or 5.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.MediumApproveActivity;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class MyMediumGraphicAdapter$1 implements View.OnClickListener {

    /**
     * Shared by all instances and set once, from the static block, before any click can build a
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final MyMediumGraphicAdapter adapter;
    final MyMediumBean.GraphicBean item;

    MyMediumGraphicAdapter$1(MyMediumGraphicAdapter adapter, MyMediumBean.GraphicBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0,this,this,v);
        onClick_aroundBody1$advice(this,v,point, SingleClickAspect.aspectOf(),(ProceedingJoinPoint) point);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyMediumGraphicAdapter.java",MyMediumGraphicAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","yifan.xiaohongyi.com.activity.main.adapter.MyMediumGraphicAdapter$1","android.view.View","v","","void"),74);
    }

    // Runs the click only when it is not a fast repeat of the previous one on the same view.
    private static final void onClick_aroundBody1$advice(MyMediumGraphicAdapter$1 listener, View clickedView, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint point) {
        View view = null;
        // The first View argument is the one checked for repeats; when there is no View, the tap
        // is dropped.
        Object[] objects = point.getArgs();
        int length = objects.length;
        for (int i = 0; i < length; ++i) {
            Object arg = objects[i];
            if(arg instanceof View){
                view = (View)arg;
                break;
            }
        }
        if(view == null){
            return;
        }
        MethodSignature methodSignature = (MethodSignature)point.getSignature();
        Method method = methodSignature.getMethod();
        // A missing @SingleClick drops the tap; otherwise the annotation's value and the view go
        // to XClickUtil.
        if(!method.isAnnotationPresent(SingleClick.class)){
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if(!XClickUtil.isFastDoubleClick(view,singleClick.value())){
            onClick_aroundBody0(listener,clickedView,point);
        }
    }

    static {
        ajc$preClinit();
    }

    private static final void onClick_aroundBody0(MyMediumGraphicAdapter$1 listener, View clickedView, JoinPoint joinPoint){
        // Only 0 and 5 are blocked here, so status 1, which the ShotVideoBean listener ignores,
        // does open the screen. Statuses 1, 2 and 3 all proceed.
        if(listener.item.getIsReal() == 0 || listener.item.getIsReal() == 5){
            return;
        }
        Intent intent = new Intent(listener.adapter.mContext, MediumApproveActivity.class);
        Bundle bundle = new Bundle();
        // GraphicBean must be Serializable for putSerializable. The item sits in the bundle under
        // graphic, and the tag sent with it is graphic as well.
        bundle.putSerializable("graphic",listener.item);
        intent.putExtra("bundle",bundle);
        intent.putExtra("mediaCode",listener.item.getMediaCode());
        intent.putExtra("tag","graphic");
        listener.adapter.mContext.startActivity(intent);
    }
}
