/*
 * Opens the web shop for the second good in a home-page goods list, after a repeat-tap filter and
 * a login check. onClick wraps v in a join point; onClickAdvice ends the click on a missing View
 * argument, a missing @SingleClick or a repeat tap reported by XClickUtil, and otherwise runs
 * onClickBody. The body reads the tourist flag, the activity and homeBean from HomeAdapter.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

/**首页-推荐商城*/
class ShopGood7200SecondClickListener implements View.OnClickListener {
    /**
     * Gives the body homeBean's HOME_INDEX_7_1_200 list, the activity and the login state.
     */
    final HomeAdapter aHome;

    ShopGood7200SecondClickListener(HomeAdapter aHome) {
        this.aHome = aHome;
    }

    /**
     * Filled once when the class loads; each click builds its join point from this shared value.
     */
    private static JoinPoint.StaticPart joinPoint=null;

    static{
        preClinit();
    }

    private static void preClinit(){
        Factory factory;
        joinPoint=(factory=new Factory("HomeAdapter.java",ShopGood7200SecondClickListener.class)).makeSJP("method-execution",factory.makeMethodSig("1","onClick","yifan.xiaohongyi.com.activity.main.adapter.ShopGood7200SecondClickListener","android.view.View","v","","void"),1357);
    }

    @Override
    @SingleClick
    public void onClick(View v){
        // v is recorded as the only argument, so it is the View that onClickAdvice picks up.
        JoinPoint joinPoint=Factory.makeJP(ShopGood7200SecondClickListener.joinPoint,this,this,v);
        onClickAdvice(this,v,joinPoint,SingleClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }

    /** Runs the click body unless the clicked view was clicked again within the @SingleClick interval. */
    private static final void onClickAdvice(ShopGood7200SecondClickListener listener,View v,JoinPoint joinPoint,SingleClickAspect aspect,ProceedingJoinPoint proceedingJoinPoint){
        Object[] args=proceedingJoinPoint.getArgs();
        View clickedView=null;
        int length=args.length;
        for(int i=0;i<length;++i){
            Object arg=args[i];
            if(arg instanceof View){
                clickedView=(View)arg;
                break;
            }
        }
        // A null v gives no View argument, and the tap ends here with no effect.
        if(clickedView==null){
            return;
        }else{
            Signature signature=proceedingJoinPoint.getSignature();
            MethodSignature methodSignature=(MethodSignature)signature;
            Method method=methodSignature.getMethod();
            if(!method.isAnnotationPresent(SingleClick.class)){
                return;
            }else{
                // Interval comes from @SingleClick's value on onClick; a tap that XClickUtil
                // reports as a repeat returns without navigating.
                if(XClickUtil.isFastDoubleClick(clickedView,((SingleClick)method.getAnnotation(SingleClick.class)).value())){
                    return;
                }else{
                    onClickBody(listener,v,proceedingJoinPoint);
                }
            }
        }
    }

    private static final void onClickBody(ShopGood7200SecondClickListener listener,View v,JoinPoint joinPoint){
        // Tourists are routed to login before any goods data is read.
        if(listener.aHome.isTourist){
            listener.aHome.goLogin();
        }else{
            // Reads element 1 three times; HOME_INDEX_7_1_200 must hold at least two goods, or
            // get(1) throws IndexOutOfBoundsException.
            NavigationUtils.navigationToWebShop(listener.aHome.mActivity,listener.aHome.homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(1).getGoodChannel(),listener.aHome.homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(1).getGoodId(),listener.aHome.homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(1).getCouponShort());
        }
    }
}
