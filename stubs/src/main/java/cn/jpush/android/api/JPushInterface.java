/*
 * Stand-in for the JPush SDK, which no registry serves: push is not reachable here, so setting it
 * up does nothing; only the members this app calls.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Does nothing, unlike JPush, which starts the push service.
     */
    public static void init(Context context) {
    }
}
