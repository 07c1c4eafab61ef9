/*
 * Handles taps on items of a list adapter: each tap passes a repeat-tap filter and then leads to
 * login, video playback or a purchase dialog. onItemClick packs the adapter, view and position
 * into a join point and hands it to onItemClickAdvice. The advice looks for a View argument,
 * checks that the method carries @SingleClick and asks XClickUtil whether the tap came too soon.
 * Only when all three checks pass does onItemClickBody run. The body reads login state, vipType,
 * the activity and the toast helper from the shared HomeAdapter, and reads the tapped item from
 * HomeFlowSchoolAdapter's data.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

import yifan.xiaohongyi.com.activity.WebMaterActivity;
import yifan.xiaohongyi.com.constants.Constants;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.UrlSplitUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class FlowSchoolItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Supplies user state, the host activity and the toben field that the store callback writes.
     */
    final HomeAdapter aHome;
    /**
     * Source of the list data that position indexes into.
     */
    final HomeFlowSchoolAdapter aFlowSchool;

    FlowSchoolItemClickListener(HomeAdapter aHome, HomeFlowSchoolAdapter aFlowSchool) {
        this.aHome = aHome;
        this.aFlowSchool = aFlowSchool;
    }

    /**
     * Filled once by the static block when the class loads, so every click on every instance
     * shares one static part.
     */
    private static JoinPoint.StaticPart joinPoint=null;

    static{
        preClinit();
    }

    private static void preClinit(){
        Factory factory;
        joinPoint=(factory=new Factory("HomeAdapter.java",FlowSchoolItemClickListener.class)).makeSJP("method-execution",factory.makeMethodSig("1","onItemClick","yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter$35","com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int","adapter:view:position","","void"),1256);
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // position is boxed with Conversions.intObject because join point arguments are Objects;
        // the listener serves as both this and target.
        JoinPoint joinPoint=Factory.makeJP(FlowSchoolItemClickListener.joinPoint,this,this,new Object[]{adapter,view,Conversions.intObject(position)});
        onItemClickAdvice(this,adapter,view,position,joinPoint,SingleClickAspect.aspectOf(),(ProceedingJoinPoint)joinPoint);
    }

    /** Runs the click body unless the clicked view was clicked again within the @SingleClick interval. */
    private static final void onItemClickAdvice(FlowSchoolItemClickListener listener,BaseQuickAdapter adapter,View view,int position,JoinPoint joinPoint,SingleClickAspect aspect,ProceedingJoinPoint proceedingJoinPoint){
        Object[] args=proceedingJoinPoint.getArgs();
        View clickedView=null;
        int length=args.length;
        // Takes the first View among the arguments, which here is the view argument, since neither
        // the adapter nor the boxed position is a View.
        for(int i=0;i<length;++i){
            Object arg=args[i];
            if(arg instanceof View){
                clickedView=(View)arg;
                break;
            }
        }
        // A null view leaves no View argument, so the tap is dropped without running the body.
        if(clickedView==null){
            return;
        }else{
            Signature signature=proceedingJoinPoint.getSignature();
            MethodSignature methodSignature=(MethodSignature)signature;
            Method method=methodSignature.getMethod();
            // If the resolved method has no @SingleClick, the tap is dropped rather than run
            // unfiltered.
            if(!method.isAnnotationPresent(SingleClick.class)){
                return;
            }else{
                // The annotation's value() is the interval handed to XClickUtil for this view; a
                // true result marks a repeat tap and returns early.
                if(XClickUtil.isFastDoubleClick(clickedView,((SingleClick)method.getAnnotation(SingleClick.class)).value())){
                    return;
                }else{
                    onItemClickBody(listener,adapter,view,position,proceedingJoinPoint);
                }
            }
        }
    }

    private static final void onItemClickBody(final FlowSchoolItemClickListener listener,BaseQuickAdapter adapter,View view,int position,JoinPoint joinPoint){
        // Tourists go to login before vipType is looked at, so a tourist with a positive vipType
        // still cannot play.
        if(listener.aHome.isTourist){
            listener.aHome.goLogin();
        }else if(listener.aHome.vipType>0){
            // Any positive vipType plays the tapped item; position must be a valid index into
            // aFlowSchool's data or get throws.
            NavigationUtils.navigationToPlayer(listener.aHome.mActivity,listener.aFlowSchool.getData().get(position).getVideoUrl(),listener.aFlowSchool.getData().get(position).getId(),1);
        }else{
            DialogInstance dialogInstance=new DialogInstance();
            // A vipType of zero or below shows the permission dialog; the IToStore callback runs
            // later, only when the dialog invokes goStote.
            dialogInstance.showPlayerPermissionDialog(listener.aHome.mActivity,true,"目前您暂无该视频播放权限","请购买","  “流量直通车”  ",new DialogInstance.IToStore(){
                @Override
                public void goStote(){
                    // Parses the store URL into toben on HomeAdapter, then reads its MESSAGE and
                    // TITLE keys as the page URL and title; a missing key throws JSONException.
                    listener.aHome.toben=UrlSplitUtils.UrlSplit(Constants.STORE_URL);
                    try{
                        Intent intent=new Intent();
                        intent.setClass(listener.aHome.mActivity,WebMaterActivity.class);
                        intent.putExtra("URL",listener.aHome.toben.getString("MESSAGE"));
                        intent.putExtra("InfoTitle",listener.aHome.toben.getString("TITLE"));
                        listener.aHome.mActivity.startActivity(intent);
                    }catch(JSONException e){
                        // On JSONException no activity is started and a long toast is shown
                        // instead.
                        listener.aHome.toastUtils.showSingleLongToast("跳转失败，请检查您的网络");
                    }
                }
            });
        }
    }
}
