package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: publishing (the quick request form with its
 * SMS check, the option lists and cities of the publish forms, the price of a task, publishing and
 * changing a task, the materials sent for a request, my published tasks).
 *
 * <p>Seed (seed-release.json): config "releaseDict" (adOrder/dict: one list of {code, name} per
 * type), config "releaseTags" (order/label/getTagList: mapList of option lists {code, name,
 * priceRatio} and listCity, provinces with their cities), config "releasePrice" (base: the price of
 * one person's task by adMode).
 *
 * <p>Collections: "releaseRequests" (the quick form's requests and the materials sent for them
 * later): id, userId, adMode, adModeText, showType, showTypeText, mediaChannel, remark, linkName,
 * linkMobile, localArea, localAreaCode, createTime, plus the fields of adOrder/update/order.
 * "tasks" (shared with the task area, see TaskRoutes): published tasks, with orderNo, orderName,
 * adMode, the form's choices, orderCount (places), amountTask (per person), amountPay (the whole
 * task), transactionStatus (1 待支付, 0 待审核, 2 审核未通过, 3 未开始, 4 进行中, 5 已完成, 6 已结束,
 * 7 已取消) with its text, userId (the publisher), createTime. The seed adds three tasks of the
 * merchant 10003 (ids 901..903: a promotion in progress with proof in "taskMedia", a goods task,
 * a refused one), and a request of 10001 (推广) and one of 10003 (带货) with the trade messages
 * asking for their materials (see {@link #askForMaterials}).
 */
public final class ReleaseRoutes implements Routes {
    static final String REQUESTS = "releaseRequests";
    static final String TASKS = "tasks";
    /** The SMS type the quick form's phone check sends. */
    static final String SMS_RELEASE = "5";
    static final String[] STATUS_TEXT = {"待审核", "待支付", "审核未通过", "未开始", "进行中", "已完成", "已结束", "已取消"};
    private static final int PAGE_SIZE = 10;

    @Override
    public String seed() {
        return "backend/seed-release.json";
    }

    @Override
    public void register(Router r) {
        r.get("adOrder/dict", this::dict);
        r.post("adOrder/release/order", this::requestRelease);
        r.get("order/label/getTagList", req -> req.store().config("releaseTags"));
        r.post("order/price/getComputePrice", req -> price(req.store(), req.params()).total);
        r.post("order/place/order", this::place);
        r.post("order/modify/order", this::modify);
        r.post("adOrder/update/order", this::updateRequest);
        if (!r.knows("adOrder/get/orderInfo")) {
            r.post("adOrder/get/orderInfo", this::orderInfo);
        }
        r.post("adOrder/boss/findPushOrderList", this::myReleases);
        r.get("order/boss/findPushOrderList", this::myReleases);
        r.post("adOrder/del/order", this::delete);
        r.post("order/del/order", this::delete);
    }

    // ---- the quick form ----

    /** Each type parameter (type, type2, ...) names a list of the dictionary. */
    private Object dict(Request req) {
        JsonObject dict = req.store().config("releaseDict");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> p : req.params().entrySet()) {
            if (p.getKey().startsWith("type") && dict.has(p.getValue())) {
                out.add(p.getValue(), dict.get(p.getValue()));
            }
        }
        return out;
    }

    private Object requestRelease(Request req) {
        JsonObject user = req.requireUser();
        String mobile = req.param("linkMobile");
        if (req.param("linkName").isEmpty()) {
            throw ApiError.fail("请输入姓名");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        String sent = AccountRoutes.smsCode(req.store(), mobile, SMS_RELEASE);
        if (sent == null || !sent.equals(req.param("code"))) {
            throw new ApiError(400, "验证码错误");
        }
        for (JsonObject s : req.store().findAll(AccountRoutes.SMS, "mobile", mobile)) {
            if (SMS_RELEASE.equals(Store.str(s, "smsType"))) {
                req.store().remove(AccountRoutes.SMS, s);
            }
        }
        JsonObject record = new JsonObject();
        for (String f : new String[] {"adMode", "adModeText", "showType", "showTypeText", "mediaChannel", "remark",
                "linkName", "linkMobile", "localArea", "localAreaCode"}) {
            record.addProperty(f, req.param(f));
        }
        record.addProperty("userId", Store.str(user, "userId"));
        record.addProperty("createTime", Store.now());
        req.store().insert(REQUESTS, "id", record);
        req.log("release request " + Store.str(record, "id") + " from " + mobile + ": " + req.param("remark"));
        askForMaterials(req.store(), record);
        return Result.ok(null, "发布成功");
    }

    /**
     * The stand-in's customer service asks the requester at once, by a trade message (detail type
     * "9", category in urlType), for what the request needs: a goods-selling request the product
     * info (3, AddGoodsNewActivity), any other the provider info and materials (4,
     * ReleaseUserInfoCommit).
     */
    static void askForMaterials(Store store, JsonObject request) {
        boolean goods = "0".equals(Store.str(request, "adMode"));
        JsonObject link = new JsonObject();
        link.addProperty("orderId", Store.str(request, "id"));
        link.addProperty("orderName", Store.str(request, "adModeText") + "需求资料");
        link.addProperty("adMode", Store.str(request, "adMode"));
        link.addProperty("urlType", goods ? "3" : "4");
        link.addProperty("messDetailType", "9");
        MessageRoutes.add(store, Store.str(request, "userId"), 1,
                goods ? "您的带货需求已受理，请填写商品资料。" : "您的需求已受理，请提交对接服务商信息及商品资料。", link);
    }

    /**
     * The materials (对接资料) or the product sent for a request. A product without
     * goodId becomes a new good of the requester (my goods), its id kept on the request; with
     * goodId it changes that good.
     */
    private Object updateRequest(Request req) {
        JsonObject order = req.store().find(REQUESTS, "id", req.param("orderId"));
        if (order == null) {
            throw ApiError.fail("订单不存在");
        }
        String idNumber = req.param("buttIdNumber");
        if (!idNumber.isEmpty() && !idNumber.matches("\\d{17}[\\dXx]")) {
            throw new ApiError(309, "身份证信息有误");
        }
        for (Map.Entry<String, String> p : req.params().entrySet()) {
            if (!p.getKey().equals("id") && !p.getKey().equals("orderId") && !p.getKey().equals("userId")) {
                order.addProperty(p.getKey(), p.getValue());
            }
        }
        order.addProperty("updateTime", Store.now());
        if (req.has("goodName")) {
            saveGood(req, order);
        }
        return Result.ok("提交成功", "操作成功");
    }

    private static void saveGood(Request req, JsonObject order) {
        JsonObject good = req.store().find(MerchantRoutes.GOODS, "goodId", Store.str(order, "goodId"));
        if (good == null) {
            good = new JsonObject();
            good.addProperty("userId", Store.str(order, "userId"));
            good.addProperty("createTime", Store.now());
            req.store().insert(MerchantRoutes.GOODS, "goodId", good);
            order.addProperty("goodId", Store.str(good, "goodId"));
        }
        good.addProperty("categoryId", req.param("goodCategoryId"));
        good.addProperty("goodChannel", req.param("goodType"));
        // goodMarketPrice carries the form's selling price (销售价格), goodPrice the market price
        String[][] fields = {{"goodName", "goodName"}, {"goodPrice", "goodPrice"}, {"goodMarketPrice", "goodPriceSell"},
                {"goodStock", "goodStock"}, {"fastMail", "fastMail"}, {"goodWord", "goodWord"}, {"goodSpecs", "goodSpecs"},
                {"goodImages", "goodImageUrl"}, {"goodInfoUrl", "goodInfoUrl"}, {"goodLink", "infoLinkUrl"}};
        for (String[] f : fields) {
            good.addProperty(f[1], req.param(f[0]));
        }
        good.addProperty("goodImage", req.param("goodImages").split("\\|")[0]);
        // the review of a new good (MerchantRoutes.pushGood)
        BigDecimal sell = MerchantRoutes.number(req.param("goodMarketPrice"));
        boolean ok = sell.signum() > 0 && sell.compareTo(MerchantRoutes.number(req.param("goodPrice"))) <= 0;
        good.addProperty("auditStatus", ok ? 1 : 2);
        good.addProperty("auditResult", ok ? "审核通过" : "销售价格需大于0且不高于市场价格");
        req.log("good " + Store.str(good, "goodId") + " of request " + Store.str(order, "id") + ": " + req.param("goodName"));
    }

    private Object orderInfo(Request req) {
        String id = req.param("orderId");
        JsonObject order = req.store().find(REQUESTS, "id", id);
        if (order == null) {
            order = req.store().find(TASKS, "id", id);
        }
        if (order == null) {
            throw ApiError.fail("订单不存在");
        }
        return order;
    }

    // ---- the price ----

    static final class Price {
        BigDecimal unit;
        BigDecimal total;
    }

    /**
     * The stand-in's rule: one person's price is the base of the adMode raised by the priceRatio
     * (percent) of every chosen option and of the chosen city; the task costs that for each
     * platform and each person.
     */
    static Price price(Store store, Map<String, String> p) {
        String adMode = p.getOrDefault("adMode", "1");
        JsonObject base = store.config("releasePrice").getAsJsonObject("base");
        BigDecimal unit = new BigDecimal(base != null && base.has(adMode) ? base.get(adMode).getAsString() : "0");
        int ratio = 0;
        List<String> codes = new ArrayList<>();
        for (String f : new String[] {"pushMode", "mediaAttribute", "buyFans", "labelText", "fanDraw"}) {
            Collections.addAll(codes, p.getOrDefault(f, "").split("\\|"));
        }
        JsonObject mapList = store.config("releaseTags").getAsJsonObject("mapList");
        if (mapList != null) {
            for (Map.Entry<String, JsonElement> list : mapList.entrySet()) {
                for (JsonElement item : list.getValue().getAsJsonArray()) {
                    if (codes.contains(Store.str(item.getAsJsonObject(), "code"))) {
                        ratio += Store.integer(item.getAsJsonObject(), "priceRatio", 0);
                    }
                }
            }
        }
        String area = p.getOrDefault("localAreaCode", "");
        String cityCode = area.contains("|") ? area.substring(area.indexOf('|') + 1) : area;
        for (JsonElement prov : Store.array(store.config("releaseTags"), "listCity")) {
            for (JsonElement city : Store.array(prov.getAsJsonObject(), "listCity")) {
                if (!cityCode.isEmpty() && cityCode.equals(Store.str(city.getAsJsonObject(), "code"))) {
                    ratio += Store.integer(city.getAsJsonObject(), "priceRatio", 0);
                }
            }
        }
        int channels = 0;
        for (String c : p.getOrDefault("mediaChannel", "").split("\\|")) {
            channels += c.isEmpty() ? 0 : 1;
        }
        int people;
        try {
            people = Math.max(0, Integer.parseInt(p.getOrDefault("buyCount", "1")));
        } catch (NumberFormatException e) {
            people = 0;
        }
        Price price = new Price();
        price.unit = unit.multiply(BigDecimal.valueOf(100 + ratio)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        price.total = price.unit.multiply(BigDecimal.valueOf((long) channels * people)).setScale(2, RoundingMode.HALF_UP);
        return price;
    }

    // ---- publishing ----

    private static final String[] TASK_FIELDS = {"orderName", "adMode", "showType", "mediaChannel", "pushMode",
            "mediaAttribute", "buyFans", "labelText", "fanDraw", "isPeople", "localArea", "localAreaCode", "shopName",
            "landmark", "landmarkInfo", "remark", "memo", "taskFileImg", "headShowImg", "linkMobile", "linkWx", "goodId",
            "goodDay", "goodAwardAmount", "goodServer", "goodSpecs"};

    private Object place(Request req) {
        JsonObject user = req.requireUser();
        if (req.param("orderName").isEmpty()) {
            throw ApiError.fail("请输入任务名称");
        }
        if (!req.param("linkMobile").matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        JsonObject task = new JsonObject();
        fill(req, task);
        int adMode = req.intParam("adMode", 1);
        String unit;
        String total;
        int count;
        if (adMode == 0) {
            JsonObject good = req.store().find(MerchantRoutes.GOODS, "goodId", req.param("goodId"));
            if (good == null || !Store.str(good, "userId").equals(Store.str(user, "userId"))) {
                throw ApiError.fail("请选择您要推广的商品");
            }
            count = req.intParam("goodStock", 0);
            BigDecimal award = new BigDecimal(req.param("goodAwardAmount").isEmpty() ? "0" : req.param("goodAwardAmount"));
            if (count <= 0 || award.signum() <= 0) {
                throw ApiError.fail("请输入推广人数和佣金");
            }
            unit = award.setScale(2, RoundingMode.HALF_UP).toPlainString();
            total = award.multiply(BigDecimal.valueOf(count)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            task.addProperty("goodName", Store.str(good, "goodName"));
            task.addProperty("headShowImg", Store.str(good, "goodImage"));
        } else {
            if (req.param("mediaChannel").isEmpty()) {
                throw ApiError.fail("请选择投放平台");
            }
            Price price = price(req.store(), req.params());
            count = req.intParam("buyCount", 0);
            if (count <= 0) {
                throw ApiError.fail("请输入任务人数");
            }
            unit = price.unit.toPlainString();
            total = price.total.toPlainString();
        }
        task.addProperty("adModeText", adMode == 0 ? "带货" : adMode == 1 ? "推广" : "引流");
        task.addProperty("orderCount", count);
        task.addProperty("amountTask", unit);
        task.addProperty("amountPay", total);
        task.addProperty("userId", Store.str(user, "userId"));
        task.addProperty("createTime", Store.now());
        setStatus(task, 1);
        req.store().insert(TASKS, "id", task);
        task.addProperty("orderNo", "XHY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Store.str(task, "id"));
        req.log("task " + Store.str(task, "id") + " published by " + Store.str(user, "userId") + ", to pay " + total);
        MessageRoutes.add(req.store(), Store.str(user, "userId"), 1, "您发布的任务已下单，待支付 " + total + " 元。", MessageRoutes.link("9", "6", task));
        return Result.ok(response(task, user), "发布成功");
    }

    private static void fill(Request req, JsonObject task) {
        for (String f : TASK_FIELDS) {
            if (req.has(f)) {
                task.addProperty(f, req.param(f));
            }
        }
    }

    static void setStatus(JsonObject task, int status) {
        task.addProperty("transactionStatus", status);
        task.addProperty("transactionStatusText", STATUS_TEXT[status]);
    }

    /** ReleaseResponseBean: what the cashier shows. */
    static JsonObject response(JsonObject task, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", Store.str(task, "orderNo"));
        out.addProperty("orderName", Store.str(task, "orderName"));
        out.addProperty("amountPay", Store.str(task, "amountPay"));
        out.addProperty("availableAmount", Store.str(user, "availableAmount", "0"));
        return out;
    }

    /** Changes an unpaid or refused task of the user; the price is counted again. */
    private Object modify(Request req) {
        JsonObject user = req.requireUser();
        JsonObject task = ownTask(req, user);
        int status = Store.integer(task, "transactionStatus", 0);
        if (status != 1 && status != 2) {
            throw ApiError.fail("该任务当前状态不能修改");
        }
        fill(req, task);
        if (Store.integer(task, "adMode", 1) != 0) {
            Map<String, String> p = new java.util.HashMap<>();
            for (Map.Entry<String, JsonElement> e : task.entrySet()) {
                p.put(e.getKey(), Store.str(task, e.getKey()));
            }
            p.put("buyCount", req.has("buyCount") ? req.param("buyCount") : Store.str(task, "orderCount"));
            Price price = price(req.store(), p);
            task.addProperty("orderCount", p.get("buyCount"));
            task.addProperty("amountTask", price.unit.toPlainString());
            task.addProperty("amountPay", price.total.toPlainString());
        }
        setStatus(task, 1);
        return Result.ok("修改成功", "修改成功");
    }

    private static JsonObject ownTask(Request req, JsonObject user) {
        JsonObject task = req.store().find(TASKS, "id", req.param("orderId", "id"));
        if (task == null) {
            task = req.store().find(TASKS, "orderNo", req.param("orderId", "orderNo"));
        }
        if (task == null || (user != null && !Store.str(task, "userId").equals(Store.str(user, "userId")))) {
            throw ApiError.fail("任务不存在");
        }
        return task;
    }

    // ---- my published tasks ----

    /** statusType: 0 全部, 1 待处理 (0..2), 2 进行中 (3, 4), 3 已结束 (5..7); newest first. */
    private Object myReleases(Request req) {
        JsonObject user = req.requireUser();
        int type = req.intParam("statusType", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : req.store().findAll(TASKS, "userId", Store.str(user, "userId"))) {
            int s = Store.integer(t, "transactionStatus", 0);
            if (type == 0 || (type == 1 && s <= 2) || (type == 2 && (s == 3 || s == 4)) || (type == 3 && s >= 5)) {
                mine.add(t);
            }
        }
        Collections.reverse(mine);
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            rows.add(row(req.store(), mine.get(i), user));
        }
        JsonObject out = new JsonObject();
        out.addProperty("currentPage", page);
        out.addProperty("hasNextPage", page * PAGE_SIZE < mine.size());
        out.add("listData", rows);
        return out;
    }

    private static JsonObject row(Store store, JsonObject t, JsonObject user) {
        JsonObject row = t.deepCopy();
        row.addProperty("adModeText", TaskRoutes.adModeText(Store.integer(t, "adMode", 1)));
        row.addProperty("nickName", Store.str(user, "nickName"));
        row.addProperty("userImage", Store.str(user, "userPicurl"));
        row.addProperty("userScore", Store.str(user, "userScore", "5"));
        JsonArray heads = new JsonArray();
        for (String h : Store.str(t, "headShowImg").split("\\|")) {
            if (!h.isEmpty()) {
                heads.add(h);
            }
        }
        row.add("headShowImgList", heads);
        JsonArray takers = new JsonArray();
        for (JsonObject m : store.findAll("taskMedia", "orderAdId", Store.str(t, "id"))) {
            JsonObject taker = store.user(Store.str(m, "userId"));
            if (taker != null) {
                takers.add(Store.str(taker, "userPicurl"));
            }
        }
        row.add("acceptHeadImageList", takers);
        row.addProperty("readCount", takers.size());
        return row;
    }

    /** Only a task nobody has taken yet (unpaid, waiting, refused or ended) can be deleted. */
    private Object delete(Request req) {
        JsonObject task = ownTask(req, req.user());
        int s = Store.integer(task, "transactionStatus", 0);
        if (s == 3 || s == 4) {
            throw ApiError.fail("进行中的任务不能删除");
        }
        req.store().remove(TASKS, task);
        return Result.ok("删除成功", "删除成功");
    }
}
