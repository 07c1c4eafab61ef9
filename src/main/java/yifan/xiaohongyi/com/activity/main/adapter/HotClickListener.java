/*
 * Opens HotActivity from a click, after a repeat-tap filter and a login check. onClick wraps the
 * view in a join point, and onClickAdvice checks for a View argument, for the @SingleClick
 * annotation and for XClickUtil's repeat-tap test before it calls onClickBody. The body reads
 * isTourist and mActivity from the HomeAdapter passed in at construction.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.activity.hot.HotActivity;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

/**shouye*/
class HotClickListener implements View.OnClickListener {
    /**
     * Shared adapter whose login flag and activity decide what a click does.
     */
    final HomeAdapter aHome;

    HotClickListener(HomeAdapter aHome) {
        this.aHome = aHome;
    }

    /**
     * Built once during static initialization and shared by every click on every instance.
     */
    private static JoinPoint.StaticPart joinPoint=null;

    static{
        preClinit();
    }

    private static void preClinit(){
        Factory factory;
        joinPoint=(factory=new Factory("HomeAdapter.java",HotClickListener.class)).makeSJP("method-execution",factory.makeMethodSig("1","onClick","yifan.xiaohongyi.com.activity.main.adapter.HotClickListener","android.view.View","view","","void"),198);
    }

    @Override
    @SingleClick
    public void onClick(View view){
        // view is the only join point argument, so the search in onClickAdvice finds it unless it
        // is null.
        JoinPoint clickJoinPoint=Factory.makeJP(yifan.xiaohongyi.com.activity.main.adapter.HotClickListener.joinPoint,this,this,view);
        onClickAdvice(this,view,clickJoinPoint,SingleClickAspect.aspectOf(),(ProceedingJoinPoint)clickJoinPoint);
    }

    /** Runs the click body unless the clicked view was clicked again within the @SingleClick interval. */
    private static final void onClickAdvice(yifan.xiaohongyi.com.activity.main.adapter.HotClickListener listener,View view,JoinPoint clickJoinPoint,SingleClickAspect aspect,ProceedingJoinPoint proceedingJoinPoint){
        Object[] args=proceedingJoinPoint.getArgs();
        int length=args.length;
        View clickedView=null;
        int i=0;
        for(;i<length;++i){
            Object arg=args[i];
            if(arg instanceof View){
                clickedView=(View)arg;
                break;
            }
        }
        // A null view gives no View argument, and the click is silently dropped.
        if(clickedView==null){
            return;
        }else{
            Signature signature=proceedingJoinPoint.getSignature();
            MethodSignature methodSignature=(MethodSignature)signature;
            Method method=methodSignature.getMethod();
            if(!method.isAnnotationPresent(SingleClick.class)){
                return;
            }else{
                // value() from the annotation on onClick sets the interval given to XClickUtil; a
                // repeat tap on the same view returns here.
                if(XClickUtil.isFastDoubleClick(clickedView,((SingleClick)method.getAnnotation(SingleClick.class)).value())){
                    return;
                }else{
                    onClickBody(listener,view,proceedingJoinPoint);
                }
            }
        }
    }

    private static final void onClickBody(yifan.xiaohongyi.com.activity.main.adapter.HotClickListener listener,View view,JoinPoint clickJoinPoint){
        // Tourists are sent to login and HotActivity is not opened.
        if(listener.aHome.isTourist){
            listener.aHome.goLogin();
        }else{
            Intent intent=new Intent(listener.aHome.mActivity,HotActivity.class);
            // HOT_TYPE is sent as the String "5", not an int, so the receiver has to read it as a
            // String extra.
            intent.putExtra("HOT_TYPE","5");
            listener.aHome.mActivity.startActivity(intent);
        }
    }
}
