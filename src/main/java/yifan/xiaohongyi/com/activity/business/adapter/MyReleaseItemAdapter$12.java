/*
 * Handles the commit button that the adapter labels for the voucher view on rows with transaction
 * status 3 or 4 and an ad mode other than 0. onClick wraps the call in a join point, and
 * onClickAdvice filters it. The click needs a View argument, a @SingleClick mark on onClick and no
 * fast repeat reported by XClickUtil. doClick then asks the adapter to open the voucher screen for
 * the captured item's id.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class MyReleaseItemAdapter$12 implements View.OnClickListener {

    /**
     * Set by ajc$preClinit when the class initializes, so every onClick finds it filled.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyReleaseItemAdapter adapter;
    /**
     * Item held from bind time; its id is read at click time.
     */
    final TaskOrderListBean.ListDataBean itemBean;

    @SingleClick
    @Override
    public void onClick(View view) {
        JoinPoint $joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, $joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) $joinPoint);
    }
    private static final void onClickAdvice(MyReleaseItemAdapter$12 ajc$this, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();

        View view = null;

        // The first View argument is taken as the clicked view; with none the click is ignored.
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }


        if (view == null) return;


        MethodSignature signature = (MethodSignature) joinPoint1.getSignature();
        Method method = signature.getMethod();

        if (!method.isAnnotationPresent(SingleClick.class)) return;

        // A fast repeat, judged with the annotation's value, ends the click before any activity is
        // started.
        if (XClickUtil.isFastDoubleClick(view, method.getAnnotation(SingleClick.class).value()))
            return;

        doClick(ajc$this, v, joinPoint1);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyReleaseItemAdapter.java", MyReleaseItemAdapter$12.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter$12", "android.view.View", "v", "", "void"), 217);
    }

    MyReleaseItemAdapter$12(MyReleaseItemAdapter myReleaseItemAdapter, TaskOrderListBean.ListDataBean listDataBean) {
        this.adapter = myReleaseItemAdapter;
        this.itemBean = listDataBean;
    }

    private static final void doClick(MyReleaseItemAdapter$12 clickListener, View view, JoinPoint proceedingJoinPoint) {
        // The id is passed to gotoLookVoucher, which sends it as the orderId extra.
        clickListener.adapter.gotoLookVoucher(clickListener.itemBean.getId());
    }
}
