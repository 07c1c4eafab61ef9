package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server (the JDK's own) that
 * answers the app's ApiService calls from an in-memory {@link Store} seeded from
 * backend/seed.json. JSON replies are {"code":...,"message":...,"data":...} with HTTP 200 (the
 * app reads the code from the body); an unknown path gets code 404. Every request and notable
 * event is printed as "[backend] ..." and kept in {@link #log()}.
 *
 * <p>The app's base URL is {@link #url()}; paths with and without a leading "/" reach the same
 * routes.
 */
public final class Backend {

    /** Every area's routes, one line each. */
    static List<Routes> areas() {
        List<Routes> areas = new ArrayList<>();
        areas.add(new AccountRoutes());
        areas.add(new FileRoutes());
        areas.add(new OssRoutes());

        // account

        // home and web pages
        areas.add(new HomeRoutes());

        // pictures, camera and video

        // tasks
        areas.add(new TaskRoutes());

        // square and search
        areas.add(new SquareRoutes());

        // school, hot materials and courses
        areas.add(new SchoolRoutes());

        // my tab and profile
        areas.add(new ProfileRoutes());

        // messages and chat
        areas.add(new MessageRoutes());

        // publishing
        areas.add(new ReleaseRoutes());

        // merchant and goods-selling orders
        areas.add(new MerchantRoutes());

        // shop, orders, payment and addresses
        areas.add(new ShopRoutes());

        // real-name verification and media accounts
        areas.add(new MediaRoutes());

        // my group and student shares
        areas.add(new GroupRoutes());

        // wallet, coupons and membership
        areas.add(new WalletRoutes());

        // the rest

        return areas;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Router router = new Router();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    private String url;

    private Backend(Store store) {
        this.store = store;
        for (Routes area : areas()) {
            area.register(router);
        }
    }

    /** Starts a server on 127.0.0.1 with a fresh store from the seed; port 0 takes a free port. */
    public static Backend start(int port) {
        return start(port, Store.fromResource(Store.SEED));
    }

    public static Backend start(int port, Store store) {
        Backend b = new Backend(store);
        for (Routes area : areas()) {
            if (area.seed() != null) {
                store.load(area.seed());
            }
        }
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        b.server.createContext("/", b::handle);
        b.server.start();
        b.url = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
        b.log("listening on " + b.url);
        return b;
    }

    public String url() {
        return url;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        log("stopped");
    }

    /** A copy of the log lines, oldest first, each starting with "[backend] ". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String event) {
        String line = "[backend] " + event;
        synchronized (log) {
            log.add(line);
        }
        System.out.println(line);
    }

    private void handle(HttpExchange ex) {
        try {
            Request req = Request.read(this, ex);
            Result res = answer(req);
            log(req.method() + " " + req.path() + req.describe() + " -> " + res.describe());
            send(ex, res);
        } catch (Throwable t) {
            log("failed: " + t);
            t.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** One request at a time: handlers change the store in place. */
    private Result answer(Request req) {
        synchronized (store) {
            Handler handler = router.find(req);
            if (handler == null) {
                return router.knows(req.path())
                        ? Result.error(Result.BAD_METHOD, "不支持的请求方法: " + req.method() + " " + req.path())
                        : Result.error(Result.NOT_FOUND, "接口不存在: " + req.path());
            }
            try {
                return Result.of(handler.handle(req));
            } catch (ApiError e) {
                return e.result();
            } catch (RuntimeException e) {
                e.printStackTrace();
                return Result.error(Result.FAIL, "服务器内部错误: " + e);
            }
        }
    }

    private void send(HttpExchange ex, Result res) throws IOException {
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (!res.isRaw()) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", res.code);
            envelope.addProperty("message", res.message);
            envelope.add("data", GSON.toJsonTree(res.data));
            byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            write(ex, 200, body, 0, body.length, head);
            return;
        }
        byte[] b = res.bytes;
        int status = res.status;
        int from = 0;
        int to = b.length - 1;
        // One "Range: bytes=a-b" (or "a-"), for downloaders that resume.
        String range = ex.getRequestHeaders().getFirst("Range");
        if (status == 200 && range != null && range.matches("bytes=\\d+-\\d*") && b.length > 0) {
            String[] ab = range.substring(6).split("-", -1);
            int a = Integer.parseInt(ab[0]);
            int z = ab[1].isEmpty() ? b.length - 1 : Math.min(Integer.parseInt(ab[1]), b.length - 1);
            if (a <= z) {
                from = a;
                to = z;
                status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            }
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        write(ex, status, b, from, to - from + 1, head);
    }

    private static void write(HttpExchange ex, int status, byte[] b, int from, int length, boolean head)
            throws IOException {
        if (head || length <= 0) {
            if (head) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            }
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length);
        OutputStream out = ex.getResponseBody();
        out.write(b, from, length);
        out.close();
    }

    /** Runs the server alone: java -cp ... backend.Backend [port] (default 8090). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Backend b = start(port);
        System.out.println("[backend] seed users: mobile / password in " + Store.SEED);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
    }
}
