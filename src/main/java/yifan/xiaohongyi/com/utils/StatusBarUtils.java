package yifan.xiaohongyi.com.utils;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar style of the main tabs: translucent (the page draws under a transparent status bar)
 * or normal (the theme's status bar colour, page below it).
 */
public class StatusBarUtils {

    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        // setStatusBarColor exists only from API 21 (Lollipop); below that the bar is left as it
        // is.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // FLAG_TRANSLUCENT_STATUS would override the colour set below, and the bar colour is drawn
        // only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (translucent) {
            // Other visibility flags are kept; only the two layout flags are toggled, so the page
            // lays out under the bar.
            decor.setSystemUiVisibility(flags | layoutFlags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            decor.setSystemUiVisibility(flags & ~layoutFlags);
            window.setStatusBarColor(themeStatusBarColor(activity));
        }
    }

    /** The theme's android:statusBarColor (black when the theme names none). */
    private static int themeStatusBarColor(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
        try {
            return a.getColor(0, Color.BLACK);
        } finally {
            // The TypedArray is recycled even though getColor returns from inside the try.
            a.recycle();
        }
    }
}
