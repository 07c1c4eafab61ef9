/*
 * Resizes the first child of an activity's content frame whenever the window's visible area
 * changes, for example when the soft keyboard opens or closes. assistActivity builds an instance
 * that registers a global layout listener on that child. Each layout pass calls
 * possiblyResizeChildOfContent, which measures the usable height through computeUsableHeight. Only
 * when that height differs from the last one seen does it set the child's layout height and
 * request a new layout. The content view must already be set before the call, because the
 * constructor reads child 0 of the content frame.
 */
package yifan.xiaohongyi.com.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android Bug5497Workaround
 * <p>
 * To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a non-zero usable height always applies a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    Activity activity;

    /**
     * The new instance is kept alive only through the listener that holds it, so the result does
     * not need to be stored.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        this.activity = activity;
        FrameLayout content = (FrameLayout) this.activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int childView = mChildOfContent.getRootView().getHeight();
            int heightDifference = childView - usableHeightNow;

            // Treats the keyboard as shown when the hidden part is more than a quarter of the root
            // height. For example, a root of 1920 with 1100 usable gives a difference of 820,
            // which is above 480, so the height becomes 1100. A difference of 100 restores the
            // full 1920.
            if (heightDifference > (childView / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = childView - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = childView;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The top of the decor view's visible frame is taken as the status bar height.
        int statusBarHeight = r.top;
        Rect r2 = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r2);
        //statusBar修改
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and above, the status bar height is added to the child's visible frame
            // height.
            return (r2.bottom - r2.top) + statusBarHeight;
        } else {
            return (r2.bottom - r2.top);
        }
    }

}
