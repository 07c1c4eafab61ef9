package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the message centre. Collection "messages"
 * holds one record per message: id, userId, messType (0 system notice, 1 trade, 2 task, 3
 * announcement), content, messageTime, read ("0"/"1"), and what a row links to (orderId, orderNo,
 * orderName, adMode, amount, img, url, urlType, messDetailType). An announcement (messType 3) is
 * for every user: its userId is "" and it keeps "readBy" / "deletedBy" lists of user ids.
 * Other areas write messages with {@link #add}. Seed: backend/seed-messages.json.
 */
public final class MessageRoutes implements Routes {
    static final String MESSAGES = "messages";
    static final int PAGE_SIZE = 10;
    /** The centre's rows, in the order the app reads them. */
    private static final int[] TYPES = {0, 2, 1, 3};

    @Override
    public void register(Router r) {
        r.get("mess/getReadCountList", this::countList);
        r.post("mess/messageReadAll", this::readAll);
        r.post("mess/getMessageList", this::list);
        r.post("mess/messageRead", this::read);
        r.post("mess/messageDelete", this::delete);
        r.post("mess/messageAllDelete", this::deleteAll);
    }

    @Override
    public String seed() {
        return "backend/seed-messages.json";
    }

    /**
     * Adds a message for a user (userId "" and messType 3: an announcement for all) and returns
     * it; link holds the optional link fields (orderId, orderNo, orderName, adMode, amount, img,
     * url, urlType, messDetailType), or is null.
     */
    public static JsonObject add(Store store, String userId, int messType, String content, JsonObject link) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("messType", messType);
        m.addProperty("content", content);
        m.addProperty("messageTime", Store.now());
        m.addProperty("read", "0");
        for (String f : new String[]{"orderId", "orderNo", "orderName", "amount", "img", "url", "urlType", "messDetailType"}) {
            m.addProperty(f, link == null ? "" : Store.str(link, f));
        }
        m.addProperty("adMode", link == null ? 0 : Store.integer(link, "adMode", 0));
        return store.insert(MESSAGES, "id", m);
    }

    /**
     * The link fields of a message about a task or an order (its id, number, name, mode, amount)
     * and what a tap opens: messDetailType "10" + urlType "7" the task's page; "9" + "6" the order's
     * details; "9" + "1"/"2"/"4" the materials, "9" + "3"/"5" the product of a publish request.
     */
    public static JsonObject link(String messDetailType, String urlType, JsonObject order) {
        JsonObject l = new JsonObject();
        l.addProperty("messDetailType", messDetailType);
        l.addProperty("urlType", urlType);
        l.addProperty("orderId", Store.str(order, "id"));
        l.addProperty("orderNo", Store.str(order, "orderNo"));
        l.addProperty("orderName", Store.str(order, "orderName", Store.str(order, "goodName")));
        l.addProperty("amount", Store.str(order, "amountTask", Store.str(order, "amountPay")));
        l.addProperty("adMode", Store.integer(order, "adMode", 0));
        return l;
    }

    /** The user's messages of a type, newest first (announcements not deleted by the user included). */
    private static List<JsonObject> of(Store store, String userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.all(MESSAGES)) {
            if (Store.integer(m, "messType", -1) != type) {
                continue;
            }
            boolean mine = userId.equals(Store.str(m, "userId"));
            boolean forAll = Store.str(m, "userId").isEmpty() && !has(m, "deletedBy", userId);
            if (mine || forAll) {
                out.add(0, m);
            }
        }
        return out;
    }

    private static boolean isRead(JsonObject m, String userId) {
        return Store.str(m, "userId").isEmpty() ? has(m, "readBy", userId) : "1".equals(Store.str(m, "read"));
    }

    private static void markRead(JsonObject m, String userId) {
        if (Store.str(m, "userId").isEmpty()) {
            if (!has(m, "readBy", userId)) {
                JsonArray a = Store.array(m, "readBy");
                a.add(userId);
                m.add("readBy", a);
            }
        } else {
            m.addProperty("read", "1");
        }
    }

    private static boolean has(JsonObject m, String field, String userId) {
        return Store.array(m, field).contains(new JsonPrimitive(userId));
    }

    private Object countList(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        List<JsonObject> rows = new ArrayList<>();
        for (int type : TYPES) {
            List<JsonObject> list = of(req.store(), userId, type);
            if (list.isEmpty()) {
                continue;
            }
            int unread = 0;
            for (JsonObject m : list) {
                unread += isRead(m, userId) ? 0 : 1;
            }
            JsonObject row = new JsonObject();
            row.addProperty("messType", type);
            row.addProperty("countNum", unread);
            row.addProperty("content", Store.str(list.get(0), "content"));
            row.addProperty("createTime", Store.str(list.get(0), "messageTime"));
            rows.add(row);
        }
        return rows;
    }

    private Object readAll(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        for (int type : TYPES) {
            for (JsonObject m : of(req.store(), userId, type)) {
                markRead(m, userId);
            }
        }
        return Result.ok(null, "操作成功");
    }

    /** {id, messType, page, userId} → {hasNextPage, listData}. */
    private Object list(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        int type = req.intParam("messType", 0);
        int page = Math.max(1, req.intParam("page", 1));
        List<JsonObject> all = of(req.store(), userId, type);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            JsonObject m = all.get(i).deepCopy();
            m.remove("readBy");
            m.remove("deletedBy");
            m.remove("read");
            m.addProperty("isRead", isRead(all.get(i), userId) ? 1 : 0);
            rows.add(m);
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", all.size() > page * PAGE_SIZE);
        data.add("listData", rows);
        return data;
    }

    /** id is the message id, or "<id>_<userId>" for an announcement. */
    private Object read(Request req) {
        String[] id = req.param("id").split("_", 2);
        JsonObject m = req.store().find(MESSAGES, "id", id[0]);
        if (m == null) {
            throw ApiError.fail("消息不存在");
        }
        markRead(m, id.length > 1 ? id[1] : Store.str(m, "userId"));
        return Result.ok("1", "操作成功");
    }

    private Object delete(Request req) {
        JsonObject m = req.store().find(MESSAGES, "id", req.param("id"));
        if (m == null) {
            throw ApiError.fail("消息不存在");
        }
        req.store().remove(MESSAGES, m);
        return Result.ok("1", "删除成功");
    }

    /** Clears the user's messages of one type (announcements are hidden for the user only). */
    private Object deleteAll(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        for (JsonObject m : of(req.store(), userId, req.intParam("type", -1))) {
            if (Store.str(m, "userId").isEmpty()) {
                JsonArray a = Store.array(m, "deletedBy");
                a.add(userId);
                m.add("deletedBy", a);
            } else {
                req.store().remove(MESSAGES, m);
            }
        }
        return Result.ok(null, "清除成功");
    }
}
