/*
 * Stand-in for the AMap location SDK, which no registry serves: it stands for the device's
 * position. startLocation reports one fix, on the main thread, whose city and city code come from
 * the Java system properties amap.city and amap.cityCode (北京市 / 010 when they are not set).
 * Only the members this app calls.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation fix = new AMapLocation(System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.cityCode", "010"));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(fix);
                }
            }
        });
    }
}
