/*
 * Covers task areas and their sorting, task pages, taking tasks, my tasks, handing in proof and
 * the sales of goods tasks, checking both the screens and the taskMedia records the backend
 * stores. applyOnPage() opens a task's web page and calls its apply handler directly; for modes
 * other than 0 it stops the wait dialog's endless ripples so Robolectric can move on. taken() and
 * untake() read and remove one user's taskMedia record, so a test can start from a known state.
 * Lists are read by laying out a RecyclerView, found by id or by adapter class, and walking the
 * TextViews of its rows.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Store;
import yifan.xiaohongyi.com.activity.CommitTaskActivityNew;
import yifan.xiaohongyi.com.activity.LookVoucherActivity;
import yifan.xiaohongyi.com.activity.MyReleaseTaskNewActivity;
import yifan.xiaohongyi.com.activity.MyTaskActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoIncomeActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoManagerActivity;
import yifan.xiaohongyi.com.activity.TaskAreaActivity;
import yifan.xiaohongyi.com.activity.main.adapter.MyTaskItemAdapterNew;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Tasks: a task area and its sorting, a task's page, taking a task, my tasks, handing
 * in proof and the sales of a goods task I took.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private final AppDriver app = new AppDriver();

    private void logIn(String userId) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("noGuide", true);
        sp.saveBoolean("user", true);
        sp.saveString("u_id", userId);
        // Called so the backend is running before the screen starts.
        AppDriver.backend();
    }

    private Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static Store store() {
        return AppDriver.backend().store();
    }

    private static JsonObject taken(String orderId, String userId) {
        // Returns the first taskMedia record of the task whose userId matches, or null when the
        // user has not taken it.
        for (JsonObject m : store().findAll("taskMedia", "orderAdId", orderId)) {
            if (userId.equals(Store.str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }

    /** The task page of a task, with the page's apply button pressed. */
    private void applyOnPage(String orderId, int adMode) {
        app.start(intent(PublicWebViewActivity.class)
                .putExtra(PublicWebViewActivity.INTENT_KEY_URL, AppDriver.backend().url() + "static/h5/adOrderInfo.html?orderTaskId=" + orderId + "&share=0")
                .putExtra(PublicWebViewActivity.INTENT_TAG, adMode == 0 ? 1 : 4));
        BridgeWebView web = app.current().findViewById(R.id.web);
        // The JSON carries the mode and task id that the page's apply button would send.
        web.deliverCallFromPage("aplayForTaskClick", "{\"param\":{\"adMode\":" + adMode + ",\"id\":\"" + orderId + "\"}}", null);
        if (adMode != 0) {
            stopRipples();
        }
        // 3.5 s of app time lets the apply request answer and its toast or next screen appear.
        app.waitFor(3500);
    }

    /**
     * The wait dialog starts three ripple animations that repeat forever from timers (0, 1 and 2 s);
     * Robolectric's animation runner never gets past them, so they are stopped once started.
     */
    private void stopRipples() {
        android.app.Dialog dialog = app.dialog();
        // The choreographer is paused so the animations do not advance while their timers are run.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            // Waits 2.3 s, just past the last ripple's 2 s timer, then runs the main looper so all
            // three timers have fired and their animations exist to be cleared.
            Thread.sleep(2300);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.iv_wave_1, R.id.iv_wave_2, R.id.iv_wave_3}) {
            dialog.findViewById(id).clearAnimation();
        }
        // Unpaused again so frames and other animations go on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /** Forgets that the user took the task, so a test can take it again. */
    private static void untake(String orderId, String userId) {
        JsonObject m = taken(orderId, userId);
        if (m != null) {
            // Removes only this user's record; if the user never took the task, the store is left
            // as it is.
            store().remove("taskMedia", m);
        }
    }

    @Test
    public void aTaskAreaShowsItsTasksAndRewards() {
        logIn("10001");
        app.start(intent(TaskAreaActivity.class).putExtra("id", 1));
        List<String> texts = app.texts();
        assertTrue(texts.contains("推广任务专区"));
        assertTrue(texts.contains("西湖边新开咖啡馆探店视频"));
        // reward × places of the 推广 tasks on the market: 9001..9003 (790.00) and the publishing
        // seed's 901 (150.00); its refused 903 is not on the market
        assertTrue(texts.contains("累计赏金：940.00"));
    }

    @Test
    public void theTabsSortAndFilterTheList() {
        logIn("10001");
        app.start(intent(TaskAreaActivity.class).putExtra("id", 1));
        // ll_new sorts by newest, which puts 直播间带粉丝到店打卡 at position 0.
        app.tap("ll_new");
        assertTrue(listed(0, "直播间带粉丝到店打卡"));
        app.tap("ll_propagate").tap("liveLayout").tap("sure");
        assertTrue(listed(0, "直播间带粉丝到店打卡"));
        // Filtering by the platform at row 2 of the picker leaves 春季新品口红种草图文 first.
        app.tap("ll_platform").item("recycler", 2).tap("sure"); // 小红书
        assertTrue(listed(0, "春季新品口红种草图文"));
        // The adapter's data, not just the bound rows, holds exactly one task.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list().getAdapter()).getData().size());
    }

    private android.support.v7.widget.RecyclerView list() {
        return (android.support.v7.widget.RecyclerView) app.find("id_stickynavlayout_innerscrollview");
    }

    private boolean listed(int position, String name) {
        android.support.v7.widget.RecyclerView list = list();
        // measure(0, 0) is UNSPECIFIED in both directions; the fixed 1080×4000 layout then binds
        // the rows whose holders are looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row was not bound, which counts as not listed.
        return holder != null && textsOf(holder.itemView).contains(name);
    }

    /**
     * Unlike SquareTest's walker this one does no layout, so callers lay out lists first.
     */
    private static List<String> textsOf(android.view.View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void aTaskOpensItsPage() {
        logIn("10001");
        app.start(intent(TaskAreaActivity.class).putExtra("id", 1));
        // Row 0 is task 9001, whose page URL is checked next.
        app.item("id_stickynavlayout_innerscrollview", 0);
        PublicWebViewActivity page = app.current(PublicWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra(PublicWebViewActivity.INTENT_KEY_URL).endsWith("static/h5/adOrderInfo.html?orderTaskId=9001&share=0"));
    }

    @Test
    public void takingATaskSignsWithTheChosenMediaAccount() {
        logIn("10001");
        // Removed first, so an earlier take of 9002 does not get this apply refused as already
        // taken.
        untake("9002", "10001");
        applyOnPage("9002", 1);
        app.tap("enter");
        // Confirming with no account chosen is refused; choosing row 0's account then succeeds.
        assertEquals("至少选择一个", app.toast());
        app.item("recycler", 0).tap("enter");
        assertEquals("申请成功", app.toast());
        JsonObject taken = taken("9002", "10001");
        // The record holds the chosen account's id "2" and status 2.
        assertEquals("2", Store.str(taken, "mediaId"));
        assertEquals(2, Store.integer(taken, "transactionStatus", -1));
    }

    @Test
    public void theServerSaysWhyATaskCannotBeTaken() {
        logIn("10001");
        // 9002 is cleared so the last two applies test the duplicate: the first takes it and the
        // second is refused.
        untake("9002", "10001");
        // 9003, 9005 and 9001 are each refused with their own message from the server.
        applyOnPage("9003", 1);
        assertEquals("不能接自己发布的订单", app.toast());
        applyOnPage("9005", 2);
        assertEquals("媒体信息不符合", app.toast());
        applyOnPage("9001", 1);
        assertEquals("根据小红蚁智能匹配系统，您不符合当前任务接取条件", app.toast());
        applyOnPage("9002", 1);
        app.item("recycler", 0).tap("enter");
        applyOnPage("9002", 1);
        assertEquals("该任务您已报名", app.toast());
    }

    @Test
    public void aGoodsTaskGivesItsShareTextToCopy() {
        logIn("10001");
        applyOnPage("9004", 0);
        assertTrue(app.texts().contains("有机茶礼盒，限时特惠"));
        app.tap("copy");
        assertEquals("复制成功", app.toast());
        // Applying to goods task 9004 stores this user's take with status 3.
        assertEquals(3, Store.integer(taken("9004", "10001"), "transactionStatus", -1));
    }

    /** The list of my accepted tasks (the 全部 tab) on the my-tasks screen, laid out. */
    private android.support.v7.widget.RecyclerView myTasks() {
        // Searched from the decor view by adapter class, then laid out so its rows exist.
        android.support.v7.widget.RecyclerView list = listOf(app.current().getWindow().getDecorView(), MyTaskItemAdapterNew.class);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static android.support.v7.widget.RecyclerView listOf(android.view.View view, Class<?> adapter) {
        if (view instanceof android.support.v7.widget.RecyclerView && adapter.isInstance(((android.support.v7.widget.RecyclerView) view).getAdapter())) {
            return (android.support.v7.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView found = listOf(((android.view.ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button of row n of my tasks ("提交凭证" or "订单管理"). */
    private void tapRowButton(int n) {
        // Each row has its button under taskCommit; the text it shows depends on the row's task.
        myTasks().findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.taskCommit).performClick();
        app.settle();
    }

    @Test
    public void myTasksListTheTasksITook() {
        logIn("10002");
        app.start(intent(MyReleaseTaskNewActivity.class));
        // rl_tab2 shows the tasks the user took.
        app.tap("rl_tab2");
        List<String> texts = textsOf(myTasks());
        assertTrue(texts.toString(), texts.toString().contains("西湖边新开咖啡馆探店视频"));
        assertTrue(texts.toString().contains("有机茶礼盒分享带货"));
        assertTrue(texts.contains("订单管理"));
        // The empty-text view sits two levels above the list.
        assertFalse(((android.view.View) myTasks().getParent().getParent()).findViewById(R.id.ivNoDataViewText).isShown()); // no empty text beside the rows
        app.start(intent(MyTaskActivity.class)); // the old list
        assertTrue(app.texts().contains("西湖边新开咖啡馆探店视频"));
    }

    @Test
    public void handingInProofNeedsAPictureOrAVideo() {
        logIn("10002");
        // Setting task media 2 to status 2 makes row 0 show the proof button.
        store().find("taskMedia", "id", "2").addProperty("transactionStatus", 2);
        app.start(intent(MyReleaseTaskNewActivity.class));
        app.tap("rl_tab2");
        assertTrue(textsOf(myTasks()).contains("提交凭证"));
        tapRowButton(0);
        app.current(CommitTaskActivityNew.class);
        assertFalse(app.find("tv_upload_again").isShown()); // no video uploaded yet
        app.type("input", "https://v.example/123");
        app.tap("commit_report");
        assertEquals("请至少上传一种凭证", app.toast());
    }

    @Test
    public void proofWithAPictureReachesThePublishersVouchers() {
        logIn("10002");
        // Granted up front so the picker and camera open without a permission prompt.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA); // at the app's start
        app.photo("proof");
        app.start(intent(MyReleaseTaskNewActivity.class));
        app.tap("rl_tab2");
        tapRowButton(0);
        // Picks the first album picture, confirms on two screens and gives the upload 2 s of app
        // time.
        app.tap("rl_goods1").tapText("从手机相册选择").item("video_list", 0).tap("id_item_select")
                .tap("common_right").tap("common_right").elapse(2000);
        app.type("input", "https://v.example/123").tap("commit_report");
        JsonObject proof = store().find("taskMedia", "id", "2");
        // The uploaded picture's URL and status 3 show the proof was handed in.
        assertTrue(Store.str(proof, "taskImg").startsWith("https://media-store.example/releaseCargo/cargoImages/"));
        assertEquals(3, Store.integer(proof, "transactionStatus", -1));
        // Logging in again before the next start switches the user whose screens are shown.
        logIn("10003"); // the publisher of task 9001
        app.start(intent(LookVoucherActivity.class).putExtra("orderId", "9001"));
        assertTrue(app.texts().contains("https://v.example/123"));
    }

    @Test
    public void aGoodsTaskShowsTheSalesMadeThroughMyShare() {
        logIn("10002");
        app.start(intent(MyReleaseTaskNewActivity.class));
        app.tap("rl_tab2");
        // Row 1 is the goods task, whose button opens its income.
        tapRowButton(1);
        app.current(OrderDaiHuoIncomeActivity.class);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("有机茶礼盒"));
        assertTrue(texts.toString(), texts.toString().contains("30.00"));
        logIn("10003"); // the merchant's list of the task's orders holds the same sales
        app.start(intent(OrderDaiHuoManagerActivity.class).putExtra("query_type", 0).putExtra("query_id", "9004"));
        // The merchant's list for task 9004 counts two orders.
        assertTrue(app.texts().contains("全部(2)"));
    }
}
