package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the square tab (the task market page, the
 * merchant check before publishing), the media square with its filters, and the searches for users
 * and tasks. Tasks come from TaskRoutes' "tasks" (those on the market); media accounts from "mediaAccounts" (seed.json,
 * plus seed-square.json: userId, platform, nickName, fans, avatar, price); banners from
 * "squareBanners" (id, imgUrl, linkUrl, positionCode); the names of the four task pages from the
 * "squarePositions" config.
 */
public final class SquareRoutes implements Routes {
    private static final int PAGE_SIZE = 10;

    @Override
    public String seed() {
        return "backend/seed-square.json";
    }

    @Override
    public void register(Router r) {
        r.get("adOrder/gcIndexNew", this::squareIndex);
        r.get("home/getMediaIndex", this::mediaIndex);
        r.get("home/getMediaList", this::mediaList);
        r.get("search/media/searchData", this::searchUsers);
        r.get("adOrder/searchTask", this::searchTasks);
    }

    // ---- the task market ----

    private static JsonArray banners(Request req, String position) {
        JsonArray out = new JsonArray();
        for (JsonObject b : req.store().findAll("squareBanners", "positionCode", position)) {
            JsonObject o = b.deepCopy();
            o.addProperty("imgUrl", AccountRoutes.picture(req, Store.str(b, "imgUrl")));
            o.addProperty("colorSystem", Store.str(b, "colorSystem", "#FFFFFF"));
            out.add(o);
        }
        return out;
    }

    private static JsonArray taskRows(Request req, List<JsonObject> tasks, String position, int max) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(max, tasks.size()); i++) {
            JsonObject o = TaskRoutes.row(req, tasks.get(i));
            o.addProperty("positionCode", position);
            out.add(o);
        }
        return out;
    }

    /**
     * GET adOrder/gcIndexNew → SquareNewBean: GCNEW_TASK_1..3 the 推广/带货/引流 tasks, 4 by
     * recommendation, 5 the newest, 6 by reward, 7 the ones with most places left.
     */
    private Object squareIndex(Request req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : req.store().all(TaskRoutes.TASKS)) {
            if (TaskRoutes.onMarket(t)) {
                all.add(t);
            }
        }
        JsonObject tasks = new JsonObject();
        int[] modes = {1, 0, 2};
        for (int i = 0; i < modes.length; i++) {
            List<JsonObject> ofMode = new ArrayList<>();
            for (JsonObject t : all) {
                if (Store.integer(t, "adMode", 1) == modes[i]) {
                    ofMode.add(t);
                }
            }
            tasks.add("GCNEW_TASK_" + (i + 1), taskRows(req, ofMode, "GCNEW_TASK_" + (i + 1), 6));
        }
        List<JsonObject> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparingInt((JsonObject t) -> -Store.integer(t, "recommend", 0)));
        tasks.add("GCNEW_TASK_4", taskRows(req, sorted, "GCNEW_TASK_4", 20));
        sorted.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createTime")).reversed());
        tasks.add("GCNEW_TASK_5", taskRows(req, sorted, "GCNEW_TASK_5", 20));
        sorted.sort(Comparator.comparing((JsonObject t) -> new BigDecimal(Store.str(t, "amountTask", "0"))).reversed());
        tasks.add("GCNEW_TASK_6", taskRows(req, sorted, "GCNEW_TASK_6", 20));
        sorted.sort(Comparator.comparingInt((JsonObject t) -> -(Store.integer(t, "orderCount", 1)
                - req.store().findAll(TaskRoutes.TASK_MEDIA, "orderAdId", Store.str(t, "id")).size())));
        tasks.add("GCNEW_TASK_7", taskRows(req, sorted, "GCNEW_TASK_7", 20));
        tasks.add("GCNEW_TASK_8", new JsonArray());
        JsonObject bannerData = new JsonObject();
        bannerData.add("GCNEW_BANNER_1", banners(req, "GCNEW_BANNER_1"));
        bannerData.add("GCNEW_BANNER_2", banners(req, "GCNEW_BANNER_2"));
        JsonObject o = new JsonObject();
        o.add("mapListBannerData", bannerData);
        o.add("mapListTask", tasks);
        o.add("mapPostionName", req.store().config("squarePositions"));
        return o;
    }

    // ---- the media square ----

    private static String channelCode(Store store, JsonObject media) {
        JsonObject channel = store.find(TaskRoutes.CHANNELS, "mediaName", Store.str(media, "platform"));
        return channel == null ? "" : Store.str(channel, "mediaCode");
    }

    private static int price(JsonObject media) {
        return Store.integer(media, "price", Store.integer(media, "fans", 0) / 10);
    }

    private static JsonObject mediaRow(Request req, JsonObject m) {
        JsonObject user = req.store().user(Store.str(m, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(m, "id"));
        o.addProperty("userId", Store.str(m, "userId"));
        o.addProperty("nickName", Store.str(m, "nickName"));
        o.addProperty("mediaNick", Store.str(m, "nickName"));
        o.addProperty("mediaIcon", AccountRoutes.picture(req, Store.str(m, "avatar")));
        o.addProperty("mediaLogoImg", AccountRoutes.picture(req, ""));
        int fans = Store.integer(m, "fans", 0);
        o.addProperty("mediaFansShow", fans >= 10000 ? new BigDecimal(fans).divide(new BigDecimal(10000)).stripTrailingZeros().toPlainString() + "w" : String.valueOf(fans));
        o.addProperty("mediaPrice", String.valueOf(price(m)));
        o.addProperty("userScore", user == null ? "5" : Store.str(user, "userScore", "5"));
        o.addProperty("orderCount", String.valueOf(req.store().findAll(TaskRoutes.TASK_MEDIA, "mediaId", Store.str(m, "id")).size()));
        return o;
    }

    /** GET home/getMediaIndex → SquareDRBean: banners, the channels, and four groups of accounts. */
    private Object mediaIndex(Request req) {
        Store store = req.store();
        JsonObject o = new JsonObject();
        o.add("listBannerData", banners(req, "MEDIA_BANNER"));
        o.add("listBannerAd", banners(req, "MEDIA_AD"));
        JsonArray channels = new JsonArray();
        for (JsonObject c : store.all(TaskRoutes.CHANNELS)) {
            JsonObject ch = c.deepCopy();
            ch.addProperty("mediaIcon", AccountRoutes.picture(req, Store.str(c, "mediaIcon")));
            channels.add(ch);
        }
        o.add("listChannelData", channels);
        List<JsonObject> medias = new ArrayList<>(store.all("mediaAccounts"));
        medias.sort(Comparator.comparingInt((JsonObject m) -> -Store.integer(m, "fans", 0)));
        String[] names = {"人气达人", "直播达人", "图文达人", "新晋达人"};
        for (int g = 0; g < names.length; g++) {
            JsonObject group = new JsonObject();
            group.addProperty("dataValue", names[g]);
            JsonArray list = new JsonArray();
            for (int i = g; i < medias.size(); i += names.length) {
                JsonObject row = mediaRow(req, medias.get(i));
                row.addProperty("positionCode", "MEDIA_" + (g + 1));
                if (g == 0) { // the stars' rows open their owner's page by id (SquareFlowStarAdapter)
                    row.addProperty("id", Store.str(medias.get(i), "userId"));
                }
                list.add(row);
            }
            group.add("listUserMedia", list);
            o.add("mediaIndexInfoDTO" + (g + 1), group);
        }
        return o;
    }

    private static boolean inRange(String type, int value, int[][] ranges) {
        if (type.isEmpty()) {
            return true;
        }
        int i = Integer.parseInt(type) - 1;
        return i < 0 || i >= ranges.length || (value >= ranges[i][0] && value < ranges[i][1]);
    }

    /**
     * GET home/getMediaList?mediaCode&page&fansType&priceType&sex&userTag → MediaSquareMediaTypeBean.
     * fansType 1 1~10W, 2 10W~50W, 3 50W~100W; priceType 1 1k~10k, 2 10k~20k, 3 20k~30k; sex is the
     * owner's (1/2); userTag the owner's style.
     */
    private Object mediaList(Request req) {
        Store store = req.store();
        String code = req.param("mediaCode");
        String fansType = req.param("fansType");
        String priceType = req.param("priceType");
        String sex = req.param("sex");
        String tag = req.param("userTag");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject m : store.all("mediaAccounts")) {
            JsonObject user = store.user(Store.str(m, "userId"));
            if (!code.isEmpty() && !code.equals(channelCode(store, m))) {
                continue;
            }
            if (!inRange(fansType, Store.integer(m, "fans", 0), new int[][] {{10000, 100000}, {100000, 500000}, {500000, 1000000}})) {
                continue;
            }
            if (!inRange(priceType, price(m), new int[][] {{1000, 10000}, {10000, 20000}, {20000, 30000}})) {
                continue;
            }
            if (!sex.isEmpty() && (user == null || !sex.equals(Store.str(user, "sex")))) {
                continue;
            }
            if (!tag.isEmpty() && (user == null || !tag.equals(Store.str(user, "userTag")))) {
                continue;
            }
            picked.add(m);
        }
        picked.sort(Comparator.comparingInt((JsonObject m) -> -Store.integer(m, "fans", 0)));
        return page(req, picked, "userList");
    }

    private static JsonObject page(Request req, List<JsonObject> rows, String listName) {
        int page = Math.max(1, req.intParam("page", 1));
        int from = (page - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            list.add(listName.equals("userList") ? mediaRow(req, rows.get(i)) : TaskRoutes.row(req, rows.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasNextPage", from + PAGE_SIZE < rows.size());
        o.add(listName, list);
        return o;
    }

    // ---- search ----

    /** GET search/media/searchData?keyWord&page → HomeSearchBean: accounts whose name or owner's name has the key word. */
    private Object searchUsers(Request req) {
        String key = req.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : req.store().all("mediaAccounts")) {
            JsonObject user = req.store().user(Store.str(m, "userId"));
            if (Store.str(m, "nickName").contains(key) || (user != null && Store.str(user, "nickName").contains(key))) {
                found.add(m);
            }
        }
        return page(req, found, "userList");
    }

    /** GET adOrder/searchTask?keyWord&page → SquareSearchBean: tasks whose name has the key word. */
    private Object searchTasks(Request req) {
        String key = req.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store().all(TaskRoutes.TASKS)) {
            if (TaskRoutes.onMarket(t) && Store.str(t, "orderName").contains(key)) {
                found.add(t);
            }
        }
        return page(req, found, "listData");
    }
}
