package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: maps (method, path) to a handler. Paths are
 * written without a leading slash, as most of the app's ApiService paths are; a path ending in
 * "/*" takes every path below it (the part after it is {@link Request#rest()}).
 */
public final class Router {
    private static final String ANY = "*";

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    /** Any method: for paths the app calls both ways. */
    public Router any(String path, Handler handler) {
        return add(ANY, path, handler);
    }

    /**
     * A path two areas answer: requests that mine accepts go to handler, the others to the route
     * already there (if any).
     */
    public Router share(String method, String path, java.util.function.Predicate<Request> mine, Handler handler) {
        String key = method + " " + normalise(path);
        Handler other = routes.get(key);
        routes.put(key, other == null ? handler : req -> mine.test(req) ? handler.handle(req) : other.handle(req));
        return this;
    }

    private Router add(String method, String path, Handler handler) {
        String key = method + " " + normalise(path);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("route registered twice: " + key);
        }
        routes.put(key, handler);
        return this;
    }

    /** "/my/user/getUserInfo/" → "my/user/getUserInfo". */
    public static String normalise(String path) {
        String p = path == null ? "" : path.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** The handler for a request, or null; sets the request's {@link Request#rest()}. */
    Handler find(Request req) {
        String method = "HEAD".equals(req.method()) ? "GET" : req.method();
        String path = req.path();
        for (String m : new String[] {method, ANY}) {
            Handler exact = routes.get(m + " " + path);
            if (exact != null) {
                return exact;
            }
        }
        // The longest "/*" prefix wins.
        Handler best = null;
        int bestLength = -1;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            int space = key.indexOf(' ');
            String m = key.substring(0, space);
            String p = key.substring(space + 1);
            if (!p.endsWith("/*") || !(m.equals(method) || m.equals(ANY))) {
                continue;
            }
            String prefix = p.substring(0, p.length() - 1);
            if (path.startsWith(prefix) && prefix.length() > bestLength) {
                best = e.getValue();
                bestLength = prefix.length();
                req.setRest(path.substring(prefix.length()));
            }
        }
        return best;
    }

    /** Whether the path is registered under some other method (to tell 405 from 404). */
    boolean knows(String path) {
        for (String key : routes.keySet()) {
            if (key.substring(key.indexOf(' ') + 1).equals(path)) {
                return true;
            }
        }
        return false;
    }
}
