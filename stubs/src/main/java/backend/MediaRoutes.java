package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server, which can't be had: the media-account area. The
 * platforms a user can certify are the seed's "mediaPlatforms" (mediaId, mediaCode, mediaName,
 * mediaType 1 short video / 2 live / 3 graphic, isFansUrl); the user's accounts are the
 * "mediaAccounts" records of seed.json (platform, nickName, fans, avatar) and those saved here
 * (mediaId, mediaNick, mediaFans, mediaUrl, prices, centerImg, fansImg, isReal). isReal: 0 under
 * review, 1 approved (a seed account without it), 2 refused, 3 not certified yet.
 */
public final class MediaRoutes implements Routes {
    static final String PLATFORMS = "mediaPlatforms";
    static final String ACCOUNTS = "mediaAccounts";

    @Override
    public void register(Router r) {
        r.post("my/media/getPlatformList", this::platformList);
        r.post("my/media/savePlatform", this::savePlatform);
    }

    @Override
    public String seed() {
        return "backend/seed-media.json";
    }

    /** MyMediumBean: every platform with the user's account on it, by type; isReal = the approved ones. */
    private Object platformList(Request req) {
        JsonObject user = req.requireUser();
        String userId = Store.str(user, "userId");
        JsonObject bean = new JsonObject();
        JsonArray approved = new JsonArray();
        JsonArray[] byType = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonObject platform : req.store().all(PLATFORMS)) {
            JsonObject item = item(req, platform, account(req.store(), userId, platform));
            int type = Store.integer(platform, "mediaType", 1);
            byType[Math.max(0, Math.min(2, type - 1))].add(item);
            if (Store.integer(item, "isReal", 3) == 1) {
                approved.add(item);
            }
        }
        bean.add("isReal", approved);
        bean.add("shotVideo", byType[0]);
        bean.add("live", byType[1]);
        bean.add("graphic", byType[2]);
        return Result.ok(bean);
    }

    /** SaveMediumJson → the account, now under review; the answer's data is its id. */
    private Object savePlatform(Request req) {
        JsonObject body = req.body();
        String userId = Store.str(body, "userId");
        if (req.store().user(userId) == null) {
            throw new ApiError(Result.EXPIRED, "用户信息已过期，请重新登录");
        }
        JsonObject platform = req.store().find(PLATFORMS, "mediaId", Store.str(body, "mediaId"));
        if (platform == null) {
            throw ApiError.fail("缺少媒体参数");
        }
        if (Store.str(body, "mediaNick").isEmpty()) {
            throw ApiError.fail("请输入账户昵称");
        }
        JsonObject account = account(req.store(), userId, platform);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("platform", Store.str(platform, "mediaName"));
            req.store().insert(ACCOUNTS, "id", account);
        }
        account.addProperty("mediaId", Store.str(platform, "mediaId"));
        for (String field : new String[]{"mediaNick", "mediaUrl", "mediaPriceMin", "mediaPriceMax", "centerImg", "fansImg"}) {
            account.addProperty(field, Store.str(body, field));
        }
        account.addProperty("mediaFans", Store.integer(body, "mediaFans", 0));
        account.addProperty("isReal", 0);
        account.addProperty("updatedAt", Store.now());
        req.log("media account " + Store.str(account, "id") + " of user " + userId + " on "
                + Store.str(platform, "mediaName") + " sent for review");
        return Result.ok(Store.str(account, "id"), "提交成功");
    }

    /** The user's account on the platform (by mediaId, or by the platform's name for seed accounts). */
    private static JsonObject account(Store store, String userId, JsonObject platform) {
        for (JsonObject a : store.findAll(ACCOUNTS, "userId", userId)) {
            if (Store.str(a, "mediaId").equals(Store.str(platform, "mediaId"))
                    || Store.str(a, "platform").equals(Store.str(platform, "mediaName"))) {
                return a;
            }
        }
        return null;
    }

    /** One MyMediumBean item: the platform's fields and, when the user has one, the account's. */
    private static JsonObject item(Request req, JsonObject platform, JsonObject account) {
        JsonObject o = new JsonObject();
        String icon = AccountRoutes.picture(req, "");
        o.addProperty("mediaId", Store.str(platform, "mediaId"));
        o.addProperty("mediaCode", Store.str(platform, "mediaCode"));
        o.addProperty("mediaName", Store.str(platform, "mediaName"));
        o.addProperty("mediaType", Store.integer(platform, "mediaType", 1));
        o.addProperty("isFansUrl", Store.integer(platform, "isFansUrl", 0));
        o.addProperty("sortValue", Store.integer(platform, "sortValue", 0));
        o.addProperty("mediaIcon", icon);
        o.addProperty("exampleCenterImg", icon);
        o.addProperty("exampleFansImg", icon);
        JsonArray shots = new JsonArray();
        shots.add(icon);
        o.add("mediaScreenshotList", shots);
        if (account == null) {
            o.addProperty("id", "");
            o.addProperty("isReal", 3);
            o.addProperty("mediaFans", 0);
            o.addProperty("mediaFansShow", "0");
            return o;
        }
        int fans = Store.integer(account, "mediaFans", Store.integer(account, "fans", 0));
        o.addProperty("id", Store.str(account, "id"));
        o.addProperty("userId", Store.str(account, "userId"));
        o.addProperty("mediaNick", Store.str(account, "mediaNick", Store.str(account, "nickName")));
        o.addProperty("mediaUrl", Store.str(account, "mediaUrl"));
        o.addProperty("mediaFans", fans);
        o.addProperty("mediaFansShow", fans >= 10000 ? String.format("%.1f万", fans / 10000.0) : String.valueOf(fans));
        o.addProperty("mediaPriceMin", Store.str(account, "mediaPriceMin"));
        o.addProperty("mediaPriceMax", Store.str(account, "mediaPriceMax"));
        o.addProperty("centerImg", Store.str(account, "centerImg"));
        o.addProperty("fansImg", Store.str(account, "fansImg"));
        o.addProperty("remarkExamine", Store.str(account, "remarkExamine"));
        o.addProperty("isReal", Store.integer(account, "isReal", 1));
        return o;
    }
}
