package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the merchant's side (goods put on sale and
 * their categories, merchant certification, the buyer orders of a merchant's goods and goods
 * tasks, shipping them, the proof handed in for a published task).
 *
 * <p>Collections (seed-merchant.json): "goodCategories" (id, name) and "goods" are the shop's
 * (seed-shop.json, ShopRoutes), in one shape; a merchant's goods: goodId, userId (the
 * merchant), goodName, goodImage (the first main picture), goodPrice (market price),
 * goodPriceSell, goodSalesNum, couponAmount, categoryId, goodChannel, goodSpecs, goodStock, fastMail, goodWord,
 * goodImageUrl / goodInfoUrl ("|"-joined pictures), infoLinkUrl, auditStatus (1 通过, 2 未通过) and
 * auditResult, createTime. "firms" (the merchant certification, GetFirmBean fields): userId,
 * firmReal ("1" 审核中, "2" 通过, "3" 未通过; a user without a record is "0"), the form's fields;
 * the user's own firmReal follows it. "goodOrders" (buyer orders of a merchant's goods, placed in
 * the shop or through a goods task's share): id, orderNo, goodId, orderAdId (the goods task, if
 * any), sellerId, userId (the buyer), goodName, goodIcon, goodSpecs, buyCount, amountPay, linkName,
 * linkMobile, address, detail, transactionStatus (0 待付款, 1 待发货, 2 已发货, 3 已完成) with its
 * text, expressNo, expressName, sendTime, createTime (the shop's, ShopRoutes, in the same shape). The proof handed in for a task is TaskRoutes' "taskMedia".
 */
public final class MerchantRoutes implements Routes {
    static final String GOODS = "goods";
    static final String CATEGORIES = "goodCategories";
    static final String FIRMS = "firms";
    static final String ORDERS = "goodOrders";
    static final String[] ORDER_STATUS = {"待付款", "待发货", "已发货", "已完成"};
    private static final int PAGE_SIZE = 10;

    @Override
    public String seed() {
        return "backend/seed-merchant.json";
    }

    @Override
    public void register(Router r) {
        if (!r.knows("good/push/getCategoryList")) {
            r.get("good/push/getCategoryList", req -> req.store().all(CATEGORIES));
        }
        r.post("good/push/pushGood", this::pushGood);
        r.get("my/good/getMyGoodList", this::myGoods);
        r.post("my/firm/getFirm", this::getFirm);
        r.post("my/firm/saveFirm", this::saveFirm);
        r.get("order/boss/task/findTaskOrderList", req -> orders(req, "orderAdId"));
        r.get("order/boss/good/findGoodOrderList", req -> orders(req, "goodId"));
        r.get("order/getGoodAdOrderInfoTrackSearch", this::search);
        r.post("order/good/orderGoodSend", this::send);
        r.get("order/boss/brand/findBrandOrderList", this::vouchers);
        if (!r.knows("order/expressNo/getExpressNoInfo")) {
            r.get("order/expressNo/getExpressNoInfo", this::tracking);
        }
    }

    // ---- certification ----

    /** The user's record; a user without one gets an empty form with firmReal "0". */
    private Object getFirm(Request req) {
        JsonObject user = req.requireUser();
        JsonObject firm = req.store().find(FIRMS, "userId", Store.str(user, "userId"));
        if (firm == null) {
            firm = new JsonObject();
            firm.addProperty("userId", Store.str(user, "userId"));
            firm.addProperty("firmReal", Store.str(user, "firmReal", "0"));
        }
        return firm;
    }

    /** Saves the form for review ("1"); a certified merchant's record is not changed here. */
    private Object saveFirm(Request req) {
        JsonObject user = req.requireUser();
        String[] required = {"firmName", "请输入商户名称", "firmHy", "请选择所属行业", "legalName", "请输入法人姓名",
                "cardNum", "请输入证件号码", "bankName", "请输入开户银行", "bankAccount", "请输入银行账户",
                "firmLicenseNum", "请输入营业执照号码", "firmLicense", "请上传营业执照"};
        for (int i = 0; i < required.length; i += 2) {
            if (req.param(required[i]).isEmpty()) {
                throw ApiError.fail(required[i + 1]);
            }
        }
        JsonObject firm = req.store().find(FIRMS, "userId", Store.str(user, "userId"));
        if (firm != null && "2".equals(Store.str(firm, "firmReal"))) {
            throw ApiError.fail("您已通过商户认证");
        }
        if (firm == null) {
            firm = new JsonObject();
            firm.addProperty("userId", Store.str(user, "userId"));
            req.store().insert(FIRMS, "id", firm);
        }
        for (java.util.Map.Entry<String, String> p : req.params().entrySet()) {
            if (!p.getKey().equals("id") && !p.getKey().equals("userId")) {
                firm.addProperty(p.getKey(), p.getValue());
            }
        }
        firm.addProperty("firmReal", "1");
        firm.addProperty("updateTime", Store.now());
        user.addProperty("firmReal", 1);
        user.addProperty("firmName", req.param("firmName"));
        req.log("certification of " + Store.str(user, "userId") + " under review: " + req.param("firmName"));
        return Result.ok(null, "提交成功，请等待审核");
    }

    // ---- buyer orders ----

    /** The paid orders of one goods task (orderAdId) or good (goodId), by tab (the app sends no userId here). */
    private Object orders(Request req, String field) {
        String id = req.param("orderId");
        int tab = req.intParam("statusType", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : req.store().findAll(ORDERS, field, id)) {
            if (Store.integer(o, "transactionStatus", 0) > 0) {
                all.add(o);
            }
        }
        JsonArray counts = new JsonArray();
        List<JsonObject> shown = new ArrayList<>();
        for (int t = 0; t < ORDER_STATUS.length; t++) {
            int n = 0;
            for (JsonObject o : all) {
                if (t == 0 || Store.integer(o, "transactionStatus", 0) == t) {
                    n++;
                    if (t == tab) {
                        shown.add(o);
                    }
                }
            }
            counts.add(String.valueOf(n));
        }
        JsonObject page = page(req, shown);
        page.add("listCount", counts);
        return page;
    }

    /** The user's sold orders whose recipient's name holds the key word. */
    private Object search(Request req) {
        JsonObject user = req.requireUser();
        String key = req.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : req.store().findAll(ORDERS, "sellerId", Store.str(user, "userId"))) {
            if (!key.isEmpty() && Store.str(o, "linkName").contains(key)
                    && Store.integer(o, "transactionStatus", 0) > 0) {
                found.add(o);
            }
        }
        return page(req, found);
    }

    private static JsonObject page(Request req, List<JsonObject> rows) {
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("orderId", Store.str(row, "id"));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("currentPage", page);
        out.addProperty("hasNextPage", page * PAGE_SIZE < rows.size());
        out.add("listData", list);
        return out;
    }

    /** Ships a paid order of the seller, or changes the number of a shipped one. */
    private Object send(Request req) {
        JsonObject user = req.requireUser();
        JsonObject order = req.store().find(ORDERS, "id", req.param("orderId"));
        if (order == null || !Store.str(order, "sellerId").equals(Store.str(user, "userId"))) {
            throw ApiError.fail("订单不存在");
        }
        int status = Store.integer(order, "transactionStatus", 0);
        if (status != 1 && status != 2) {
            throw ApiError.fail("该订单当前不能发货");
        }
        String no = req.param("expressNo");
        if (no.isEmpty()) {
            throw ApiError.fail("请输入订单号");
        }
        order.addProperty("expressNo", no);
        order.addProperty("expressName", "中通快递");
        order.addProperty("sendTime", Store.now());
        order.addProperty("transactionStatus", 2);
        order.addProperty("transactionStatusText", ORDER_STATUS[2]);
        req.log("order " + Store.str(order, "orderNo") + " shipped: " + no);
        MessageRoutes.add(req.store(), Store.str(order, "userId"), 1, "您的订单「" + Store.str(order, "goodName") + "」已发货。", MessageRoutes.link("2", "", order));
        return Result.ok("发货成功", status == 1 ? "发货成功" : "修改成功");
    }

    /**
     * The tracking of a shipment, as the express service answers it: data is the JSON text
     * {"result": {"number", "typename", "list": [{"status", "time"}]}}, newest first, counted from
     * the order's own times.
     */
    private Object tracking(Request req) {
        JsonObject order = req.store().find(ORDERS, "expressNo", req.param("expressNo"));
        if (order == null) {
            throw ApiError.fail("暂无物流信息");
        }
        JsonArray list = new JsonArray();
        if (Store.integer(order, "transactionStatus", 0) == 3) {
            list.add(step("已签收，签收人：" + Store.str(order, "linkName"), Store.str(order, "finishTime", Store.now())));
        }
        list.add(step("【" + Store.str(order, "expressName", "快递") + "】已揽收，发往" + Store.str(order, "address"),
                Store.str(order, "sendTime")));
        list.add(step("商家已发货", Store.str(order, "sendTime")));
        JsonObject result = new JsonObject();
        result.addProperty("number", Store.str(order, "expressNo"));
        result.addProperty("typename", Store.str(order, "expressName", "快递"));
        result.add("list", list);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out.toString();
    }

    private static JsonObject step(String status, String time) {
        JsonObject s = new JsonObject();
        s.addProperty("status", status);
        s.addProperty("time", time);
        return s;
    }

    // ---- proof handed in for a task ----

    /** The proof (pictures, link) of each taker of the task, with the taker and the media account. */
    private Object vouchers(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : req.store().findAll("taskMedia", "orderAdId", req.param("orderId"))) {
            if (Store.str(m, "taskImg").isEmpty() && Store.str(m, "taskUrl").isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            JsonObject taker = req.store().user(Store.str(m, "userId"));
            JsonObject media = req.store().find("mediaAccounts", "id", Store.str(m, "mediaId"));
            row.addProperty("userImage", Store.str(taker, "userPicurl"));
            row.addProperty("mediaIcon", Store.str(media, "avatar"));
            row.addProperty("mediaType", Store.str(media, "platform"));
            row.addProperty("fansShow", Store.str(media, "fans"));
            row.addProperty("taskUrl", Store.str(m, "taskUrl"));
            JsonArray imgs = new JsonArray();
            for (String img : Store.str(m, "taskImg").split("\\|")) {
                if (!img.isEmpty()) {
                    imgs.add(img);
                }
            }
            row.add("taskImgs", imgs);
            rows.add(row);
        }
        return page(req, rows);
    }

    // ---- goods ----

    /**
     * A new good of the user. The stand-in's review: a good passes when its selling price is above
     * zero and not above its market price; otherwise it is refused with the reason.
     */
    private Object pushGood(Request req) {
        JsonObject user = req.requireUser();
        if (req.param("goodName").isEmpty()) {
            throw ApiError.fail("商品名称不允许为空！");
        }
        // Any category of the one list the form shows (see ShopRoutes).
        String category = req.param("goodCategory", "goodCategoryId");
        if (req.store().find(CATEGORIES, "id", category) == null && req.store().find(ShopRoutes.CATEGORIES, "id", category) == null) {
            throw ApiError.fail("请选择商品分类");
        }
        JsonObject good = new JsonObject();
        good.addProperty("categoryId", req.param("goodCategory", "goodCategoryId"));
        for (String f : new String[] {"goodName", "goodPrice", "goodPriceSell", "goodChannel",
                "goodSpecs", "goodStock", "fastMail", "goodWord", "goodInfo", "goodImageUrl", "goodInfoUrl",
                "infoLinkUrl"}) {
            good.addProperty(f, req.param(f));
        }
        good.addProperty("goodImage", req.param("goodImageUrl").split("\\|")[0]);
        good.addProperty("goodSalesNum", "0");
        good.addProperty("couponAmount", "0");
        good.addProperty("userId", Store.str(user, "userId"));
        good.addProperty("createTime", Store.now());
        BigDecimal market = number(req.param("goodPrice"));
        BigDecimal sell = number(req.param("goodPriceSell"));
        boolean ok = sell.signum() > 0 && sell.compareTo(market) <= 0;
        good.addProperty("auditStatus", ok ? 1 : 2);
        good.addProperty("auditResult", ok ? "审核通过" : "销售价格需大于0且不高于市场价格");
        req.store().insert(GOODS, "goodId", good);
        req.log("good " + Store.str(good, "goodId") + " of " + Store.str(user, "userId") + ": "
                + Store.str(good, "auditResult"));
        return Result.ok("商品添加成功", "操作成功");
    }

    /** The user's goods; rows carry the good's id as "id" (MyGoodsBean). */
    private Object myGoods(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject good : req.store().findAll(GOODS, "userId", Store.str(req.requireUser(), "userId"))) {
            JsonObject row = good.deepCopy();
            row.addProperty("id", Store.str(good, "goodId"));
            rows.add(row);
        }
        return rows;
    }

    static BigDecimal number(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
