/*
 * Handles a click on a banner row and skips repeated clicks that come within a set interval.
 * onClick wraps its argument in a join point and passes it to onClickAdvice. The advice finds the
 * clicked View, reads the SingleClick interval and asks XClickUtil whether the click came too
 * fast. Only when it did not does onClickBody run. The body sends tourists to the login prompt and
 * VIP users to the player. Everyone else gets a purchase dialog whose button opens a WeChat mini
 * program.
 */
package yifan.xiaohongyi.com.framework.view.banner;

import android.view.View;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

class ItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp0 = null;
    final int position;
    final BannerAdapter adapter;

    static {
        preClinit();
    }

    // 切点静态信息，声明类型按名称反射查找，须与本类名一致
    private static void preClinit() {
        // The static part is built once when the class loads and is shared by every listener
        // instance.
        Factory factory = new Factory("BannerAdapter.java", ItemClickListener.class);
        tjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "yifan.xiaohongyi.com.framework.view.banner.ItemClickListener",
                        "android.view.View", "v", "", "void"), 91);
    }

    ItemClickListener(final BannerAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SingleClick //当前被插入切面类的代码调用的方法标记为point cut
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ItemClickListener.tjp0, this, this, view);
        ItemClickListener.onClickAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // 防重复点击：在注解指定的间隔内重复点击同一控件时不执行
    private static final void onClickAdvice(final ItemClickListener listener, View view, JoinPoint point,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        // The first View among the arguments is used. onClick passes exactly one argument, so this
        // is the tapped view.
        Object[] args = proceedingPoint.getArgs();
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
        // The annotation is read from the reflected onClick method given by the signature. If the
        // annotation were absent, the click would be dropped rather than passed through.
        Method method = ((MethodSignature) proceedingPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The interval comes from the annotation's value, and the check is made per clicked view.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            ItemClickListener.onClickBody(listener, view, proceedingPoint);
        }
    }

    private static final void onClickBody(final ItemClickListener listener, View view, JoinPoint point) {
        // The tourist check comes first, so a tourist is prompted to log in even when vipType is
        // above zero.
        if (listener.adapter.isTourist) {
            listener.adapter.goLogin();
        } else {
            if (listener.adapter.vipType > 0) {
                //进入播放界面
                NavigationUtils.navigationToPlayer(listener.adapter.context, listener.adapter.urlList.get(listener.position).getVideoUrl(), listener.adapter.urlList.get(listener.position).getId(), 1);
            } else {
                new DialogInstance();
                // The dialog's button gets a listener that keeps this item listener, so that it
                // can reach the adapter's context.
                DialogInstance.showPlayerPermissionDialog(listener.adapter.mContext, true, "目前您暂无该视频播放权限", "请购买",
                        "  “流量直通车”  ", new WxMiniProgramClickListener(listener));
            }
        }

    }


}
