/*
 * Defines int codes 0–32 that identify events, told apart only by value. Values 13 and 20 are
 * unassigned, and no two names share a value. These are compile-time constants, so they are copied
 * into the code that uses them, and changing a value means rebuilding that code.
 */
package yifan.xiaohongyi.com.utils;

/**
 * desc:eventBus常量 </br>
 */
public class EventBusConstant {

    public static final int UPLOAD_FILE_SUCCESS = 0;
    public static final int UPLOAD_IMAGE_FINISH = 1;
    public static final int UPLOAD_FILE_FAIL = 2;
    public static final int SELECT_PIC_COMPLETE = 3;
    public static final int UPLOAD_FILE_FINISH = 4;
    public static final int CHANGE_MAIN_VIEWPAGE = 5;     //切换MainActivity下面的viewpage的Item
    public static final int LOGIN_SUCCESS = 6;       //登入成功，更新个人信息
    public static final int UPDATE_MSG_SUCCESS = 7;  //更新消息列表成功
    public static final int REPORT_MSG_SUCCESS = 8;  //上报成功
    public static final int BAIDU_LOCATION_SUCCESS = 9;  //百度定位成功
    public static final int SEND_OUT_SUCCESS = 10;   //发送成功
    public static final int WX_PAY_RESULT = 11;      //支付结果
    public static final int SELECT_GOOD_COMPLETE = 12;  //选择了商品
    /**
     * The value jumps from 12 to 14, leaving 13 unused.
     */
    public static final int ORDER_STATUS = 14;
    public static final int MEDIA_CODE = 15;
    public static final int CHUANBO = 16;
    public static final int HOT_RESOURCE = 17;
    public static final int MAIN_SQUARE = 18;
    public static final int MAIN_SHOP = 19;
    /**
     * The value jumps from 19 to 21, leaving 20 unused.
     */
    public static final int MAIN_SCHOOL = 21;
    public static final int ALI_PAY_SUCESS = 22;
    public static final int ALI_PAY = 23;
    public static final int UPDATE_PERSONAL = 24;
    public static final int ALI_PAY_UPDATE = 25;
    public static final int FINISH_ACTIVITY = 26;
    public static final int UPDATE_MEDIA = 27;
    public static final int UPDATE_ZEST_TABLAYOUT = 28;//刷新精彩顶部tabLayout

    public static final int TASK_MENU_PUSH = 29;//发送推送

    public static final int TASK_MENU_NEW = 30;//更新最新


    /**
     * A new code should take a value above the highest one used here, currently 32, or one of the
     * unused gaps, 13 or 20, so that it does not collide with an existing event.
     */
    public static final int URL_TO_BITMAP = 31;//bitmap加载出来

    /**
     * 跳到添加商品页
     */
    public static final int GO_TO_ADDGOOD = 32;

}
