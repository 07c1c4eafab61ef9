/*
 * Exercises the shop tab, goods search, buying and paying, the order screens and shipping
 * addresses end to end against the backend reached through AppDriver. Most tests log in as user
 * 10001 with loggedIn(), then drive the screens by view id and check toasts, texts and store
 * records. order() and balance() read the store directly so payment effects can be checked as
 * exact amounts and status codes. Some tests insert their own order or task record into the store
 * before opening the cashier with its number.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import yifan.xiaohongyi.com.activity.AddressAddActivity;
import yifan.xiaohongyi.com.activity.AddressListActivity;
import yifan.xiaohongyi.com.activity.HeightGoodsActivity;
import yifan.xiaohongyi.com.activity.InputOrderActivity;
import yifan.xiaohongyi.com.activity.LogisticalActivity;
import yifan.xiaohongyi.com.activity.MessageNewActivity;
import yifan.xiaohongyi.com.activity.MyOrderActivity;
import yifan.xiaohongyi.com.activity.OrderDetailsActivity;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderNewActivity;
import yifan.xiaohongyi.com.activity.pay.PayResultActivity;
import yifan.xiaohongyi.com.activity.search.shop.ShopSearchActivity;
import yifan.xiaohongyi.com.activity.search.shop.ShopSearchIndexActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shop (tab 1 of the main screen), goods search, buying from a goods page, the cashier, a
 * published order's details and payment, my purchase orders, shipment tracking and shipping
 * addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private final AppDriver app = new AppDriver();

    /** User 10001 of the seed, logged in. */
    private AppDriver loggedIn() {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("noGuide", true);
        sp.saveBoolean("user", true);
        sp.saveString("u_id", "10001");
        // Called only so the backend is running before any screen starts; the result is not used.
        AppDriver.backend();
        return app;
    }

    private static JsonObject order(String field, String value) {
        // Returns the first goodOrders record whose field equals value, read after the app has
        // changed it.
        return AppDriver.backend().store().find("goodOrders", field, value);
    }

    private static String balance() {
        // availableAmount is held as decimal text such as "30.50", so the tests compare it as text
        // or through BigDecimal.
        return Store.str(AppDriver.backend().store().user("10001"), "availableAmount");
    }

    @Test
    public void theShopTabShowsCategoriesAndTheMainPage() {
        loggedIn().launch();
        app.current(MainActivity.class);
        // The category and goods texts checked next come from the seeded shop data.
        app.tap("tablebar_memberrights");
        assertTrue(app.texts().contains("美妆"));
        assertTrue(app.texts().contains("补水保湿面膜10片"));
        // Row 1 is the list of goods sections, whose texts are then checked.
        app.item("recycler", 1); // the main page's goods sections
        assertTrue(app.texts().contains("云南古树红茶"));
        // The right icon of row 2 opens goods 2003's detail page in the web screen.
        app.item("recycler", 2).tap("rightGoodsIcon");
        assertTrue(app.current(PublicWebViewActivity.class).getIntent().getStringExtra("link_url").endsWith("detail_spxq.html?goodId=2003"));
        app.back().swipe("viewPager").swipe("viewPager"); // 食品
        assertTrue(app.texts().contains("已售126")); // the merchant's good
    }

    @Test
    public void searchFindsGoodsAndKeepsTheKeyword() {
        loggedIn().start(new Intent(RuntimeEnvironment.getApplication(), ShopSearchIndexActivity.class));
        // Submitting an empty field is refused before any search runs.
        app.tap("common_right");
        assertEquals("搜索内容不能为空", app.toast());
        app.type("search_et", "面膜").tap("common_right");
        app.current(ShopSearchActivity.class);
        assertTrue(app.texts().contains("补水保湿面膜10片"));
        app.back();
        // Back on the search index, the keyword shows up as the one history chip.
        assertTrue(app.texts().contains("面膜"));
        assertEquals(1, ((RecyclerView) app.find("search_history")).getChildCount()); // the chip of the search
    }

    @Test
    public void highRebateGoodsOfAnAd() {
        // positionValue chooses which ad's goods the screen lists.
        loggedIn().start(new Intent(RuntimeEnvironment.getApplication(), HeightGoodsActivity.class)
                .putExtra("positionValue", "AD_REBATE"));
        assertTrue(app.texts().contains("手工坚果礼盒"));
    }

    /** Goods page → buy → fill in the order with the default address → pay from the balance. */
    @Test
    public void buyFromTheGoodsPageAndPayFromTheBalance() {
        // The comparison with app only makes loggedIn() run first; the balance is then read from
        // the store before buying, so the exact deduction can be checked.
        java.math.BigDecimal before = new java.math.BigDecimal(loggedIn() == app ? balance() : "");
        app.start(new Intent(RuntimeEnvironment.getApplication(), PublicWebViewActivity.class)
                .putExtra(PublicWebViewActivity.INTENT_TAG, 2).putExtra(PublicWebViewActivity.GOOD_ID, "2001")
                .putExtra(PublicWebViewActivity.GOOD_CHANNEL, "0")
                .putExtra(PublicWebViewActivity.INTENT_KEY_URL, AppDriver.backend().url() + "static/h5/detail_spxq.html?goodId=2001"));
        ((BridgeWebView) app.find("web")).deliverCallFromPage("goodsBuyClick", "{\"param\":{\"goodId\":\"2001\","
                + "\"goodName\":\"补水保湿面膜10片\",\"goodPriceSell\":\"59.90\",\"guigesums\":1,\"guigetext\":\"10片装\","
                + "\"goodImageUrlList\":[\"files/avatar.png\"]}}", null);
        // Lets the order screen start before it is checked.
        app.settle();
        app.current(InputOrderActivity.class);
        // The filled-in phone number shows the default address was taken.
        assertTrue(app.texts().contains("13800000001"));
        // One plus raises the quantity from 1 to 2, so the amount paid becomes 2 × 59.90 = 119.80.
        app.tap("order_tv_plus").tap("order_submit");
        app.current(PayMentOrderActivity.class);
        app.tap("tv_pay_ok");
        // Paying with no method chosen is refused with a toast.
        assertEquals("请先选择支付方式", app.toast());
        // The balance checked at the end shows the other method, chosen here, pays from the
        // balance.
        app.tap("img_choose_other").tap("img_iknow").tap("tv_pay_ok");
        app.current(PayResultActivity.class);
        assertTrue(app.texts().contains("支付成功"));
        JsonObject order = order("goodId", "2001");
        assertEquals("119.80", Store.str(order, "amountPay"));
        // After payment the order's status is 1; -1 is returned only when the field is missing.
        assertEquals(1, Store.integer(order, "transactionStatus", -1));
        // BigDecimal subtraction keeps two decimals, so before minus 119.80 is compared in the
        // same text form the store holds.
        assertEquals(before.subtract(new java.math.BigDecimal("119.80")).toPlainString(), balance());
    }

    /** Alipay's stand-in answers unpaid (cancelled) unless the test sets it; no Alipay notice reaches the backend, so the order stays to pay. */
    @Test
    public void alipayLeavesTheOrderUnpaid() {
        loggedIn();
        // Inserted with status 0 and its own orderNo so the cashier can look it up through
        // order_no.
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "G-ALI");
        order.addProperty("userId", "10001");
        order.addProperty("goodName", "控油洁面乳");
        order.addProperty("amountPay", "39.00");
        order.addProperty("transactionStatus", 0);
        AppDriver.backend().store().insert("goodOrders", "orderId", order);
        app.start(new Intent(RuntimeEnvironment.getApplication(), PayMentOrderActivity.class)
                .putExtra("order_no", "G-ALI").putExtra("order_type", 0));
        // waitFor gives the payment task time to answer; without a set result it answers as
        // cancelled, and the cashier stays open.
        app.tap("img_alipay").tap("img_iknow").tap("tv_pay_ok").waitFor(300);
        app.current(PayMentOrderActivity.class);
        assertEquals("支付取消", app.toast());
        // With a test result set, the next attempt ends on the result screen as paid.
        PayTask.setTestResult("9000");
        app.tap("tv_pay_ok").waitFor(300);
        app.current(PayResultActivity.class);
        assertTrue(app.texts().contains("支付成功"));
        // The app shows success, yet the store is untouched: the order keeps status 0 and its
        // payments record stays "waiting".
        assertEquals(0, Store.integer(order, "transactionStatus", -1));
        assertEquals("waiting", Store.str(AppDriver.backend().store().find("payments", "orderNo", "G-ALI"), "status"));
    }

    /** A trade message → the published order's details → the new cashier, from the balance; paid, it can't be paid again. */
    @Test
    public void payAPublishedOrderFromItsMessage() {
        // messType 1 lists trade messages; the tapped item leads to published order 1301.
        loggedIn().start(new Intent(RuntimeEnvironment.getApplication(), MessageNewActivity.class).putExtra("messType", 1));
        app.tap("item_view");
        app.current(OrderDetailsActivity.class);
        assertTrue(app.texts().contains("蚁家火锅"));
        // With the icon id as message, each icon's expected visibility (true just for the id
        // ending in douyin) is compared with isShown().
        for (String icon : new String[] {"iv_pingtai_douyin", "iv_pingtai_kuaishou", "iv_pingtai_weibo", "iv_pingtai_pengyouquan"}) {
            assertEquals(icon, icon.endsWith("douyin"), app.find(icon).isShown()); // the order's channel DOUYIN only
        }
        app.tap("tv_pay");
        app.current(PayMentOrderNewActivity.class);
        app.tap("img_choose_other").tap("img_iknow").tap("tv_pay_ok");
        app.current(PayResultActivity.class);
        // After paying from the balance, the balance reads 30.50 and release request 1301 has
        // status 3.
        assertEquals("30.50", balance());
        assertEquals(3, Store.integer(AppDriver.backend().store().find("releaseRequests", "id", "1301"), "transactionStatus", -1));
        // Reopening the details by id and number loads the order as it is now, paid.
        app.start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderId", "1301").putExtra("orderNo", "XHY202612101301"));
        assertFalse(app.find("tv_time_close_order").isShown()); // paid: no close countdown
        app.tap("tv_pay");
        // A second payment is refused on the details screen.
        assertEquals("订单失效或已经支付过了", app.toast());
    }

    /** The cashier the publish forms lead to pays a published task too; paid, the task waits for review. */
    @Test
    public void theCashierPaysAPublishedTask() {
        loggedIn();
        // Inserted under tasks with status 1; order_type 1 makes the cashier look the number up as
        // a task.
        JsonObject task = new JsonObject();
        task.addProperty("orderNo", "XHY-T1");
        task.addProperty("userId", "10001");
        task.addProperty("orderName", "火锅店探店推广");
        task.addProperty("amountPay", "100.00");
        task.addProperty("transactionStatus", 1);
        AppDriver.backend().store().insert("tasks", "id", task);
        app.start(new Intent(RuntimeEnvironment.getApplication(), PayMentOrderActivity.class)
                .putExtra("order_no", "XHY-T1").putExtra("order_type", 1));
        app.tap("img_choose_other").tap("img_iknow").tap("tv_pay_ok");
        app.current(PayResultActivity.class);
        // The paid task's status goes from 1 to 0, and the balance left reads 28.50.
        assertEquals("28.50", balance());
        assertEquals(0, Store.integer(task, "transactionStatus", -1));
    }

    @Test
    public void myOrdersTrackAShipmentAndConfirmReceipt() {
        loggedIn().start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        assertTrue(app.texts().contains("手工坚果礼盒"));
        // item_pay on this order's row opens shipment tracking for it.
        app.tap("item_pay");
        app.current(LogisticalActivity.class);
        assertTrue(app.texts().contains("【杭州市】快件已到达西湖区网点"));
        app.back();
        // item_over asks for confirmation first; confirming sets order G20261201001 to status 3.
        app.tap("item_over");
        assertTrue(app.texts().contains("确定您已收到商品吗？"));
        app.tapText("确定");
        assertEquals(3, Store.integer(order("orderNo", "G20261201001"), "transactionStatus", -1));
    }

    /** The order list's 去支付 hands on the order's id, and the cashier finds the order by it. */
    @Test
    public void payAnOrderFromMyOrders() {
        loggedIn().start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        app.tapText("待付款").tapText("去支付");
        app.current(PayMentOrderActivity.class);
        // A non-empty order name shows the cashier found the order by the id it was given.
        assertTrue(((android.widget.TextView) app.find("tv_order_name")).length() > 0);
    }

    @Test
    public void addAnAddressOfMyOwn() {
        loggedIn().start(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        assertTrue(app.texts().contains("林小蚁"));
        app.tap("edit_tv");
        app.current(AddressAddActivity.class);
        // The name is cleared first so that saving is refused for lack of a name.
        app.type("et_name", "").tap("tv_save");
        assertEquals("请输入收货人姓名", app.toast());
        app.type("et_name", "林大蚁").tap("tv_save");
        app.current(AddressListActivity.class);
        assertTrue(app.texts().contains("林大蚁"));
        // The saved address belongs to the logged-in user 10001.
        JsonObject saved = AppDriver.backend().store().find("addresses", "name", "林大蚁");
        assertEquals("10001", Store.str(saved, "userId"));
    }
}
