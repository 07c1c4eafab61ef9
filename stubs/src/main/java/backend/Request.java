package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: one request. Query parameters, form fields
 * and the top-level fields of a JSON body (Retrofit's @Body Map or bean) are merged into one set
 * of parameters, read with {@link #param(String...)}; later sources win (query, form, JSON body).
 */
public final class Request {
    private final Backend backend;
    private final String method;
    private final String path;
    private final Headers headers;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String bodyText;
    /** The body as sent, for binary uploads (bodyText is its UTF-8 reading). */
    private byte[] bodyBytes = new byte[0];
    private JsonObject body = new JsonObject();
    private String rest = "";

    Request(Backend backend, String method, String path, String query, Headers headers, String contentType,
            String bodyText) {
        this.backend = backend;
        this.method = method;
        this.path = Router.normalise(path);
        this.headers = headers == null ? new Headers() : headers;
        this.bodyText = bodyText == null ? "" : bodyText;
        parseForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = this.bodyText.trim();
        if (type.contains("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{")) {
            try {
                body = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) {
                        continue;
                    }
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException notJson) {
                body = new JsonObject();
            }
        }
    }

    static Request read(Backend backend, HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        Request req = new Request(backend, ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                ex.getRequestHeaders().getFirst("Content-Type"), text);
        req.bodyBytes = raw;
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public String method() {
        return method;
    }

    /** The path without leading or trailing slashes, e.g. "my/user/getUserInfo". */
    public String path() {
        return path;
    }

    /** For a route ending in "/*": the part of the path below it. */
    public String rest() {
        return rest;
    }

    void setRest(String rest) {
        this.rest = rest;
    }

    /** The first non-empty value among the names (aliases), or "" (never null). */
    public String param(String... names) {
        for (String name : names) {
            String v = params.get(name);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return "";
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean has(String name) {
        return !param(name).isEmpty();
    }

    /** Every parameter (query, form, JSON body), as strings. */
    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The JSON body as an object (empty when the body was not a JSON object). */
    public JsonObject body() {
        return body;
    }

    public String bodyText() {
        return bodyText;
    }

    /** The body's bytes as sent (files put by an upload); empty when there is no body. */
    public byte[] bodyBytes() {
        return bodyBytes;
    }

    public String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v.trim();
    }

    public Store store() {
        return backend.store();
    }

    /** The server's base URL, e.g. "http://127.0.0.1:8090/". */
    public String url() {
        return backend.url();
    }

    /** Logs a notable event ("[backend] ..."). */
    public void log(String event) {
        backend.log(event);
    }

    /**
     * The token the request carries, if any: a "token" parameter, a "token" header or an
     * "Authorization: Bearer ..." header. The app sends none today (no interceptor in the tree).
     */
    public String token() {
        String t = param("token");
        if (t.isEmpty()) {
            t = header("token");
        }
        if (t.isEmpty()) {
            t = header("Authorization");
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
                t = t.substring(7).trim();
            }
        }
        return t;
    }

    /**
     * The current user: the user named by userId (query or body), else the owner of the token.
     * Null when unknown, or when a token is given that is not that user's current one.
     */
    public JsonObject user() {
        Store store = store();
        String userId = param("userId");
        String token = token();
        if (!userId.isEmpty()) {
            JsonObject user = store.user(userId);
            if (user != null && !token.isEmpty() && !token.equals(Store.str(user, "token"))) {
                return null;
            }
            return user;
        }
        return token.isEmpty() ? null : store.find(Store.USERS, "token", token);
    }

    /** {@link #user()}, or an error with code 400 "用户信息已过期，请重新登录". */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new ApiError(Result.EXPIRED, "用户信息已过期，请重新登录");
        }
        return user;
    }

    /** For the log: the parameters, with passwords hidden. */
    String describe() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            String v = k.toLowerCase().contains("pass") || k.toLowerCase().contains("pwd") ? "***" : e.getValue();
            if (v.length() > 80) {
                v = v.substring(0, 80) + "...";
            }
            sb.append(sb.length() == 0 ? "" : ", ").append(k).append('=').append(v);
        }
        return sb.length() == 0 ? "" : " {" + sb + "}";
    }
}
