package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: the home tab and its web pages.
 * adOrder/new/index builds the HomeBean from collection "homeSlots" (banner, menu, creators,
 * school videos and goods, grouped by positionCode), the tasks on the market (TaskRoutes' "tasks",
 * featured by their recommend weight) and "homeNews" (the flipper); the figures of mapListTagData
 * are counted from those records. adOrder/saveUserTaskRel keeps the read report of a task page
 * ("taskReads"); task/shareNew/getUrl answers a ShareBean for a task or goods page; h5/home/page
 * is the banner's own page. Seed: backend/seed-home.json.
 * A value starting with "files/" or "h5/" is served by this backend and is given its full URL.
 */
public final class HomeRoutes implements Routes {
    static final String SLOTS = "homeSlots";

    @Override
    public void register(Router r) {
        r.get("adOrder/new/index", this::index);
        r.post("adOrder/saveUserTaskRel", this::readReport);
        r.get("task/shareNew/getUrl", this::share);
        r.get("h5/home/page", this::page);
    }

    @Override
    public String seed() {
        return "backend/seed-home.json";
    }

    private Object index(Request req) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (String g : new String[]{"mapListBannerData", "mapListTagData", "mapListUserMedia", "mapListMcn", "mapListGood"}) {
            groups.put(g, new JsonObject());
        }
        long fansAll = 0;
        int creators = 0;
        int goods = 0;
        Map<String, Long> fansOf = new LinkedHashMap<>();
        for (JsonObject slot : req.store().all(SLOTS)) {
            String code = Store.str(slot, "positionCode");
            String group = group(code);
            JsonObject map = groups.get(group);
            if (!map.has(code)) {
                map.add(code, new JsonArray());
            }
            map.getAsJsonArray(code).add(absolute(req, slot));
            if (code.startsWith("HOME_INDEX_5_")) {
                long fans = Store.integer(slot, "fans", 0);
                fansAll += fans;
                creators++;
                String tab = code.replace("_200", "_100");
                fansOf.put(tab, fansOf.getOrDefault(tab, 0L) + fans);
            } else if (code.startsWith("HOME_INDEX_7_")) {
                goods++;
            }
        }
        JsonArray tasks = new JsonArray();
        double pool = 0;
        List<JsonObject> featured = new ArrayList<>();
        for (JsonObject t : req.store().all(TaskRoutes.TASKS)) {
            if (TaskRoutes.onMarket(t)) {
                featured.add(t);
            }
        }
        featured.sort(Comparator.comparingInt((JsonObject t) -> -Store.integer(t, "recommend", 0)));
        for (JsonObject t : featured) {
            tasks.add(TaskRoutes.row(req, t));
            try {
                pool += Double.parseDouble(Store.str(t, "amountTask"));
            } catch (NumberFormatException ignored) {
                // not counted
            }
        }
        JsonObject tags = groups.get("mapListTagData");
        tag(tags, "HOME_INDEX_3_100", wan(pool), String.valueOf(tasks.size()));
        tag(tags, "HOME_INDEX_5_100", wan(fansAll), String.valueOf(creators));
        for (Map.Entry<String, Long> e : fansOf.entrySet()) {
            tag(tags, e.getKey(), wan(e.getValue()), "");
        }
        JsonArray videos = groups.get("mapListMcn").getAsJsonArray("HOME_INDEX_6_1_200");
        tag(tags, "HOME_INDEX_6_100", String.valueOf(videos == null ? 0 : videos.size()),
                Store.str(req.store().config("home"), "learners", "0"));
        tag(tags, "HOME_INDEX_7_100", String.valueOf(goods), "");

        JsonObject home = new JsonObject();
        for (Map.Entry<String, JsonObject> e : groups.entrySet()) {
            home.add(e.getKey(), e.getValue());
        }
        JsonArray news = new JsonArray();
        for (JsonObject n : req.store().all("homeNews")) {
            news.add(n);
        }
        home.add("listMess", news);
        home.add("listTask", tasks);
        return home;
    }

    private static String group(String code) {
        if (code.startsWith("HOME_INDEX_4_") || code.startsWith("HOME_INDEX_5_")) {
            return "mapListUserMedia";
        }
        if (code.startsWith("HOME_INDEX_6_")) {
            return "mapListMcn";
        }
        if (code.startsWith("HOME_INDEX_7_")) {
            return "mapListGood";
        }
        return "mapListBannerData";
    }

    private static void tag(JsonObject tags, String code, String value1, String value2) {
        JsonObject t = new JsonObject();
        t.addProperty("id", code);
        t.addProperty("dataValue1", value1);
        t.addProperty("dataValue2", value2);
        t.addProperty("positionCode", code);
        JsonArray list = new JsonArray();
        list.add(t);
        tags.add(code, list);
    }

    /** An amount in units of 万, as the home page shows it ("0.02", "70.3"). */
    private static String wan(double v) {
        String s = String.format("%.2f", v / 10000);
        return s.replaceAll("\\.?0+$", "");
    }

    /** A copy whose "files/..." and "h5/..." values carry this backend's URL. */
    static JsonObject absolute(Request req, JsonObject record) {
        JsonObject copy = record.deepCopy();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (v.startsWith("files/") || v.startsWith("h5/")) {
                copy.addProperty(e.getKey(), req.url() + v);
            }
        }
        return copy;
    }

    /** {userId, taskId}: the user opened the task's page. */
    private Object readReport(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        String taskId = req.param("taskId");
        if (taskId.isEmpty()) {
            throw ApiError.fail("任务id不能为空");
        }
        JsonObject read = null;
        for (JsonObject r : req.store().findAll("taskReads", "userId", userId)) {
            if (taskId.equals(Store.str(r, "taskId"))) {
                read = r;
            }
        }
        if (read == null) {
            read = new JsonObject();
            read.addProperty("userId", userId);
            read.addProperty("taskId", taskId);
            read.addProperty("count", 0);
            req.store().insert("taskReads", "id", read);
        }
        read.addProperty("count", Store.integer(read, "count", 0) + 1);
        read.addProperty("readAt", Store.now());
        return Result.ok("1", "操作成功");
    }

    /** shareId, shareType (1 or 4 a task, 2 goods), userId → ShareBean. */
    private Object share(Request req) {
        JsonObject user = req.requireUser();
        String shareId = req.param("shareId");
        String type = req.param("shareType");
        JsonObject item = "2".equals(type) ? req.store().find(SLOTS, "goodId", shareId) : req.store().find(TaskRoutes.TASKS, "id", shareId);
        if (item == null) {
            throw ApiError.fail("分享内容不存在");
        }
        if (("1".equals(type) || "4".equals(type)) && !"2".equals(Store.str(user, "isReal"))) {
            throw new ApiError(Result.EXPIRED, "请先完成实名认证");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("title", Store.str(item, "2".equals(type) ? "goodName" : "orderName"));
        bean.addProperty("memo", "来自小红蚁的分享");
        bean.addProperty("imgUrl", Store.str(absolute(req, item), "2".equals(type) ? "goodImage" : "headShowImg"));
        bean.addProperty("shareUrl", req.url() + ("2".equals(type) ? "static/h5/detail_spxq.html?goodId=" : "static/h5/adOrderInfo.html?orderTaskId=")
                + shareId + "&share=1&inviter=" + Store.str(user, "userId"));
        return bean;
    }

    /** The page of a banner: its title and text, from the slot. */
    private Object page(Request req) {
        JsonObject slot = null;
        for (JsonObject s : req.store().findAll(SLOTS, "id", req.param("id"))) {
            if ("HOME_INDEX_1_100".equals(Store.str(s, "positionCode"))) {
                slot = s;
            }
        }
        if (slot == null) {
            return Result.raw(404, "text/html;charset=UTF-8", "<html><body>页面不存在</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return Result.html("<html><head><title>" + Store.str(slot, "title") + "</title></head><body><h3>"
                + Store.str(slot, "title") + "</h3><p>" + Store.str(slot, "content") + "</p></body></html>");
    }
}
