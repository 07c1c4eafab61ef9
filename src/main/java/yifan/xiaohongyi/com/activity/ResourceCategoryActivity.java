/*
 * Shows a screen titled with a fixed label whose only interaction is the back button, which closes
 * the activity. The activity supplies BaseActivity's hooks (layout, presenter, title text, data)
 * and passes itself to its presenter as the callback listener, but its callback methods are empty.
 * A back-button click reaches onViewClicked through the ButterKnife binding. onViewClicked wraps
 * the call in an AspectJ join point, and onViewClickedAdvice runs a fast-click check before
 * onViewClickedBody finishes the activity.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.ResourceCategoryPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

public class ResourceCategoryActivity extends BaseActivity<ResourceCategoryPresenter> implements CallBackListener<BaseBean> {
    /**
     * Built once in the static initializer at class load, so it is set before any instance can
     * receive a click.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() { Factory factory=new Factory("ResourceCategoryActivity.java",ResourceCategoryActivity.class);viewClickedJoinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onViewClicked","yifan.xiaohongyi.com.activity.ResourceCategoryActivity","android.view.View","view","","void"),61); }

    @BindView(R.id.common_title)
    TextView commonTitle;
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected ResourceCategoryPresenter createPresenter() {
        // The activity passes itself as the presenter's CallBackListener, so results arrive at the
        // empty methods below and are ignored.
        return new ResourceCategoryPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_resource_category;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected void initData() {
        // The title is set here directly on the bound view.
        commonTitle.setText("分类");
    }

    @Override
    public void onRequestSucess(BaseBean entity) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }
    /**
     * The throttle interval passed to XClickUtil comes from this annotation's value().
     */
    @SingleClick
    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        // The join point carries this activity and the clicked view as its arguments, and the
        // advice searches those arguments for the View.
        JoinPoint point=Factory.makeJP(viewClickedJoinPoint,this,this,view);
        onViewClickedAdvice(this,view,point, SingleClickAspect.aspectOf(),(ProceedingJoinPoint)point);
    }
    // Runs the click body only when it is not a fast repeated click on the same view.
    private static final void onViewClickedAdvice(ResourceCategoryActivity activity,View view,JoinPoint joinPoint,SingleClickAspect aspect,ProceedingJoinPoint proceedingJoinPoint){View clickedView=null;Object[] args=proceedingJoinPoint.getArgs();int argCount=args.length;
    // The first View among the join-point arguments is taken. If there is none, the click is
    // dropped without running the body.
    for(int i=0;i<argCount;++i){Object arg=args[i];if(arg instanceof View){clickedView=(View)arg;break;}}if(clickedView==null)return;
    // The annotation is checked on the reflected method, so removing @SingleClick from
    // onViewClicked would make the back button do nothing.
    MethodSignature signature=(MethodSignature)proceedingJoinPoint.getSignature();Method method=signature.getMethod();if(!method.isAnnotationPresent(SingleClick.class))return;
    // The body runs only when XClickUtil does not report a fast repeated click on this view within
    // the annotated interval.
    SingleClick singleClick=method.getAnnotation(SingleClick.class);if(XClickUtil.isFastDoubleClick(clickedView,singleClick.value()))return;else {onViewClickedBody(activity,view,proceedingJoinPoint);}
    }
    private static final void onViewClickedBody(ResourceCategoryActivity resourceCategoryActivity,View view,JoinPoint joinPoint){
        // Only common_back is handled. Any other id falls through the switch and does nothing.
        switch (view.getId()){
            case R.id.common_back:
                resourceCategoryActivity.finish();
                break;
        }
    }
}
