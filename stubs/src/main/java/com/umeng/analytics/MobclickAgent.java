/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: records nothing and sends
 * nothing; only the members this app calls.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
