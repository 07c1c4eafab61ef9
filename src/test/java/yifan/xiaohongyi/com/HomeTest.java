/*
 * Drives the home tab under Robolectric through an AppDriver and checks several things: on-screen
 * texts, toasts, dialogs, the intents of the screens opened, and the records the backend's Store
 * holds afterwards. Login skips the login form by writing flags into SPUtils preferences before
 * launch. Each test starts with home. taskPage and section then open a task's web page or bring a
 * home section into view on top of it. The backend's URL, store and request log are all reached
 * statically through AppDriver.backend().
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.MessageCenterActivity;
import yifan.xiaohongyi.com.activity.ProductDetailsActivity;
import yifan.xiaohongyi.com.activity.SchoolVideoDetailActivity;
import yifan.xiaohongyi.com.activity.StarDetailActivity;
import yifan.xiaohongyi.com.activity.TaskAreaActivity;
import yifan.xiaohongyi.com.activity.hot.HotActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.activity.web.WebDetailActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;
import yifan.xiaohongyi.com.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: the dashboard from adOrder/new/index, the WeChat prompt, the badge, the
 * banner, menu, task, creator, school and goods sections, and the task web page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit builds a new HomeTest for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /**
     * The preferences that home writes its flags into before launching.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Opens the home tab as the signed-in user (or as a guest for null). */
    private AppDriver home(String userId) {
        // Set in both branches and before launch() runs, so the flag is in place for the first
        // screen.
        sp().saveBoolean("noGuide", true);
        // A signed-in user is the user flag plus u_id, so no login form is needed. The id must
        // exist in the backend's store, because later assertions read that user's record.
        if (userId != null) {
            sp().saveBoolean("user", true);
            sp().put("u_id", userId);
            app.launch();
        } else {
            // A guest taps common_right on the first screen instead of logging in.
            app.launch().tap("common_right");
        }
        // Both paths must end on MainActivity before a test goes on.
        app.current(MainActivity.class);
        return app;
    }

    /** The page of a task, opened as the task lists open it (tag 1). */
    private AppDriver taskPage(String taskId) {
        // Built by hand rather than by tapping a list row, so a test can open any task id. The
        // link has the same shape as the one a featured task opens.
        Intent intent = new Intent(app.current(), PublicWebViewActivity.class);
        intent.putExtra("link_url", AppDriver.backend().url() + "static/h5/adOrderInfo.html?orderTaskId=" + taskId + "&share=0");
        // Tag 1 is the value the task lists pass. A featured task on home passes 4 instead, as
        // aFeaturedTaskOpensItsPageAndMoreTheTaskArea checks.
        intent.putExtra("INTENT_TAG", 1);
        return app.start(intent);
    }

    /** Brings home section N into view (the list lays out what is on screen only). */
    private AppDriver section(int n) {
        return app.item("home_recycler", n);
    }

    @Test
    public void theDashboardShowsTheBackendsSections() {
        home("10001");
        assertTrue(app.texts().contains("用户138****0001 完成任务，获得 30 元"));
        section(1);
        // 80+50+120+15+30+30+3 yuan in the rewards of the tasks on the market = 0.03 万
        assertTrue(app.texts().toString(), app.texts().contains("任务奖励池：0.03万"));
        assertTrue(app.texts().contains("西湖边新开咖啡馆探店视频"));
        section(2);
        java.util.List<String> texts = app.texts(); // an organisation's name, then its orders
        // Finds the organisation's position and checks the very next text, so the order count is
        // tied to that name and not to another row.
        assertEquals("已成交128单", texts.get(texts.indexOf("蚁选传媒") + 1));
        section(5);
        assertTrue(app.texts().contains("¥39.90"));
    }

    @Test
    public void aUserWithoutWeChatIdAddsOneFromThePrompt() {
        home("10002");
        // User 10002 has no chat id in the store, so home opens the prompt dialog at once.
        assertNotNull(app.dialog());
        // Confirming with the field still empty is refused with a toast before any id is typed.
        app.tap("tv_enter");
        assertEquals("请输入微信号", app.toast());
        ((EditText) app.find("et_wechat")).setText("ant_0002");
        app.tap("tv_enter");
        // The id must reach the backend's user record, not only the screen.
        assertEquals("ant_0002", Store.str(AppDriver.backend().store().user("10002"), "userWx"));
    }

    @Test
    public void theBadgeCountsUnreadMessagesAndOpensTheMessageCenter() {
        // Seeds one unread message (read "0") for user 10003 before launch, so the badge count
        // comes from the first load.
        JsonObject m = new JsonObject();
        m.addProperty("userId", "10003");
        m.addProperty("messType", "0");
        m.addProperty("title", "系统通知");
        m.addProperty("content", "欢迎");
        m.addProperty("read", "0");
        AppDriver.backend().store().insert("messages", "id", m);
        home("10003");
        TextView badge = (TextView) app.find("tv_message_count");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Exactly one unread message was seeded, so the badge reads 1.
        assertEquals("1", badge.getText().toString());
        app.tap("common_right_iv");
        app.current(MessageCenterActivity.class);
        // The message center opens without its search field showing.
        assertFalse(app.find("search_et").isShown());
    }

    @Test
    public void aGuestIsAskedToLogInFromTheBadgeAndTheBanner() {
        home(null);
        // For a guest the badge tap brings up the login question instead of the message center.
        app.tap("common_right_iv");
        assertTrue(app.texts().contains("您是否登录「小红蚁APP」？"));
        // Back closes that prompt so the banner can be tried next.
        app.back();
        section(1).tap("iv_bottom6");
        assertTrue(app.texts().contains("您是否登录「小红蚁APP」？"));
        app.tapText("确定");
        app.current(LoginActivity.class);
    }

    @Test
    public void theAdImageOpensTheBannersPage() {
        home("10001");
        section(1).tap("iv_bottom6");
        WebDetailActivity web = app.current(WebDetailActivity.class);
        // The banner's link is the backend URL plus the banner page and its id, 1.
        assertEquals(AppDriver.backend().url() + "h5/home/page?id=1", web.getIntent().getStringExtra("link_url"));
    }

    @Test
    public void theMenuOpensATaskArea() {
        home("10001");
        // item_layout3 opens task area 1, passed as the int extra id.
        app.tap("item_layout3");
        TaskAreaActivity area = app.current(TaskAreaActivity.class);
        assertEquals(1, area.getIntent().getIntExtra("id", 0));
        assertTrue(app.texts().contains("推广任务专区"));
    }

    @Test
    public void theMenuOpensTheHotMaterials() {
        home("10001");
        app.tap("item_layout8");
        // The hot screen gets its type as a String extra, so it is read with getStringExtra.
        assertEquals("5", app.current(HotActivity.class).getIntent().getStringExtra("HOT_TYPE"));
    }

    @Test
    public void aFeaturedTaskOpensItsPageAndMoreTheTaskArea() {
        home("10001");
        section(1).tap("iv_top1");
        PublicWebViewActivity page = app.current(PublicWebViewActivity.class);
        assertEquals(AppDriver.backend().url() + "static/h5/adOrderInfo.html?orderTaskId=9001&share=0", page.getIntent().getStringExtra("link_url"));
        // A featured task opens with INTENT_TAG 4, unlike taskPage's 1, and its page does not show
        // the coupon-purchase text.
        assertEquals(4, page.getIntent().getIntExtra("INTENT_TAG", 0));
        assertFalse(app.texts().contains("领券购买"));
        app.back();
        // ll_more2 leads to the same task area 1 that the menu opens.
        section(1).tap("ll_more2");
        assertEquals(1, app.current(TaskAreaActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aCreatorOpensTheirPage() {
        home("10001");
        section(3);
        // The tap itself (PersonalActivityNew's own layout is its area's work)
        ((android.support.v7.widget.RecyclerView) app.find("item_recycler_video")).getChildAt(0).performClick();
        // getNextStartedActivity reads the intent Robolectric recorded, so the check holds without
        // the creator's page having to start.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarDetailActivity.class.getName(), page.getComponent().getClassName());
        // uid carries user 10002's id, the creator in the first row.
        assertEquals("10002", page.getStringExtra("uid"));
    }

    @Test
    public void schoolVideosOpenWhenFreeAndTellWhenLocked() {
        home("10001");
        // Row 1 of the school list is locked and only shows Constants.VideoLocked. Row 0 is free
        // and opens its detail with id 102.
        section(4).item("item_recycler2", 1);
        assertEquals(Constants.VideoLocked, app.toast());
        app.item("item_recycler2", 0);
        assertEquals("102", app.current(SchoolVideoDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void hotGoodsOpenTheirPage() {
        home("10001");
        section(5).tap("item_img1");
        ProductDetailsActivity page = app.current(ProductDetailsActivity.class);
        assertEquals(AppDriver.backend().url() + "static/h5/detail_spxq.html?goodId=9001", page.getIntent().getStringExtra("link_url"));
    }

    @Test
    public void aTaskPageReportsTheRead() {
        home("10001");
        // Opening the page is enough: the read is recorded without any tap.
        taskPage("9002").current(PublicWebViewActivity.class);
        JsonObject read = AppDriver.backend().store().find("taskReads", "taskId", "9002");
        assertNotNull(read);
        assertEquals("10001", Store.str(read, "userId"));
    }

    @Test
    public void thePagesBridgesOpenTheScreensTheyName() {
        home("10001");
        taskPage("9002").current(PublicWebViewActivity.class);
        // Calls the page's goAnts bridge with an empty JSON object.
        app.bridge("goAnts", "{}");
        // goAnts opens MyStudentActivity with defaultPage 2.
        assertEquals(2, app.current(yifan.xiaohongyi.com.activity.MyStudentActivity.class).getIntent().getIntExtra("defaultPage", 0));
        app.back().current(PublicWebViewActivity.class);
        app.bridge("goFlow", "{}");
        // goFlow's link carries the signed-in user's id.
        assertTrue(app.current(WebDetailActivity.class).getIntent().getStringExtra("link_url").contains("flow_sy.html?userId=10001"));
    }

    @Test
    public void sharingATaskPageOffersTheShareDialog() {
        home("10001");
        taskPage("9004").tap("iv_share");
        // The request log must hold the share-URL call answered with status 200 before the dialog
        // is checked.
        assertTrue(AppDriver.backend().log().stream().anyMatch(l -> l.contains("task/shareNew/getUrl") && l.contains("-> 200")));
        assertNotNull(app.dialog());
    }

    @Test
    public void aRefusedShareLeavesNoLoadingDialog() {
        // User 10005 cannot share. The page shows the notice that sends the user to complete
        // real-name verification under the My tab.
        home("10005");
        taskPage("9002").tap("iv_share");
        assertTrue(app.texts().contains("请到我的里面->完成实名认证"));
        // Every dialog shown so far in the test is checked, and no LoadingDialog among them may
        // still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }
}
