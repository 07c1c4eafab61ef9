package yifan.xiaohongyi.com;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MessageRoutes;
import backend.Store;
import yifan.xiaohongyi.com.activity.MessageActivity;
import yifan.xiaohongyi.com.activity.MessageCenterActivity;
import yifan.xiaohongyi.com.activity.MessageNewActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Messages (issue 10): the message centre's summary and read-all, one category's list and its
 * links, clearing a category, and the old tabbed list, against the backend's "messages".
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private final AppDriver app = new AppDriver();

    private static Store store() {
        return AppDriver.backend().store();
    }

    /** The user on the home tab. */
    private AppDriver signedIn(String userId) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("noGuide", true);
        sp.saveBoolean("user", true);
        sp.put("u_id", userId);
        app.launch().current(MainActivity.class);
        return app;
    }

    private static long unread(String userId, int type) {
        return store().findAll("messages", "userId", userId).stream()
                .filter(m -> Store.integer(m, "messType", -1) == type && !"1".equals(Store.str(m, "read"))).count();
    }

    @Test
    public void j27TheCentreSummarisesEachCategoryAndMarksAllRead() {
        MessageRoutes.add(store(), "10003", 0, "账户登录提醒", null);
        MessageRoutes.add(store(), "10003", 0, "账户安全提醒", null);
        signedIn("10003").tap("common_right_iv");
        app.current(MessageCenterActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("账户安全提醒"));
        app.tap("tv_right");
        assertEquals("已读全部消息", app.toast());
        assertEquals(0, unread("10003", 0));
    }

    @Test
    public void j28ATaskMessageIsReadAndOpensTheTaskPage() {
        signedIn("10001").tap("common_right_iv").tap("rl_renwu");
        app.current(MessageNewActivity.class);
        assertTrue(app.texts().contains("探店打卡视频"));
        app.tap("include_taskItem");
        PublicWebViewActivity page = app.current(PublicWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("link_url").contains("orderTaskId=101"));
        assertEquals("1", Store.str(store().find("messages", "id", "3"), "read"));
    }

    @Test
    public void j29ClearingACategoryRemovesItsMessages() {
        MessageRoutes.add(store(), "10003", 2, "任务审核通过", null);
        signedIn("10003");
        app.start(new Intent(app.current(), MessageNewActivity.class).putExtra("messType", 2));
        assertTrue(app.texts().contains("任务审核通过"));
        app.tap("iv_right");
        assertTrue(app.texts().contains("温馨提示"));
        app.tapText("确定");
        assertTrue(store().findAll("messages", "userId", "10003").stream()
                .noneMatch(m -> Store.integer(m, "messType", -1) == 2));
    }

    @Test
    public void anAnnouncementIsReadAndClearedForOneUserOnly() {
        signedIn("10001");
        app.start(new Intent(app.current(), MessageNewActivity.class).putExtra("messType", 3));
        app.tap("item_view");
        JsonObject notice = store().find("messages", "id", "5");
        assertTrue(Store.array(notice, "readBy").toString().contains("10001"));
        app.tap("iv_right").tapText("确定");
        assertTrue(store().all("messages").contains(notice));
        assertTrue(Store.array(notice, "deletedBy").toString().contains("10001"));
    }

    @Test
    public void j30TheOldListShowsTaskMessages() {
        MessageRoutes.add(store(), "10003", 1, "旧版任务消息", null);
        signedIn("10003");
        app.start(new Intent(app.current(), MessageActivity.class));
        assertTrue(app.texts().toString(), app.texts().contains("旧版任务消息"));
    }
}
