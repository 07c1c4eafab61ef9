/*
 * Handles item taps in the list backed by the adapter's dischangSchool_shareAdapter. onItemClick
 * packs its three arguments into a join point, and onItemClick_aroundBody0 finds the tapped View
 * and drops fast repeats through XClickUtil. It then sends tourists to goLogin, and for everyone
 * else opens the video detail screen when the item's content type is 1. Items with any other
 * content type are ignored, so only content type 1 navigates.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

//跳转视频详情
class DischangSchoolAdapter$11 implements BaseQuickAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initStaticPart();
    }

    /**
     * Owning adapter. It supplies isTourist, mActivity and the dischangSchool_shareAdapter whose
     * data is indexed by the tapped position.
     */
    final DischangSchoolAdapter adapter;

    private static void initStaticPart() {
        Factory factory = new Factory("DischangSchoolAdapter.java", DischangSchoolAdapter$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter$11", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position1", "", "void"), 411);
    }

    DischangSchoolAdapter$11(DischangSchoolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is boxed with Conversions.intObject so the argument array holds only objects;
        // the array order matches the parameter list given to makeMethodSig in initStaticPart.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClick_aroundBody0(this, adapter, view, position, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onItemClick_aroundBody0(DischangSchoolAdapter$11 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint thisJoinPoint, SingleClickAspect singleClick, ProceedingJoinPoint joinPoint) {
        View v = null;
        Object[] args = joinPoint.getArgs();
        int length = args.length;
        int i = 0;
        // With args [adapter, view, boxed position], neither the BaseQuickAdapter nor the boxed
        // int is a View, so the loop stops at index 1. A null view means no View is found and the
        // tap is ignored.
        while (i < length) {
            Object arg = args[i];
            if (arg instanceof View) {
                v = (View) arg;
                break;
            }
            i++;
        }

        if (v != null) {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            // Both conditions must hold: the resolved onItemClick must carry @SingleClick, and
            // XClickUtil must not judge the tap a repeat within that annotation's value().
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(v, ((SingleClick) method.getAnnotation(SingleClick.class)).value())) {
                if (listener.adapter.isTourist) {
                    listener.adapter.goLogin();
                } else {
                    // The item comes from dischangSchool_shareAdapter's data, not from the adapter
                    // parameter. A position outside that list makes List.get throw.
                    int contentType = ((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean) listener.adapter.dischangSchool_shareAdapter.getData().get(position)).getContentType();
                    // Example: an item with contentType 1 and id X calls
                    // navigationToVideoDetail(mActivity, X, 0), and the item is looked up a second
                    // time to read the id. An item with contentType 2 causes no navigation.
                    if (contentType == 1) {
                        NavigationUtils.navigationToVideoDetail(listener.adapter.mActivity, ((SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean) listener.adapter.dischangSchool_shareAdapter.getData().get(position)).getId(), 0);
                    }
                }
            }
        }
    }
}
