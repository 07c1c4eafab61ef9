/*
 * Handles a tap on the approveStatus view of a ShotVideoBean row, routing it through
 * SingleClickAspect's around advice so that rapid repeat taps are dropped. onClick builds a join
 * point from the static part prepared in the class initializer and hands it to the advice. The
 * advice proceeds to onClick_aroundBody0 only when it finds a View argument, onClick carries
 * @SingleClick, and XClickUtil reports no fast double click. The body then opens
 * MediumApproveActivity for the captured item unless the item's status blocks it.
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

class MyMediumBottomAdapter$1 implements View.OnClickListener {

    /**
     * Describes the onClick execution. It is filled once by ajc$preClinit from the static block
     * and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final MyMediumBottomAdapter adapter;
    final MyMediumBean.ShotVideoBean item;

    MyMediumBottomAdapter$1(MyMediumBottomAdapter adapter, MyMediumBean.ShotVideoBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0,this,this,v);
        onClick_aroundBody1$advice(this,v,point, SingleClickAspect.aspectOf(),(ProceedingJoinPoint)point);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyMediumBottomAdapter.java",MyMediumBottomAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","yifan.xiaohongyi.com.activity.main.adapter.MyMediumBottomAdapter$1","android.view.View","v","","void"),88);
    }

    // Runs the click only when it is not a fast repeat of the previous one on the same view.
    private static final void onClick_aroundBody1$advice(MyMediumBottomAdapter$1 listener, View clickedView, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint point) {
        View view = null;
        // The first View among the arguments is the one checked for repeats; when there is none,
        // the tap is dropped.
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
        if(!method.isAnnotationPresent(SingleClick.class)){
            return;
        }
        // Without @SingleClick on onClick the tap is dropped; with it, the annotation's value goes
        // to XClickUtil together with the view.
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if(!XClickUtil.isFastDoubleClick(view,singleClick.value())){
            onClick_aroundBody0(listener,clickedView,point);
        }

    }

    static {
        ajc$preClinit();
    }

    private static final void onClick_aroundBody0(MyMediumBottomAdapter$1 listener, View clickedView, JoinPoint joinPoint){
        // Status 1 or below, or 5, does nothing. For example, status 2 or 3 opens the screen,
        // while 0, 1 and 5 do not.
        if(listener.item.getIsReal() <= 1 || listener.item.getIsReal() == 5){
            return;
        }
        Intent intent = new Intent(listener.adapter.mContext, MediumApproveActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires ShotVideoBean to be Serializable. The item travels inside the
        // bundle extra under video, with the media code and a tag of video alongside it.
        bundle.putSerializable("video",listener.item);
        intent.putExtra("bundle",bundle);
        intent.putExtra("mediaCode",listener.item.getMediaCode());
        intent.putExtra("tag","video");
        listener.adapter.mContext.startActivity(intent);
    }
}
