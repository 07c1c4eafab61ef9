/*
 * Process-wide setup and shared state for the app. Class loading sets defaults for every
 * SmartRefreshLayout, and the instance initializer registers share-platform keys. onCreate then
 * starts the SDKs in a fixed order: configUnits fills mContext before initJPush passes it to
 * JMessageClient. A lifecycle callback keeps two counters, live activities and visible activities,
 * and the visible count drives isForeground. getResources forces a default Configuration on every
 * call so the system font scale is ignored. Other classes share the public static fields:
 * contexts, directory paths, message lists, codes and keys.
 */
package yifan.xiaohongyi.com.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Message;
import cn.ixvatra.NotificationClickEventReceiver;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.utils.DynamicTimeFormat;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.BaiDuMap.LocationService;

/**
 * 1.初始化极光
 * 2.初始化屏幕适配
 * 3.管理activity
 */
public class MyApplication extends Application {


    /**
     * True while at least one activity is started. onCreate sets it first, onActivityStarted sets
     * it when the visible count goes from 0, and onActivityStopped clears it at 0. It is private
     * and is read only in the callbacks' log lines.
     */
    private boolean isForeground;


    /**
     * Key handed to DouYinOpenConfig in onCreate before DouYinOpenApiFactory.init.
     */
    public static final String DOUYIN_APP_KEY = "YOUR_DOUYIN_APP_KEY";
    public static final String DOUYIN_APP_Secret = "YOUR_DOUYIN_APP_SECRET";
    public static final String TARGET_APP_KEY = "YOUR_JPUSH_APP_KEY";

    /**
     * Int codes shared with other classes. The values in this block do not repeat one another or
     * RESULT_CODE_SELECT_PICTURE = 8 below, so a new code should avoid all of them.
     */
    public static final int REQUEST_CODE_SEND_FILE = 26;
    public static final int RESULT_CODE_SEND_FILE = 27;
    public static final int REQUEST_CODE_AT_MEMBER = 30;
    public static final int RESULT_CODE_AT_MEMBER = 31;
    public static final int RESULT_CODE_AT_ALL = 32;
    public static final int SEARCH_AT_MEMBER_CODE = 33;
    public static final int RESULT_CODE_BROWSER_PICTURE = 13;
    public static final int RESULT_CODE_CHAT_DETAIL = 15;
    public static final int RESULT_CODE_SEND_LOCATION = 25;
    public static final int REQUEST_CODE_SEND_LOCATION = 24;


    public static final String MsgIDs = "msgIDs";
    public static final String TARGET_ID = "service";//极光官方公共账号
    public static final String CONV_TITLE = "conv_title";
    public static final String MSG_LIST_JSON = "msg_list_json";
    public static final String CONV_TYPE = "conversationType";

    public static final String ATALL = "atall";

    public static final String POSITION = "position";
    public static final String NAME = "name";

    public static final int RESULT_CODE_SELECT_PICTURE = 8;
    /**
     * Message kinds numbered 1 to 7 with no gaps, one per kind of attachment.
     */
    public static final int IMAGE_MESSAGE = 1;
    public static final int TAKE_PHOTO_MESSAGE = 2;
    public static final int TAKE_LOCATION = 3;
    public static final int FILE_MESSAGE = 4;
    public static final int TACK_VIDEO = 5;
    public static final int TACK_VOICE = 6;
    public static final int BUSINESS_CARD = 7;

    /**
     * Static mutable lists shared by the whole process and not synchronized. This class never
     * clears them, so whoever fills them must empty them.
     */
    public static List<Message> ids = new ArrayList<>();//要删除的消息
    public static List<Message> forwardMsg = new ArrayList<>();//转发的消息
    public static String PICTURE_DIR = "sdcard/JChatDemo/pictures/";
    public static String FILE_DIR = "sdcard/JChatDemo/recvFiles/";
    /**
     * Null until onCreate sets it to the internal files directory plus "/JChatDemo"; reading it
     * earlier gives null.
     */
    public static String THUMP_PICTURE_DIR ;

    /**
     * Static, so the null check in onCreate creates at most one LocationService per process.
     */
    public static LocationService locationService;

    /**
     * 统计总的Activity个数
     */
    public static int activityAlive;

    /**
     * 当前可见的Activity个数，用于判断是否在前台
     */
    public int activityAount = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Application context, set in onCreate. Null if read before that; mContext ends up holding the
     * same application context.
     */
    public static Context context;

    static{
        // Runs once when the class loads, before onCreate, so the defaults below apply to every
        // SmartRefreshLayout built later in any activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The initializer is applied to each new layout. A layout can still override these
        // settings itself.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer(){
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //刷新Footer 数据不足setNoMoreData
                layout.setEnableAutoLoadMore(true);
                //水平滑动和竖直滑动互斥 此项 为 false
                layout.setEnableOverScrollDrag(false);
                //越界回弹
                layout.setEnableOverScrollBounce(true);
                //是否在列表不满一页时候开启上拉加载功能
                layout.setEnableLoadMoreWhenContentNotFull(true);
                //内容跟随偏移
                layout.setEnableScrollContentWhenRefreshed(true);
            }
        });
        // Called for a layout that needs a header. The returned ClassicsHeader uses the app's
        // DynamicTimeFormat to show the update time and a black accent colour.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.color_ccc, android.R.color.white);
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                classicsHeader.setAccentColor(context.getResources().getColor(R.color.black));
                return classicsHeader;
            }
        });
    }

    {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // 新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                "http://sns.whalecloud.com");
    }

    /**
     * Order matters here: context comes before THUMP_PICTURE_DIR, configUnits comes before
     * initJPush, and Utils.init comes before the SPUtils and BarUtils call. Moving a step ahead of
     * what it reads gives null or an uninitialised helper.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        isForeground=true;
        context = getApplicationContext() ;
        // Depends on context having been assigned on the previous line.
        THUMP_PICTURE_DIR=context.getFilesDir().getAbsolutePath() + "/JChatDemo";
        configUnits();
        // Must follow configUnits, because JMessageClient.init receives mContext, which is null
        // until configUnits runs.
        initJPush();

        DouYinOpenConfig config = new DouYinOpenConfig(DOUYIN_APP_KEY);
        DouYinOpenApiFactory.init(config);

        //初始化Utils
        Utils.init(this);

        // Stores the status bar height in pixels under the key "zhuangtailan". It must come after
        // Utils.init(this), since SPUtils and BarUtils both take the application from Utils.
        SPUtils.getInstance().put("zhuangtailan", BarUtils.getStatusBarHeight());

        // In MANUAL page mode UMeng does not record pages automatically; each screen has to report
        // its own page start and end.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","", UMConfigure.DEVICE_TYPE_PHONE,"");
        // 选用MANUAL模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // Both the connect timeout and the read timeout are 15_000 ms, that is 15 seconds.
        FileDownloader.setupOnApplicationOnCreate(this)

                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();

        if (locationService == null) {
            locationService = new LocationService(this);
        }
        // Makes MImageLoader the preview library's loader, so preview images go through its Glide
        // request.
        ZoomMediaLoader.getInstance().init(new MImageLoader());
        // Registered during onCreate, so the counters below see the activities created from then
        // on.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Turns on debug logging and starts push, then IM. JMessageClient.init uses mContext, which
     * configUnits must already have set.
     */
    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        JMessageClient.setDebugMode(true);
        JMessageClient.init(mContext);
        JMessageClient.setNotificationFlag(7);

        new NotificationClickEventReceiver(getApplicationContext());
    }

    /**
     * Static application context, assigned in configUnits. Code that runs before onCreate sees
     * null.
     */
    public static Context mContext;

    /**
     * Sets up AutoSize units. The support flags are set here, before anything activates them: dp
     * is switched off and mm is switched on as the subunit, so layouts are sized in mm.
     */
    private void configUnits() {
        mContext = getApplicationContext().getApplicationContext();
        //配置适配规则（支持的配置一定要写在激活规则前面）
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSubunits(Subunits.MM);
    }

    /**
     * Called when a new Configuration is detected on the device.  Note
     * that this will only be called if your process is running, and never
     * if it is not running.  This callback will be called in all situations,
     * so implementations of it should be careful about what effect they have.
     * In particular, heavy-pressure operations such as re-parsing resources
     * should be avoided, since they can interfere with the ActivityManager's
     * normal operation when handling such configuration changes.
     * <p>
     * <p class="note">In {@link android.os.Build.VERSION_CODES#JELLY_BEAN}
     * and previous versions, the set of fields in {@link Configuration} that
     * are not explicitly handled by your code are not checked to see if they
     * change.  This means that any changes to the configurations of such fields
     * can be lost and your application will never know the details.  Starting
     * with {@link android.os.Build.VERSION_CODES#JELLY_BEAN_MR1}, all configuration
     * fields are handled, so changing to an entirely new locale will result
     * in re-parsing of resources even if it can be seen to only affect
     * filtered values such as density, keyboard, font scaling.</p>
     *
     * @param newConfig The new device configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default font scale, for example 1.3, triggers the reset. getResources puts
        // the scale back to 1 before super passes the change on.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Runs on every getResources call, including calls from the framework. setToDefaults gives
     * fontScale 1, so a user setting such as 1.3 is replaced by 1 and sp text stays at its
     * designed size; the display metrics are reused unchanged.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return resources;
    }

    /**
     * Always returns a two-element array: the device id, then the MAC. A null context leaves both
     * entries null, and any exception leaves the remaining entries null; for example, a failure in
     * getMac keeps only the first entry.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] devInfo = new String[2];
        if (context != null) {
            try {
                devInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return devInfo;
    }


    /**
     * Tracks two counters: activityAlive is creates minus destroys, and activityAount is starts
     * minus stops.
     */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // activityAlive is static and counts every activity created since the callbacks were
            // registered.
            activityAlive++;
            LogUtils.e("--//--onActivityCreated", "" + activityAlive);
        }

        /**
         * 以下两个方法用于判断应用是否处于后台。
         */

        @Override
        public void onActivityStarted(Activity activity) {
            // A 0 to 1 change means the app is coming back to the foreground. Example: A starts
            // (1), B starts (2), A stops (1) and the app is still foreground; B stops (0) and the
            // app is in the background.
            if (activityAount == 0) {//如果是从其他界面启动到前台
                isForeground = true;
            }

            activityAount++;
            LogUtils.e("--//--onActivityStarted", activityAount + "  isForeground:" + isForeground);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityAount--;
            //activityAount如果小于等于0，代表没有Activity可见，进入后台
            if (activityAount <= 0) {
                // Clamping to 0 means a stop with no matching start cannot leave a negative count,
                // which would stop the next start from being seen as the 0 to 1 change.
                activityAount = 0;
                isForeground = false;
            }
            LogUtils.e("--//--onActivityStopped", activityAount + "  isForeground:" + isForeground);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            // The clamp that follows keeps the live count from going below 0 if there are more
            // destroys than creates.
            activityAlive--;
            if (activityAlive <= 0) {
                activityAlive = 0;
            }
            LogUtils.e("--//--onActivityDestroyed", "" + activityAlive);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }
    };

}
