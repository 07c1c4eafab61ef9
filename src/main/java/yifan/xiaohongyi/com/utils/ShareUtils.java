/*
 * Offers a three-choice dialog and shares a web page to WeChat. The two WeChat choices call
 * shareToWeChat, which checks the link and that WeChat is installed, then loads the picture
 * through Glide at 150×150 and calls send on load or on failure. send builds a WXWebpageObject
 * message with trimmed title and summary and a JPEG thumbnail from thumbBytes, using the app icon
 * when there is no picture, and passes it to the open SDK. The third choice copies the link
 * instead.
 */
package yifan.xiaohongyi.com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page (title, summary, picture, link) to WeChat: showShareDialog offers "微信好友",
 * "微信朋友圈" and "复制链接". The WeChat choices build a SendMessageToWX request with the page's
 * picture as thumbnail and hand it to the WeChat open SDK (app id Constants.APP_ID); without
 * WeChat installed a toast says so. WeChat's answer goes to the app's WXEntryActivity.
 */
public class ShareUtils {
    /** WeChat's limit for a thumbnail is 32 KB. */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    /**
     * Target size of the Glide load and the longest edge the thumbnail is scaled down to.
     */
    private static final int THUMB_SIZE = 150;

    public static void showShareDialog(final Activity activity, final String title, final String memo,
                                       final String imgUrl, final String shareUrl) {
        // No dialog is built for a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String[] items = {"微信好友", "微信朋友圈", "复制链接"};
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Items map by position: 0 is chats, 1 is moments, and any other index
                        // copies the link, with a null link copied as an empty string.
                        switch (which) {
                            case 0:
                                shareToWeChat(activity, title, memo, imgUrl, shareUrl, SendMessageToWX.Req.WXSceneSession);
                                break;
                            case 1:
                                shareToWeChat(activity, title, memo, imgUrl, shareUrl, SendMessageToWX.Req.WXSceneTimeline);
                                break;
                            default:
                                CopyUtils.copyLink(activity, shareUrl == null ? "" : shareUrl);
                                ToastUtil.showToast(activity, "链接已复制");
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Sends the page to WeChat: scene is SendMessageToWX.Req.WXSceneSession or WXSceneTimeline. */
    public static void shareToWeChat(final Activity activity, final String title, final String memo, String imgUrl,
                                     final String shareUrl, final int scene) {
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtil.showToast(activity, "分享链接不能为空");
            return;
        }
        // A fresh API object is created and registered on every share, before the install check.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID, false);
        api.registerApp(Constants.APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "您还没有安装微信");
            return;
        }
        // Without a picture URL the message goes at once, and send falls back to the app icon as
        // thumbnail.
        if (TextUtils.isEmpty(imgUrl)) {
            send(activity, api, title, memo, shareUrl, scene, null);
            return;
        }
        // The load is asynchronous, so send runs later from Glide's callback; a failed load still
        // sends, just without the downloaded picture.
        Glide.with(activity).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                send(activity, api, title, memo, shareUrl, scene, resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                send(activity, api, title, memo, shareUrl, scene, null);
            }
        });
    }

    private static void send(Activity activity, IWXAPI api, String title, String memo, String shareUrl, int scene,
                             Bitmap thumb) {
        WXWebpageObject page = new WXWebpageObject(shareUrl);
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = cut(title, 512);
        message.description = cut(memo, 1024);
        // decodeResource returns null when the icon can't be decoded as a bitmap, and the message
        // then goes without thumbData.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(activity.getResources(), activity.getApplicationInfo().icon);
        }
        if (thumb != null) {
            message.thumbData = thumbBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time stamp gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // sendReq returns false when the SDK did not pass the request on, and the user then sees a
        // failure toast.
        if (!api.sendReq(req)) {
            ToastUtil.showToast(activity, "分享失败");
        }
    }

    private static String cut(String text, int max) {
        if (text == null) {
            return "";
        }
        // Truncates by char count; e.g. with max 512 a 600-char title keeps its first 512 chars,
        // and null becomes "".
        return text.length() > max ? text.substring(0, max) : text;
    }

    /** The picture scaled to fit 150px and JPEG-encoded under WeChat's 32 KB. */
    private static byte[] thumbBytes(Bitmap bitmap) {
        // Only scales down: a 600×300 picture gets 150/600 = 0.25 and becomes 150×75, while a
        // 100×80 one keeps scale 1.
        float scale = Math.min(1f, THUMB_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Math.max(1, …) keeps a very thin picture from rounding to a side of zero pixels.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            // reset discards the previous attempt so only the latest encoding is returned.
            out.reset();
            small.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > THUMB_MAX_BYTES && quality > 10);
        return out.toByteArray();
    }
}
