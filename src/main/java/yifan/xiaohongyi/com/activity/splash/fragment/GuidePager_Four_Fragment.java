/*
 * Last guide page: it supplies the guide_four layout, binds three ImageViews and leaves its init
 * hooks empty. Its button marks the guide as seen and opens login. The click handler writes
 * noGuide=true, which SplashActivity.nextPage reads on later launches to skip the guide. It then
 * starts LoginActivity with need_back=false and finishes the hosting activity. A static scaleImage
 * helper scales a drawable to the screen width and sets a copy on an ImageView before it draws.
 */
package yifan.xiaohongyi.com.activity.splash.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 引导页第四个
 */

public class GuidePager_Four_Fragment extends BaseFragment {

    @BindView(R.id.guide_iv)
    ImageView guideIv;
    @BindView(R.id.guide_center)
    ImageView guideCenter;
    @BindView(R.id.guid_four_btn)
    ImageView guidFourBtn;

    @Override
    public int setContentViewResId() {
        return R.layout.guide_four;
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


    @SuppressWarnings("unused")
    @SingleClick
    @OnClick(R.id.guid_four_btn)
    public void onViewClicked(View view) {
        // Guards against other views that might share this handler; only the button's id acts.
        if (view.getId() == R.id.guid_four_btn) {
            SPUtils.getInstance(getActivity()).saveBoolean("noGuide", true);
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("need_back", false);
            startActivity(intent);
            // Finishing the host closes the pager with it, so pressing back from login does not
            // return to the guide.
            getActivity().finish();
        }
    }

    /**
     * Scales the resource to the screen width while keeping its aspect ratio. On the view's next
     * pre-draw, it sets a copy one pixel row shorter as the image. A resource that fails to decode
     * leaves the view untouched.
     */
    public static void scaleImage(Activity activity, final ImageView view, final int imageResource) {
        //获取屏幕的宽高
        Point point = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(point);

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageResource);// 解析位图
        if (bitmap == null)
            return;
        //根据源图的宽高比计算缩放后的高
        int i = Math.round(bitmap.getHeight() * point.x * 1.0f / bitmap.getWidth());
        // When the scaled height is shorter than the screen, only the gap is logged: 1280 on a
        // 1440-high screen logs -160.
        if (i < point.y) {
            LogUtils.e("--//--", i - point.y + "");
        }
        // Passing false for the filter means the scaling is done without bilinear filtering.
        final Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, point.x, i, false);

        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener stays registered, so it runs before every frame. After bitmap2 has been
        // recycled, the isRecycled check returns at once.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    if (bitmap2.isRecycled())
                        return true;

                    int i2 = view.getMeasuredHeight();
                    int offset = (bitmap2.getHeight() - i2) / 2;
                    // The copy drops the bottom row, so 720x1280 becomes 720x1279. It is a
                    // distinct object, and bitmap2 is recycled.
                    Bitmap bitmap3 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight() - 1);
                    if (!bitmap3.equals(bitmap2)) {
                        bitmap2.recycle();
                        System.gc();
                    }
                    view.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap3));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });

    }
}
