/*
 * Drives the group screens end to end through AppDriver. Each test logs a user in by writing the
 * saved preferences, launches the app and opens one screen. It then checks what the screen shows,
 * the toasts and dialogs it raises, the screen it opens next, or the request lines in
 * AppDriver.backend().log(). Helpers find rows in any RecyclerView by the nickname in their
 * userName view, and poll the screen text until a label appears.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yifan.xiaohongyi.com.activity.MyStudentNewActivity;
import yifan.xiaohongyi.com.activity.MyStudentSearchActivity;
import yifan.xiaohongyi.com.activity.StudentShareActivity;
import yifan.xiaohongyi.com.activity.web.HtmlActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My group (我的蚁族: the users I invited and those they invited, by tier), a member's WeChat,
 * searching the group, and student shares.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * JUnit makes a fresh test instance per test, so each test has its own driver.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Saves the flags MainActivity reads: "user" true makes isTourist false, and "u_id" is the id
     * the chat login uses. It then launches the app as that user.
     */
    private void as(String userId) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("noGuide", true);
        sp.saveString("u_id", userId);
        sp.saveBoolean("user", true);
        app.launch();
    }

    private void open(Class<?> cls) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private boolean shows(String text) {
        // Checks the screen text and waits 100 between checks, at most 100 times. It returns the
        // last check, so a test can wait for data that loads later.
        for (int i = 0; i < 100 && !app.texts().contains(text); i++) {
            app.waitFor(100);
        }
        return app.texts().contains(text);
    }

    private static int id(String name) {
        // Resources.getIdentifier returns 0 for an unknown name, and findViewById(0) then finds
        // nothing.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "yifan.xiaohongyi.com");
    }

    /** Taps the view `idName` in the row showing `nickName` of any list on the screen. */
    private void tapInRow(String nickName, String idName) {
        // Searches the whole window, so a row in any list on screen, including a pager's pages,
        // can match.
        View row = rowOf(app.current().getWindow().getDecorView(), nickName);
        if (row == null) {
            throw new AssertionError("no row " + nickName);
        }
        // Settles afterwards, so the click's effects are in place before the test checks them.
        row.findViewById(id(idName)).performClick();
        app.settle();
    }

    private static View rowOf(View view, String nickName) {
        // Only direct children of a RecyclerView count as rows, and their userName text must equal
        // nickName exactly.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View name = list.getChildAt(i).findViewById(id("userName"));
                if (name != null && nickName.contentEquals(((android.widget.TextView) name).getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        // Then searches every child depth first, so the first match in view order wins.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), nickName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myGroupListsTheUsersIInvitedAndTheirsByTier() {
        // User 10001 sees one tier per pager page. The log must also show the request for vipType
        // 2, page 1.
        as("10001");
        open(MyStudentNewActivity.class);
        assertTrue(shows("黄钻阿蚁"));
        app.swipe("viewPager");
        assertTrue(shows("蓝钻二代"));
        app.swipe("viewPager");
        assertTrue(shows("新手小蚁"));
        assertTrue(AppDriver.backend().log().toString().contains("my/getListByVipTypeV2 {userId=10001, vipType=2, page=1}"));
    }

    @Test
    public void onlyMyOwnInviteesWeChatIsShown() {
        as("10001");
        open(MyStudentNewActivity.class);
        assertTrue(shows("黄钻阿蚁"));
        // A direct invitee opens the WeChat dialog. A second-tier member and a member without
        // WeChat each give their own toast instead.
        tapInRow("黄钻阿蚁", "contactInformation");
        assertTrue(app.texts().toString(), app.dialog() != null && app.texts().toString().contains("xhy_ant_4"));
        app.back();
        app.swipe("viewPager");
        // Used only to wait for the page; its result is not checked.
        shows("蓝钻二代");
        tapInRow("蓝钻二代", "contactInformation");
        assertEquals("不可越级查看联系方式", app.toast());
        app.swipe("viewPager");
        shows("新手小蚁");
        tapInRow("新手小蚁", "contactInformation");
        assertEquals("该用户还未设置微信账号", app.toast());
    }

    @Test
    public void searchingMyGroupByNickname() {
        as("10001");
        open(MyStudentSearchActivity.class);
        // Searching with an empty field only gives the nickname prompt toast.
        app.tap("search_img");
        assertEquals("请输入昵称", app.toast());
        // A partial nickname matches, and members who do not match are not listed.
        app.type("search_edit", "二代");
        ((EditText) app.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertTrue(shows("蓝钻二代"));
        assertFalse(app.texts().contains("黄钻阿蚁"));
    }

    @Test
    public void aSearchAfterOneThatFoundNobodyListsTheRow() {
        as("10001");
        open(MyStudentSearchActivity.class);
        // A search with no result shows 暂无数据, and the next search must show its row again.
        app.type("search_edit", "阿猫").search("search_edit");
        assertTrue(shows("暂无数据"));
        app.type("search_edit", "二代").search("search_edit");
        assertTrue(shows("蓝钻二代"));
    }

    @Test
    public void studentSharesListAndOpen() {
        as("10001");
        open(StudentShareActivity.class);
        assertTrue(shows("从0到1万粉：我的探店账号复盘"));
        // The participant count follows the title in screen text order, so it is read from the
        // next entry.
        java.util.List<String> texts = app.texts(); // the title, then its participants
        assertEquals("0", texts.get(texts.indexOf("从0到1万粉：我的探店账号复盘") + 1));
        // Tapping the first row opens HtmlActivity with the article in html_content.
        app.item("recycler", 0);
        HtmlActivity html = app.current(HtmlActivity.class);
        assertTrue(html.getIntent().getStringExtra("html_content").contains("我的探店账号复盘"));
    }

    @Test
    public void aMemberRowOpensTheChat() {
        as("10001");
        open(MyStudentNewActivity.class);
        assertTrue(shows("黄钻阿蚁"));
        // contactInformation2 opens the conversation screen aimed at the member's user id, 10004.
        tapInRow("黄钻阿蚁", "contactInformation2");
        cn.ixvatra.activity.ConversationListActivity chat = app.current(cn.ixvatra.activity.ConversationListActivity.class);
        assertEquals("10004", chat.getIntent().getStringExtra("targetId"));
    }

    @Test
    public void oneTapOnAMembersGroupLoadsIt() {
        as("10001");
        open(MyStudentNewActivity.class);
        assertTrue(shows("黄钻阿蚁"));
        // A single tap on ll_yizu asks for that member's group count, logged with userId 10004.
        tapInRow("黄钻阿蚁", "ll_yizu");
        assertTrue(AppDriver.backend().log().toString().contains("my/lowerAntCountV2 {userId=10004}"));
    }

    @Test
    public void theOldGroupScreenShowsMyMerchants() {
        as("10001");
        // defaultPage 4 opens the older screen on its merchants page, which asks with vipType 4.
        app.start(new Intent(RuntimeEnvironment.getApplication(), yifan.xiaohongyi.com.activity.MyStudentActivity.class)
                .putExtra("defaultPage", 4));
        assertTrue(shows("小红蚁商户"));
        assertTrue(AppDriver.backend().log().toString().contains("my/getListByVipType {page=1, vipType=4, userId=10001}"));
    }
}
