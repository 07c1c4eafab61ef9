/*
 * Tests the merchant side of the app in four steps: log in through the real login form, open
 * screens directly with intents, read list rows, dialogs and toasts, then check the records left
 * in the backend's Store. login, open and until are the path every test takes. login types the
 * credentials and waits for MainActivity, open starts a screen with extras, and until polls the
 * driver until the wanted screen is current. row forces a list to lay out at a fixed size so its
 * rows exist without a real screen, and rowWith searches those rows by text. Some tests also seed
 * or change store records before logging in.
 */
package yifan.xiaohongyi.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.Store;
import yifan.xiaohongyi.com.activity.CompanyTypeChooseActivity;
import yifan.xiaohongyi.com.activity.LookVoucherActivity;
import yifan.xiaohongyi.com.activity.MyReleaseTaskNewActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoManagerActivity;
import yifan.xiaohongyi.com.activity.SearchOrderDaiHuoActivity;
import yifan.xiaohongyi.com.activity.SendGoodsOutActivity;
import yifan.xiaohongyi.com.activity.business.AuditStateActivity;
import yifan.xiaohongyi.com.activity.business.BusinessApproveActivity;
import yifan.xiaohongyi.com.activity.business.BusinessManagementActivity;
import yifan.xiaohongyi.com.activity.business.ChatBusinessApproveActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Merchant management and goods-selling orders: my goods, my published tasks, the
 * proof handed in, buyer orders, shipping, searching orders, merchant certification.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    private final AppDriver app = new AppDriver();

    private Store store() {
        return AppDriver.backend().store();
    }

    private void login(String mobile, String password) {
        // The guide flag has to be set before launch. The credentials must belong to a user the
        // backend's store holds.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("noGuide", true);
        app.launch();
        app.type("login_tel", mobile).type("login_pwd", password).tap("login_btn");
        // The login answers asynchronously, so the test waits for MainActivity instead of checking
        // at once.
        until(MainActivity.class);
    }

    private <T extends Activity> T until(Class<T> cls) {
        // At most 50 waits of 200 ms, about 10 s, and it stops as soon as the current screen is an
        // instance of cls. The final app.current(cls) is called either way.
        for (int i = 0; i < 50 && !cls.isInstance(app.current()); i++) {
            app.waitFor(200);
        }
        return app.current(cls);
    }

    private void open(Class<?> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras come as name, value pairs, and i + 1 < length drops a trailing name with no
        // value. For example, open(X, "query_type", 1, "query_id", "1") puts one int extra and one
        // String extra.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            // Integer values become int extras and every other value is cast to String, so a value
            // of another type throws ClassCastException.
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        app.start(intent);
    }

    /** A view in any dialog still showing, newest first. */
    private View inDialog(String idName) {
        // Resolves the id by name in the app's package, so tests can name views as the layouts do.
        int id = app.current().getResources().getIdentifier(idName, "id", "yifan.xiaohongyi.com");
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from newest to oldest and skips dialogs that are no longer showing. An older
        // dismissed dialog with the same layout is therefore never matched.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no dialog shows " + idName);
    }

    private View row(String listId, int position) {
        RecyclerView list = (RecyclerView) app.find(listId);
        // Measures the list at exactly 1080 wide and at most 4000 high, then lays it out. Without
        // this, findViewHolderForAdapterPosition returns null for rows not yet laid out, and the
        // next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list that shows the text (other tests may have added rows before it). */
    private View rowWith(String listId, String text) {
        RecyclerView list = (RecyclerView) app.find(listId);
        // Each position goes through row, so rows beyond the first screen are checked too. The
        // first row with the text wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(listId, i);
            if (hasText(v, text)) {
                return v;
            }
        }
        throw new AssertionError(listId + " shows no " + text);
    }

    private static boolean hasText(View v, String text) {
        // Depth-first search: a TextView matches on a substring, a ViewGroup matches if any child
        // does, and other views never match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void merchantManagementListsMyGoodsAndOpensAGoodsOrders() {
        login("13800000003", "shop12345");
        open(BusinessManagementActivity.class);
        app.tap("tv_goodsList");
        // Row 1 is a good whose price breaks the rule in the toast, so it opens nothing. Row 0
        // opens its orders.
        app.item("goods_recycler", 1);
        assertEquals("销售价格需大于0且不高于市场价格", app.toast());
        app.item("goods_recycler", 0);
        OrderDaiHuoManagerActivity orders = until(OrderDaiHuoManagerActivity.class);
        // The goods list passes query_type 1 as an int and the good's id as a String. The
        // buyer-orders test opens the same screen with the same pair by hand.
        assertEquals(1, orders.getIntent().getIntExtra("query_type", -1));
        assertEquals("1", orders.getIntent().getStringExtra("query_id"));
    }

    @Test
    public void myReleasesAreListedAndARefusedOneIsDeleted() {
        login("13800000003", "shop12345");
        open(MyReleaseTaskNewActivity.class);
        View first = rowWith("my_recycle", "香薰蜡烛图文种草");
        // The refused task shows its state and its refusal reason.
        assertEquals("审核未通过", text(first, R.id.aduitState));
        assertTrue(text(first, R.id.aduiteCause), text(first, R.id.aduiteCause).contains("任务图片不清晰"));
        assertFalse(rowWith("my_recycle", "有机茶礼盒分享带货").findViewById(R.id.aduiteCause).isShown()); // not refused: no 原因详情：null
        assertFalse(app.texts().contains("你还没有发布过任务哦~")); // the empty text is not beside the rows
        // The row opens the task's web page, with task id 903 in its link.
        first.performClick(); // the row opens the task's page
        assertTrue(until(yifan.xiaohongyi.com.activity.web.PublicWebViewActivity.class).getIntent().getStringExtra("link_url").contains("orderTaskId=903"));
        // Two backs leave the web page and the release list before merchant management is opened
        // again.
        app.back();
        app.back();
        // the old list (merchant management's first tab) offers delete
        open(BusinessManagementActivity.class);
        assertEquals("带货", text(rowWith("my_recycle", "有机茶礼盒分享带货"), R.id.item_label)); // a seeded task's type, not null
        rowWith("my_recycle", "香薰蜡烛图文种草").findViewById(R.id.item_delete).performClick();
        // Lets the confirmation dialog appear before inDialog looks for it.
        app.settle();
        assertEquals("删除后将无法找回，确定要删除吗？", ((TextView) inDialog("dialog_title")).getText().toString());
        // dialog_btn_right confirms, and the wait gives the delete request time to be answered.
        inDialog("dialog_btn_right").performClick();
        app.waitFor(300);
        assertEquals("删除成功", app.toast());
        // The task must be gone from the store, not only from the list.
        assertEquals(null, store().find("tasks", "id", "903"));
    }

    @Test
    public void theProofOfATaskIsShown() {
        // Changed before login, so the list's first load already sees status 5 for task 901.
        store().find("tasks", "id", "901").addProperty("transactionStatus", 5); // 已完成
        login("13800000003", "shop12345");
        open(BusinessManagementActivity.class);
        rowWith("my_recycle", "小店开业探店推广").findViewById(R.id.taskCommit).performClick(); // 查看凭证
        assertEquals("901", until(LookVoucherActivity.class).getIntent().getStringExtra("orderId"));
        // Lays out the first proof row before its texts are read.
        View proof = row("recycler", 0);
        assertTrue(app.texts().contains("52000粉丝"));
        assertTrue(app.texts().contains("https://v.douyin.example/xhy901"));
        assertEquals(View.VISIBLE, proof.getVisibility());
    }

    @Test
    public void buyerOrdersOfAGoodAreShownByStatusAndShipped() {
        login("13800000003", "shop12345");
        // Opens the buyer orders of good 1 with the same extras the goods list passes.
        open(OrderDaiHuoManagerActivity.class, "query_type", 1, "query_id", "1");
        // Tab titles carry counts: three orders in all and one awaiting shipping.
        assertTrue(app.texts().toString(), app.texts().contains("全部(3)"));
        assertTrue(app.texts().contains("待发货(1)"));
        assertTrue(app.texts().contains("张小红"));
        // postNo is passed empty. With out_edit still empty, confirming is refused with a toast.
        open(SendGoodsOutActivity.class, "orderNo", "901", "postNo", "");
        app.tap("out_btn");
        assertEquals("请输入订单号", app.toast());
        // The 300 ms wait lets the shipping request finish before the toast and the store are
        // read.
        app.type("out_edit", "ZT88000001").tap("out_btn").waitFor(300);
        assertEquals("发货成功", app.toast());
        JsonObject order = store().find("goodOrders", "id", "901");
        assertEquals("ZT88000001", Store.str(order, "expressNo"));
        // Shipping also sets transactionStatus to 2 next to the tracking number.
        assertEquals("2", Store.str(order, "transactionStatus"));
    }

    @Test
    public void ordersAreFoundByTheRecipientsName() {
        login("13800000003", "shop12345");
        open(SearchOrderDaiHuoActivity.class, "orderNo", "1");
        // An empty search is refused before anything is typed.
        app.tap("common_right");
        assertEquals("搜索内容不能为空", app.toast());
        app.type("search_et", "李小蚁").tap("common_right");
        until(OrderDaiHuoManagerActivity.class);
        app.waitFor(300);
        assertTrue(app.texts().contains("李小蚁"));
        // The results hold only the name searched, so other recipients' orders are filtered out.
        assertTrue(!app.texts().contains("张小红"));
        // the next search offers the name from its history, until the history is cleared
        app.back().back();
        open(SearchOrderDaiHuoActivity.class, "orderNo", "1");
        // The history's first row is the name just searched. Tapping it searches again, passing it
        // as key_word.
        app.item("search_history", 0);
        assertEquals("李小蚁", until(OrderDaiHuoManagerActivity.class).getIntent().getStringExtra("key_word"));
        // Back returns to the search screen, where search_clear empties both the list and the
        // stored history.
        app.back().tap("search_clear");
        assertEquals(0, ((RecyclerView) app.find("search_history")).getAdapter().getItemCount());
        // The history lives in preferences under a key ending in the logged-in merchant's id,
        // 10003, and it is left empty after clearing.
        assertEquals("", SPUtils.getInstance(app.current()).getString("search_order_history_10003", ""));
    }

    @Test
    public void aUserAppliesForMerchantCertification() throws IOException {
        login("13800000001", "xhy12345");
        // tag 1 is passed as an int extra.
        open(BusinessApproveActivity.class, "tag", 1);
        // Committing with nothing filled in is refused, starting with the merchant name.
        app.tap("commit");
        assertEquals("请输入商户名称", app.toast());
        app.type("businessName", "蚁家小铺").tap("selectHangye");
        // The industry is chosen on CompanyTypeChooseActivity, which then returns to the form.
        until(CompanyTypeChooseActivity.class);
        app.tapText("贸易批发");
        until(BusinessApproveActivity.class);
        app.type("userName", "林小蚁").type("cardNum", "420101199202023456").type("bankName", "建设银行")
                .type("account", "6217000000000002").type("accountName", "林小蚁").type("invoice_name", "蚁家小铺")
                .type("invoice_no", "91420100MA4K000002").type("permit", "91420100MA4K000002").tap("noHaveCheck");
        // the licence picture, as the album picker hands it on
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        // A file of a few bytes is enough here: the test needs a file that exists at the path.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        // the pictures' store is the stand-in backend
        UploadPicture.endpoint = AppDriver.backend().url();
        PictureBean bean = new PictureBean();
        bean.setPath(picture.getPath());
        // The path is added to the static list before the Message is posted, so it is already
        // there when the message is handled.
        PhotoCount.photoPaths.add(bean);
        Message picked = new Message();
        picked.what = 3;
        EventBus.getDefault().post(picked);
        // the loading dialog stays up until the upload has answered
        for (int i = 0; i < 50 && app.dialog() != null; i++) {
            app.waitFor(200);
        }
        app.tap("commit").waitFor(500);
        JsonObject firm = store().find("firms", "userId", "10001");
        // The assertion message is the last toast, so a refused commit explains the failure.
        assertTrue(app.toast(), firm != null);
        // firmReal "1" is also the state aUserAppliesForMerchantCertification leaves, and the
        // pending-state test seeds it as under review.
        assertEquals("1", Store.str(firm, "firmReal"));
        assertEquals("贸易批发", Store.str(firm, "firmHy"));
        // noHaveCheck, tapped on the form, is what gives offlineStore "0".
        assertEquals("0", Store.str(firm, "offlineStore")); // 无实体店
        assertTrue(Store.str(firm, "firmLicense").length() > 0);
        // the saved form is under review
        until(AuditStateActivity.class);
        assertEquals(View.VISIBLE, app.find("audit_layout").getVisibility());
    }

    /** The My tab of the user logged in, its certification loaded. */
    private void myTab() {
        // Counts the getFirm requests already logged, so the wait below is for a new one and not
        // one from an earlier visit.
        long before = firmLoads();
        app.tap("tablebar_mycenter");
        // Waits up to 50 times 100 ms for the count to grow, then 300 ms more for the answer to be
        // drawn.
        for (int i = 0; i < 50 && firmLoads() == before; i++) {
            app.waitFor(100);
        }
        app.waitFor(300);
    }

    private static long firmLoads() {
        return AppDriver.backend().log().stream().filter(l -> l.contains("my/firm/getFirm")).count();
    }

    @Test
    public void aPendingCertificationShowsItsStateFromTheMyTab() {
        // as the certification form leaves it (aUserAppliesForMerchantCertification)
        JsonObject firm = new JsonObject();
        // A firm record with only userId, firmName and firmReal, seeded before login so the My tab
        // loads it.
        firm.addProperty("userId", "10001");
        firm.addProperty("firmName", "蚁家小铺");
        firm.addProperty("firmReal", "1");
        store().insert("firms", "id", firm);
        login("13800000001", "xhy12345");
        myTab();
        app.find("tv_auth_company").performClick(); // the code keeps it hidden: its branches alone
        app.settle();
        until(AuditStateActivity.class);
        assertTrue(app.texts().contains("您的商户认证正在审核中，请耐心等待"));
        // The failure section stays hidden while the review is pending.
        assertEquals(View.GONE, app.find("defeated_layout").getVisibility());
    }

    @Test
    public void aCertifiedMerchantsStatusOpensNothing() {
        // The shop user is already certified, so the tap must leave MainActivity current and show
        // no dialog.
        login("13800000003", "shop12345");
        myTab();
        app.find("tv_auth_company").performClick();
        app.settle();
        app.current(MainActivity.class);
        assertEquals(null, app.dialog());
    }

    @Test
    public void myCertificationDetailsAreShown() {
        login("13800000003", "shop12345");
        open(ChatBusinessApproveActivity.class);
        // The certification screen shows the seeded firm's name and industry.
        assertTrue(app.texts().contains("小红蚁好物小店"));
        assertTrue(app.texts().contains("贸易批发"));
    }
}
