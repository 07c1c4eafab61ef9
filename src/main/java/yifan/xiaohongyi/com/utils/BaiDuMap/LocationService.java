package yifan.xiaohongyi.com.utils.BaiDuMap;

import android.content.Context;

/**
 * Plain stand-in for the Baidu location service, whose SDK no registry serves: the application
 * makes one at start and nothing reads it, so it only keeps the context. The city the app uses
 * comes from the AMap location in InviterCodeInputActivity.
 */
public class LocationService {

    private final Context context;

    public LocationService(Context context) {
        // Keeps the application context, so no activity is held by this object.
        this.context = context.getApplicationContext();
    }
}
