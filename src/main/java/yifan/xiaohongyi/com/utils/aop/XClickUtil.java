package yifan.xiaohongyi.com.utils.aop;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a repeated click on the same view apart from a new one.
 */
public class XClickUtil {

    public static final long DEFAULT_INTERVAL = 1000;

    private static int lastViewId = View.NO_ID;
    private static View lastView;
    private static long lastClickTime;

    /**
     * True when view was clicked less than interval ms ago: the click is to be dropped.
     */
    public static synchronized boolean isFastDoubleClick(View view, long interval) {
        // elapsedRealtime is not moved by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        // The same object with an unchanged id. A view whose id changed counts as a new view.
        boolean same = view == lastView && view.getId() == lastViewId;
        // The time moves only on accepted clicks. With 1000 ms, clicks at 0, 600 and 1100 ms: 600
        // is dropped and 1100 accepted.
        if (same && now - lastClickTime < interval) {
            return true;
        }
        lastView = view;
        lastViewId = view.getId();
        lastClickTime = now;
        return false;
    }
}
