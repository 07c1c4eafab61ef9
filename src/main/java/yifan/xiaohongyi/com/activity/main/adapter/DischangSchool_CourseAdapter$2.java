/*
 * Click handler for a row's logo image, created in getView with the row position. Like the lock
 * handler, onClick builds an AspectJ join point and sends it through onClickAdvice, which discards
 * the click when it has no View argument, when @SingleClick is not visible, or when XClickUtil
 * reports a fast repeat. A click that passes opens the player through NavigationUtils with the
 * video URL and id of the entry at that position.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class DischangSchool_CourseAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final DischangSchool_CourseAdapter adapter;
    /**
     * Captured when getView binds the row; onClickBody uses it to index the adapter's data list
     * later.
     */
    final int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DischangSchool_CourseAdapter.java", DischangSchool_CourseAdapter$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchool_CourseAdapter$2", "android.view.View", "view", "", "void"), 157);
    }

    DischangSchool_CourseAdapter$2(DischangSchool_CourseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SingleClick
    public void onClick(View view2) {
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view2);
        onClickAdvice(this, view2, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click only if its view was not clicked again within the @SingleClick interval
    private static void onClickAdvice(DischangSchool_CourseAdapter$2 listener, View view2, JoinPoint point,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Object[] args = proceedingPoint.getArgs();
        View clickedView = null;
        // The click's single View argument becomes clickedView; a null view argument means nothing
        // is found and the click is dropped.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingPoint.getSignature()).getMethod();
        // If the annotation is not readable at runtime, every click on the logo is ignored.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // For example, a second tap that XClickUtil judges too close to the first, given the
        // @SingleClick value, returns true here and skips the navigation.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view2, proceedingPoint);
        }
    }

    private static void onClickBody(DischangSchool_CourseAdapter$2 listener, View view2, JoinPoint point) {
        // data is read at click time, not at bind time, so the entry used is whatever sits at the
        // stored position when the tap happens; the item is looked up twice, once for the URL and
        // once for the id.
        NavigationUtils.navigationToPlayer(listener.adapter.activity,
                ((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean) listener.adapter.data.get(listener.position)).getVideoUrl(),
                ((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean) listener.adapter.data.get(listener.position)).getId(), 1);
    }
}
