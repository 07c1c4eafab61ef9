package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: "my group" (我的蚁族). Who invited whom comes
 * from the users' inviterId (set when a user binds an inviter's selfCode through
 * user/validationCode, or in the seed): a user's group is the users they invited and the users
 * those invited. Tiers: vipType 3 红钻, 2 黄钻, 1 蓝钻, 0 用户, and "4" for merchants (userType 1,
 * the old screen's 商户 tab). Replies are shaped as YiZuBean, YiZuNumBean and the bare StudentBean.
 */
public final class GroupRoutes implements Routes {
    private static final int PAGE_SIZE = 10;
    /** The tiers in the order of the app's tabs (listCount, stringData). */
    private static final String[] TIERS = {"3", "2", "1", "0", "4"};

    @Override
    public String seed() {
        return "backend/seed-group.json";
    }

    @Override
    public void register(Router r) {
        r.get("my/getListByVipTypeV2", this::byTier);
        r.get("my/getListByVipType", this::byTier);
        r.get("my/lowerAntCountV2", this::counts);
        r.get("my/isInviteUser", this::isInviteUser);
        r.get("search/media/searchUserDataV2", this::search);
    }

    /** GET my/getListByVipType(V2)?userId&vipType&page → YiZuBean of that tier of the group. */
    private Object byTier(Request req) {
        JsonObject me = req.requireUser();
        String tier = req.param("vipType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : group(req.store(), Store.str(me, "userId"))) {
            if (tier.isEmpty() || inTier(u, tier)) {
                found.add(u);
            }
        }
        return page(req, me, found);
    }

    /** GET search/media/searchUserDataV2?userId&keyWord&page → the group's users whose nickname has the key word. */
    private Object search(Request req) {
        JsonObject me = req.requireUser();
        String keyWord = req.param("keyWord");
        if (keyWord.isEmpty()) {
            throw ApiError.fail("请输入昵称");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : group(req.store(), Store.str(me, "userId"))) {
            if (Store.str(u, "nickName").contains(keyWord)) {
                found.add(u);
            }
        }
        return page(req, me, found);
    }

    /** GET my/lowerAntCountV2?userId → {list: the user's group counted by tier (红钻, 黄钻, 蓝钻, 用户)}. */
    private Object counts(Request req) {
        JsonObject user = req.store().user(req.param("userId"));
        if (user == null) {
            throw ApiError.fail("用户不存在");
        }
        JsonObject o = new JsonObject();
        o.add("list", tierCounts(req.store(), Store.str(user, "userId"), 4));
        return o;
    }

    /**
     * GET my/isInviteUser?parentId&userId → {code, message, data}: data is true when parentId
     * invited userId himself (only then may he see the contact; the row carries the WeChat id).
     */
    private Object isInviteUser(Request req) {
        JsonObject parent = req.store().user(req.param("parentId"));
        JsonObject user = req.store().user(req.param("userId"));
        if (parent == null || user == null) {
            throw ApiError.fail("用户不存在");
        }
        return Store.str(user, "inviterId").equals(Store.str(parent, "userId"));
    }

    // ---- helpers ----

    /** The users the user invited, then those they invited, newest first in each level. */
    static List<JsonObject> group(Store store, String userId) {
        List<JsonObject> first = invited(store, userId);
        List<JsonObject> all = new ArrayList<>(first);
        for (JsonObject u : first) {
            all.addAll(invited(store, Store.str(u, "userId")));
        }
        return all;
    }

    private static List<JsonObject> invited(Store store, String userId) {
        List<JsonObject> l = new ArrayList<>(store.findAll(Store.USERS, "inviterId", userId));
        l.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return l;
    }

    private static boolean inTier(JsonObject u, String tier) {
        if ("4".equals(tier)) {
            return Store.integer(u, "userType", 0) == 1;
        }
        return tier.equals(String.valueOf(Store.integer(u, "vipType", 0)));
    }

    private static JsonArray tierCounts(Store store, String userId, int tiers) {
        List<JsonObject> group = group(store, userId);
        JsonArray counts = new JsonArray();
        for (int i = 0; i < tiers; i++) {
            int n = 0;
            for (JsonObject u : group) {
                if (inTier(u, TIERS[i])) {
                    n++;
                }
            }
            counts.add(String.valueOf(n));
        }
        return counts;
    }

    private static JsonObject page(Request req, JsonObject me, List<JsonObject> found) {
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) {
            list.add(member(req, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", page);
        o.addProperty("hasNextPage", page * PAGE_SIZE < found.size());
        o.add("listCount", tierCounts(req.store(), Store.str(me, "userId"), TIERS.length));
        o.add("listData", list);
        return o;
    }

    /** A member row (YiZuBean.ListDataBean); stringData is left empty until the row is opened. */
    private static JsonObject member(Request req, JsonObject u) {
        Store store = req.store();
        String userId = Store.str(u, "userId");
        JsonObject o = new JsonObject();
        o.addProperty("id", userId);
        o.addProperty("nickName", Store.str(u, "nickName"));
        o.addProperty("userPicurl", AccountRoutes.picture(req, Store.str(u, "userPicurl")));
        o.addProperty("userWx", Store.str(u, "userWx"));
        o.addProperty("createTime", Store.str(u, "createTime"));
        o.addProperty("userType", Store.integer(u, "userType", 0));
        o.addProperty("vipType", Store.integer(u, "vipType", 0));
        o.addProperty("isReal", Store.integer(u, "isReal", 0));
        JsonArray media = new JsonArray();
        for (JsonObject m : store.findAll("mediaAccounts", "userId", userId)) {
            JsonObject logo = new JsonObject();
            logo.addProperty("mediaLogoImg", AccountRoutes.picture(req, Store.str(m, "avatar")));
            media.add(logo);
        }
        o.add("myMedia", media);
        o.add("stringData", new JsonArray());
        return o;
    }
}
