/*
 * Wraps Glide image loading so each call site chooses a placeholder, an error image and a crop and
 * rounding chain in one call. The URL-based methods first check the string: a non-empty value
 * without "http" in it counts as a relative path and is prefixed with AliYunUrl, while full URLs
 * and empty or null values pass through unchanged. The request is then decoded as a bitmap and
 * shows the placeholder until it completes. On failure it shows the same or a matching default
 * drawable. The listed transformations run in order before the result lands in the target view.
 * The two local methods skip the URL step and load a resource id.
 */
package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

/**
 * 图片加载插件
 */

public class GlideUtils {

    // 相对路径的图片地址拼接到此前缀
    private static final String AliYunUrl = "https://media-cdn.example/";

    public static void GlideDefaultCircleImage(Context context, String url, int radiu, OvalImageView imageView) {
        // The test is contains, not startsWith, so "https" links and any path with "http" anywhere
        // in it stay without the prefix.
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(R.mipmap.image_default_head).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.mipmap.image_default_head).into(imageView);
    }

    /**
     * Same chain as the avatar loader above, but the caller's drawable serves as both placeholder
     * and error image.
     */
    public static void GlideDefaultCircleImage(Context context, String url, int radiu, OvalImageView imageView, int placeholder) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(placeholder).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(placeholder).into(imageView);
    }

    /**
     * Banner loader: centre-crop then rounding by radiu, with the banner default drawable for
     * loading and failure.
     */
    public static void GlideDefaultBannerImage(Context context, String url, int radiu, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_banner).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.drawable.icon_default_banner).into(imageView);
    }

    /**
     * CenterCrop is the only transformation in this request, so no rounding step runs.
     */
    public static void GlideDefaultBannerImage(Context context, String url, int radiu, ImageView imageView, boolean isCenter) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_banner).
                transform(new CenterCrop(context))
                .placeholder(R.drawable.icon_default_banner).into(imageView);
    }

    /**
     * Square loader: crops then rounds, with the square default drawable.
     */
    public static void GlideDefaultSquareImage(Context context, String url, int radiu, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_square).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.drawable.icon_default_square).into(imageView);
    }

    /**
     * The caller supplies the first transformation, which may be any BitmapTransformation.
     * Rounding is appended only when radiu is positive, so with 0 or a negative radius the image
     * loads with that transformation alone.
     */
    public static void GlideDefaultSquareImage(Context context, String url, int radiu, ImageView imageView, BitmapTransformation centerCrop) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        if (radiu > 0) {
            Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_square).
                    transform(centerCrop, new GlideRoundTransform(context, radiu))
                    .placeholder(R.drawable.icon_default_square).into(imageView);
        } else {
            Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_square).
                    transform(centerCrop).placeholder(R.drawable.icon_default_square).into(imageView);
        }
    }


    public static void GlideDefaultOblongImage(Context context, String url, int radiu, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        // Only a positive radiu adds GlideRoundTransform: radiu 8 crops then rounds, while radiu 0
        // only centre-crops.
        if (radiu > 0) {
            Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_oblong).
                    transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                    .placeholder(R.drawable.icon_default_oblong).into(imageView);
        } else {
            Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_oblong).
                    transform(new CenterCrop(context))
                    .placeholder(R.drawable.icon_default_oblong).into(imageView);
        }
    }


    /**
     * Same radius split as the oblong loader above, with the caller's drawable as placeholder and
     * error image.
     */
    public static void GlideDefaultOblongImage(Context context, String url, int radiu, ImageView imageView, int placeholder) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        if (radiu > 0) {
            Glide.with(context).load(url).asBitmap().error(placeholder).
                    transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                    .placeholder(placeholder).into(imageView);
        } else {
            Glide.with(context).load(url).asBitmap().error(placeholder).
                    transform(new CenterCrop(context))
                    .placeholder(placeholder).into(imageView);
        }
    }


    public static void GlideDefaultRadiusImage(Context context, String url, CornerTransform transformation, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        // skipMemoryCache(true) makes Glide bypass its in-memory cache for this request, so the
        // bitmap is decoded again on each load. The given CornerTransform is the only
        // transformation.
        Glide.with(context).load(url).asBitmap().skipMemoryCache(true).error(R.drawable.icon_default_oblong)
                .placeholder(R.drawable.icon_default_oblong).transform(transformation).into(imageView);
    }

    /**
     * Detail-page loader: crop, round by radiu, and the detail default drawable for loading and
     * failure.
     */
    public static void GlideDefaultDetailImage(Context context, String url, int radiu, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_detail).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.drawable.icon_default_detail).into(imageView);
    }

    /**
     * Same chain with the media default mipmap.
     */
    public static void GlideMediaDefaultDetailImage(Context context, String url, int radiu, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        Glide.with(context).load(url).asBitmap().error(R.mipmap.icon_default_media).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.mipmap.icon_default_media).into(imageView);
    }

    public static void GlideBusinessDefaultImage(Context context, String url, int radiu, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = AliYunUrl + url;
        }
        // FitCenter scales the whole image to fit instead of cropping. override fixes the decode
        // target at 129 by 97 pixels (43 * 3 wide) whatever the view measures, and rounding
        // follows.
        Glide.with(context).load(url).asBitmap().error(R.drawable.icon_default_square).
                transform(new FitCenter(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.drawable.icon_default_square).override(43 * 3, 97).into(imageView);
    }

    /**
     * Loads a drawable resource id directly, so no URL prefixing happens; the image is fitted
     * rather than cropped, then rounded.
     */
    public static void GlideLocalImage(Context context, int imageId, int radiu, ImageView imageView) {
        Glide.with(context).load(imageId).asBitmap().error(R.drawable.icon_default_square).
                transform(new FitCenter(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.drawable.icon_default_square).into(imageView);
    }

    /**
     * Local-resource counterpart that centre-crops instead of fitting, with the oblong default
     * drawable.
     */
    public static void GlideLocalCenterCropImage(Context context, int imageId, int radiu, ImageView imageView) {
        Glide.with(context).load(imageId).asBitmap().error(R.drawable.icon_default_oblong).
                transform(new CenterCrop(context), new GlideRoundTransform(context, radiu))
                .placeholder(R.drawable.icon_default_oblong).into(imageView);
    }

}
