/*
 * Robolectric tests of the message screens and the chat. signedIn marks a user as logged in
 * through SPUtils and launches to the main screen. The backend Store's "messages" collection is
 * both seeded (MessageRoutes.add) and checked afterwards. Per-user messages carry messType and a
 * read field "1". Shared announcements instead record readers and deleters in the readBy and
 * deletedBy arrays, so clearing one user's copy keeps the record. Chat state is checked through
 * JMessageClient.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MessageRoutes;
import backend.Store;
import cn.ixvatra.activity.ChatConvListActivity;
import cn.ixvatra.activity.ConversationListActivity;
import cn.jpush.im.android.api.JMessageClient;
import yifan.xiaohongyi.com.activity.MessageActivity;
import yifan.xiaohongyi.com.activity.MessageCenterActivity;
import yifan.xiaohongyi.com.activity.MessageNewActivity;
import yifan.xiaohongyi.com.activity.SendGoodsOutActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Messages: the message centre's summary and read-all, one category's list and its
 * links, clearing a category, and the old tabbed list, against the backend's "messages"; the chat
 * (JMessage): the unread badge, the IM nickname, logging out of IM, the conversation list.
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
        // Calling signedIn again, as the last test does, switches the stored user on the same
        // driver.
        sp.put("u_id", userId);
        app.launch().current(MainActivity.class);
        return app;
    }

    /**
     * A message without messType reads as -1, which matches no category. Anything whose read field
     * is not "1" counts as unread.
     */
    private static long unread(String userId, int type) {
        return store().findAll("messages", "userId", userId).stream()
                .filter(m -> Store.integer(m, "messType", -1) == type && !"1".equals(Store.str(m, "read"))).count();
    }

    @Test
    public void theCentreSummarisesEachCategoryAndMarksAllRead() {
        MessageRoutes.add(store(), "10003", 0, "账户登录提醒", null);
        MessageRoutes.add(store(), "10003", 0, "账户安全提醒", null);
        // The two type-0 messages appear in the centre's summary, where the later title is the one
        // shown.
        signedIn("10003").tap("common_right_iv");
        app.current(MessageCenterActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("账户安全提醒"));
        // Read-all must leave no unread type-0 message for the user.
        app.tap("tv_right");
        assertEquals("已读全部消息", app.toast());
        assertEquals(0, unread("10003", 0));
    }

    @Test
    public void aTaskMessageIsReadAndOpensTheTaskPage() {
        signedIn("10001").tap("common_right_iv").tap("rl_renwu");
        app.current(MessageNewActivity.class);
        assertTrue(app.texts().contains("春季新品口红种草图文"));
        // Opening the seed task message goes to its task page with orderTaskId 9002. It also marks
        // message 3 read, and the page's web_layout stays hidden.
        app.tap("include_taskItem");
        PublicWebViewActivity page = app.current(PublicWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("link_url").contains("orderTaskId=9002"));
        assertFalse(app.find("web_layout").isShown());
        assertEquals("1", Store.str(store().find("messages", "id", "3"), "read"));
    }

    @Test
    public void clearingACategoryRemovesItsMessages() {
        MessageRoutes.add(store(), "10003", 2, "任务审核通过", null);
        signedIn("10003");
        // The messType extra chooses the category the list shows; 2 is the one just seeded.
        app.start(new Intent(app.current(), MessageNewActivity.class).putExtra("messType", 2));
        assertTrue(app.texts().contains("任务审核通过"));
        // Clearing asks for confirmation first; only after it are all of the user's type-2
        // messages deleted.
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
        // Opening announcement 5 adds the user to its readBy list rather than setting a read
        // field.
        app.tap("item_view");
        JsonObject notice = store().find("messages", "id", "5");
        assertTrue(Store.array(notice, "readBy").toString().contains("10001"));
        app.tap("iv_right").tapText("确定");
        // The announcement is still in the collection after clearing; only this user's id is added
        // to deletedBy.
        assertTrue(store().all("messages").contains(notice));
        assertTrue(Store.array(notice, "deletedBy").toString().contains("10001"));
    }

    @Test
    public void theOldListShowsTaskMessages() {
        MessageRoutes.add(store(), "10003", 1, "旧版任务消息", null);
        signedIn("10003");
        app.start(new Intent(app.current(), MessageActivity.class));
        assertTrue(app.texts().toString(), app.texts().contains("旧版任务消息"));
    }

    @Test
    public void shippingAnOrderTellsTheBuyer() {
        signedIn("10003");
        app.start(new Intent(app.current(), SendGoodsOutActivity.class).putExtra("orderNo", "901").putExtra("postNo", ""));
        // 10003 ships order 901 with a tracking number, and waitFor lets the request finish before
        // the user changes.
        app.type("out_edit", "ZT88000001").tap("out_btn").waitFor(300);
        // Switching u_id to the buyer 10001 without a new launch makes the next list load as that
        // user.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("u_id", "10001");
        app.start(new Intent(app.current(), MessageNewActivity.class).putExtra("messType", 1));
        assertTrue(app.texts().contains("您的订单「小红蚁手工牛轧糖」已发货。"));
    }

    @Test
    public void theHomeBadgeCountsUnreadChats() {
        signedIn("10003");
        // The incoming text from 10001 is fed in as a received chat, and after the wait the home
        // badge counts one unread.
        JMessageClient.receiveTextMessage("10001", "蓝钻小蚁", "在吗");
        app.waitFor(500);
        assertEquals("1", ((TextView) app.find("tv_message_count")).getText().toString());
    }

    @Test
    public void aNewNicknameIsTheChatNickname() {
        signedIn("10001").tap("tablebar_mycenter").tap("rl_userInfo_btn").tap("nicknameLayout");
        // Saving a new nickname in the profile also sets the chat nickname.
        app.type("inputNickName", "探店小蚁").tap("common_right").waitFor(300);
        assertEquals("探店小蚁", JMessageClient.getMyInfo().getNickname());
    }

    @Test
    public void loggingOutLeavesTheChat() {
        signedIn("10001").tap("tablebar_mycenter").tap("ll_setting").tap("loginOut").tapText("确定");
        // After logout, no chat user is left signed in.
        assertNull(JMessageClient.getMyInfo());
    }

    @Test
    public void aChatSentWaitsUnreadInTheReceiversListTillOpened() {
        signedIn("10001");
        app.start(new Intent(app.current(), ConversationListActivity.class).putExtra("targetId", "10004"));
        // 10001 sends to 10004 from the chat screen opened with targetId.
        app.type("et_chat", "周末有空吗").tap("btn_send");
        signedIn("10004").tap("common_right_iv").tap("rl_chat").current(ChatConvListActivity.class);
        assertTrue(app.texts().contains("周末有空吗"));
        // The receiver's list shows the text with an unread count of 1 until the conversation is
        // opened.
        assertEquals("1", ((TextView) app.find("conv_unread")).getText().toString());
        app.item("conv_list_view", 0).current(ConversationListActivity.class);
        app.back().current(ChatConvListActivity.class);
        // After opening the conversation and going back, the unread badge is hidden.
        assertEquals(View.GONE, app.find("conv_unread").getVisibility());
    }
}
