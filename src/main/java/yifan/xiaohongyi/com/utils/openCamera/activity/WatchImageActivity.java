/*
 * Shows a swipeable, zoomable pager of images whose URLs arrive in the starting Intent, opening at
 * a given index and keeping a "current/total" counter in step with the page. initData copies the
 * URL list, hands it to MyImageAdapter and registers a page listener. Each page's Glide load adds
 * its index to finishedPositions and closes the loading dialog, whether the load succeeds or
 * fails. The page listener reads that set to decide whether a newly selected page needs the dialog
 * again. The back button closes the activity.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.senab.photoview.PhotoView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.view.PhotoViewPager;

public class WatchImageActivity  extends BaseActivity {

    /**
     * Callers put an ArrayList<String> of image URLs under this key and the starting index as an
     * int under INTENT_KEY_POSITION.
     */
    public static String INTENT_KEY_LIST = "imageUrllist";
    public static String INTENT_KEY_POSITION = "position";
    private MyImageAdapter adapter;
    @BindView(R.id.activity_guide_photo)
    RelativeLayout activity_guide_photo;
    @BindView(R.id.pvp_ablum)
    PhotoViewPager mViewPager;
    @BindView(R.id.tv_number_image)
    TextView tvNumberImage;
    @BindView(R.id.statue_bar)
    View statueBar;
    private ArrayList<String> imageUrllist;
    /**
     * Copy of the Intent list that is handed to the adapter by reference, so the counter and the
     * pages read the same list.
     */
    private List<String> urls = new ArrayList<>();
    private int currentPosition;
    /**
     * Indices of pages whose image load has ended, successful or not; the adapter's Glide
     * callbacks add to it, the page listener reads it, and the shown code only ever adds entries.
     */
    private Set<Integer> finishedPositions = new HashSet<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        statueBar.getLayoutParams().height = DensityUtil.getStatusBarHeight(this);
        imageUrllist = getIntent().getStringArrayListExtra(INTENT_KEY_LIST);
        // Falls back to -1 when the Intent carries no position extra.
        currentPosition = getIntent().getIntExtra(INTENT_KEY_POSITION, -1);
        for (int i = 0; i < imageUrllist.size(); i++) {
            urls.add(imageUrllist.get(i));
        }

        tvNumberImage.setText("1" + "/" + urls.size());
        // Opened before any page exists so the first image load is covered; the adapter's load
        // callbacks close it.
        showLoading();

        adapter = new MyImageAdapter(urls, this);
        mViewPager.setAdapter(adapter);
        // false jumps straight to the page without a scroll animation; with position 2 and five
        // URLs the next line shows "3/5".
        mViewPager.setCurrentItem(currentPosition, false);
        tvNumberImage.setText((currentPosition + 1) + "/" + urls.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A newly selected page whose load has not finished yet shows the loading dialog
                // again; it closes when an image load succeeds or fails.
                if (!finishedPositions.contains(position)) {
                    showLoading(); //请求图片
                }
                // Updated only after the finished check above, so the counter always reflects the
                // page just selected.
                currentPosition =position;
                tvNumberImage.setText((currentPosition + 1) + "/" +urls.size());
            }
        });
    }

    /**
     * Only iv_back is wired to this handler, so the default branch does nothing.
     */
    @SingleClick @OnClick({ R.id.iv_back })public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Inner, non-static class so its load callbacks can write the activity's finishedPositions and
     * close its loading dialog.
     */
    public class MyImageAdapter extends PagerAdapter {

        /**
         * The constant TAG.
         */
        public final String TAG = MyImageAdapter.class.getSimpleName();
        private List<String> imageUrls;
        private WatchImageActivity activity;

        /**
         * Instantiates a new My image adapter.
         *
         * @param imageUrls the image urls
         * @param mContext  the m context
         */
        public MyImageAdapter(List<String> imageUrls, WatchImageActivity mContext) {
            this.imageUrls = imageUrls;
            this.activity = mContext;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Builds a fresh PhotoView for each page; position is final so the Glide callbacks
            // record the index this page was created for.
            String imageUrl = imageUrls.get(position);
            PhotoView view = new PhotoView(activity);
            // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so a page recreated
            // after being swiped away reloads from cache.
            Glide.with(activity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new GlideDrawableImageViewTarget(view) {
                @Override
                public void onResourceReady(GlideDrawable resource,
                                            GlideAnimation animation) {
                    super.onResourceReady(resource, animation);
                   // The dialog closes on any page's result, including neighbouring pages the
                   // ViewPager builds ahead of the visible one.
                   finishedPositions.add(position);
                   if (loadingDialog != null && loadingDialog.isShowing()) {
                      loadingDialog.dismiss();
                    }

                    }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    // A failed load also counts as finished, so returning to that page does not
                    // reopen the dialog.
                    finishedPositions.add(position);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
            // The view must be attached here and also returned; isViewFromObject then matches them
            // by identity.
            container.addView(view);

            view.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed, so it passes on to other
                    // handlers.
                    return false;
                }
            });
            return view;
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager to rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            return view == arg1;
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_watch_image;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

}
