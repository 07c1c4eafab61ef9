/*
 * Robolectric tests that drive the app's wallet, bill, earnings, coupon, business-centre, showcase
 * and VIP screens through AppDriver, then check toasts, visible texts and the backend store's
 * records. Most tests put seed user 10001 in SharedPreferences as logged in, start one screen
 * directly, tap and type by view id, and read the store's user record before and after to compare
 * balances. The showcase and member-rights tests instead launch MainActivity as another seed user
 * and reach their screens from the My tab, through myTab.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import backend.Store;
import yifan.xiaohongyi.com.activity.BillActivity;
import yifan.xiaohongyi.com.activity.BusinessCenterActivity;
import yifan.xiaohongyi.com.activity.DiscountCouponActivity;
import yifan.xiaohongyi.com.activity.MoneyOpeateActivity;
import yifan.xiaohongyi.com.activity.MyEarningsActivity;
import yifan.xiaohongyi.com.activity.MyGoodsActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoManagerActivity;
import yifan.xiaohongyi.com.activity.RecomposeAliPayActivity;
import yifan.xiaohongyi.com.activity.VipEquityActivity;
import yifan.xiaohongyi.com.activity.WalletActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The wallet (balance, top-up, withdrawal, the Alipay account), the bill, earnings, coupon goods,
 * the e-commerce centre and the VIP equity screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh driver.
     */
    private final AppDriver app = new AppDriver();

    /** User 10001 of the seed, logged in, on the given screen. */
    private AppDriver open(Class<?> screen) {
        // The login flag and user id are saved before the activity starts, so they are already in
        // place when the screen is created.
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("user", true);
        sp.saveString("u_id", "10001");
        return app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static JsonObject user() {
        return AppDriver.backend().store().user("10001");
    }

    /**
     * availableAmount is parsed as BigDecimal, and BigDecimal.equals counts scale, so 80.00 and
     * 80.0 would not be equal in the assertions below.
     */
    private static BigDecimal balance() {
        return new BigDecimal(Store.str(user(), "availableAmount"));
    }

    @Test
    public void withdrawAfterBindingAnAlipayAccount() {
        // With an empty Alipay account, the withdrawal is expected to detour to the binding screen
        // after an amount is entered.
        user().addProperty("alipayAccount", "");
        open(WalletActivity.class);
        BigDecimal before = balance();
        assertTrue(app.texts().contains(before.toPlainString()));
        app.tap("withdraw").current(MoneyOpeateActivity.class);
        // The first submit has no amount, so the expected result is the prompt toast and no
        // request.
        app.tap("tv_buttn");
        assertEquals("请输入金额", app.toast());
        app.type("ed_text", "20").tap("tv_buttn");
        app.current(RecomposeAliPayActivity.class);
        app.tap("commit");
        assertEquals("请输入支付宝账户", app.toast());
        app.type("inputAliPay", "xhy@example.com").type("inputAliPayName", "林小蚁").tap("commit");
        app.current(MoneyOpeateActivity.class);
        // After binding returns to MoneyOpeateActivity, the amount is typed again and submitted;
        // this time the withdrawal is expected to go through.
        app.type("ed_text", "20").tap("tv_buttn");
        assertEquals("提现申请成功", app.toast());
        app.current(WalletActivity.class);
        // subtract keeps the larger scale of the two operands, so a balance of 100.00 expects
        // 80.00 here.
        assertEquals(before.subtract(new BigDecimal("20")), balance());
        assertEquals("xhy@example.com", Store.str(user(), "alipayAccount"));
        assertTrue(app.texts().contains("20.00"));
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefused() {
        // Setting both the account and the name up front keeps the withdrawal on
        // MoneyOpeateActivity.
        user().addProperty("alipayAccount", "xhy@example.com");
        user().addProperty("alipayName", "林小蚁");
        BigDecimal before = balance();
        open(WalletActivity.class).tap("withdraw");
        // Asks for one more than the balance, for example 101.00 when the balance is 100.00, so
        // the refusal toast is expected and the balance stays the same.
        app.type("ed_text", before.add(BigDecimal.ONE).toPlainString()).tap("tv_buttn");
        assertEquals("提现金额超出可提现金额", app.toast());
        assertEquals(before, balance());
    }

    /** Alipay's stand-in answers unpaid: the top-up is recorded as waiting and the balance stays. */
    @Test
    public void aTopUpThroughAlipayStaysUnpaid() {
        open(WalletActivity.class);
        BigDecimal before = balance();
        // The wait gives the Alipay result time to come back before the toast is read.
        app.tap("tv_chongzhi").type("ed_text", "50").tap("tv_buttn").waitFor(300);
        assertEquals("支付取消", app.toast());
        assertFalse(app.texts().contains("完成"));
        assertEquals(before, balance());
        // The typed amount is "50", but the recharge record is looked up by "50.00", its
        // two-decimal form.
        assertEquals("waiting", Store.str(AppDriver.backend().store().find("rechargeRequests", "payAmount", "50.00"), "status"));
    }

    @Test
    public void theBillListsTheBalanceEntries() {
        open(BillActivity.class);
        assertTrue(app.texts().contains("提现"));
        assertTrue(app.texts().contains("账单"));
    }

    @Test
    public void earningsSumTheIncomes() {
        open(MyEarningsActivity.class);
        assertTrue(app.texts().contains("356.00"));
        assertTrue(app.texts().contains("任务收益"));
    }

    @Test
    public void couponGoodsOfAnAd() {
        // Only the user id is saved here, not the "user" login flag that open sets.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("u_id", "10001");
        app.start(new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class)
                .putExtra("positionValue", "AD_COUPON"));
        assertTrue(app.texts().contains("云南古树红茶"));
    }

    @Test
    public void theBusinessCentreFindsACityChannel() {
        open(BusinessCenterActivity.class);
        app.type("et_city", "杭州").tap("tv_search");
        assertTrue(app.texts().contains("杭州小蚁传媒"));
    }

    /** The My tab of a seed user logged in. */
    private AppDriver myTab(String userId) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        UserInfoBean info = new UserInfoBean();
        info.setUserId(userId);
        // noGuide makes the launch skip the guide, and the bean stored under "user_<id>" gives the
        // app user info for that id.
        sp.saveBoolean("noGuide", true);
        sp.saveBoolean("user", true);
        sp.saveString("u_id", userId);
        sp.put("user_" + userId, info);
        app.launch().current(MainActivity.class);
        app.tap("tablebar_mycenter");
        String name = Store.str(AppDriver.backend().store().user(userId), "nickName");
        for (int i = 0; i < 50 && !app.texts().contains(name); i++) {
            app.waitFor(100);
        }
        return app;
    }

    @Test
    public void myShowcaseListsMyGoodsAndOpensTheOrdersOfOne() {
        myTab("10003").tap("ll_mygoods").waitFor(300);
        app.current(MyGoodsActivity.class);
        assertTrue(app.texts().contains("小红蚁手工牛轧糖"));
        // Taps the first row of the goods list.
        app.item("goods_recycler", 0);
        // "1" is the expected query_id of that first goods item's orders.
        assertEquals("1", app.current(OrderDaiHuoManagerActivity.class).getIntent().getStringExtra("query_id"));
    }

    @Test
    public void aMembersRightsOpenThePrivilegePageOfItsGrade() {
        myTab("10004").tap("tv_member");
        String link = app.current(PublicWebViewActivity.class).getIntent().getStringExtra("link_url");
        // The link is passed as the failure message, so a wrong URL shows up in the report.
        assertTrue(link, link.endsWith("static/h5/h5_privilege.html?grade=1"));
    }

    @Test
    public void vipEquityShowsItsThreeTabs() {
        open(VipEquityActivity.class);
        assertTrue(app.texts().contains("同行TOP"));
    }
}
