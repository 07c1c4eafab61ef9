/*
 * Stand-in for com.lany.banner, which no registry serves: a ViewPager of images that turns by
 * itself every few seconds. With two items or more it loops: the pager holds a copy of the last
 * item before the first and of the first after the last (pager position p shows item p - 1), and
 * jumps back to the real page once a copy has settled. Style 1 lets the neighbouring pages show at
 * the sides. Only the members this app calls.
 */
package com.lany.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BannerView extends FrameLayout {

    private static final long TURN_DELAY_MS = 3000;

    private final ViewPager pager;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdapter<?> adapter;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (loops()) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                handler.postDelayed(this, TURN_DELAY_MS);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(0xffffffff);
        titleView.setBackgroundColor(0x66000000);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(dp(10), dp(4), dp(10), dp(4));
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && loops()) {
                    int count = adapter.getCount();
                    int position = pager.getCurrentItem();
                    if (position == 0) {
                        pager.setCurrentItem(count, false);
                    } else if (position == count + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /** 0: each page fills the banner; 1: the neighbouring pages show at the sides. */
    public void setStyle(int style) {
        if (style == 1) {
            int side = dp(30);
            pager.setPadding(side, 0, side, 0);
            pager.setClipToPadding(false);
            pager.setPageMargin(dp(10));
        } else {
            pager.setPadding(0, 0, 0, 0);
            pager.setClipToPadding(true);
            pager.setPageMargin(0);
        }
    }

    public void setAdapter(BannerAdapter<?> bannerAdapter) {
        adapter = bannerAdapter;
        pager.setAdapter(new Pages());
        pager.setCurrentItem(loops() ? 1 : 0, false);
        showTitle(pager.getCurrentItem());
        restartTurning();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    private boolean loops() {
        return adapter != null && adapter.getCount() > 1;
    }

    private int itemIndex(int pagerPosition) {
        if (!loops()) {
            return pagerPosition;
        }
        int count = adapter.getCount();
        return (pagerPosition - 1 + count) % count;
    }

    private void showTitle(int pagerPosition) {
        if (adapter == null || adapter.getCount() == 0) {
            titleView.setVisibility(GONE);
            return;
        }
        titleView.setText(null);
        bindTitle(adapter, itemIndex(pagerPosition));
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? GONE : VISIBLE);
    }

    private <T> void bindTitle(BannerAdapter<T> bannerAdapter, int index) {
        bannerAdapter.bindTitle(titleView, bannerAdapter.getItem(index));
    }

    private void restartTurning() {
        handler.removeCallbacks(turn);
        if (loops() && isAttachedToWindow()) {
            handler.postDelayed(turn, TURN_DELAY_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return loops() ? adapter.getCount() + 2 : adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bindPage(adapter, image, itemIndex(position));
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        private <T> void bindPage(final BannerAdapter<T> bannerAdapter, ImageView image, final int index) {
            final T item = bannerAdapter.getItem(index);
            bannerAdapter.bindImage(image, item);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerAdapter.onItemClicked(index, item);
                }
            });
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
