package yifan.xiaohongyi.com.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Splits a URL's query string into a JSONObject of its parameters (decoded), e.g.
 * "https://a.example/x?MESSAGE=https%3A%2F%2Fb.example&TITLE=%E5%95%86%E5%9F%8E" gives
 * {"MESSAGE":"https://b.example","TITLE":"商城"}. A URL without parameters gives an empty object.
 */
public class UrlSplitUtils {

    public static JSONObject UrlSplit(String url) {
        JSONObject result = new JSONObject();
        if (url == null) {
            return result;
        }
        int question = url.indexOf('?');
        if (question < 0) {
            return result;
        }
        String query = url.substring(question + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            try {
                result.put(name, value);
            } catch (JSONException e) {
                // A null name cannot happen here; nothing to add.
            }
        }
        return result;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
