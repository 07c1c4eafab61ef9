/*
 * Starts app screens and the external browser from a Context by building an Intent and attaching
 * extras under fixed string keys such as "link_url", "INTENT_TAG" and "source_type". Each method
 * then calls startActivity. The target activities read those same keys, so renaming a key here
 * breaks the receiving screen. Several methods return early on a missing link, and the shop and
 * task methods rewrite the link against RequestUrlMap.BaseUrl before sending it.
 */
package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import yifan.xiaohongyi.com.activity.PersonalActivityNew;
import yifan.xiaohongyi.com.activity.StudentShareActivity;
import yifan.xiaohongyi.com.activity.course.VideoCourseActivity;
import yifan.xiaohongyi.com.activity.hot.DetailActivity;
import yifan.xiaohongyi.com.activity.hot.HotActivity;
import yifan.xiaohongyi.com.activity.player.VideoPlayerActivity;
import yifan.xiaohongyi.com.activity.web.HtmlActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.activity.web.WebDetailActivity;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.LogUtils;

/**
 * description: 页面跳转工具
 */

public class NavigationUtils {

    /**
     * uid is passed as-is under "userId"; a null uid still opens the page.
     */
    public static void navigationToUserPage(Context context, String uid) {
        Intent intent = new Intent(context, PersonalActivityNew.class);
        intent.putExtra("userId", uid);
        context.startActivity(intent);
    }

    /**
     * An empty or null link returns before logging or starting anything; intent_tag is passed
     * through unchanged under "INTENT_TAG".
     */
    public static void navigationToWeb(Context context, String linkUrl, int intent_tag) {
        Intent intent = new Intent(context, PublicWebViewActivity.class);
        if (TextUtils.isEmpty(linkUrl))
            return;
        LogUtils.e("tom web", linkUrl);
        intent.putExtra("INTENT_TAG", intent_tag);
        intent.putExtra("link_url", linkUrl);
        context.startActivity(intent);
    }

    /**
     * Same empty-link guard as navigationToWeb, but it targets WebDetailActivity and sends no tag.
     */
    public static void navigationToBanner(Context context, String linkUrl) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        if (TextUtils.isEmpty(linkUrl))
            return;
        LogUtils.e("tom banner", linkUrl);
        intent.putExtra("link_url", linkUrl);
        context.startActivity(intent);
    }

    /**
     * Sends raw HTML content, not a URL, under "html_content"; empty content does nothing.
     */
    public static void navigationToHtml(Context context, String html) {
        Intent intent = new Intent(context, HtmlActivity.class);
        if (TextUtils.isEmpty(html))
            return;
        LogUtils.e("tom html", html);
        intent.putExtra("html_content", html);
        context.startActivity(intent);
    }

    public static void navigationToWebTask(Context context, String linkUrl, int intent_tag) {
        Intent intent = new Intent(context, PublicWebViewActivity.class);
        // Only null is rejected here, so an empty path still opens BaseUrl itself.
        if (linkUrl == null)
            return;
        // Plain concatenation with no separator added: "task/list.html" becomes BaseUrl +
        // "task/list.html".
        linkUrl = RequestUrlMap.BaseUrl + linkUrl;
        intent.putExtra("INTENT_TAG", intent_tag);
        intent.putExtra("link_url", linkUrl);
        context.startActivity(intent);
    }

    public static void navigationToWebShop(Context context, String channel, String goodId, String linkUrl) {
        Intent intent = new Intent(context, PublicWebViewActivity.class);

        // Channel "0" rebuilds the link from goodId, "1" keeps the caller's linkUrl, and any other
        // value sends an empty link; a null channel throws NullPointerException. For channel "0"
        // and goodId "42", the link is BaseUrl + "static/h5/detail_spxq.html?goodId=42".
        if (channel.equals("0")) {
            linkUrl = RequestUrlMap.BaseUrl + "static/h5/"+"detail_spxq.html"+"?goodId=" + goodId;
        } else if (!channel.equals("1")) {
            linkUrl = "";
        }
        LogUtils.e("tom", "----    " + linkUrl);

        // The tag is fixed at 2, and the raw goodId and channel travel with the link.
        intent.putExtra("INTENT_TAG", 2);
        intent.putExtra("GOOD_ID", goodId);
        intent.putExtra("GOOD_CHANNEL", channel);
        intent.putExtra("link_url", linkUrl);
        context.startActivity(intent);
    }

    public static void navigationToWebShopDetail(Context context,  String linkUrl,String sortId) {
        Intent intent = new Intent(context, PublicWebViewActivity.class);

        LogUtils.e("tom", "----    " + linkUrl);

        intent.putExtra("INTENT_TAG", 2);
        // sortId is sent under "GOOD_ID", the same key navigationToWebShop uses for goodId.
        intent.putExtra("GOOD_ID", sortId);
        intent.putExtra("link_url", linkUrl);
        context.startActivity(intent);
    }

    public static void navigationToPlayer(Context context, String playUrl, String videoId, int sourseType) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // Only a null playUrl aborts; videoId is sent even when null.
        if (playUrl == null)
            return;
        intent.putExtra("player_url", playUrl);
        intent.putExtra("player_id", videoId);
        intent.putExtra("source_type", sourseType);
        context.startActivity(intent);
    }

    public static void navigationToVideoDetail(Context context, String id, int source_type) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("INTENT_VIDEO_ID", id);
        intent.putExtra("source_type", source_type);
        context.startActivity(intent);
    }

    /**
     * 热门素材: HotActivity on its topic tab (HOT_TYPE "5").
     */
    public static void navigationToHotmaterial(Context context) {
        Intent intent = new Intent(context, HotActivity.class);
        intent.putExtra("HOT_TYPE", "5");
        context.startActivity(intent);
    }

    /**
     * 视频课程.
     */
    public static void navigationToVideo(Context context) {
        context.startActivity(new Intent(context, VideoCourseActivity.class));
    }

    /**
     * 学霸分享.
     */
    public static void navigationToScholar(Context context) {
        context.startActivity(new Intent(context, StudentShareActivity.class));
    }

    /**
     * Opens the link in the phone's browser; an empty link does nothing.
     */
    public static void navigationToOtherBrowser(Context context, String linkUrl) {
        if (TextUtils.isEmpty(linkUrl))
            return;
        // An implicit ACTION_VIEW intent lets the system pick the app that handles the link; if
        // none matches, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        context.startActivity(intent);
    }

}
