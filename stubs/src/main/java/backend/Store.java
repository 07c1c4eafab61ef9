package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: its state, in memory. Seeded from one JSON
 * file (backend/seed.json): each top-level array is a named collection of records (JsonObject),
 * each top-level object is a named config block. Records are changed in place; ids are strings,
 * given out by a counter per collection.
 *
 * <p>An area adds its data by adding an array to seed.json (e.g. "tasks": [...]) and reading it
 * with {@link #all}, {@link #find}, {@link #findAll}, {@link #insert}. Collections that are not in
 * the seed are empty until something is inserted.
 */
public final class Store {
    public static final String SEED = "backend/seed.json";
    public static final String USERS = "users";

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonObject> configs = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new LinkedHashMap<>();

    public static Store fromResource(String resource) {
        return fromJson(read(resource));
    }

    /** Adds an area's own seed file (same shape as the main seed) to this store. */
    public synchronized void load(String resource) {
        add(this, read(resource));
    }

    private static String read(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("no seed on the class path: " + resource);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    public static Store fromJson(String json) {
        Store store = new Store();
        add(store, json);
        return store;
    }

    private static void add(Store store, String json) {
        JsonObject seed = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    records.add(r.getAsJsonObject());
                }
                store.all(e.getKey()).addAll(records);
            } else if (e.getValue().isJsonObject()) {
                store.configs.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    // ---- collections ----

    /** The live list of a collection (created empty when missing). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> records = collections.get(collection);
        if (records == null) {
            records = new ArrayList<>();
            collections.put(collection, records);
        }
        return records;
    }

    /** The first record whose field equals the value (as a string), or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonObject r : all(collection)) {
            if (value != null && value.equals(str(r, field, null))) {
                return r;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> findAll(String collection, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : all(collection)) {
            if (value != null && value.equals(str(r, field, null))) {
                found.add(r);
            }
        }
        return found;
    }

    /** Adds a record, first giving it the next id in idField when it has none. */
    public synchronized JsonObject insert(String collection, String idField, JsonObject record) {
        if (str(record, idField).isEmpty()) {
            record.addProperty(idField, String.valueOf(nextId(collection, idField)));
        }
        all(collection).add(record);
        return record;
    }

    public synchronized boolean remove(String collection, JsonObject record) {
        return all(collection).remove(record);
    }

    /** The next id: one more than the largest numeric idField in the collection or given before. */
    public synchronized long nextId(String collection, String idField) {
        long max = lastIds.containsKey(collection) ? lastIds.get(collection) : 0;
        for (JsonObject r : all(collection)) {
            try {
                max = Math.max(max, Long.parseLong(str(r, idField)));
            } catch (NumberFormatException notNumeric) {
                // ignored
            }
        }
        lastIds.put(collection, max + 1);
        return max + 1;
    }

    /** A config block of the seed (an empty object when missing). */
    public synchronized JsonObject config(String name) {
        JsonObject c = configs.get(name);
        if (c == null) {
            c = new JsonObject();
            configs.put(name, c);
        }
        return c;
    }

    // ---- users ----

    public JsonObject user(String userId) {
        return find(USERS, "userId", userId);
    }

    public JsonObject userByMobile(String mobile) {
        return find(USERS, "mobile", mobile);
    }

    // ---- reading fields ----

    /** A field as a string; "" when missing or null. */
    public static String str(JsonObject o, String field) {
        return str(o, field, "");
    }

    public static String str(JsonObject o, String field, String fallback) {
        JsonElement v = o == null ? null : o.get(field);
        if (v == null || v.isJsonNull()) {
            return fallback;
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static int integer(JsonObject o, String field, int fallback) {
        try {
            return Integer.parseInt(str(o, field));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static JsonArray array(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    /** "2026-12-13 16:11:59", the time format used in records. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
