package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's server, which can't be had: the school area (流量学堂). One collection,
 * "mcnContents", holds everything the school shows: hot materials (msnType "0", hotType 5 topic,
 * 4 music, 3 prop), video courses (msnType "1", keyTag = the course tab) and student shares
 * (msnType "2"). A record: id, msnType, hotType, keyTag, title, imgUrl, videoUrl, contentType
 * (0 = an HTML page in "content", 1 = a video detail), content, isFree, tag, readCount,
 * clickCount, shareCount, discussCount, participantsCount, hotName, hotReason, openUrl, hotUrlList,
 * and amendmentTime (or daysAgo in the seed, turned into a time on first use). Banners are in
 * "schoolBanners"; each share link handed out is kept in "mcnShares".
 */
public final class SchoolRoutes implements Routes {
    static final String CONTENTS = "mcnContents";
    static final String BANNERS = "schoolBanners";
    static final String SHARES = "mcnShares";
    private static final int PAGE_SIZE = 10;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(Router r) {
        r.get("home/getMcnIndex", this::index);
        r.post("mcn/mcnHalls", this::halls);
        r.get("mcn/details", this::details);
        r.get("task/share/getUrl", this::shareUrl);
        r.get("h5/mcn", this::sharePage);
    }

    @Override
    public String seed() {
        return "backend/seed-school.json";
    }

    // ---- the school page ----

    /** GET home/getMcnIndex → SchoolMcnBean: banners and the seven sections. */
    private Object index(Request req) {
        List<JsonObject> hot = sorted(contents(req.store(), "0"), "clickCount");
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject c : hot) {
            if (ageDays(c) < 1) {
                today.add(c);
            }
        }
        JsonObject first = !today.isEmpty() ? today.get(0) : hot.isEmpty() ? null : hot.get(0);
        List<JsonObject> grid = new ArrayList<>();
        List<JsonObject> videos = new ArrayList<>();
        List<JsonObject> music = new ArrayList<>();
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject c : hot) {
            if (c != first && grid.size() < 4) {
                grid.add(c);
            }
            if (Store.integer(c, "contentType", 0) == 1) {
                videos.add(c);
            }
            if ("4".equals(Store.str(c, "hotType"))) {
                music.add(c);
            } else if ("5".equals(Store.str(c, "hotType"))) {
                topics.add(c);
            }
        }
        JsonObject o = new JsonObject();
        JsonArray banners = new JsonArray();
        List<JsonObject> bannerRecords = new ArrayList<>(req.store().all(BANNERS));
        bannerRecords.sort(Comparator.comparingInt(b -> Store.integer(b, "sort", 0)));
        for (JsonObject b : bannerRecords) {
            JsonObject item = new JsonObject();
            item.addProperty("imgUrl", AccountRoutes.picture(req, Store.str(b, "imgUrl")));
            item.addProperty("linkUrl", link(req, Store.str(b, "linkUrl")));
            banners.add(item);
        }
        o.add("listBannerData", banners);
        List<JsonObject> one = new ArrayList<>();
        if (first != null) {
            one.add(first);
        }
        o.add("mcnIndexInfoDTO1", section(req, "今日最热", one, 1));
        o.add("mcnIndexInfoDTO2", section(req, "大家都在看", grid, 4));
        o.add("mcnIndexInfoDTO3", section(req, "视频课程", newest(contents(req.store(), "1")), 4));
        o.add("mcnIndexInfoDTO4", section(req, "学霸分享", newest(contents(req.store(), "2")), 3));
        o.add("mcnIndexInfoDTO5", section(req, "热门视频", sorted(videos, "readCount"), 3));
        o.add("mcnIndexInfoDTO6", section(req, "热门音乐", music, 3));
        o.add("mcnIndexInfoDTO7", section(req, "热门话题", topics, 5));
        return o;
    }

    private static JsonObject section(Request req, String title, List<JsonObject> items, int max) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.size() && i < max; i++) {
            list.add(item(req, items.get(i)));
        }
        s.add("indexMcnDTOList", list);
        return s;
    }

    // ---- lists ----

    /**
     * POST mcn/mcnHalls {msnType, hotType, keyTag, searchDate, orderBy, page} → {hasNextPage,
     * listData}. Hot materials (msnType 0) of one hotType updated within the last searchDate days,
     * most liked first; courses (1) of one keyTag and student shares (2), newest first.
     */
    private Object halls(Request req) {
        String msnType = req.param("msnType");
        if (msnType.isEmpty()) {
            throw ApiError.fail("缺少msnType");
        }
        List<JsonObject> found = new ArrayList<>();
        int days = req.intParam("searchDate", 0);
        String hotType = req.param("hotType");
        String keyTag = req.param("keyTag");
        for (JsonObject c : contents(req.store(), msnType)) {
            if (!hotType.isEmpty() && !hotType.equals(Store.str(c, "hotType"))) {
                continue;
            }
            if (!keyTag.isEmpty() && !keyTag.equals(Store.str(c, "keyTag"))) {
                continue;
            }
            if (days > 0 && ageDays(c) >= days) {
                continue;
            }
            found.add(c);
        }
        found = "0".equals(msnType) ? sorted(found, "clickCount") : newest(found);
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) {
            list.add(item(req, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasNextPage", page * PAGE_SIZE < found.size());
        o.add("listData", list);
        return o;
    }

    /** A content record as the app's list beans read it (SchoolMcnBean, HotNewBean, HotResourcesBean). */
    static JsonObject item(Request req, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "title", "content", "tag", "amendmentTime"}) {
            o.addProperty(f, Store.str(c, f));
        }
        for (String f : new String[] {"readCount", "clickCount", "shareCount", "discussCount", "participantsCount"}) {
            o.addProperty(f, Store.str(c, f, "0"));
        }
        o.addProperty("imgUrl", AccountRoutes.picture(req, Store.str(c, "imgUrl")));
        o.addProperty("videoUrl", link(req, Store.str(c, "videoUrl")));
        o.addProperty("contentType", Store.integer(c, "contentType", 0));
        o.addProperty("isFree", Store.integer(c, "isFree", 0));
        return o;
    }

    // ---- detail and share ----

    /** GET mcn/details?mcnCollegeId= → DetailBean; each look counts as a read. */
    private Object details(Request req) {
        JsonObject c = content(req, req.param("mcnCollegeId"));
        c.addProperty("readCount", Store.integer(c, "readCount", 0) + 1);
        JsonObject o = item(req, c);
        o.addProperty("hotName", Store.str(c, "hotName", Store.str(c, "title")));
        o.addProperty("hotTypeText", typeText(c));
        o.addProperty("hotReason", Store.str(c, "hotReason"));
        o.addProperty("openUrl", Store.str(c, "openUrl"));
        JsonArray pictures = new JsonArray();
        for (int i = 0; i < Store.array(c, "hotUrlList").size(); i++) {
            pictures.add(AccountRoutes.picture(req, Store.array(c, "hotUrlList").get(i).getAsString()));
        }
        o.add("hotUrlList", pictures);
        return o;
    }

    /**
     * GET task/share/getUrl?shareId&shareType&userId → ShareBean {title, memo, imgUrl, shareUrl}
     * for a school item (shareType 3); the share is recorded and counted on the item.
     */
    private Object shareUrl(Request req) {
        JsonObject user = req.requireUser();
        if (!"3".equals(req.param("shareType"))) {
            throw ApiError.fail("不支持的分享类型");
        }
        JsonObject c = content(req, req.param("shareId"));
        c.addProperty("shareCount", Store.integer(c, "shareCount", 0) + 1);
        JsonObject share = new JsonObject();
        share.addProperty("shareId", Store.str(c, "id"));
        share.addProperty("shareType", "3");
        share.addProperty("userId", Store.str(user, "userId"));
        share.addProperty("createTime", Store.now());
        req.store().insert(SHARES, "id", share);
        req.log("user " + Store.str(user, "userId") + " shares school item " + Store.str(c, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("title", Store.str(c, "title"));
        o.addProperty("memo", Store.str(c, "hotReason", typeText(c)));
        o.addProperty("imgUrl", AccountRoutes.picture(req, Store.str(c, "imgUrl")));
        o.addProperty("shareUrl", req.url() + "h5/mcn?id=" + Store.str(c, "id") + "&inviter="
                + Store.str(user, "selfCode"));
        return o;
    }

    /** GET h5/mcn?id= → the page a share link opens. */
    private Object sharePage(Request req) {
        JsonObject c = req.store().find(CONTENTS, "id", req.param("id"));
        if (c == null) {
            return Result.html("<html><body><p>内容不存在</p></body></html>");
        }
        String body = Store.integer(c, "contentType", 0) == 0 ? Store.str(c, "content")
                : "<p>" + escape(Store.str(c, "hotReason")) + "</p>";
        return Result.html("<html><head><meta charset=\"utf-8\"><title>" + escape(Store.str(c, "title"))
                + "</title></head><body><h3>" + escape(Store.str(c, "title")) + "</h3>" + body + "</body></html>");
    }

    // ---- helpers ----

    private static JsonObject content(Request req, String id) {
        if (id.isEmpty()) {
            throw ApiError.fail("缺少内容id");
        }
        JsonObject c = req.store().find(CONTENTS, "id", id);
        if (c == null) {
            throw ApiError.fail("内容不存在");
        }
        return c;
    }

    private static List<JsonObject> contents(Store store, String msnType) {
        return new ArrayList<>(store.findAll(CONTENTS, "msnType", msnType));
    }

    /** Most of the numeric field first. */
    private static List<JsonObject> sorted(List<JsonObject> items, String field) {
        List<JsonObject> l = new ArrayList<>(items);
        l.sort((a, b) -> Integer.compare(Store.integer(b, field, 0), Store.integer(a, field, 0)));
        return l;
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> l = new ArrayList<>(items);
        l.sort((a, b) -> Double.compare(ageDays(a), ageDays(b)));
        return l;
    }

    /** Days since the record was last updated; a seed record's daysAgo becomes its amendmentTime. */
    static double ageDays(JsonObject c) {
        if (Store.str(c, "amendmentTime").isEmpty()) {
            double daysAgo = Store.integer(c, "daysAgo", 0) + 0.1;
            long t = System.currentTimeMillis() - (long) (daysAgo * 24 * 3600 * 1000);
            c.addProperty("amendmentTime", new SimpleDateFormat(TIME).format(new Date(t)));
        }
        try {
            long t = new SimpleDateFormat(TIME).parse(Store.str(c, "amendmentTime")).getTime();
            return (System.currentTimeMillis() - t) / (24.0 * 3600 * 1000);
        } catch (ParseException e) {
            return Double.MAX_VALUE;
        }
    }

    private static String typeText(JsonObject c) {
        switch (Store.str(c, "msnType")) {
            case "1":
                return "视频课程";
            case "2":
                return "学霸分享";
            default:
                break;
        }
        switch (Store.str(c, "hotType")) {
            case "3":
                return "热门道具";
            case "4":
                return "热门音乐";
            default:
                return "热门话题";
        }
    }

    /** A link on this server written as a path ("files/x.mp4") as a full URL; others as they are. */
    private static String link(Request req, String path) {
        if (path.isEmpty() || path.contains("://")) {
            return path;
        }
        return req.url() + Router.normalise(path);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
