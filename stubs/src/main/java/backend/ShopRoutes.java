package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the shop area (categories, the shop page,
 * goods lists and search), shipping addresses, goods orders (place, pay, cancel, refund, confirm
 * receipt), shipment tracking and payment records.
 *
 * <p>Collections (seed-shop.json): "goodCategories" {id, name} (one list for the shop's tabs, its
 * first the main page, and the merchant's goods form); "goods" {goodId, categoryId, goodChannel,
 * goodName, goodImage, goodPrice, goodPriceSell, goodSalesNum, couponAmount, couponShort,
 * positionValue (the shop-page ad it belongs to), shopSlot (the shop-page sections it is shown in,
 * "|"-joined: SHOP_4_100...)}, a merchant's goods with their fields too (see MerchantRoutes);
 * config "shopIndex" {listBanner1, listBanner2, listAd}; "addresses" {id, userId, name, mobile,
 * address, detail, isDefault}; "goodOrders" (shared with MerchantRoutes, one shape) {id, orderNo,
 * userId (the buyer), sellerId (the good's merchant), goodId, goodName, goodIcon, buyCount,
 * goodSpecs, remark, addressId and its linkName, linkMobile, address, detail, amountPay,
 * createTime, transactionStatus (0 to pay, 1 paid, 2 shipped, 3 received, 4 cancelled, 5 refund
 * asked), expressNo, expressName, sendTime}; rows sent to the app carry the id as "orderId";
 * "expressRecords" {expressNo, typename, list [{status, time}]}; "payments" {id, orderNo,
 * userId, payCode, amount, status (paid / waiting for Alipay), createTime}. Paying from the
 * balance moves money through {@link WalletRoutes#move}; Alipay pays nothing here (no Alipay
 * notice can reach this server), so its order stays unpaid.
 *
 * <p>Published orders (ReleaseRoutes' "releaseRequests" and "tasks") are shown and paid here too
 * (the order details of a trade message and the new cashier): one that customer service priced
 * carries orderNo, amountPay, transactionStatus 1 (待支付) and orderOvertime, the time it must be
 * paid by; paid, it becomes 3 (未开始), while a task published through the forms becomes 0
 * (待审核). Either cashier (order/to/order and pay/payOrder, or the adOrder/ pair) pays them. The
 * seed holds one for user 10001 ("releaseRequests" 1301) and the trade message (messDetailType 9,
 * urlType 6) that links to it.
 */
public final class ShopRoutes implements Routes {
    static final String CATEGORIES = MerchantRoutes.CATEGORIES;
    static final String GOODS = MerchantRoutes.GOODS;
    static final String ADDRESSES = "addresses";
    static final String ORDERS = "goodOrders";
    static final String EXPRESS = "expressRecords";
    static final String PAYMENTS = "payments";
    private static final int PAGE_SIZE = 10;

    static final int TO_PAY = 0;
    static final int PAID = 1;
    static final int SHIPPED = 2;
    static final int RECEIVED = 3;
    static final int CANCELLED = 4;
    static final int REFUNDING = 5;
    private static final String[] STATUS_TEXT = {"待付款", "待发货", "待收货", "已完成", "已取消", "退款中"};

    @Override
    public String seed() {
        return "backend/seed-shop.json";
    }

    @Override
    public void register(Router r) {
        // One list for the shop's tabs and the merchant's goods form.
        if (!r.knows("good/push/getCategoryList")) {
            r.get("good/push/getCategoryList", req -> req.store().all(CATEGORIES));
        }
        r.get("shop/index", this::shopIndex);
        r.get("shop/getGoodDataList", this::categoryGoods);
        r.get("shop/findGoodTwoList", this::positionGoods);
        r.get("search/good/mall", this::search);
        r.get("my/address/getAddressList", this::addressList);
        r.get("my/address/getAddressDefault", this::defaultAddress);
        r.post("my/address/save", this::saveAddress);
        r.share("POST", "order/place/order", req -> "PLACE_GOOD".equals(req.param("placeCode")), this::placeOrder);
        r.post("order/to/order", this::orderToPay);
        r.post("pay/payOrder", this::payOrder);
        r.get("order/good/getOrderGoodList", this::myOrders);
        r.post("order/good/orderGoodCancel", req -> changeOrder(req, TO_PAY, CANCELLED, "取消订单成功"));
        r.post("order/good/orderGoodRefund", req -> changeOrder(req, PAID, REFUNDING, "退款申请已提交"));
        r.post("order/good/orderGoodOk", req -> changeOrder(req, SHIPPED, RECEIVED, "确认收货成功"));
        r.share("GET", "order/expressNo/getExpressNoInfo",
                req -> req.store().find(EXPRESS, "expressNo", req.param("expressNo")) != null, this::express);
        // A published order priced for payment (it has an orderOvertime); other records stay ReleaseRoutes'.
        r.share("POST", "adOrder/get/orderInfo",
                req -> !Store.str(published(req.store(), "id", req.param("orderId")), "orderOvertime").isEmpty(), this::publishedDetails);
        r.post("adOrder/track/order", this::publishedToPay);
        r.post("adOrder/pay/payOrder", this::payPublished);
    }

    // ---- categories, shop page, goods lists ----

    private Object shopIndex(Request req) {
        JsonObject index = req.store().config("shopIndex");
        JsonObject o = new JsonObject();
        for (String list : new String[]{"listBanner1", "listBanner2", "listAd"}) {
            o.add(list, Store.array(index, list));
        }
        JsonObject slots = new JsonObject();
        for (int i = 4; i <= 9; i++) {
            slots.add("SHOP_" + i + "_100", new JsonArray());
        }
        for (JsonObject good : req.store().all(GOODS)) {
            for (String slot : Store.str(good, "shopSlot").split("\\|")) {
                if (slots.has(slot)) {
                    slots.getAsJsonArray(slot).add(good);
                }
            }
        }
        o.add("mapListGood", slots);
        return o;
    }

    /** Category goods (RestBean); statusType 0 keeps the store's order, 1 by sales, 2 by price. */
    private Object categoryGoods(Request req) {
        return page(req, sorted(req.store().findAll(GOODS, "categoryId", req.param("categoryId")),
                req.intParam("statusType", 0)));
    }

    /** The goods of a shop-page ad (FindGoodsTwoListBean), sorted like categoryGoods. */
    private Object positionGoods(Request req) {
        return page(req, sorted(req.store().findAll(GOODS, "positionValue", req.param("positionValue")),
                req.intParam("statusType", 0)));
    }

    /** ShopSearchBean: goods whose name holds the keyword; rows carry the good's id as "id". */
    private Object search(Request req) {
        String keyWord = req.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject good : req.store().all(GOODS)) {
            if (!keyWord.isEmpty() && Store.str(good, "goodName").contains(keyWord)) {
                JsonObject row = good.deepCopy();
                row.addProperty("id", Store.str(good, "goodId"));
                found.add(row);
            }
        }
        return page(req, sorted(found, req.intParam("sortType", 0)));
    }

    private static List<JsonObject> sorted(List<JsonObject> goods, int sort) {
        List<JsonObject> list = new ArrayList<>(goods);
        if (sort == 1) {
            list.sort((a, b) -> Integer.compare(Store.integer(b, "goodSalesNum", 0), Store.integer(a, "goodSalesNum", 0)));
        } else if (sort == 2) {
            list.sort((a, b) -> money(a, "goodPriceSell").compareTo(money(b, "goodPriceSell")));
        }
        return list;
    }

    /** {currentPage, hasNextPage, listData} for page (1-based; 0 is read as 1). */
    private static JsonObject page(Request req, List<JsonObject> all) {
        int page = Math.max(1, req.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (JsonObject o : all.subList(from, to)) {
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", page);
        o.addProperty("hasNextPage", to < all.size());
        o.add("listData", data);
        return o;
    }

    // ---- addresses ----

    private Object addressList(Request req) {
        return req.store().findAll(ADDRESSES, "userId", Store.str(req.requireUser(), "userId"));
    }

    private Object defaultAddress(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        for (JsonObject a : req.store().findAll(ADDRESSES, "userId", userId)) {
            if (Store.integer(a, "isDefault", 0) == 1) {
                return a;
            }
        }
        return Result.ok(null, "请先设置收获地址");
    }

    /** A new address (no id) or a change to one of the user's own; isDefault=1 unsets the others. */
    private Object saveAddress(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        for (String field : new String[]{"name", "mobile", "address", "detail"}) {
            if (req.param(field).isEmpty()) {
                throw ApiError.fail("收货地址信息不完整");
            }
        }
        JsonObject address = req.store().find(ADDRESSES, "id", req.param("id"));
        if (address != null && !userId.equals(Store.str(address, "userId"))) {
            throw ApiError.fail("地址不存在");
        }
        List<JsonObject> mine = req.store().findAll(ADDRESSES, "userId", userId);
        boolean isDefault = req.intParam("isDefault", 0) == 1 || mine.isEmpty();
        if (address == null) {
            address = new JsonObject();
            address.addProperty("userId", userId);
            req.store().insert(ADDRESSES, "id", address);
        }
        for (String field : new String[]{"name", "mobile", "address", "detail"}) {
            address.addProperty(field, req.param(field));
        }
        if (isDefault) {
            for (JsonObject other : mine) {
                other.addProperty("isDefault", 0);
            }
        }
        address.addProperty("isDefault", isDefault ? 1 : Store.integer(address, "isDefault", 0));
        req.log("address " + Store.str(address, "id") + " saved for user " + userId);
        return Result.ok(Store.str(address, "id"), "保存成功");
    }

    // ---- orders ----

    /** ReleaseBean with placeCode PLACE_GOOD: {goodId, addressId, buyCount, goodSpecs, remark, userId}. */
    private Object placeOrder(Request req) {
        JsonObject user = req.requireUser();
        if (!"PLACE_GOOD".equals(req.param("placeCode"))) {
            throw ApiError.fail("不支持的下单类型");
        }
        JsonObject good = req.store().find(GOODS, "goodId", req.param("goodId"));
        if (good == null) {
            throw ApiError.fail("商品不存在");
        }
        JsonObject address = req.store().find(ADDRESSES, "id", req.param("addressId"));
        if (address == null || !Store.str(user, "userId").equals(Store.str(address, "userId"))) {
            throw ApiError.fail("请选择地址");
        }
        int count = req.intParam("buyCount", 0);
        if (count < 1) {
            throw ApiError.fail("请选择商品数量");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "G" + System.currentTimeMillis() + req.store().nextId(ORDERS, "id"));
        order.addProperty("userId", Store.str(user, "userId"));
        order.addProperty("goodId", Store.str(good, "goodId"));
        order.addProperty("goodName", Store.str(good, "goodName"));
        order.addProperty("goodIcon", Store.str(good, "goodImage"));
        order.addProperty("sellerId", Store.str(good, "userId"));
        order.addProperty("buyCount", count);
        order.addProperty("goodSpecs", req.param("goodSpecs"));
        order.addProperty("remark", req.param("remark"));
        order.addProperty("addressId", Store.str(address, "id"));
        order.addProperty("linkName", Store.str(address, "name"));
        order.addProperty("linkMobile", Store.str(address, "mobile"));
        order.addProperty("address", Store.str(address, "address"));
        order.addProperty("detail", Store.str(address, "detail"));
        order.addProperty("amountPay", money(good, "goodPriceSell").multiply(new BigDecimal(count)).setScale(2).toPlainString());
        order.addProperty("createTime", Store.now());
        order.addProperty("expressNo", "");
        order.addProperty("expressName", "");
        order.addProperty("sendTime", "");
        setStatus(order, TO_PAY);
        req.store().insert(ORDERS, "id", order);
        req.log("goods order " + Store.str(order, "orderNo") + " placed by user " + Store.str(user, "userId"));
        return toPay(order, user);
    }

    /** The cashier's view of an order to pay (ReleaseResponseBean), with the payer's balance. */
    private Object orderToPay(Request req) {
        JsonObject order = goodOrder(req);
        if (order == null) {
            return publishedToPay(req);
        }
        return toPay(order, req.store().user(Store.str(order, "userId")));
    }

    /** The order list's 去支付 hands on the order's id as its number, the order page its number. */
    private static JsonObject goodOrder(Request req) {
        JsonObject order = req.store().find(ORDERS, "orderNo", req.param("orderNo"));
        return order != null ? order : req.store().find(ORDERS, "id", req.param("orderNo"));
    }

    private static JsonObject toPay(JsonObject order, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", Store.str(order, "orderNo"));
        o.addProperty("orderName", Store.str(order, "goodName"));
        o.addProperty("amountPay", Store.str(order, "amountPay"));
        o.addProperty("availableAmount", money(user, "availableAmount"));
        return o;
    }

    /** {orderNo, payCode PAY_OWN / PAY_ALI / PAY_WECHAT, userId}. */
    private Object payOrder(Request req) {
        JsonObject user = req.requireUser();
        JsonObject order = goodOrder(req);
        if (order == null) {
            return payPublished(req);
        }
        if (!Store.str(user, "userId").equals(Store.str(order, "userId"))) {
            throw ApiError.fail("订单不存在");
        }
        if (Store.integer(order, "transactionStatus", -1) != TO_PAY) {
            throw ApiError.fail("订单已支付或已失效");
        }
        return pay(req, user, order, "商品购买", () -> setStatus(order, PAID));
    }

    /** Pays order's amountPay by payCode: from the balance at once (then paid runs), or waits for Alipay. */
    private static Object pay(Request req, JsonObject user, JsonObject order, String flowText, Runnable paid) {
        BigDecimal amount = money(order, "amountPay");
        String payCode = req.param("payCode");
        JsonObject payment = new JsonObject();
        payment.addProperty("orderNo", Store.str(order, "orderNo"));
        payment.addProperty("userId", Store.str(user, "userId"));
        payment.addProperty("payCode", payCode);
        payment.addProperty("amount", amount.toPlainString());
        payment.addProperty("createTime", Store.now());
        if ("PAY_OWN".equals(payCode)) {
            WalletRoutes.move(req, user, amount.negate(), "2", flowText, Store.str(order, "orderNo"));
            paid.run();
            payment.addProperty("status", "paid");
            req.store().insert(PAYMENTS, "id", payment);
            req.log("order " + Store.str(order, "orderNo") + " paid from the balance");
            return Result.ok("", "支付成功");
        }
        if ("PAY_ALI".equals(payCode)) {
            payment.addProperty("status", "waiting");
            req.store().insert(PAYMENTS, "id", payment);
            return "app_id=stand-in&biz_content={\"out_trade_no\":\"" + Store.str(order, "orderNo")
                    + "\",\"total_amount\":\"" + amount.toPlainString() + "\"}&method=alipay.trade.app.pay";
        }
        throw ApiError.fail("暂不支持该支付方式");
    }

    /** {userId, statusType}: 0 all, 1 to pay, 2 to receive (paid or shipped), 3 received. */
    private Object myOrders(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        int type = req.intParam("statusType", 0);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = req.store().findAll(ORDERS, "userId", userId);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject order = mine.get(i);
            int status = Store.integer(order, "transactionStatus", 0);
            if (type == 0 || (type == 1 && status == TO_PAY) || (type == 2 && (status == PAID || status == SHIPPED))
                    || (type == 3 && status == RECEIVED)) {
                JsonObject row = order.deepCopy();
                row.addProperty("orderId", Store.str(order, "id"));
                rows.add(row);
            }
        }
        return page(req, rows);
    }

    /** {userId, orderId}: the order must be the user's and in state from. */
    private Object changeOrder(Request req, int from, int to, String message) {
        JsonObject user = req.requireUser();
        JsonObject order = req.store().find(ORDERS, "id", req.param("orderId"));
        if (order == null || !Store.str(user, "userId").equals(Store.str(order, "userId"))) {
            throw ApiError.fail("订单不存在");
        }
        if (Store.integer(order, "transactionStatus", -1) != from) {
            throw ApiError.fail("订单状态已变化，请刷新");
        }
        setStatus(order, to);
        req.log("order " + Store.str(order, "orderNo") + " is now " + STATUS_TEXT[to]);
        return Result.ok("", message);
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("transactionStatus", status);
        order.addProperty("transactionStatusText", STATUS_TEXT[status]);
    }

    // ---- published orders (ReleaseRoutes' "releaseRequests" and "tasks") ----

    /** A published order by id or orderNo: a request (priced by customer service) first, as ReleaseRoutes looks. */
    private static JsonObject published(Store store, String field, String value) {
        JsonObject order = store.find(ReleaseRoutes.REQUESTS, field, value);
        return order != null ? order : store.find(ReleaseRoutes.TASKS, field, value);
    }

    /** Seconds left before the order's orderOvertime ("yyyy-MM-dd HH:mm:ss"); 0 once past or unset. */
    private static long secondsLeft(JsonObject order) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(order, "orderOvertime"));
            return Math.max(0, (end.getTime() - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** OrderDetailsBean: the order as published, with the seconds left to pay it (orderOvertimeStr). */
    private Object publishedDetails(Request req) {
        JsonObject o = published(req.store(), "id", req.param("orderId")).deepCopy();
        o.addProperty("orderOvertimeStr", String.valueOf(secondsLeft(o)));
        return o;
    }

    /** The new cashier's view of a published order (ReleaseResponseBean), with its publisher's balance. */
    private Object publishedToPay(Request req) {
        JsonObject order = published(req.store(), "orderNo", req.param("orderNo"));
        if (order == null) {
            throw ApiError.fail("订单不存在");
        }
        return ReleaseRoutes.response(order, req.store().user(Store.str(order, "userId")));
    }

    /** {orderNo, payCode, userId}: a published order of the user's, 待支付 and not past its orderOvertime. */
    private Object payPublished(Request req) {
        JsonObject user = req.requireUser();
        JsonObject order = published(req.store(), "orderNo", req.param("orderNo"));
        if (order == null || !Store.str(user, "userId").equals(Store.str(order, "userId"))) {
            throw ApiError.fail("订单不存在");
        }
        if (Store.integer(order, "transactionStatus", -1) != 1
                || (order.has("orderOvertime") && secondsLeft(order) == 0)) {
            throw ApiError.fail("订单已支付或已失效");
        }
        // A task published through the forms waits for the platform's review (0 待审核); an order
        // customer service priced is ready to start (3 未开始).
        boolean task = req.store().all(ReleaseRoutes.TASKS).contains(order);
        return pay(req, user, order, "发布订单", () -> ReleaseRoutes.setStatus(order, task ? 0 : 3));
    }

    // ---- shipments ----

    /** The tracking record of an express number, as a JSON string {"result":{...}}. */
    private Object express(Request req) {
        String expressNo = req.param("expressNo");
        JsonObject record = req.store().find(EXPRESS, "expressNo", expressNo);
        if (expressNo.isEmpty() || record == null) {
            throw ApiError.fail("暂无物流信息");
        }
        JsonObject result = new JsonObject();
        result.addProperty("number", expressNo);
        result.addProperty("typename", Store.str(record, "typename"));
        result.add("list", Store.array(record, "list"));
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o.toString();
    }

    static BigDecimal money(JsonObject o, String field) {
        try {
            return new BigDecimal(Store.str(o, field, "0")).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }
}
