package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's server, which can't be had: the my-tab and profile area. A user's home
 * page (MyDetailsBean) is made from the user's record (the profile saved through
 * my/user/saveUserInfo), the user's media accounts, the users they invited, the tasks whose pages
 * they read ("taskReads") and their published tasks on the market.
 */
public final class ProfileRoutes implements Routes {

    @Override
    public void register(Router r) {
        r.get("my/my/getMyDetailInfo", this::detailInfo);
    }

    /** GET my/my/getMyDetailInfo?userId= → MyDetailsBean of that user. */
    private Object detailInfo(Request req) {
        JsonObject user = req.store().user(req.param("userId"));
        if (user == null) {
            throw ApiError.fail("用户不存在");
        }
        String userId = Store.str(user, "userId");
        JsonObject o = new JsonObject();
        o.addProperty("nickName", Store.str(user, "nickName"));
        o.addProperty("userPicurl", AccountRoutes.picture(req, Store.str(user, "userPicurl")));
        o.addProperty("backgroundUrl", Store.str(user, "backgroundUrl").isEmpty() ? ""
                : AccountRoutes.picture(req, Store.str(user, "backgroundUrl")));
        o.addProperty("vipType", Store.integer(user, "vipType", 0));
        o.addProperty("userScore", Store.str(user, "userScore", "5"));
        o.addProperty("synopsis", Store.str(user, "synopsis"));
        long fans = 0;
        JsonArray media = new JsonArray();
        for (JsonObject m : req.store().findAll("mediaAccounts", "userId", userId)) {
            int count = Store.integer(m, "mediaFans", Store.integer(m, "fans", 0));
            fans += count;
            JsonObject item = new JsonObject();
            item.addProperty("mediaIcon", AccountRoutes.picture(req, Store.str(m, "avatar")));
            item.addProperty("mediaFansShow", Store.str(m, "platform") + " " + count);
            media.add(item);
        }
        o.addProperty("mediaFlowValue", String.valueOf(fans));
        o.add("myMediaInfoDTOList", media);
        JsonArray ants = new JsonArray();
        for (JsonObject invited : req.store().findAll(Store.USERS, "inviterId", userId)) {
            JsonObject item = new JsonObject();
            item.addProperty("userPicurl", AccountRoutes.picture(req, Store.str(invited, "userPicurl")));
            item.addProperty("vipType", Store.integer(invited, "vipType", 0));
            ants.add(item);
        }
        o.add("myAntList", ants);
        JsonArray browsed = new JsonArray();
        for (JsonObject read : req.store().findAll("taskReads", "userId", userId)) {
            JsonObject task = req.store().find(TaskRoutes.TASKS, "id", Store.str(read, "taskId"));
            if (task != null) {
                browsed.add(taskRow(req, task));
            }
        }
        o.add("browsOrderTaskList", browsed);
        JsonArray published = new JsonArray();
        for (JsonObject task : req.store().findAll(TaskRoutes.TASKS, "userId", userId)) {
            if (TaskRoutes.onMarket(task)) {
                published.add(taskRow(req, task));
            }
        }
        o.add("myOrderTaskList", published);
        return o;
    }

    /** A task row of the page: the task area's row with its publisher and how many read its page. */
    private static JsonObject taskRow(Request req, JsonObject task) {
        JsonObject row = TaskRoutes.row(req, task);
        row.addProperty("userId", Store.str(task, "userId"));
        row.addProperty("nickName", Store.str(row, "userName"));
        row.addProperty("readCount", String.valueOf(req.store().findAll("taskReads", "taskId", Store.str(task, "id")).size()));
        return row;
    }
}
