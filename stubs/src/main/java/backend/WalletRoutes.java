package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the wallet area (balance, bill, earnings,
 * top-up, withdrawal requests, the Alipay account) and the e-commerce centre's city channels.
 *
 * <p>A user's balance is the user record's availableAmount; every change to it goes through
 * {@link #move}, which also writes an entry of "walletFlows" {flowNo, userId, flowType,
 * flowTypeText, flowAmount (signed), flowTime, statusText, ref}, so the wallet and the bill agree.
 * "incomes" {userId, accountType (0 task, 1 promotion, 2 traffic, 3 region, 4 platform),
 * typeText, amount, settled, time} feed the earnings page: settled ones were paid into the balance
 * (each has its flow), unsettled ones are the wallet's waitAmount. "cashRequests" {id, userId,
 * accountNumber, accountName, cashAmount, status, createTime} hold withdrawals: their amount
 * leaves the balance at once and is frozen until handled. "rechargeRequests" record Alipay
 * top-ups, which stay unpaid here (no Alipay notice can reach this server). "channelCities"
 * {cityId, cityName, isOpen, companyName, ...} and "channelApplications" serve the centre.
 */
public final class WalletRoutes implements Routes {
    static final String FLOWS = "walletFlows";
    static final String INCOMES = "incomes";
    static final String CASH = "cashRequests";
    static final String RECHARGES = "rechargeRequests";
    static final String CITIES = "channelCities";
    static final String APPLICATIONS = "channelApplications";
    private static final int PAGE_SIZE = 10;

    @Override
    public String seed() {
        return "backend/seed-wallet.json";
    }

    @Override
    public void register(Router r) {
        r.post("my/getMyWallet", this::wallet);
        r.post("pay/creditRecharge", this::recharge);
        r.post("my/toApplyForCash", this::cashInfo);
        r.post("my/applyForCash", this::applyForCash);
        r.post("my/user/updateUserMyAccount", this::updateAccount);
        r.post("my/getFlowTransaction", this::bill);
        r.get("my/income/myIncomeData", this::earnings);
        r.get("my/city/getChannelCityData", this::cities);
        r.post("my/city/saveUserChannel", this::applyChannel);
    }

    /**
     * Changes the user's balance by amount (negative to take) and records the entry; a take
     * larger than the balance fails with "余额不足".
     */
    static JsonObject move(Request req, JsonObject user, BigDecimal amount, String flowType, String flowTypeText,
                           String ref) {
        BigDecimal balance = ShopRoutes.money(user, "availableAmount");
        BigDecimal after = balance.add(amount);
        if (after.signum() < 0) {
            throw ApiError.fail("余额不足");
        }
        user.addProperty("availableAmount", after.setScale(2).toPlainString());
        JsonObject flow = new JsonObject();
        flow.addProperty("flowNo", "F" + System.currentTimeMillis() + req.store().nextId(FLOWS, "id"));
        flow.addProperty("userId", Store.str(user, "userId"));
        flow.addProperty("flowType", flowType);
        flow.addProperty("flowTypeText", flowTypeText);
        flow.addProperty("flowAmount", (amount.signum() > 0 ? "+" : "") + amount.setScale(2).toPlainString());
        flow.addProperty("flowTime", Store.now());
        flow.addProperty("statusText", "已完成");
        flow.addProperty("ref", ref);
        req.store().insert(FLOWS, "id", flow);
        req.log("balance of user " + Store.str(user, "userId") + ": " + balance + " -> " + after + " (" + flowTypeText + ")");
        return flow;
    }

    private Object wallet(Request req) {
        JsonObject user = req.requireUser();
        String userId = Store.str(user, "userId");
        BigDecimal wait = BigDecimal.ZERO;
        for (JsonObject income : req.store().findAll(INCOMES, "userId", userId)) {
            if (!income.has("settled") || !income.get("settled").getAsBoolean()) {
                wait = wait.add(ShopRoutes.money(income, "amount"));
            }
        }
        BigDecimal frozen = BigDecimal.ZERO;
        for (JsonObject cash : req.store().findAll(CASH, "userId", userId)) {
            if ("审核中".equals(Store.str(cash, "status"))) {
                frozen = frozen.add(ShopRoutes.money(cash, "cashAmount"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("availableAmount", ShopRoutes.money(user, "availableAmount").toPlainString());
        o.addProperty("waitAmount", wait.setScale(2).toPlainString());
        o.addProperty("frozenAmount", frozen.setScale(2).toPlainString());
        return o;
    }

    /** {payAmount, payCode PAY_ALI, userId}: the Alipay order string of a recorded top-up. */
    private Object recharge(Request req) {
        JsonObject user = req.requireUser();
        BigDecimal amount = amount(req.param("payAmount"));
        if (!"PAY_ALI".equals(req.param("payCode"))) {
            throw ApiError.fail("暂不支持该支付方式");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", Store.str(user, "userId"));
        r.addProperty("payAmount", amount.toPlainString());
        r.addProperty("status", "waiting");
        r.addProperty("createTime", Store.now());
        req.store().insert(RECHARGES, "id", r);
        return "app_id=stand-in&biz_content={\"out_trade_no\":\"R" + Store.str(r, "id") + "\",\"total_amount\":\""
                + amount.toPlainString() + "\"}&method=alipay.trade.app.pay";
    }

    private Object cashInfo(Request req) {
        JsonObject user = req.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("accountNumber", Store.str(user, "alipayAccount"));
        o.addProperty("accountName", Store.str(user, "alipayName"));
        o.addProperty("availableAmount", ShopRoutes.money(user, "availableAmount").toPlainString());
        return o;
    }

    /** {accountNumber, cashAmount, userId}: checked against the bound account and the balance. */
    private Object applyForCash(Request req) {
        JsonObject user = req.requireUser();
        if (Store.str(user, "alipayAccount").isEmpty()) {
            throw ApiError.fail("您还没有绑定支付宝账号");
        }
        if (!Store.str(user, "alipayAccount").equals(req.param("accountNumber"))) {
            throw ApiError.fail("提现账户与绑定的支付宝账户不符");
        }
        BigDecimal amount = amount(req.param("cashAmount"));
        if (amount.compareTo(ShopRoutes.money(user, "availableAmount")) > 0) {
            throw ApiError.fail("提现金额超出可提现金额");
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("userId", Store.str(user, "userId"));
        cash.addProperty("accountNumber", Store.str(user, "alipayAccount"));
        cash.addProperty("accountName", Store.str(user, "alipayName"));
        cash.addProperty("cashAmount", amount.toPlainString());
        cash.addProperty("status", "审核中");
        cash.addProperty("createTime", Store.now());
        req.store().insert(CASH, "id", cash);
        JsonObject flow = move(req, user, amount.negate(), "3", "提现", "cash " + Store.str(cash, "id"));
        flow.addProperty("statusText", "审核中");
        return Result.ok("", "提现申请成功");
    }

    /** {accountNumber, accountName, userId}. */
    private Object updateAccount(Request req) {
        JsonObject user = req.requireUser();
        String number = req.param("accountNumber");
        String name = req.param("accountName");
        if (number.isEmpty() || name.isEmpty()) {
            throw ApiError.fail("请输入支付宝账户和姓名");
        }
        user.addProperty("alipayAccount", number);
        user.addProperty("alipayName", name);
        req.log("user " + Store.str(user, "userId") + " bound Alipay account " + number);
        return Result.ok("", "修改成功");
    }

    /** {page, userId}: the user's flows, newest first. */
    private Object bill(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        List<JsonObject> flows = new ArrayList<>(req.store().findAll(FLOWS, "userId", userId));
        java.util.Collections.reverse(flows);
        int page = Math.max(1, req.intParam("page", 1));
        int from = Math.min(flows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(flows.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject f : flows.subList(from, to)) {
            list.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasNextPage", to < flows.size());
        o.add("flowList", list);
        return o;
    }

    /** EarningsBean: totals by day and state, and one row per income type with settled / unsettled sums. */
    private Object earnings(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        String today = Store.now().substring(0, 10);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        String[] types = {"任务收益", "推广收益", "流量收益", "区域收益", "平台收益"};
        BigDecimal[] settled = new BigDecimal[types.length];
        BigDecimal[] unsettled = new BigDecimal[types.length];
        java.util.Arrays.fill(settled, BigDecimal.ZERO);
        java.util.Arrays.fill(unsettled, BigDecimal.ZERO);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal wait = BigDecimal.ZERO;
        BigDecimal todayIn = BigDecimal.ZERO;
        BigDecimal yesterdayIn = BigDecimal.ZERO;
        for (JsonObject income : req.store().findAll(INCOMES, "userId", userId)) {
            BigDecimal amount = ShopRoutes.money(income, "amount");
            int type = Math.max(0, Math.min(types.length - 1, Store.integer(income, "accountType", 0)));
            boolean isSettled = income.has("settled") && income.get("settled").getAsBoolean();
            total = total.add(amount);
            if (isSettled) {
                settled[type] = settled[type].add(amount);
            } else {
                unsettled[type] = unsettled[type].add(amount);
                wait = wait.add(amount);
            }
            String day = Store.str(income, "time");
            if (day.startsWith(today)) {
                todayIn = todayIn.add(amount);
            } else if (day.startsWith(yesterday)) {
                yesterdayIn = yesterdayIn.add(amount);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = 0; i < types.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("accountType", String.valueOf(i));
            row.addProperty("typeText", types[i]);
            row.addProperty("settleAmount", settled[i].setScale(2).toPlainString());
            row.addProperty("unsettledAmount", unsettled[i].setScale(2).toPlainString());
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("todayInCome", todayIn.setScale(2).toPlainString());
        o.addProperty("yesterdayInCome", yesterdayIn.setScale(2).toPlainString());
        o.addProperty("totalAddInCome", total.setScale(2).toPlainString());
        o.addProperty("waitInCome", wait.setScale(2).toPlainString());
        o.add("listIncome", rows);
        return o;
    }

    /** The city channels whose name holds cityName (all when empty). */
    private Object cities(Request req) {
        String name = req.param("cityName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject city : req.store().all(CITIES)) {
            if (name.isEmpty() || Store.str(city, "cityName").contains(name)) {
                found.add(city);
            }
        }
        return found;
    }

    /** {linkName, linkMobile, cityId}: an application for an open city. */
    private Object applyChannel(Request req) {
        JsonObject city = req.store().find(CITIES, "cityId", req.param("cityId"));
        if (city == null) {
            throw ApiError.fail("城市不存在");
        }
        if (Store.integer(city, "isOpen", 0) != 1) {
            throw ApiError.fail("暂未开放申请");
        }
        if (req.param("linkName").isEmpty() || !req.param("linkMobile").matches("1\\d{10}")) {
            throw ApiError.fail("请填写正确的联系人和手机号");
        }
        JsonObject a = new JsonObject();
        a.addProperty("cityId", Store.str(city, "cityId"));
        a.addProperty("linkName", req.param("linkName"));
        a.addProperty("linkMobile", req.param("linkMobile"));
        a.addProperty("createTime", Store.now());
        req.store().insert(APPLICATIONS, "id", a);
        req.log("channel application for " + Store.str(city, "cityName") + " from " + req.param("linkMobile"));
        return Result.ok("", "提交成功");
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (a.signum() > 0) {
                return a;
            }
        } catch (NumberFormatException ignored) {
            // falls through
        }
        throw ApiError.fail("请输入正确的金额");
    }
}
