package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server, which can't be had: the account area (login, SMS codes,
 * register, reset password, inviter code, profile, my-centre, version check, feedback, media
 * account check). It is also the SMS gateway: codes are logged as "SMS to <mobile>: <code>" and
 * kept in the "smsCodes" collection ({@link #smsCode} reads them).
 *
 * <p>A user record (collection "users") holds: userId, mobile, password, token, nickName,
 * userPicurl, sex, userType (0 user, 1 merchant), vipType (0..5), isReal (2 = verified), firmReal,
 * firmName, inviteCode (the inviter's code the user bound; "" = not bound yet), inviterId,
 * selfCode (the user's own invite code), sysCode (the system code offered to bind), openId,
 * userWx, profile fields, and availableAmount / myIncome / myFlow. The replies below are shaped
 * as the app's beans (UserInfoBean, PhoneLoginBean data, PersonalInfoBean, UserCenterBean,
 * UpdateBean), field names taken from the getters the app calls.
 */
public final class AccountRoutes implements Routes {
    static final String SMS = "smsCodes";
    static final String SMS_REGISTER = "1";
    static final String SMS_LOGIN = "2";
    static final String SMS_RESET = "3";

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** PersonalInfoBean fields the client may not change through saveUserInfo. */
    private static final Set<String> PROTECTED = new HashSet<>(Arrays.asList("userId", "mobile", "password",
            "token", "inviteCode", "inviterId", "selfCode", "sysCode", "openId", "userType", "vipType", "firmReal",
            "availableAmount", "myIncome", "myFlow"));

    private final Random random = new Random();

    @Override
    public void register(Router r) {
        r.post("user/getMsm", this::sendSms);
        r.post("user/login", this::login);
        r.post("user/register", this::registerUser);
        r.post("user/install", this::resetPassword);
        r.post("user/validationCode", this::bindInviter);
        r.get("my/invitation", this::systemCodeForCity);
        r.post("my/user/getUserInfo", req -> personalInfo(req, req.requireUser()));
        r.post("my/user/saveUserInfo", this::saveUserInfo);
        r.get("mess/getReadCountNew", this::unreadCount);
        r.post("my/center/index", req -> userCenter(req, req.requireUser()));
        r.get("version/getVersion", this::version);
        r.get("version/checkVersion", this::version);
        r.post("my/saveFeed", this::saveFeedback);
        r.get("mcn/checkAccount", this::checkAccount);
        r.get("h5/account", this::accountPage);
    }

    // ---- SMS ----

    private Object sendSms(Request req) {
        String mobile = mobile(req);
        String type = req.param("smsType", "type");
        JsonObject user = req.store().userByMobile(mobile);
        if (SMS_REGISTER.equals(type) && user != null) {
            throw ApiError.fail("该手机号已注册");
        }
        if ((SMS_LOGIN.equals(type) || SMS_RESET.equals(type)) && user == null) {
            throw ApiError.fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject record = null;
        for (JsonObject r : req.store().findAll(SMS, "mobile", mobile)) {
            if (type.equals(Store.str(r, "smsType"))) {
                record = r;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("mobile", mobile);
            record.addProperty("smsType", type);
            req.store().insert(SMS, "id", record);
        }
        record.addProperty("code", code);
        record.addProperty("sentAt", Store.now());
        req.log("SMS to " + mobile + ": " + code + " (smsType " + type + ")");
        return Result.ok(null, "验证码发送成功");
    }

    /** The last code sent to the mobile for the type ("1" register, "2" login, "3" reset), or null. */
    public static String smsCode(Store store, String mobile, String type) {
        for (JsonObject r : store.findAll(SMS, "mobile", mobile)) {
            if (type.equals(Store.str(r, "smsType"))) {
                return Store.str(r, "code");
            }
        }
        return null;
    }

    /** Checks and uses up the code sent for (mobile, type). */
    private static void checkSms(Request req, String mobile, String type, String code) {
        if (code.isEmpty()) {
            throw ApiError.fail("请输入短信验证码");
        }
        String sent = smsCode(req.store(), mobile, type);
        if (sent == null) {
            throw ApiError.fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw ApiError.fail("验证码错误");
        }
        for (JsonObject r : req.store().findAll(SMS, "mobile", mobile)) {
            if (type.equals(Store.str(r, "smsType"))) {
                req.store().remove(SMS, r);
            }
        }
    }

    private static String mobile(Request req) {
        String mobile = req.param("mobile", "tel", "phone");
        if (mobile.isEmpty()) {
            throw ApiError.fail("请输入手机号");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.fail("手机号格式不正确");
        }
        return mobile;
    }

    // ---- login, register, reset, inviter ----

    /** {mobile, password} logs in by password; {mobile, smsCode} by SMS code. */
    private Object login(Request req) {
        String mobile = req.param("mobile", "tel", "phone");
        String password = req.param("password", "pwd");
        JsonObject user = req.store().userByMobile(mobile);
        if (!password.isEmpty()) {
            if (user == null || !password.equals(Store.str(user, "password"))) {
                throw ApiError.fail("账号或密码错误");
            }
        } else {
            if (mobile.isEmpty()) {
                throw ApiError.fail("请输入手机号");
            }
            if (user == null) {
                throw ApiError.fail("该手机号未注册");
            }
            checkSms(req, mobile, SMS_LOGIN, req.param("smsCode"));
        }
        issueToken(req, user);
        return Result.ok(userInfo(user), "登录成功");
    }

    /** {mobile|tel, password|pwd, smsCode|code}. */
    private Object registerUser(Request req) {
        String mobile = mobile(req);
        String password = req.param("password", "pwd");
        if (req.store().userByMobile(mobile) != null) {
            throw ApiError.fail("该手机号已注册");
        }
        checkPassword(password);
        checkSms(req, mobile, SMS_REGISTER, req.param("smsCode", "code"));
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("nickName", "小红蚁" + mobile.substring(7));
        user.addProperty("userType", 0);
        user.addProperty("vipType", 0);
        user.addProperty("isReal", 0);
        user.addProperty("inviteCode", "");
        user.addProperty("selfCode", "");
        user.addProperty("sysCode", systemCode(req.store(), ""));
        user.addProperty("createTime", Store.now());
        req.store().insert(Store.USERS, "userId", user);
        req.log("registered user " + Store.str(user, "userId") + " (" + mobile + ")");
        issueToken(req, user);
        return Result.ok(userInfo(user), "注册成功");
    }

    /** Reset password: {mobile|tel, password|pwd, smsCode|code}. */
    private Object resetPassword(Request req) {
        String mobile = mobile(req);
        String password = req.param("password", "pwd");
        JsonObject user = req.store().userByMobile(mobile);
        if (user == null) {
            throw ApiError.fail("该手机号未注册");
        }
        checkPassword(password);
        checkSms(req, mobile, SMS_RESET, req.param("smsCode", "code"));
        user.addProperty("password", password);
        user.addProperty("token", "");
        req.log("password changed for user " + Store.str(user, "userId"));
        return Result.ok("密码修改成功", "密码修改成功");
    }

    private static void checkPassword(String password) {
        if (password.isEmpty()) {
            throw ApiError.fail("请输入密码");
        }
        if (password.length() < 8) {
            throw ApiError.fail("密码长度不少于8位");
        }
    }

    /**
     * Binds the inviter: {mobile, code|inviteCode}. The code is another user's selfCode or a
     * system code. The user gets a selfCode of their own and a new token (this ends the login).
     */
    private Object bindInviter(Request req) {
        String mobile = mobile(req);
        String code = req.param("code", "inviteCode").toUpperCase();
        Store store = req.store();
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            throw ApiError.fail("该手机号未注册");
        }
        if (!Store.str(user, "inviteCode").isEmpty()) {
            throw ApiError.fail("已绑定邀请码，不可修改");
        }
        if (code.length() < 4) {
            throw ApiError.fail("邀请码不能少于4位");
        }
        JsonObject inviter = store.find(Store.USERS, "selfCode", code);
        if (inviter == user) {
            throw ApiError.fail("不能填写自己的邀请码");
        }
        if (inviter == null && store.find("systemCodes", "code", code) == null) {
            throw ApiError.fail("邀请码不存在");
        }
        user.addProperty("inviteCode", code);
        user.addProperty("inviterId", inviter == null ? "" : Store.str(inviter, "userId"));
        if (Store.str(user, "selfCode").isEmpty()) {
            user.addProperty("selfCode", newSelfCode(store));
        }
        req.log("user " + Store.str(user, "userId") + " bound inviter code " + code
                + (inviter == null ? " (system)" : " (user " + Store.str(inviter, "userId") + ")")
                + ", own code " + Store.str(user, "selfCode"));
        issueToken(req, user);
        return Result.ok(userInfo(user), "绑定成功");
    }

    private String newSelfCode(Store store) {
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            String code = sb.toString();
            if (store.find(Store.USERS, "selfCode", code) == null && store.find("systemCodes", "code", code) == null) {
                return code;
            }
        }
    }

    private static void issueToken(Request req, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        req.log("token for user " + Store.str(user, "userId") + ": " + token);
    }

    /** GET my/invitation?address=杭州市 → the system invite code for that city. */
    private Object systemCodeForCity(Request req) {
        return systemCode(req.store(), req.param("address"));
    }

    /** The code of the "systemCodes" entry whose city is in the address; else the one with city "". */
    static String systemCode(Store store, String address) {
        String fallback = "";
        for (JsonObject c : store.all("systemCodes")) {
            String city = Store.str(c, "city");
            if (city.isEmpty()) {
                fallback = Store.str(c, "code");
            } else if (!address.isEmpty() && (address.contains(city) || city.contains(address))) {
                return Store.str(c, "code");
            }
        }
        return fallback;
    }

    // ---- profile and my-centre ----

    /** UserInfoBean (also the data of PhoneLoginBean). */
    static JsonObject userInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"userId", "mobile", "token", "sysCode", "inviteCode", "selfCode", "openId",
                "nickName"}) {
            o.addProperty(f, Store.str(user, f));
        }
        o.addProperty("userType", Store.integer(user, "userType", 0));
        o.addProperty("vipType", Store.integer(user, "vipType", 0));
        o.addProperty("isReal", Store.integer(user, "isReal", 0));
        o.addProperty("isfrim", Store.integer(user, "firmReal", 0));
        return o;
    }

    /** PersonalInfoBean. Strings are never null (the app calls isEmpty() on some). */
    static JsonObject personalInfo(Request req, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"userId", "mobile", "nickName", "firmName", "provinceName", "provinceCode",
                "cityName", "cityCode", "userTag", "userWx", "synopsis", "inviteCode", "selfCode", "realName",
                "idcardNo", "idcardUp", "idcardDown"}) {
            o.addProperty(f, Store.str(user, f));
        }
        o.addProperty("userPicurl", picture(req, Store.str(user, "userPicurl")));
        o.addProperty("backgroundUrl", Store.str(user, "backgroundUrl").isEmpty() ? ""
                : picture(req, Store.str(user, "backgroundUrl")));
        o.addProperty("sex", Store.integer(user, "sex", 0));
        o.addProperty("userType", Store.integer(user, "userType", 0));
        o.addProperty("vipType", Store.integer(user, "vipType", 0));
        int isReal = Store.integer(user, "isReal", 0);
        o.addProperty("isReal", isReal);
        o.addProperty("isRealText", isReal == 2 ? "已认证" : "未认证");
        return o;
    }

    /** POST my/user/saveUserInfo with a PersonalInfoBean: stores the fields the user may edit. */
    private Object saveUserInfo(Request req) {
        JsonObject user = req.requireUser();
        for (Map.Entry<String, JsonElement> e : req.body().entrySet()) {
            if (!PROTECTED.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                user.add(e.getKey(), e.getValue());
            }
        }
        req.log("profile saved for user " + Store.str(user, "userId"));
        return Result.ok("保存成功", "保存成功");
    }

    /** UserCenterBean. */
    static JsonObject userCenter(Request req, JsonObject user) {
        Store store = req.store();
        String userId = Store.str(user, "userId");
        int vipType = Store.integer(user, "vipType", 0);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("userNumber", userId);
        o.addProperty("mobile", Store.str(user, "mobile"));
        o.addProperty("nickName", Store.str(user, "nickName"));
        o.addProperty("firmName", Store.str(user, "firmName"));
        o.addProperty("userPicurl", picture(req, Store.str(user, "userPicurl")));
        o.addProperty("userType", Store.integer(user, "userType", 0));
        o.addProperty("vipType", vipType);
        JsonArray names = Store.array(store.config("vip"), "names");
        o.addProperty("shortName", vipType >= 0 && vipType < names.size() ? names.get(vipType).getAsString() : "");
        o.addProperty("isReal", String.valueOf(Store.integer(user, "isReal", 0)));
        o.addProperty("firmReal", String.valueOf(Store.integer(user, "firmReal", 0)));
        o.addProperty("selfCode", Store.str(user, "selfCode"));
        o.addProperty("myFlow", Store.str(user, "myFlow", "0"));
        o.addProperty("myIncome", Store.str(user, "myIncome", "0.00"));
        o.addProperty("availableAmount", Store.str(user, "availableAmount", "0.00"));
        // The tutor is the inviter; users invited by a system code get the service account.
        JsonObject inviter = store.user(Store.str(user, "inviterId"));
        JsonObject service = store.config("service");
        o.addProperty("wxTeacher", inviter != null ? Store.str(inviter, "userWx") : Store.str(service, "wxTeacher"));
        o.addProperty("nickTeacher", inviter != null ? Store.str(inviter, "nickName") : Store.str(service, "nickTeacher"));
        o.addProperty("imgTeacher", picture(req, inviter != null ? Store.str(inviter, "userPicurl")
                : Store.str(service, "imgTeacher")));
        JsonArray media = new JsonArray();
        for (JsonObject m : store.findAll("mediaAccounts", "userId", userId)) {
            media.add(picture(req, Store.str(m, "avatar")));
        }
        o.add("myMedia", media);
        JsonArray ants = new JsonArray();
        for (JsonObject invited : store.findAll(Store.USERS, "inviterId", userId)) {
            ants.add(picture(req, Store.str(invited, "userPicurl")));
        }
        o.add("myAntUser", ants);
        return o;
    }

    /** A picture path as a full URL on this server ("" → the default avatar). */
    static String picture(Request req, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return req.url() + Router.normalise(path.isEmpty() ? "files/avatar.png" : path);
    }

    /** GET mess/getReadCountNew?userId= → the number of unread records in "messages", as a String. */
    private Object unreadCount(Request req) {
        String userId = Store.str(req.requireUser(), "userId");
        int unread = 0;
        for (JsonObject m : req.store().findAll("messages", "userId", userId)) {
            if (!"1".equals(Store.str(m, "read")) && !"true".equals(Store.str(m, "read"))) {
                unread++;
            }
        }
        return String.valueOf(unread);
    }

    // ---- version, feedback, media account check ----

    /**
     * version/getVersion and version/checkVersion {versionNo, platformType} → UpdateBean, against
     * the seed's "version" block; the setting backend.version, when set, is the newest version.
     * versionNo is a dotted name ("1.2.0") or a plain version code.
     */
    private Object version(Request req) {
        String versionNo = req.param("versionNo");
        if (versionNo.isEmpty()) {
            throw ApiError.fail("缺少版本号");
        }
        JsonObject latest = req.store().config("version");
        String cur = System.getProperty("backend.version", Store.str(latest, "curVersion"));
        String first = Store.str(latest, "firstVersion");
        boolean older;
        boolean tooOld;
        if (versionNo.matches("\\d+")) {
            int code = Integer.parseInt(versionNo);
            older = code < Store.integer(latest, "versionCode", 0);
            tooOld = code < Store.integer(latest, "firstVersionCode", 0);
        } else {
            older = compareVersions(versionNo, cur) < 0;
            tooOld = compareVersions(versionNo, first) < 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("curVersion", cur);
        o.addProperty("firstVersion", first);
        o.addProperty("versionCode", Store.integer(latest, "versionCode", 0));
        o.addProperty("isUpdate", older ? 1 : 0);
        o.addProperty("isGoUp", tooOld ? 1 : 0);
        o.addProperty("memo", Store.str(latest, "memo"));
        o.addProperty("downUrl", req.url() + "files/" + Store.str(latest, "apkFile"));
        return o;
    }

    /** "1.2.10" vs "1.3" by number, part by part. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseLeadingInt(x[i]) : 0;
            int q = i < y.length ? parseLeadingInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseLeadingInt(String s) {
        String digits = s.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** POST my/saveFeed {userId, contactMode, des} → stored in "feedbacks". */
    private Object saveFeedback(Request req) {
        JsonObject user = req.requireUser();
        String contact = req.param("contactMode");
        String des = req.param("des");
        if (contact.isEmpty()) {
            throw ApiError.fail("请输入您的联系方式");
        }
        if (des.isEmpty()) {
            throw ApiError.fail("请输入您的问题情况");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", Store.str(user, "userId"));
        f.addProperty("contactMode", contact);
        f.addProperty("des", des);
        f.addProperty("createTime", Store.now());
        req.store().insert("feedbacks", "id", f);
        req.log("feedback " + Store.str(f, "id") + " from user " + Store.str(user, "userId") + ": " + des);
        return Result.ok("提交成功", "提交成功");
    }

    /** GET mcn/checkAccount?keyWord= → a page on this server for a known media account. */
    private Object checkAccount(Request req) {
        String keyWord = req.param("keyWord");
        if (keyWord.isEmpty()) {
            throw ApiError.fail("请输入要查询的媒体账号");
        }
        if (mediaAccount(req.store(), keyWord) == null) {
            return Result.ok(null, "未查询到该媒体账号");
        }
        try {
            return req.url() + "h5/account?keyWord=" + URLEncoder.encode(keyWord, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The record of "mediaAccounts" whose account or nickName is the key word, or null. */
    static JsonObject mediaAccount(Store store, String keyWord) {
        for (JsonObject m : store.all("mediaAccounts")) {
            if (keyWord.equalsIgnoreCase(Store.str(m, "account")) || keyWord.equals(Store.str(m, "nickName"))) {
                return m;
            }
        }
        return null;
    }

    /** GET h5/account?keyWord= → a small HTML page about the account. */
    private Object accountPage(Request req) {
        JsonObject m = mediaAccount(req.store(), req.param("keyWord"));
        if (m == null) {
            return Result.html("<html><body><p>未查询到该媒体账号</p></body></html>");
        }
        JsonObject owner = req.store().user(Store.str(m, "userId"));
        List<String> rows = Arrays.asList(
                "平台", Store.str(m, "platform"),
                "账号", Store.str(m, "account"),
                "昵称", Store.str(m, "nickName"),
                "粉丝", Store.str(m, "fans"),
                "所属用户", owner == null ? "" : Store.str(owner, "nickName"));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>账号检测</title></head>"
                + "<body><h3>账号检测</h3><table>");
        for (int i = 0; i < rows.size(); i += 2) {
            html.append("<tr><td>").append(escape(rows.get(i))).append("</td><td>").append(escape(rows.get(i + 1)))
                    .append("</td></tr>");
        }
        return Result.html(html.append("</table></body></html>").toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
