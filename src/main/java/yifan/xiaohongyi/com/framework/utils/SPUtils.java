package yifan.xiaohongyi.com.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and cached beans, in one SharedPreferences file. Beans are kept as Gson JSON.
 */
public class SPUtils {

    private static final String FILE_NAME = "xiaohongyi";
    private static SPUtils instance;
    private static final Gson GSON = new Gson();

    private final Context appContext;
    private final SharedPreferences sp;

    private SPUtils(Context appContext) {
        this.appContext = appContext;
        // All keys share one private file, so different callers must use distinct key names.
        sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The settings of the application that context belongs to.
     */
    public static synchronized SPUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // There is one instance per application context. A different application context replaces
        // it.
        if (instance == null || instance.appContext != appContext) {
            instance = new SPUtils(appContext);
        }
        return instance;
    }

    public void saveString(String key, String value) {
        // apply() writes to disk in the background, but the new value is readable at once through
        // this same SharedPreferences.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Keeps a String as it is and any other object as its JSON.
     */
    public void put(String key, Object value) {
        // A null value removes the key, so getBean later returns null instead of parsing the text
        // "null".
        if (value == null) {
            remove(key);
        } else {
            // Strings are stored raw, not JSON-quoted, so getString reads them back unchanged.
            saveString(key, value instanceof String ? (String) value : GSON.toJson(value));
        }
    }

    /**
     * The bean stored under key, or null when there is none or it doesn't read as that class.
     */
    public <T> T getBean(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Malformed or mismatched JSON makes Gson throw JsonSyntaxException, a
            // RuntimeException, which is turned into null here.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public <T> T getUserInfo(String key, Class<T> clazz) {
        return getBean(key, clazz);
    }

    public void putList(String key, List<String> list) {
        put(key, list);
    }

    public List getListBean(String key, Class<? extends List> clazz) {
        // With a raw List class Gson builds plain JSON types: numbers come back as Double ([1, 2]
        // reads as [1.0, 2.0]) and objects come back as maps.
        List list = getBean(key, clazz);
        return list == null ? new ArrayList() : list;
    }
}
