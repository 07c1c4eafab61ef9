package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's server, which can't be had: GET files/<name>. The latest APK named in the
 * seed's "version" block (apkFile, apkSize) is made up here as filler bytes; any other name is
 * read from the class path under backend/files/ (e.g. avatar.png).
 */
public final class FileRoutes implements Routes {

    @Override
    public void register(Router r) {
        r.get("files/*", this::file);
    }

    private Object file(Request req) {
        String name = req.rest();
        JsonObject version = req.store().config("version");
        if (name.equals(Store.str(version, "apkFile"))) {
            return Result.raw("application/vnd.android.package-archive",
                    apk(Store.str(version, "curVersion"), Store.integer(version, "apkSize", 1024)));
        }
        byte[] bytes = name.contains("..") ? null : resource("backend/files/" + name);
        if (bytes == null) {
            return Result.raw(404, "text/plain;charset=UTF-8", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
        }
        return Result.raw(contentType(name), bytes);
    }

    /** size bytes: "stand-in apk <version>\n" over and over. */
    static byte[] apk(String version, int size) {
        byte[] line = ("stand-in apk " + version + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            b[i] = line[i % line.length];
        }
        return b;
    }

    private static byte[] resource(String path) {
        InputStream in = FileRoutes.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".html")) {
            return "text/html;charset=UTF-8";
        }
        if (n.endsWith(".json")) {
            return "application/json;charset=UTF-8";
        }
        return "application/octet-stream";
    }
}
