/*
 * Stand-in for the preview library (com.previewlibrary), which no registry serves: start() shows
 * the pictures full screen in a dialog, one page each, loaded through the app's image loader;
 * with single fling a tap closes it. There is no zoom and no drag to close. Only the members this
 * app calls.
 */
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    private static final String KEY_URLS = "urls";
    private static final String KEY_INDEX = "index";
    private static final String KEY_SINGLE_FLING = "singleFling";

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(@NonNull Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(@NonNull List<T> imgUrls) {
        urls.clear();
        for (T info : imgUrls) {
            urls.add(info.getUrl());
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** Whether a tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Accepted; this preview has no drag to close. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    /** Shows the preview; an activity that cannot hold fragments gets none. */
    public void start() {
        // Unlike the library, which opens its own preview activity from any Activity, this stub
        // needs a FragmentActivity. It shows nothing otherwise, or when no pictures were set.
        if (!(activity instanceof FragmentActivity) || urls.isEmpty()) {
            return;
        }
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_URLS, urls);
        args.putInt(KEY_INDEX, currentIndex);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        PreviewDialog dialog = new PreviewDialog();
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "GPreview");
    }

    /** The preview; public with an empty constructor so the fragment manager can restore it. */
    public static class PreviewDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            Bundle args = getArguments();
            final ArrayList<String> urls = args.getStringArrayList(KEY_URLS);
            final boolean singleFling = args.getBoolean(KEY_SINGLE_FLING);
            ViewPager pager = new ViewPager(requireContext());
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return urls.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    ImageView image = new ImageView(container.getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
                    if (loader != null) {
                        loader.displayImage(PreviewDialog.this, urls.get(position), image, new MySimpleTarget() {
                            @Override
                            public void onResourceReady() {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            }
                        });
                    }
                    if (singleFling) {
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                    }
                    container.addView(image, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return image;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            pager.setCurrentItem(args.getInt(KEY_INDEX));
            dialog.setContentView(pager);
            return dialog;
        }

        @Override
        public void onStop() {
            super.onStop();
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.onStop(this);
            }
        }
    }
}
