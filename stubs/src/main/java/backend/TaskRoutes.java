package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the task area (task areas and their lists,
 * the channels, taking a task, my tasks, handing in proof, the sales of a goods task I took).
 *
 * <p>Collections: "tasks" (seed-tasks.json): id, orderName, adMode (0 带货, 1 推广, 2 引流),
 * amountTask, userId (the publisher), mediaChannel (channel codes joined by "|", as the publish form
 * sends them), transactionStatus (the publishing status, see ReleaseRoutes: only 4 进行中 is on the
 * market), showType (1 video, 2 live,
 * 3 image), buyFans (the fewest fans a media account needs), orderCount (places), recommend
 * (weight for 推荐), createTime, headShowImg, textCopy/textShow (goods tasks' share text).
 * "channels": mediaCode, mediaName. "taskMedia" (one record per user who took a task): id,
 * orderAdId, userId, mediaId, transactionStatus (0 待开始, 1 任务失败, 2 进行中, 3 审核中 (goods:
 * 进行中), 4 审核不通过, 5 待结算, 6 已完成, 7 已失败), taskImg, taskVideo, taskUrl,
 * commitCount, createTime. Sales through a goods task's share are the merchant's buyer orders
 * ("goodOrders", see MerchantRoutes) with orderAdId, shareUserId, shareAwardAmount,
 * shareAwardAmountOne and payTime. Media accounts are "mediaAccounts" (seed.json:
 * userId, platform (the channel's name), nickName, fans, avatar).
 */
public final class TaskRoutes implements Routes {
    static final String TASKS = "tasks";
    static final String TASK_MEDIA = "taskMedia";
    static final String CHANNELS = "channels";
    static final String GOOD_ORDERS = MerchantRoutes.ORDERS;
    private static final int PAGE_SIZE = 10;
    private static final String[] STATUS_TEXT = {"待开始", "任务失败", "进行中", "审核中", "审核不通过", "待结算", "已完成", "已失败"};

    @Override
    public String seed() {
        return "backend/seed-tasks.json";
    }

    @Override
    public void register(Router r) {
        r.get("task/orderTaskPrefecture", this::prefecture);
        r.get("task/getChannelList", req -> req.store().all(CHANNELS));
        r.get("adOrder/adOrderQueryNew", this::query);
        r.get("task/getGoodShareTask", this::goodShare);
        r.post("adOrder/task/applyOrder", this::apply);
        r.post("adOrder/task/signOrder", this::sign);
        r.get("adOrder/task/findOrderMediaList", this::myTasks);
        r.get("order/task/findOrderMediaList", this::myTasks);
        r.post("order/task/uploadTask", this::uploadProof);
        r.get("order/getOrderGoodAwardTaskTrackList", this::goodOrders);
    }

    // ---- the task areas ----

    /** Area number (1 推广, 2 带货, 3 引流) or position code → adMode. */
    static int adModeOfArea(String area) {
        switch (area) {
            case "2":
            case "GC_NEW_GOOD":
                return 0;
            case "3":
            case "GC_NEW_YL":
                return 2;
            default:
                return 1;
        }
    }

    static String adModeText(int adMode) {
        return adMode == 0 ? "带货" : adMode == 1 ? "推广" : "引流";
    }

    /** A task users can take: published, paid and approved (ReleaseRoutes' 4 进行中). */
    static boolean onMarket(JsonObject task) {
        return Store.integer(task, "transactionStatus", 0) == 4;
    }

    /** The channel codes of a task ("DOUYIN|KUAISHOU"). */
    static JsonArray channels(JsonObject task) {
        JsonArray out = new JsonArray();
        for (String code : Store.str(task, "mediaChannel").split("\\|")) {
            if (!code.isEmpty()) {
                out.add(code);
            }
        }
        return out;
    }

    private static List<JsonObject> tasksOf(Store store, int adMode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.all(TASKS)) {
            if (onMarket(t) && Store.integer(t, "adMode", 1) == adMode) {
                out.add(t);
            }
        }
        return out;
    }

    /** A task row as the app's task beans read it (ListPushBean, ListCreditBean, ListDataBean...). */
    static JsonObject row(Request req, JsonObject task) {
        Store store = req.store();
        JsonObject o = new JsonObject();
        int adMode = Store.integer(task, "adMode", 1);
        String id = Store.str(task, "id");
        o.addProperty("id", id);
        o.addProperty("orderName", Store.str(task, "orderName"));
        o.addProperty("adMode", adMode);
        o.addProperty("adModeText", adModeText(adMode));
        o.addProperty("amountTask", Store.str(task, "amountTask"));
        JsonObject publisher = store.user(Store.str(task, "userId"));
        o.addProperty("userName", publisher == null ? "" : Store.str(publisher, "nickName"));
        o.addProperty("userImage", AccountRoutes.picture(req, publisher == null ? "" : Store.str(publisher, "userPicurl")));
        o.addProperty("userScore", publisher == null ? "5" : Store.str(publisher, "userScore", "5"));
        String head = AccountRoutes.picture(req, Store.str(task, "headShowImg", "files/avatar.png"));
        o.addProperty("headShowImg", head);
        JsonArray heads = new JsonArray();
        heads.add(head);
        o.add("headShowImgList", heads);
        JsonArray accepted = new JsonArray();
        for (JsonObject m : store.findAll(TASK_MEDIA, "orderAdId", id)) {
            JsonObject taker = store.user(Store.str(m, "userId"));
            accepted.add(AccountRoutes.picture(req, taker == null ? "" : Store.str(taker, "userPicurl")));
        }
        o.add("acceptHeadImageList", accepted);
        JsonArray channels = new JsonArray();
        for (JsonElement code : channels(task)) {
            JsonObject channel = store.find(CHANNELS, "mediaCode", code.getAsString());
            channels.add(channel == null ? code.getAsString() : Store.str(channel, "mediaName"));
        }
        o.add("mediaChannel", channels);
        return o;
    }

    /** GET task/orderTaskPrefecture?positionValue=1|2|3 → TaskPrefectureBean. */
    private Object prefecture(Request req) {
        List<JsonObject> tasks = tasksOf(req.store(), adModeOfArea(req.param("positionValue")));
        BigDecimal now = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        JsonArray push = new JsonArray();
        JsonArray credit = new JsonArray();
        tasks.sort(Comparator.comparingInt((JsonObject t) -> -Store.integer(t, "recommend", 0)));
        for (JsonObject t : tasks) {
            BigDecimal amount = new BigDecimal(Store.str(t, "amountTask", "0"));
            int taken = req.store().findAll(TASK_MEDIA, "orderAdId", Store.str(t, "id")).size();
            int left = Math.max(0, Store.integer(t, "orderCount", 1) - taken);
            now = now.add(amount.multiply(BigDecimal.valueOf(left)));
            paid = paid.add(amount.multiply(BigDecimal.valueOf(taken)));
            if (Store.integer(t, "recommend", 0) > 0) {
                push.add(row(req, t));
            }
            JsonObject publisher = req.store().user(Store.str(t, "userId"));
            if (publisher != null && Store.integer(publisher, "isReal", 0) == 2) {
                credit.add(row(req, t));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("nowAmount", now.setScale(2).toPlainString());
        o.addProperty("addUpAmount", now.add(paid).setScale(2).toPlainString());
        o.add("listPush", push);
        o.add("listCredit", credit);
        return o;
    }

    /**
     * GET adOrder/adOrderQueryNew?page&positionValue&sortType&sortTypeValue: sortType 1 推荐
     * (recommend weight), 2 最新 (createTime), 3 a platform (sortTypeValue = channel code), 4 a form
     * (sortTypeValue = showType "1" video, "2" live, "3" image).
     */
    private Object query(Request req) {
        List<JsonObject> tasks = tasksOf(req.store(), adModeOfArea(req.param("positionValue")));
        int sort = req.intParam("sortType", 1);
        String value = req.param("sortTypeValue");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (sort == 3 && !value.isEmpty() && !contains(channels(t), value)) {
                continue;
            }
            if (sort == 4 && !value.isEmpty() && !value.equals(Store.str(t, "showType"))) {
                continue;
            }
            picked.add(t);
        }
        if (sort == 2) {
            picked.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createTime")).reversed());
        } else {
            picked.sort(Comparator.comparingInt((JsonObject t) -> -Store.integer(t, "recommend", 0)));
        }
        return page(req, picked, req.intParam("page", 1), null);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** {currentPage, hasNextPage, listData}: rows of the page, each made by row (or a task row). */
    private static JsonObject page(Request req, List<JsonObject> all, int page, java.util.function.Function<JsonObject, JsonObject> row) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            list.add(row == null ? row(req, all.get(i)) : row.apply(all.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", page);
        o.addProperty("hasNextPage", from + PAGE_SIZE < all.size());
        o.add("listData", list);
        return o;
    }

    // ---- taking a task ----

    private static JsonObject task(Request req, String orderId) {
        JsonObject task = req.store().find(TASKS, "id", orderId);
        if (task == null) {
            throw ApiError.fail("任务不存在");
        }
        return task;
    }

    private static JsonObject taken(Store store, String orderId, String userId) {
        for (JsonObject m : store.findAll(TASK_MEDIA, "orderAdId", orderId)) {
            if (userId.equals(Store.str(m, "userId"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject take(Request req, JsonObject task, String userId, String mediaId, int status) {
        JsonObject m = new JsonObject();
        m.addProperty("orderAdId", Store.str(task, "id"));
        m.addProperty("userId", userId);
        m.addProperty("mediaId", mediaId);
        m.addProperty("transactionStatus", status);
        m.addProperty("commitCount", 0);
        m.addProperty("createTime", Store.now());
        req.store().insert(TASK_MEDIA, "id", m);
        req.log("user " + userId + " took task " + Store.str(task, "id") + (mediaId.isEmpty() ? "" : " with media " + mediaId));
        return m;
    }

    /** GET task/getGoodShareTask?orderId&userId: a goods task is taken by sharing its text. */
    private Object goodShare(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        JsonObject task = task(req, req.param("orderId"));
        if (userId.equals(Store.str(task, "userId"))) {
            throw new ApiError(313, "不能接自己发布的订单");
        }
        if (taken(req.store(), Store.str(task, "id"), userId) == null) {
            take(req, task, userId, "", 3);
        }
        JsonObject o = new JsonObject();
        String link = req.url() + "static/h5/adOrderInfo.html?orderTaskId=" + Store.str(task, "id") + "&share=" + userId;
        o.addProperty("textShow", Store.str(task, "textShow", Store.str(task, "orderName")));
        o.addProperty("textCopy", Store.str(task, "textCopy", Store.str(task, "orderName")) + " " + link);
        return o;
    }

    /** The channel code of a media account (its platform is the channel's name). */
    private static String channelOf(Store store, JsonObject media) {
        JsonObject channel = store.find(CHANNELS, "mediaName", Store.str(media, "platform"));
        return channel == null ? "" : Store.str(channel, "mediaCode");
    }

    /**
     * POST adOrder/task/applyOrder {orderId, userId, ...}: the user's media accounts that may take
     * the task. 313 own task, 304 already taken, 305 no media account, 306 none on the task's
     * platforms, 314 none with the fans the task asks for.
     */
    private Object apply(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        JsonObject task = task(req, req.param("orderId"));
        if (userId.equals(Store.str(task, "userId"))) {
            throw new ApiError(313, "不能接自己发布的订单");
        }
        if (taken(req.store(), Store.str(task, "id"), userId) != null) {
            throw new ApiError(304, "该任务您已报名");
        }
        List<JsonObject> medias = req.store().findAll("mediaAccounts", "userId", userId);
        if (medias.isEmpty()) {
            throw new ApiError(305, "您还没有认证的媒体账号");
        }
        JsonArray channels = channels(task);
        List<JsonObject> onPlatform = new ArrayList<>();
        for (JsonObject m : medias) {
            if (channels.size() == 0 || contains(channels, channelOf(req.store(), m))) {
                onPlatform.add(m);
            }
        }
        if (onPlatform.isEmpty()) {
            throw new ApiError(306, "媒体信息不符合");
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : onPlatform) {
            if (Store.integer(m, "fans", 0) < Store.integer(task, "buyFans", 0)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("mediaId", Store.str(m, "id"));
            o.addProperty("mediaIcon", AccountRoutes.picture(req, Store.str(m, "avatar")));
            o.addProperty("mediaFansShow", Store.str(m, "nickName") + " " + Store.str(m, "fans") + "粉丝");
            o.addProperty("amountTask", Store.str(task, "amountTask"));
            out.add(o);
        }
        if (out.size() == 0) {
            throw new ApiError(314, "根据小红蚁智能匹配系统，您不符合当前任务接取条件");
        }
        return out;
    }

    /** POST adOrder/task/signOrder {mediaId, orderId, userId}: takes the task with that account. */
    private Object sign(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        JsonObject task = task(req, req.param("orderId"));
        String mediaId = req.param("mediaId");
        JsonObject media = req.store().find("mediaAccounts", "id", mediaId);
        if (media == null || !userId.equals(Store.str(media, "userId"))) {
            throw ApiError.fail("请选择您的媒体账号");
        }
        if (taken(req.store(), Store.str(task, "id"), userId) != null) {
            throw new ApiError(312, "该任务您已报名");
        }
        int places = Store.integer(task, "orderCount", 1);
        if (req.store().findAll(TASK_MEDIA, "orderAdId", Store.str(task, "id")).size() >= places) {
            throw new ApiError(312, "该任务名额已满");
        }
        take(req, task, userId, mediaId, 2);
        MessageRoutes.add(req.store(), userId, 2, "您已成功报名任务「" + Store.str(task, "orderName") + "」，请按要求完成并提交。", MessageRoutes.link("10", "7", task));
        return Result.ok(null, "申请成功");
    }

    // ---- my tasks and proof ----

    /** statusType 0 全部, 1 未开始 (0), 2 进行中 (2..5), 3 已完成 (1, 6, 7). */
    private static boolean inTab(int tab, int status) {
        switch (tab) {
            case 1:
                return status == 0;
            case 2:
                return status >= 2 && status <= 5;
            case 3:
                return status == 1 || status >= 6;
            default:
                return true;
        }
    }

    /** GET adOrder/task/findOrderMediaList (the old list: order/task/findOrderMediaList)?page&statusType&userId → MyTaskBean. */
    private Object myTasks(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        int tab = req.intParam("statusType", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : req.store().findAll(TASK_MEDIA, "userId", userId)) {
            if (inTab(tab, Store.integer(m, "transactionStatus", 0)) && req.store().find(TASKS, "id", Store.str(m, "orderAdId")) != null) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "createTime")).reversed());
        return page(req, mine, req.intParam("page", 1), m -> {
            JsonObject task = req.store().find(TASKS, "id", Store.str(m, "orderAdId"));
            JsonObject o = row(req, task);
            int status = Store.integer(m, "transactionStatus", 0);
            o.addProperty("id", Store.str(m, "id"));
            o.addProperty("orderAdId", Store.str(task, "id"));
            o.addProperty("transactionStatus", status);
            o.addProperty("transactionStatusText", STATUS_TEXT[Math.max(0, Math.min(status, STATUS_TEXT.length - 1))]);
            o.addProperty("remarkExamine", Store.str(m, "remarkExamine"));
            o.addProperty("mediaRemarkExamine", Store.str(m, "mediaRemarkExamine"));
            o.addProperty("taskAmount", Store.str(task, "amountTask"));
            o.addProperty("commitCount", Store.str(m, "commitCount", "0"));
            o.addProperty("taskUrlIs", Store.str(m, "taskUrl").isEmpty() ? 0 : 1);
            o.addProperty("userScore", Store.integer(o, "userScore", 5));
            return o;
        });
    }

    /**
     * POST order/task/uploadTask {orderId (my taken task's id), userId, taskImg, taskVideo, taskUrl}:
     * keeps the proof on the record, which then waits for the publisher's review (审核中).
     */
    private Object uploadProof(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        JsonObject m = req.store().find(TASK_MEDIA, "id", req.param("orderId"));
        if (m == null || !userId.equals(Store.str(m, "userId"))) {
            throw ApiError.fail("任务不存在");
        }
        String img = req.param("taskImg");
        String video = req.param("taskVideo");
        String url = req.param("taskUrl");
        if (img.isEmpty() && video.isEmpty() && url.isEmpty()) {
            throw ApiError.fail("请至少上传一种凭证");
        }
        m.addProperty("taskImg", img);
        m.addProperty("taskVideo", video);
        m.addProperty("taskUrl", url);
        m.addProperty("commitCount", Store.integer(m, "commitCount", 0) + 1);
        m.addProperty("transactionStatus", 3);
        m.addProperty("commitTime", Store.now());
        req.log("proof for taken task " + Store.str(m, "id") + " (task " + Store.str(m, "orderAdId") + "): " + img + " " + video + " " + url);
        return Result.ok("提交成功", "提交成功");
    }

    /**
     * GET order/getOrderGoodAwardTaskTrackList?goodStatus&orderAdId&page&userId → IncomeListBean: the
     * paid sales of my share, goodStatus 0 all or a transactionStatus (1 待发货, 2 已发货, 3 已完成); the
     * buyer's name is masked.
     */
    private Object goodOrders(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        String status = req.param("goodStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : req.store().findAll(GOOD_ORDERS, "orderAdId", req.param("orderAdId"))) {
            String paid = Store.str(o, "transactionStatus");
            if (userId.equals(Store.str(o, "shareUserId")) && !"0".equals(paid) && ("0".equals(status) || status.isEmpty() || status.equals(paid))) {
                rows.add(o);
            }
        }
        return page(req, rows, req.intParam("page", 1), o -> {
            JsonObject r = o.deepCopy();
            r.addProperty("goodIcon", AccountRoutes.picture(req, Store.str(o, "goodIcon")));
            r.addProperty("linkName", Store.str(o, "linkName").replaceAll("(?<=.).", "*"));
            return r;
        });
    }
}
