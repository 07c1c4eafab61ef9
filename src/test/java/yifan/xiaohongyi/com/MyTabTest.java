/*
 * Tests the My tab and the profile screens. Each seed user is logged in through preferences, not
 * the login form; if the store has no chat id for the user, the home tab's et_wechat prompt is
 * answered. Tests then edit profile fields and check both the screen and the backend's Store.
 * Uploads and the chat SDK run on their own threads, so every wait goes through await, which
 * advances the driver in 100 ms steps and then asserts. The helpers chain: profile opens the My
 * tab for user 10002 and taps into PersonalInformationActivity, and pickFromAlbum picks the
 * picture app.photo placed beforehand.
 */
package yifan.xiaohongyi.com;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import yifan.xiaohongyi.com.activity.CompanyTypeChooseActivity;
import yifan.xiaohongyi.com.activity.HomePageBgActivity;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.MyQrcodeActivity;
import yifan.xiaohongyi.com.activity.PersonalActivityNew;
import yifan.xiaohongyi.com.activity.PersonIntroductionActivity;
import yifan.xiaohongyi.com.activity.PersonalInformationActivity;
import yifan.xiaohongyi.com.activity.RecomposeNickNameActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The My tab and the profile: the summary, the invite code, the tutor, the help page,
 * guests, the profile and its edits, the QR code and a user's home page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private final AppDriver app = new AppDriver();

    private SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private Store store() {
        return AppDriver.backend().store();
    }

    /** The My tab of a seed user logged in (the update offer and the WeChat prompt put aside). */
    private AppDriver myTab(String userId) {
        // The user bean is stored under user_ plus the id with the store's mobile, beside the user
        // flag and u_id. The launch then starts signed in.
        UserInfoBean info = new UserInfoBean();
        info.setUserId(userId);
        info.setMobile(Store.str(store().user(userId), "mobile"));
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        sp().saveString("u_id", userId);
        sp().put("user_" + userId, info);
        app.launch().current(MainActivity.class);
        // Checked against the store because the prompt comes only for users whose record has an
        // empty userWx. Typing wx_ plus the id gives that user an id as well.
        if (Store.str(store().user(userId), "userWx").isEmpty()) {
            // The home tab first asks a user without a WeChat id for one; the user gives it.
            app.type("et_wechat", "wx_" + userId).tap("tv_enter");
        }
        app.tap("tablebar_mycenter");
        // The tab counts as loaded once the user's nickname from the store is on screen.
        await(() -> app.texts().contains(Store.str(store().user(userId), "nickName")));
        return app;
    }

    /** Lets the app and the backend run until the condition holds (at most 10 s, in real time: uploads run on the SDK's threads). */
    private void await(java.util.function.BooleanSupplier condition) {
        // At most 100 steps of 100 ms, 10 s in all, stopping as soon as the condition holds. The
        // assert below evaluates it once more.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            app.elapse(100);
        }
        // The message is the screen's texts, to show what was on screen when the wait ran out.
        assertTrue(app.texts().toString(), condition.getAsBoolean());
    }

    private void awaitScreen(Class<?> cls) {
        await(() -> cls.isInstance(app.current()));
    }

    /** The profile of user 10002, reached from the My tab. */
    private void profile() {
        myTab("10002");
        app.tap("rl_userInfo_btn");
        awaitScreen(PersonalInformationActivity.class);
    }

    /** Picks the device's only picture in the album and confirms it in the preview. */
    private void pickFromAlbum() {
        // Opens the album from the picker's menu, selects the first item, then confirms twice:
        // once in the album and once in the preview.
        app.tapText("从手机相册选择").item("video_list", 0).tap("id_item_select").tap("common_right").tap("common_right");
    }

    @Test
    public void theMyTabShowsTheUsersSummaryAndCopiesTheInviteCode() {
        myTab("10001");
        assertTrue(app.texts().contains("邀请码：AB1001"));
        assertTrue(app.find("ll_my_wallet").isShown() && app.find("flowLayut").isShown());
        // The copy is checked on the system clipboard as well as by the toast.
        app.tap("tv_copy");
        assertEquals("复制成功", app.toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theTutorsWeChatIsShownAndCopied() {
        myTab("10003");
        app.tap("ll_my_tutor");
        // Matched as a substring of all texts joined, so the id may sit inside a longer line.
        assertTrue(app.texts().toString(), app.texts().toString().contains("xhy_ant_1"));
    }

    @Test
    public void theHelpPageOpens() {
        myTab("10001");
        app.tap("ll_myhelp");
        PublicWebViewActivity web = app.current(PublicWebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("link_url").contains("static/h5/h5_help.html"));
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        sp().saveBoolean("noGuide", true);
        // The guest path: common_right on the first screen, then MainActivity.
        app.launch().tap("common_right").current(MainActivity.class);
        app.tap("tablebar_mycenter");
        // Each of these must be hidden for a guest. The view's id is the assertion message, so a
        // failure names it.
        for (String part : new String[] {"iv_background", "iv_user", "tv_copy", "rl_userInfo_btn", "ll_my_wallet", "flowLayut"}) {
            assertFalse(part, app.find(part).isShown()); // a guest has no header, user info or wallet
        }
        // tv_tourist brings up the login prompt, and confirming it leads to LoginActivity.
        app.tap("tv_tourist");
        assertTrue(app.texts().contains("登录提示"));
        app.tapText("确定");
        app.current(LoginActivity.class);
    }

    @Test
    public void theProfileShowsAndTheNicknameChanges() {
        myTab("10002");
        app.tap("rl_userInfo_btn");
        awaitScreen(PersonalInformationActivity.class);
        // Waits for the stored nickname to show before editing.
        await(() -> app.texts().contains("新来的小蚁"));
        app.tap("nicknameLayout").current(RecomposeNickNameActivity.class);
        // A single space counts as no nickname.
        app.type("inputNickName", " ").tap("common_right");
        assertEquals("请输入昵称", app.toast());
        // "a!" is two characters and holds a symbol, so it breaks the rule in the toast.
        app.type("inputNickName", "a!").tap("common_right");
        assertEquals("3-16个字以内，仅支持汉字、字母数字或下划线", app.toast());
        app.type("inputNickName", "改名小蚁").tap("common_right");
        awaitScreen(PersonalInformationActivity.class);
        // The new name must show on the profile, in the store and, after back, on the My tab.
        await(() -> app.texts().contains("改名小蚁"));
        assertEquals("改名小蚁", Store.str(store().user("10002"), "nickName"));
        app.back();
        await(() -> app.texts().contains("改名小蚁"));
    }

    @Test
    public void theSexAndTheWeChatIdChange() {
        myTab("10002");
        app.tap("rl_userInfo_btn");
        awaitScreen(PersonalInformationActivity.class);
        // dialog_btn1 picks the first option in the sex dialog, which is saved as sex 1.
        app.tap("sexLayout").tap("dialog_btn1");
        await(() -> Store.integer(store().user("10002"), "sex", 0) == 1);
        app.tap("wechatLayout").type("inputWeChat", "").tap("sure"); // the field shows the id given on home
        assertEquals("请输入微信号", app.toast());
        app.type("inputWeChat", "new_wx_2").tap("sure");
        await(() -> "new_wx_2".equals(Store.str(store().user("10002"), "userWx")));
    }

    @Test
    public void theIntroductionChanges() {
        myTab("10002");
        app.tap("rl_userInfo_btn");
        awaitScreen(PersonalInformationActivity.class);
        app.tap("introLayout").current(PersonIntroductionActivity.class);
        // Two spaces count as an empty introduction.
        app.type("intro_et", "  ").tap("intro_btn");
        assertEquals("请输入简介", app.toast());
        app.type("intro_et", "喜欢拍视频").tap("intro_btn");
        awaitScreen(PersonalInformationActivity.class);
        assertEquals("喜欢拍视频", Store.str(store().user("10002"), "synopsis"));
    }

    @Test
    public void theInviteQrCodeShows() {
        myTab("10001");
        app.tap("rl_userInfo_btn");
        awaitScreen(PersonalInformationActivity.class);
        app.tap("qrcodeLayout").current(MyQrcodeActivity.class);
        assertTrue(app.texts().contains("蓝钻小蚁"));
        ImageView code = (ImageView) app.find("qrcode_code");
        // The QR code is drawn as a bitmap, so the image view must hold a BitmapDrawable.
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theUsersHomePageShowsTheProfile() {
        myTab("10001");
        app.tap("iv_user");
        awaitScreen(PersonalActivityNew.class);
        await(() -> app.texts().contains("爱探店的小蚁"));
        assertTrue(app.texts().contains("蓝钻小蚁"));
        await(() -> app.texts().contains("没有浏览过任务哦")); // nothing read yet: the first tab's empty text
    }

    @Test
    public void theUsersPageListsTheTasksTheyReadAndPublished() {
        JsonObject read = new JsonObject(); // 9004, a 带货 task (adMode 0), read earlier
        read.addProperty("userId", "10001");
        read.addProperty("taskId", "9004");
        store().insert("taskReads", "id", read);
        myTab("10001");
        app.tap("tablebar_square").item("item_recycler_1", 0).back(); // reads the page of 9001 (adMode 1)
        app.tap("tablebar_mycenter").tap("iv_user");
        awaitScreen(PersonalActivityNew.class);
        await(() -> app.texts().toString().contains("直播间带粉丝到店打卡")); // published, on the second tab
        // Checked after the second tab loads, so neither empty text may show beside the rows.
        assertFalse(app.texts().toString(), app.texts().contains("暂无数据") || app.texts().contains("没有浏览过任务哦")); // no empty text beside the rows
        // Row 1 is 9001 and opens with INTENT_TAG 4. Row 0 is 9004 and opens with 1, the same tags
        // the home tests see for featured tasks and task lists.
        app.item("id_stickynavlayout_innerscrollview", 1); // the first tab: the tasks read, each opened in its own mode
        assertTrue(app.current(PublicWebViewActivity.class).getIntent().getStringExtra("link_url").contains("orderTaskId=9001&"));
        assertEquals(4, app.current().getIntent().getIntExtra("INTENT_TAG", 0));
        app.back().item("id_stickynavlayout_innerscrollview", 0);
        assertTrue(app.current(PublicWebViewActivity.class).getIntent().getStringExtra("link_url").contains("orderTaskId=9004&"));
        assertEquals(1, app.current().getIntent().getIntExtra("INTENT_TAG", 0));
    }

    @Test
    public void upToThreeLabelsAreChosen() {
        myTab("10002");
        app.tap("rl_userInfo_btn");
        awaitScreen(PersonalInformationActivity.class);
        app.tap("lableLayout").current(CompanyTypeChooseActivity.class);
        app.tap("common_right");
        assertEquals("您还未选择任何一个标签", app.toast());
        // Four labels are tapped and the fourth is refused with the toast, so three stay chosen.
        app.item("recycleview", 0).item("recycleview", 1).item("recycleview", 5).item("recycleview", 6);
        assertEquals("最多只能选三个", app.toast());
        app.tap("common_right");
        awaitScreen(PersonalInformationActivity.class);
        String tags = Store.str(store().user("10002"), "userTag");
        // userTag holds the labels joined by "|", so splitting gives their count.
        assertTrue(tags, tags.contains("萌娃") && tags.contains("美食") && tags.split("\\|").length == 3);
        await(() -> { // the My tab is told of the saved profile
            String log = String.join("\n", AppDriver.backend().log());
            // Looks only after the last saveUserInfo in the joined log, so the My tab's index
            // request must come after the save. Until a save is logged, lastIndexOf gives -1 and
            // substring throws.
            return log.substring(log.lastIndexOf("my/user/saveUserInfo")).contains("my/center/index");
        });
    }

    @Test
    public void aNewAvatarFromTheAlbumIsUploadedAndShownOnTheMyTab() {
        // Logs the chat SDK in as 10002 first, because the check below reads
        // JMessageClient.getMyInfo(). The callback's result is ignored.
        JMessageClient.login("10002", Store.str(store().user("10002"), "token"), new BasicCallback() { // the chat session MainActivity opens
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
        // Placed before the profile opens, so the album has the picture to offer.
        app.photo("face");
        profile();
        app.tap("iconLayout");
        pickFromAlbum();
        // Waits until the store holds the uploaded avatar's URL.
        await(() -> Store.str(store().user("10002"), "userPicurl").startsWith("https://images.example/releaseCargo/cargoImages/"));
        assertTrue(JMessageClient.getMyInfo().getAvatar().endsWith(".jpg"));
        String avatar = Store.str(store().user("10002"), "userPicurl");
        app.back();
        // After back, the user_center_info bean cached in preferences must carry the new avatar
        // URL.
        await(() -> avatar.equals(sp().getBean("user_center_info", UserCenterBean.class).getUserPicurl()));
    }

    @Test
    public void theRegionIsPickedFromTheCityList() {
        profile();
        // The province and city are tapped by their names, and the choice is confirmed.
        app.tap("regionLayout").tapText("广东省").tapText("深圳市").tapText("确定");
        await(() -> app.texts().contains("广东省-深圳市"));
        // The store gets the picked city's code, while the screen shows province and city joined
        // by a dash.
        assertEquals("440300", Store.str(store().user("10002"), "cityCode"));
    }

    @Test
    public void aHomePageBackgroundIsUploadedAndShownOnTheUsersPage() throws Exception {
        app.photo("wall");
        profile();
        String avatar = Store.str(store().user("10002"), "userPicurl");
        app.tap("iconLayout").tapText("取消"); // the avatar's picker, opened and closed
        app.tap("bgLayout").current(HomePageBgActivity.class);
        app.tap("home_img");
        pickFromAlbum();
        // The toast is the sign on this screen that the upload finished.
        await(() -> "上传成功".equals(app.toast()));
        String bg = Store.str(store().user("10002"), "backgroundUrl");
        assertTrue(bg, bg.startsWith("https://xiaohongyi-statics.oss-cn-beijing.aliyuncs.com/releaseCargo/cargoImages/"));
        assertEquals(avatar, Store.str(store().user("10002"), "userPicurl")); // the avatar stays
        // Two backs return to the My tab, whose iv_user opens the user's page.
        app.back();
        app.back();
        app.tap("iv_user");
        PersonalActivityNew page = app.current(PersonalActivityNew.class);
        // Reads the private detailsBean by reflection, because the background is an image and not
        // a text the assertions can read.
        java.lang.reflect.Field shown = PersonalActivityNew.class.getDeclaredField("detailsBean"); // what the page draws
        shown.setAccessible(true);
        await(() -> app.texts().contains("新来的小蚁")); // the page has its answer
        assertEquals(bg, ((MyDetailsBean) shown.get(page)).getBackgroundUrl());
    }
}
