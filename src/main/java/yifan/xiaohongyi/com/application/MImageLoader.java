/*
 * Loads images for the zoom preview library through Glide and reports each load's outcome to the
 * library's MySimpleTarget. displayImage decodes the path as a bitmap, scales it to fit, and fires
 * the target's success or failure callback before Glide puts the bitmap into the given ImageView.
 */
package yifan.xiaohongyi.com.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 图片预览库使用的图片加载类，通过 Glide 加载图片，
 * 并把加载成功或失败的结果通知给预览库的 MySimpleTarget。
 */

public class MImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String path,
                             ImageView imageView,
                             @NonNull final MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle. asBitmap decodes even
        // an animated source as a still image, and fitCenter scales it to fit inside the view's
        // bounds.
        Glide.with(fragment).load(path).asBitmap().fitCenter().listener(new RequestListener<String, Bitmap>() {

            @Override
            public boolean onException(Exception e, String path, Target<Bitmap> target, boolean isFirstResource) {
                // No error drawable is handed on; the preview library only learns that the load
                // failed.
                simpleTarget.onLoadFailed(null);
                return false;//继续执行into()中的target.  如果return true 代表该次失败到此为止了，不会去执行SimpleTarget中的代码了
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String path, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Runs before the bitmap reaches imageView, because returning false below lets
                // Glide continue with the into() target.
                simpleTarget.onResourceReady();
                // As with the failure branch, false keeps Glide's own handling, so the bitmap is
                // still set on imageView.
                return false;
            }
        })
                .into(imageView);
    }


    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String path,
                                ImageView imageView,
                                @NonNull final MySimpleTarget simpleTarget) {
    }

    @Override
    public void clearMemory(@NonNull Context c) {
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
    }
}
