/*
 * Tests the app's start end to end through AppDriver. A test that needs a route saves the flags
 * the splash screen reads (noGuide, user, isLoginOut) through SPUtils before launching. Each test
 * then drives the screens by view id and checks the activity now shown, the toasts and texts, and
 * the values saved. The last test also asserts after each touch that no control on the current
 * screen is unusable.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.ixvatra.activity.ConversationListActivity;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.splash.GuidePageActivity;
import yifan.xiaohongyi.com.activity.splash.SplashActivity;
import yifan.xiaohongyi.com.application.MyApplication;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the process, the splash screen's routing, the guide, logging in with a
 * password and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Goes through the Robolectric application, so values saved before launch are in place for
     * routing and values the app saves can be read afterwards.
     */
    private SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void processStartSetsUpTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.context);
        assertNotNull(MyApplication.THUMP_PICTURE_DIR);
    }

    @Test
    public void aNewUserIsShownTheGuideThenTheLoginScreen() {
        app.launch();
        app.current(GuidePageActivity.class);
        // Three swipes from the first guide page reach the page that holds guid_four_btn.
        app.swipe("guide_vp").swipe("guide_vp").swipe("guide_vp");
        app.tap("guid_four_btn");
        app.current(LoginActivity.class);
        // Finishing the guide saves noGuide; the other tests set it themselves to start past the
        // guide.
        assertTrue(sp().getBoolean("noGuide", false));
    }

    @Test
    public void splashRoutesByTheSavedState() {
        // With noGuide and user both true, the splash screen goes straight to the main screen.
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        app.launch();
        app.current(MainActivity.class);
    }

    @Test
    public void splashSendsAUserWhoLoggedOutToLoginOnce() {
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        // isLoginOut outranks a saved user: the splash screen sends the user to login and clears
        // the flag, so this happens only once.
        sp().saveBoolean("isLoginOut", true);
        app.launch();
        app.current(LoginActivity.class);
        assertTrue(!sp().getBoolean("isLoginOut", true));
    }

    @Test
    public void deniedPermissionsAskAgainAndCancelGoesOn() {
        app.openSplash();
        app.current(SplashActivity.class);
        // Denying brings up the dialog that asks again. Cancelling goes on to the guide, because
        // noGuide is not saved in this test.
        app.answerPermissions(false);
        assertTrue(app.texts().contains("为了您安全正常使用小红蚁，需要您授权权限"));
        app.tapText("取消");
        app.current(GuidePageActivity.class);
    }

    @Test
    public void aSeedUserLogsInWithPhoneAndPassword() {
        sp().saveBoolean("noGuide", true);
        app.launch().current(LoginActivity.class);
        // Phone 13800000001 with password xhy12345 logs in as user 10001, and the app saves that
        // id and the user flag.
        app.type("login_tel", "13800000001").type("login_pwd", "xhy12345").tap("login_btn");
        app.current(MainActivity.class);
        assertEquals("10001", sp().getString("u_id", ""));
        assertTrue(sp().getBoolean("user", false));
        // A logged-in user sees no guest bar; a guest sees it, as the next test checks.
        assertEquals(View.GONE, app.find("rl_tourist").getVisibility());
    }

    @Test
    public void loginShowsTheServersAndTheAppsOwnMessages() {
        sp().saveBoolean("noGuide", true);
        app.launch();
        // Empty fields give the app's own message. The wrong password gives the server's message,
        // and the login screen stays.
        app.tap("login_btn");
        assertEquals("请输入手机号", app.toast());
        app.type("login_tel", "13800000001").type("login_pwd", "wrongpass").tap("login_btn");
        assertEquals("账号或密码错误", app.toast());
        app.current(LoginActivity.class);
    }

    @Test
    public void aGuestBrowsesWithTheLoginBarAndLogsInFromIt() {
        sp().saveBoolean("noGuide", true);
        app.launch();
        // common_right on the login screen enters the main screen as a guest.
        app.tap("common_right");
        MainActivity main = app.current(MainActivity.class);
        assertTrue(main.isTourist());
        assertEquals(View.VISIBLE, app.find("rl_tourist").getVisibility());
        app.tap("tv_login");
        app.current(LoginActivity.class);
    }

    @Test
    public void theTabsSwitchAndLoggingOutReturnsToLogin() {
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        MainActivity main = app.launch().current(MainActivity.class);
        app.tap("tablebar_square");
        assertTrue(app.find("tablebar_square").isSelected());
        assertTrue(!app.find("tablebar_home").isSelected());
        // switchTab(4) selects the my center tab directly, without a tap.
        main.switchTab(4);
        assertTrue(app.find("tablebar_mycenter").isSelected());
        // Hands the main screen a RESULT_LOGIN_OUT result; it must clear the user flag and open
        // login.
        org.robolectric.Shadows.shadowOf(main).callOnActivityResult(17, MainActivity.RESULT_LOGIN_OUT,
                new Intent(main, LoginActivity.class));
        app.settle().current(LoginActivity.class);
        assertTrue(!sp().getBoolean("user", true));
    }

    @Test
    public void tappingAChatNotificationOpensTheConversation() {
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        app.launch();
        // Receives a text message from user 10003 and posts the click on its notification.
        Message message = JMessageClient.receiveTextMessage("10003", "小蚁商家", "你好");
        JMessageClient.postEvent(new NotificationClickEvent(message));
        app.settle().current(ConversationListActivity.class);
        assertTrue(app.texts().toString().contains("你好"));
    }

    /**
     * On a phone of 360 x 740 dp, drawn for real, a user goes in by touch: the guide, the login,
     * each tab, a dialog, a list's row and the screens they open. Each control touched and each
     * one on the way is usable: not 0 px, on the screen, not covered, with its word, readable.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneEachControlOnTheWayInIsReachedByTouch() {
        // Nothing is saved, so the launch goes to the guide first.
        app.launch();
        app.swipe("guide_vp").swipe("guide_vp").swipe("guide_vp");
        usable().touch("guid_four_btn");
        app.current(LoginActivity.class);
        app.type("login_tel", "13800000001").type("login_pwd", "xhy12345");
        usable().touch("login_btn");
        app.current(MainActivity.class);
        for (String tab : new String[] {"tablebar_memberrights", "tablebar_square", "tablebar_school", "tablebar_mycenter"}) {
            usable().touch(tab);
        }
        // ll_my_tutor opens a dialog; back closes it, and usable checks the my center screen
        // again.
        usable().touch("ll_my_tutor");
        assertNotNull(app.dialog());
        usable().back();
        usable().touch("rl_userInfo_btn");
        usable().back();
        usable().touch("tablebar_square");
        // Touches row 0 of the square tab's list, and back returns to MainActivity.
        usable().touchItem("item_recycler_1", 0);
        usable().back();
        app.current(MainActivity.class);
        usable().touch("tablebar_home");
        // Checks the home tab once more after the last touch.
        usable();
    }

    private AppDriver usable() {
        // An empty list means every control passed; otherwise the failure is labelled with the
        // current activity's name.
        assertEquals(app.current().getClass().getSimpleName(), Collections.emptyList(), app.unusable());
        return app;
    }
}
