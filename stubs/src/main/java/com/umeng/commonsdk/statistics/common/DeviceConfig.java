/*
 * Stand-in for the Umeng common SDK, which no registry serves: the device ids its test-device
 * helper shows; only the members this app calls.
 */
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {

    private DeviceConfig() {
    }

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Apps cannot read the MAC address; Android answers this fixed value. */
    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
