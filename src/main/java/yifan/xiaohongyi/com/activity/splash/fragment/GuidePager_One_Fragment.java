/*
 * First guide page: it supplies the guide_one layout, binds three ImageViews and leaves its init
 * hooks empty, with no presenter or title. A static scaleImage helper decodes a drawable and
 * scales it to the screen width, keeping its aspect ratio. On the view's next pre-draw, it sets a
 * copy one pixel row shorter and recycles the scaled bitmap.
 */
package yifan.xiaohongyi.com.activity.splash.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.utils.LogUtils;

/**
 * 引导页第一个
 */

public class GuidePager_One_Fragment extends BaseFragment {

    @BindView(R.id.guide_iv)
    ImageView guideIv;
    @BindView(R.id.guide_center)
    ImageView guideCenter;
    @BindView(R.id.guide_bottom)
    ImageView guideBottom;


    @Override
    public int setContentViewResId() {
        return R.layout.guide_one;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Stops early when the resource does not decode; otherwise the scaled bitmap is handed to a
     * pre-draw listener on the target view.
     */
    public static void scaleImage(Activity activity, final ImageView view, final int imageResource) {
        //获取屏幕的宽高
        Point point = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(point);

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageResource);// 解析位图
        if (bitmap == null) {
            return;
        }
        //根据源图的宽高比计算缩放后的高
        int i = Math.round(bitmap.getHeight() * point.x * 1.0f / bitmap.getWidth());
        // Logs only the shortfall below screen height, such as -160 for 1280 on a 1440 screen;
        // sizing is not changed.
        if (i < point.y) {
            LogUtils.e("--//--", i - point.y + "");
        }
        final Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, point.x, i, false);

        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener is never removed, so it runs before each frame. Once bitmap2 has been
        // recycled, the isRecycled guard skips the work.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    if (bitmap2.isRecycled())
                        return true;

                    int i2 = view.getMeasuredHeight();
                    int offset = (bitmap2.getHeight() - i2) / 2;
                    // Drops the bottom pixel row, so 720x1280 becomes 720x1279. This distinct copy
                    // lets bitmap2 be recycled.
                    Bitmap bitmap3 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight() - 1);
                    if (!bitmap3.equals(bitmap2)) {
                        bitmap2.recycle();
                        System.gc();
                    }
                    view.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap3));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning true lets the draw continue even after an exception.
                return true;
            }
        });

    }
}
