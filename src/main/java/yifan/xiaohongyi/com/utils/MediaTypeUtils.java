/*
 * Holds parallel, index-aligned lists of media type keys, icon resources and display names, and
 * turns two pairs of them into lookup maps when the class is first loaded. The static block zips
 * MediaType with MediaTypeICon into mediaMap, and MediaSelectorType with MediaSelectorId into
 * mediaSelectMap, so the i-th key gets the i-th resource. getMediaIcon reads mediaMap. Each list
 * method builds a fresh ArrayList on every call.
 */
package yifan.xiaohongyi.com.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;

public class MediaTypeUtils {
    /**
     * Maps each key to a mipmap icon, 25 entries. It is public and mutable, so any code can add or
     * replace entries after the static block fills it.
     */
    public static Map<String, Integer> mediaMap = new HashMap<>();
    /**
     * Maps each key to a selector drawable, 18 entries, filled from the selector lists.
     */
    public static Map<String, Integer> mediaSelectMap = new HashMap<>();

    static {
        List<String> mediaList = MediaType();
        List<Integer> iconList = MediaTypeICon();
        List<String> mediaSelectList = MediaSelectorType();
        List<Integer> selectIconList = MediaSelectorId();
        // Pairs items by position and loops over the key list's size, so the icon list needs at
        // least as many items in the same order. A shorter icon list throws
        // IndexOutOfBoundsException during class initialisation, and a reordered one maps keys to
        // the wrong icons without any error.
        for (int i = 0; i < mediaList.size(); i++) {
            mediaMap.put(mediaList.get(i), iconList.get(i));
        }
        // Same positional pairing for the selector lists; for example, index 13 pairs WEIXIN with
        // select_media_wechat.
        for (int i = 0; i < mediaSelectList.size(); i++) {
            mediaSelectMap.put(mediaSelectList.get(i), selectIconList.get(i));
        }
    }

    /**
     * Returns 0 for any key not in mediaMap, including null or a different case. "WEIXIN" gives
     * R.mipmap.icon_wechat_0 while "weixin" gives 0, so callers treat 0 as no icon.
     */
    public static int getMediaIcon(String name) {
        if (mediaMap.containsKey(name)) {
            return mediaMap.get(name);
        }
        return 0;
    }

    /**
     * The order here sets the index each key shares with MediaTypeICon and MediaTypeChineseName.
     * Adding or moving a key means changing all three lists at the same position.
     */
    public static List<String> MediaType() {
        List<String> mediaList = new ArrayList<>();
        mediaList.add("DOUYIN");
        mediaList.add("MEIPAI");
        mediaList.add("XIGUA");
        mediaList.add("KUAISHOU");
        mediaList.add("MIAOPAI");
        mediaList.add("HAOKAN");
        mediaList.add("HUOSHAN");
        mediaList.add("WEISHI");
        mediaList.add("XIAOHONGSHU");
        mediaList.add("WEIBO");
        mediaList.add("TOUTIAOHAO");
        mediaList.add("JINGDONG");
        mediaList.add("QQ");
        mediaList.add("WEIXIN");
        mediaList.add("TAOBAO");
        mediaList.add("BAIJIAHAO");
        mediaList.add("QUTOUTIAO");
        mediaList.add("DAYUHAO");
        mediaList.add("YINGKE");
        mediaList.add("HUAJIAO");
        mediaList.add("BILI");
        mediaList.add("QUANMIN");
        mediaList.add("DOUYU");
        mediaList.add("MOMO");
        mediaList.add("YY");
        return mediaList;
    }

    /**
     * A subset of the keys in a different order; it pairs only with MediaSelectorId, not with the
     * 25-item lists.
     */
    public static List<String> MediaSelectorType() {
        List<String> mediaList = new ArrayList<>();
        mediaList.add("DOUYIN");
        mediaList.add("KUAISHOU");
        mediaList.add("WEISHI");
        mediaList.add("HUOSHAN");
        mediaList.add("QUANMIN");
        mediaList.add("MIAOPAI");
        mediaList.add("TAOBAO");
        mediaList.add("JINGDONG");
        mediaList.add("YINGKE");
        mediaList.add("DOUYU");
        mediaList.add("MOMO");
        mediaList.add("YY");
        mediaList.add("WEIBO");
        mediaList.add("WEIXIN");
        mediaList.add("BAIJIAHAO");
        mediaList.add("TOUTIAOHAO");
        mediaList.add("DAYUHAO");
        mediaList.add("XIAOHONGSHU");
        return mediaList;
    }


    /**
     * Index i must be the drawable for MediaSelectorType index i; for example, index 0 DOUYIN gets
     * select_media_douyin.
     */
    public static List<Integer> MediaSelectorId() {
        List<Integer> mediaList = new ArrayList<>();
        mediaList.add(R.drawable.select_media_douyin);
        mediaList.add(R.drawable.select_media_kuaishou);
        mediaList.add(R.drawable.select_media_weishi);
        mediaList.add(R.drawable.select_media_huoshan);
        mediaList.add(R.drawable.select_media_quanmin);
        mediaList.add(R.drawable.select_media_miaopai);
        mediaList.add(R.drawable.select_media_taobao);
        mediaList.add(R.drawable.select_media_jingdong);
        mediaList.add(R.drawable.select_media_yingke);
        mediaList.add(R.drawable.select_media_douyu);
        mediaList.add(R.drawable.select_media_momo);
        mediaList.add(R.drawable.select_media_yy);
        mediaList.add(R.drawable.select_media_weibo);
        mediaList.add(R.drawable.select_media_wechat);
        mediaList.add(R.drawable.select_media_baijiahao);
        mediaList.add(R.drawable.select_media_toutiaohao);
        mediaList.add(R.drawable.select_media_dayuhao);
        mediaList.add(R.drawable.select_media_xiaohongshu);
        return mediaList;
    }

    /**
     * Index-aligned with MediaType: index 12 QQ gets icon_qq_0 and index 13 WEIXIN gets
     * icon_wechat_0.
     */
    public static List<Integer> MediaTypeICon() {
        List<Integer> mediaList = new ArrayList<>();
        mediaList.add(R.mipmap.icon_douyin);
        mediaList.add(R.mipmap.icon_meipai);
        mediaList.add(R.mipmap.icon_xigua);
        mediaList.add(R.mipmap.icon_kuaishou);
        mediaList.add(R.mipmap.icon_miaopai);
        mediaList.add(R.mipmap.icon_haokan);
        mediaList.add(R.mipmap.icon_huoshan);
        mediaList.add(R.mipmap.icon_weishi);
        mediaList.add(R.mipmap.icon_xiaohongshu);
        mediaList.add(R.mipmap.icon_weibo);
        mediaList.add(R.mipmap.icon_toutiaohao);
        mediaList.add(R.mipmap.icon_jingdong);
        mediaList.add(R.mipmap.icon_qq_0);
        mediaList.add(R.mipmap.icon_wechat_0);
        mediaList.add(R.mipmap.icon_taobao);
        mediaList.add(R.mipmap.icon_baijiahao);
        mediaList.add(R.mipmap.icon_qutoutiao);
        mediaList.add(R.mipmap.icon_dayuhao);
        mediaList.add(R.mipmap.icon_yingke);
        mediaList.add(R.mipmap.icon_huajiao);
        mediaList.add(R.mipmap.icon_bili);
        mediaList.add(R.mipmap.icon_quanmin);
        mediaList.add(R.mipmap.icon_douyu);
        mediaList.add(R.mipmap.icon_momo);
        mediaList.add(R.mipmap.icon_yy);
        return mediaList;
    }


    /**
     * Display names aligned with MediaType by index; for example, index 13 WEIXIN shows 微信公众号. The
     * static block does not read this list, so no map links keys to names, and a name is found by
     * the key's position.
     */
    public static List<String> MediaTypeChineseName() {
        List<String> mediaList = new ArrayList<>();
        mediaList.add("抖音");
        mediaList.add("美拍");
        mediaList.add("西瓜");
        mediaList.add("快手");
        mediaList.add("秒拍");
        mediaList.add("好看");
        mediaList.add("火山");
        mediaList.add("微视");
        mediaList.add("小红书");
        mediaList.add("微博");
        mediaList.add("头条号");
        mediaList.add("京东");
        mediaList.add("QQ");
        mediaList.add("微信公众号");
        mediaList.add("淘宝");
        mediaList.add("百家号");
        mediaList.add("趣头条");
        mediaList.add("大鱼号");
        mediaList.add("映客");
        mediaList.add("花椒");
        mediaList.add("哔哩哔哩");
        mediaList.add("全民");
        mediaList.add("斗鱼");
        mediaList.add("陌陌");
        mediaList.add("YY");

        return mediaList;
    }

}
