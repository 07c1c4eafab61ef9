/*
 * Stand-in for the Aliyun VOD SDK's utilities, which no registry serves: only the member this app
 * calls.
 */
package com.aliyun.vod.common.utils;

import android.content.Context;

public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
