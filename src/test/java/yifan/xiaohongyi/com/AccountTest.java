/*
 * Robolectric tests that drive the account screens end to end through an AppDriver. The driver
 * taps and types into views named by their id and reads the current activity, toasts, dialogs and
 * on-screen texts. AppDriver.backend().store() holds the server-side JSON records the app talks
 * to. Each test first sets its preconditions directly in the SPUtils preferences (the guide flag,
 * the login flag, the user id, a saved UserInfoBean) and then launches. Results are checked both
 * on screen and in the store. The store's seed data is shared with later tests, so a test that
 * changes a seed password or the version config puts it back. SMS codes are read from the backend
 * through AccountRoutes.smsCode.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountRoutes;
import backend.Store;
import yifan.xiaohongyi.com.activity.AboutActivity;
import yifan.xiaohongyi.com.activity.AccountCheckActivity;
import yifan.xiaohongyi.com.activity.FeedBackActivity;
import yifan.xiaohongyi.com.activity.ForgetPwdActivity;
import yifan.xiaohongyi.com.activity.InviterCodeInputActivity;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.ModifyPwdActivity;
import yifan.xiaohongyi.com.activity.PhoneLoginActivity;
import yifan.xiaohongyi.com.activity.RegisterActivity;
import yifan.xiaohongyi.com.activity.SettingActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The account screens: SMS login, register, the inviter code, passwords, settings,
 * logout, feedback, the media account check and the version update.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh driver.
     */
    private final AppDriver app = new AppDriver();

    private SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private Store store() {
        return AppDriver.backend().store();
    }

    /** The login screen, as a user who has seen the guide. */
    private AppDriver atLogin() {
        sp().saveBoolean("noGuide", true);
        // current(cls) is used throughout this class as the check that cls is the screen on top.
        app.launch().current(LoginActivity.class);
        return app;
    }

    /** A seed user logged in (as the login screen leaves it), on the main screen. */
    private MainActivity loggedIn(String userId) {
        // A user id the store doesn't know (as in the expired-session test with 99999) gives a
        // null record. The mobile is then "", but the preferences still mark a login, which
        // produces a session that the backend rejects.
        JsonObject user = store().user(userId);
        UserInfoBean info = new UserInfoBean();
        info.setUserId(userId);
        info.setMobile(user == null ? "" : Store.str(user, "mobile"));
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        sp().saveString("u_id", userId);
        // The bean is stored under "user_" + id, the same key form FrameworkTest reads back with
        // getUserInfo.
        sp().put("user_" + userId, info);
        return app.launch().current(MainActivity.class);
    }

    /**
     * The type values used here are "2" for the SMS login, "1" for registration and "3" for a
     * password reset or change. Once a code has been used, this lookup returns null.
     */
    private String sms(String mobile, String type) {
        return AccountRoutes.smsCode(store(), mobile, type);
    }

    @Test
    public void aUserLogsInWithAnSmsCode() {
        atLogin().tap("login_phone").current(PhoneLoginActivity.class);
        app.type("register_tel", "13800000001").tap("register_get_code");
        awaitToast("验证码发送成功");
        // The code is fetched only after the request button's success toast, so the backend has
        // already issued it.
        app.type("register_code", sms("13800000001", "2")).tap("register_btn");
        awaitScreen(MainActivity.class);
        // The seed mobile 13800000001 belongs to user 10001, and logging in stores that id as
        // u_id.
        assertEquals("10001", sp().getString("u_id", ""));
        assertTrue(sp().getBoolean("user", false));
    }

    @Test
    public void smsLoginChecksItsFieldsAndTheCode() {
        atLogin().tap("login_phone");
        app.tap("register_btn");
        assertEquals("请输入手机号", app.toast());
        app.type("register_tel", "13800000001").tap("register_btn");
        assertEquals("请输入短信验证码", app.toast());
        // A code is requested first so that the value typed, which can't match, is rejected as a
        // wrong code rather than a missing one.
        app.tap("register_get_code").type("register_code", "000000x").tap("register_btn");
        assertEquals("验证码错误", app.toast());
        app.current(PhoneLoginActivity.class);
    }

    @Test
    public void aNewUserRegistersAndBindsAnInviterCode() {
        atLogin().tap("login_register").current(RegisterActivity.class);
        // Tapping the agreement text opens it in the web screen, and back returns to the form
        // without losing the registration.
        app.tap("register_agree").current(PublicWebViewActivity.class);
        app.back().current(RegisterActivity.class);
        // register_agree_iv is the agreement tick; without it the form stops at the first check,
        // as the next test shows.
        app.type("register_tel", "13900000009").type("register_pwd", "newpass123").tap("register_agree_iv");
        app.tap("register_get_code").type("register_code", sms("13900000009", "1")).tap("register_btn");
        assertEquals("注册成功", app.toast());
        app.current(InviterCodeInputActivity.class);
        // AB1001 is the code of seed user 10001, so binding it must set the new user's inviterId
        // to 10001 once the confirm dialog is accepted.
        app.type("invite_code", "AB1001").tap("invite_code_btn");
        app.tapText("确定");
        app.current(MainActivity.class);
        JsonObject user = store().userByMobile("13900000009");
        assertEquals("AB1001", Store.str(user, "inviteCode"));
        assertEquals("10001", Store.str(user, "inviterId"));
        // The new account is the one left logged in, so its generated userId must be the saved
        // u_id.
        assertEquals(Store.str(user, "userId"), sp().getString("u_id", ""));
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        atLogin().tap("login_register");
        app.tap("register_btn");
        // The checks run in this order: agreement, then mobile, then password length (a minimum of
        // 8, so the 5-character "short" fails), and then, on the code request, whether the number
        // is already registered. 13800000001 belongs to a seed user.
        assertEquals("请同意青石服务协议", app.toast());
        app.tap("register_agree_iv").tap("register_btn");
        assertEquals("请输入手机号", app.toast());
        app.type("register_tel", "13800000001").type("register_pwd", "short").tap("register_btn");
        assertEquals("密码长度不少于8位", app.toast());
        app.tap("register_get_code");
        assertEquals("该手机号已注册", app.toast());
    }

    @Test
    public void theInviterCodeMustBeFourCharactersAndKnown() {
        // Logging in with the seed password lands this seed user on the inviter code screen rather
        // than the main screen.
        atLogin().type("login_tel", "13800000002").type("login_pwd", "xhy12345").tap("login_btn");
        awaitScreen(InviterCodeInputActivity.class);
        // Both errors are checked in app.texts() rather than as toasts. "AB1" fails the length
        // rule. "ZZZZZZ" passes it and is only rejected after the confirm dialog.
        app.type("invite_code", "AB1").tap("invite_code_btn");
        assertTrue(app.texts().contains("邀请码不能少于4位"));
        app.type("invite_code", "ZZZZZZ").tap("invite_code_btn").tapText("确定");
        assertTrue(app.texts().contains("邀请码不存在"));
        app.current(InviterCodeInputActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        atLogin().tap("login_forget_pwd").current(ForgetPwdActivity.class);
        app.type("forget_tel", "13800000002").tap("forget_get_code");
        assertEquals("验证码发送成功", app.toast());
        // The seed's password again: other tests log in with it.
        app.type("forget_pwd", "xhy12345").type("forget_code", sms("13800000002", "3")).tap("forget_btn");
        awaitToast("修改密码成功");
        app.current(LoginActivity.class);
        // A null lookup shows the code was consumed by the successful reset.
        assertEquals(null, sms("13800000002", "3"));
    }

    @Test
    public void theLoggedInUserChangesThePasswordFromTheSettings() {
        loggedIn("10002");
        app.start(new Intent(app.current(), SettingActivity.class));
        app.tap("modify_pwd").current(ModifyPwdActivity.class);
        // The change screen shows 10002's mobile masked in its middle four digits.
        assertTrue(app.texts().contains("138****0002"));
        app.tap("modify_get_code");
        // The new password equals the seed one, so later logins of 10002 still work. Sending
        // without a code must stop at the missing-code toast.
        app.type("modify_pwd", "xhy12345").tap("modify_btn");
        assertEquals("请输入短信验证码", app.toast());
        app.type("modify_code", sms("13800000002", "3")).tap("modify_btn");
        awaitToast("修改密码成功");
        app.current(SettingActivity.class);
        assertEquals(null, sms("13800000002", "3"));
    }

    @Test
    public void settingsClearTheCacheAndShowTheVersion() {
        loggedIn("10001");
        app.start(new Intent(app.current(), SettingActivity.class));
        assertTrue(app.texts().contains("设置"));
        app.tap("clearDate");
        assertEquals("已清除", app.toast());
        app.tap("about").current(AboutActivity.class);
        // v1.2.0 matches the config version that theMainScreenOffersTheNewVersion restores in its
        // finally block.
        assertTrue(app.texts().contains("v1.2.0"));
    }

    @Test
    public void feedbackIsSentToTheServer() {
        loggedIn("10001");
        app.start(new Intent(app.current(), SettingActivity.class));
        app.tap("feedback").current(FeedBackActivity.class);
        app.type("edit_my_question", "希望增加夜间模式").tap("btn_report_message");
        // The question alone is not enough; a contact is required before the send goes through.
        assertEquals("请输入您的联系方式", app.toast());
        app.type("edit_my_message", "13800000001").tap("btn_report_message");
        assertEquals("提交成功 谢谢您的支持", app.toast());
        app.current(SettingActivity.class);
        // The feedback is stored in the "feedbacks" collection under the user, with the question
        // text in "des".
        JsonObject feedback = store().find("feedbacks", "userId", "10001");
        assertEquals("希望增加夜间模式", Store.str(feedback, "des"));
    }

    @Test
    public void aMediaAccountIsChecked() {
        loggedIn("10001");
        app.start(new Intent(app.current(), AccountCheckActivity.class));
        // There are three cases: an empty keyword fails locally, an unknown account comes back
        // from the backend as not found, and a known one opens the web screen with the keyword in
        // link_url.
        app.tap("search_btn");
        assertEquals("请输入要查询的媒体账号", app.toast());
        app.type("search_edit", "nobody_here").tap("search_btn");
        awaitToast("未查询到该媒体账号");
        app.type("search_edit", "xhy_dy_001").tap("search_btn");
        awaitScreen(PublicWebViewActivity.class);
        PublicWebViewActivity web = app.current(PublicWebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("link_url").contains("h5/account?keyWord=xhy_dy_001"));
    }

    @Test
    public void theMainScreenOffersTheNewVersion() {
        JsonObject version = store().config("version");
        // Raising the config above the app's 1.2.0 / 120 is what makes the main screen offer an
        // update as soon as it opens.
        version.addProperty("curVersion", "1.3.0");
        version.addProperty("versionCode", 130);
        try {
            loggedIn("10001");
            assertNotNull(app.dialog());
            assertTrue(app.texts().contains("小红蚁 V1.3.0"));
            // The right button accepts the update and starts the download; the wait then lasts
            // until its dialog is gone.
            app.tap("dialog_btn_right");
            // The download's progress dialog, until the APK is in and goes to the installer.
            assertTrue(app.texts().contains("关闭"));
            await(() -> app.dialog() == null);
            // Reaching this point without the failure toast is what shows the download finished.
            assertNotEquals("下载失败，请稍后重试", app.toast());
        } finally {
            // The finally block restores the config even when an assertion fails, so other tests
            // launch without the update dialog.
            version.addProperty("curVersion", "1.2.0");
            version.addProperty("versionCode", 120);
        }
    }

    @Test
    public void loggingOutInTheSettingsReturnsToLogin() {
        loggedIn("10001");
        app.tap("tablebar_mycenter").tap("ll_setting").current(SettingActivity.class);
        app.tap("loginOut");
        assertTrue(app.texts().contains("您确定要退出登录吗"));
        app.tapText("确定");
        app.current(LoginActivity.class);
        // A default of true makes the check meaningful: it passes only if logout stored false.
        assertFalse(sp().getBoolean("user", true));
    }

    @Test
    public void anExpiredSessionIsSentToLogin() {
        // 99999 has no store record, so the first request from the my-centre tab is refused and
        // the app returns to login.
        loggedIn("99999");
        app.tap("tablebar_mycenter");
        awaitScreen(LoginActivity.class);
        assertEquals("用户信息已过期，请重新登录", app.toast());
    }

    @Test
    public void customerServiceOpensTheConversations() {
        loggedIn("10001");
        app.tap("tablebar_mycenter").tap("iv_kefu");
        app.current(cn.ixvatra.activity.ConversationListActivity.class);
        app.start(new Intent(app.current(), yifan.xiaohongyi.com.activity.CustomerService.class));
        android.webkit.WebView web = (android.webkit.WebView) app.find("cs_webView");
        // The customer-service screen loads a page bundled in the app's assets rather than a
        // remote URL.
        assertEquals("file:///android_asset/h5_privilege.html", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }

    private void awaitToast(String toast) {
        await(() -> toast.equals(app.toast()));
    }

    private void awaitScreen(Class<?> cls) {
        await(() -> cls.isInstance(app.current()));
    }

    /** Lets the app and the backend run until the condition holds (at most 10 s). */
    private void await(java.util.function.BooleanSupplier condition) {
        // The condition is tested before each 100 ms step, so a condition that already holds costs
        // no waiting. 100 steps bound the wait.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            app.waitFor(100);
        }
        // Testing the condition once more after the loop turns a timeout into a test failure
        // instead of a silent pass.
        assertTrue(condition.getAsBoolean());
    }
}
