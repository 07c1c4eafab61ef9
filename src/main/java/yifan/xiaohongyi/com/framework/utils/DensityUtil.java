/*
 * Static helpers reading the display metrics and the system status bar dimension.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.content.Context;

/**
 * dp/px conversions and screen sizes.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before the cast to round: 3dp at density 1.5 gives 4.5 + 0.5, which is 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no status_bar_height resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
