/*
 * Collects shared constants: a WeChat app id, request codes 1–15 and 22, result codes 16–29, tab
 * position codes 30–32, a text shown for a locked video, and two emoticon click kinds. Apart from
 * the two emoticon values, every int here is static final. Those values are compile-time
 * constants, so they are copied into the code that uses them, and changing one means rebuilding
 * that code. All the final int values are distinct from one another, which lets one handler tell
 * any two of them apart.
 */
package yifan.xiaohongyi.com.utils;

/**
 * Desc 静态表
 */
public abstract class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信的AppId

    /**
     * Values run consecutively from ONE at 1 up to CHECK_TAB_VIEW_TWO at 15, with the SIZE codes
     * taking 8–13 directly after SEVEN.
     */
    public static final int REQUEST_CODE_ONE = 1;
    public static final int REQUEST_CODE_TWO = 2;
    public static final int REQUEST_CODE_THREE = 3;
    public static final int REQUEST_CODE_FOUR = 4;
    public static final int REQUEST_CODE_FIVE = 5;
    public static final int REQUEST_CODE_SIX = 6;
    public static final int REQUEST_CODE_SEVEN = 7;
    public static final int REQUEST_CODE_FIRST_SIZE = 8;
    public static final int REQUEST_CODE_SECOND_SIZE = 9;
    public static final int REQUEST_CODE_THIRD_SIZE = 10;
    public static final int REQUEST_CODE_FOUR_SIZE = 11;
    public static final int REQUEST_CODE_FIVE_SIZE = 12;
    public static final int REQUEST_CODE_SIX_SIZE = 13;
    public static final int REQUEST_CODE_CHECK_TAB_VIEW = 14;//详情测试
    public static final int REQUEST_CODE_CHECK_TAB_VIEW_TWO = 15;//详情测试
    /**
     * Its value of 22 lies between the result codes 21 and 23 rather than among the other request
     * codes, and it stays distinct from all of them.
     */
    public static final int REQUEST_CODETWO = 22;
    //返回状态
    public static final int RESULT_CODE_EXIT = 16;//确认退出主要页面
    public static final int RESULT_CODE_GO_SETTING = 17;//转向设置
    public static final int RESULT_WX_LOGIN = 18;//登录回调
    public static final int RESULT_MESSAGE_BACK = 19;//消息刷新
    public static final int RESULT_GO_MESSAGE = 20;//消息中心
    public static final int RESULT_DY_LOGIN = 21;//DY登录

    public static final int RESULT_MESSAGE_CENTER_BACK = 23;//消息中心刷新

    public static final int RESULT_DELETE_MESSAGE = 24;//信息详情

    public static final String VideoLocked = "目前您暂无该视频播放权限";//视频未解锁

    public static final int RESULT_DELETE_MESSAGE_REFLESH = 25;//信息详情刷新

    public static final int RESULT_SHOW_MESSAGE_REFLESH = 26;

    public static final int RESULT_GO_MESSAGE_TWO = 27;//添加聊天消息

    public static final int RESULT_GO_SQUARE = 28;//跳转到广场

    public static final int RESULT_GO_RELEASE = 29;     //跳转到发布页面

    /**
     * 1表示精彩
     */
    public static final int HOT_POSITION_ONE = 30;
    /**
     * 2表示广场
     */
    public static final int HOT_POSITION_TWO = 31;
    /**
     * 3表示商城
     */
    public static final int HOT_POSITION_THREE = 32;

    /**
     * These two are not final, so any code can reassign them at runtime. Each access reads the
     * current value instead of a copied constant.
     */
    public static int EMOTICON_CLICK_TEXT = 1;
    public static int EMOTICON_CLICK_BIGIMAGE = 2;



}
