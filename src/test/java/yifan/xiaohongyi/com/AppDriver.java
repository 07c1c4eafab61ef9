/*
 * Runs the app's activities under Robolectric the way a device and a user would, with each user
 * step acting on a view found by resource id or by text in the dialog on top, or else on the
 * current screen. After every step settle() drains the main looper and any pending Rx tasks, opens
 * the activities the app started, starts its services and destroys finished activities, handing
 * results back to their callers. The back stack and its request codes are two parallel lists that
 * open() and popFinished() keep in step. One static backend is shared by all drivers: each
 * constructor stops the previous one, and every start points the app's base URLs at it again.
 * unusable(), views(), texts() and describe() read the screen back for assertions, while the
 * device part adds a media store, a camera app and a clock that steps can move on.
 */
package yifan.xiaohongyi.com;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import yifan.xiaohongyi.com.activity.splash.SplashActivity;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as Android would: the launcher screen first, then every activity
 * the app starts, with the user's steps (tap, type, tap a list item, back, wait, start a screen)
 * in between. It points the app at the stand-in backend.
 */
public class AppDriver {

    /**
     * Shared by every driver and guarded by the class lock, both here in the constructor and in
     * the synchronized static backend(). It is null only between the constructor's stop and the
     * call to backend() that follows it.
     */
    private static Backend backend;

    /** The activities on the back stack, the top one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Parallel to stack: entry i is the request code the activity at stack index i was started
     * with, or -1 when no result goes back. open() appends to both lists and popFinished() removes
     * the same index from both, so the two lists always have the same length.
     */
    private final List<Integer> requestCodes = new ArrayList<>();

    /** Each driver (so each test) starts on a fresh backend, seeded anew. */
    public AppDriver() {
        // This is the same lock the static synchronized backend() takes, so stopping and clearing
        // the old backend cannot interleave with another thread starting one.
        synchronized (AppDriver.class) {
            if (backend != null) {
                backend.stop();
                backend = null;
            }
        }
        // Starts the new backend at once and rewrites the app's static URLs to point at it.
        backend();
    }

    /** The stand-in backend of the current driver, with the app's base URLs pointed at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // The URLs are reassigned on every call, not only when the backend starts, so each start()
        // points these static fields at the current backend again.
        RequestUrlMap.BaseUrl = backend.url();
        RequestUrlMap.BaseUr2 = backend.url();
        RequestUrlMap.BaseReactUrl = backend.url();
        RequestUrlMap.BaseShareUrl = backend.url();
        RequestUrlMap.BaseCrawlerUrl = backend.url();
        yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture.endpoint = backend.url();
        return backend;
    }

    /**
     * Starts the launcher screen as a new user would: allows the permissions it asks for and
     * waits on the splash screen until the app moves on.
     */
    public AppDriver launch() {
        openSplash();
        answerPermissions(true);
        // Gives the splash screen 1500 ms of device clock to run its timer and open the next
        // screen; settle() inside waitFor then follows that start.
        return waitFor(1500);
    }

    /** Starts the launcher screen and leaves its permission request to the caller. */
    public AppDriver openSplash() {
        // Registered before the activity is built, so the first pictures the splash screen loads
        // already go through the rewritten loader.
        picturesFromBackend();
        return start(new Intent(Intent.ACTION_MAIN).setClassName(
                "yifan.xiaohongyi.com", SplashActivity.class.getName()));
    }

    /**
     * The picture hosts the app's code names (its upload hosts "*.example" and the OSS buckets
     * "*.aliyuncs.com") are this machine: Glide reads those pictures from the stand-in backend,
     * which keeps the objects the app put.
     */
    private static void picturesFromBackend() {
        // Replaces Glide's loader for GlideUrl to InputStream, so every picture URL the app loads
        // goes through the lambda below.
        Glide.get(RuntimeEnvironment.getApplication()).register(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(android.content.Context context, GenericLoaderFactory factories) {
                        return (url, width, height) -> {
                            android.net.Uri uri = android.net.Uri.parse(url.toStringUrl());
                            String host = String.valueOf(uri.getHost());
                            // For a matching host, everything after the path's leading slash is
                            // appended to backend().url(), so that URL has to end with '/'. Other
                            // hosts are fetched unchanged, and a URL with no host becomes the
                            // string "null", which matches neither suffix.
                            return new HttpUrlFetcher(host.endsWith(".example") || host.endsWith(".aliyuncs.com")
                                    ? new GlideUrl(backend().url() + uri.getPath().substring(1)) : url);
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /** Answers the screen's pending permission request as the user would on the system dialog. */
    public AppDriver answerPermissions(boolean allow) {
        Activity activity = current();
        // Only the last request is answered; Robolectric keeps no queue of earlier ones here.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return this;
        }
        String[] permissions = request.requestedPermissions;
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so on allow the results
        // already say that every permission was granted.
        int[] results = new int[permissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(permissions);
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        System.out.println((allow ? "permissions allowed: " : "permissions denied: ") + java.util.Arrays.toString(permissions));
        // The callback is invoked directly because no system dialog exists to deliver it; settle()
        // then follows whatever the callback started or finished.
        activity.onRequestPermissionsResult(request.requestCode, permissions, results);
        return settle();
    }

    /** Starts a screen as `am start` would, on top of the current one. */
    public AppDriver start(Intent intent) {
        // Re-points the URLs and installs the media store and camera (once) before the activity
        // runs any code that could use them.
        backend();
        device();
        // A request code of -1 marks a plain start, so when this screen finishes no result is sent
        // to the screen below it.
        open(intent, -1);
        settle();
        return this;
    }

    public Activity current() {
        // Returns null on an empty stack; root(), screen() and find() call into it without
        // checking, so they need a started screen.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> cls) {
        Activity activity = current();
        // isInstance(null) is false, so an empty stack fails with "none" and not with a
        // NullPointerException.
        if (!cls.isInstance(activity)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but the screen is "
                    + (activity == null ? "none" : activity.getClass().getSimpleName()));
        }
        return (T) activity;
    }

    // ---- user steps ----

    public AppDriver tap(String idName) {
        View view = shown(idName);
        reach(view);
        // performClick plays the click the way a tap does and returns false when the view has no
        // click listener.
        if (!view.performClick()) {
            view.callOnClick();
        }
        return settle();
    }

    public AppDriver tapText(String text) {
        View view = findText(root(), text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        // A tap goes to the first clickable view holding the text, or else to the list row holding it.
        while (view != null && !view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" can't be tapped");
        }
        reach(view);
        if (view.isClickable()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            // The position comes from the row view itself, and performItemClick fires the list's
            // OnItemClickListener as a tap on that row does.
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        return settle();
    }

    /**
     * Touches the view as a finger does, at its middle once it is scrolled into sight. Fails when it
     * has no size, lies off the screen, or the touch goes to another view (one on top of it).
     */
    public AppDriver touch(String idName) {
        return touch(idName, shown(idName));
    }

    /** Touches row N of the list (a RecyclerView) as a finger does, once it is scrolled into sight. */
    public AppDriver touchItem(String idName, int position) {
        View view = shown(idName);
        if (!(view instanceof RecyclerView)) {
            throw new AssertionError(idName + " is not a list");
        }
        // The name "ID:N" is used only in failure messages.
        return touch(idName + ":" + position, row((RecyclerView) view, idName, position));
    }

    /** Row N of the list, scrolled into sight. */
    private View row(RecyclerView list, String idName, int position) {
        // Scrolling and then idling lets the list bind and lay out the row.
        // findViewHolderForAdapterPosition stays null when the row still isn't bound, for instance
        // when the position is past the adapter's count.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError(idName + " has no item " + position);
        }
        return holder.itemView;
    }

    private AppDriver touch(String idName, View view) {
        reach(view);
        View window = root();
        Rect place = place(view);
        Rect screen = screen();
        // The size check runs first, so a 0 px view is reported as such and not as lying off the
        // screen.
        if (place.width() == 0 || place.height() == 0) {
            throw new AssertionError(idName + " is 0 px: " + place.toShortString());
        }
        // Both side edges must lie inside the screen, but vertically only the middle must. Example
        // on 480x800: a view at (0,600,480,900) passes because its middle y of 750 is on the
        // screen, while one at (0,700,480,900) fails because Rect.contains excludes the bottom
        // edge at 800.
        if (place.left < screen.left || place.right > screen.right || !screen.contains(place.centerX(), place.centerY())) {
            throw new AssertionError(idName + " is off the screen: " + place.toShortString() + " on " + screen.toShortString());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The coordinates are in window space because the events are dispatched to the window's
        // root view; they point at the middle of the view.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down event and the up event share one downTime, so the views see a single gesture;
        // the up event is stamped 50 ms later without moving the clock.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        View touched = touchTarget(window);
        // A clickable view must take the down itself. A view that isn't clickable passes when the
        // taker is that view or one of its ancestors, as with a label inside a clickable row.
        if (touched != view && (view.isClickable() || !contains(touched, view))) {
            // The cancel releases whichever view got the down, so it isn't left pressed when the
            // assertion fails.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError(idName + " is not reached by a touch: " + describe(touched) + " takes it");
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    /** The view that took the last touch down in the window: the end of the chain of touch targets. */
    private static View touchTarget(View view) {
        try {
            // mFirstTouchTarget is a private field of ViewGroup; each target in its chain has a
            // private field named child. The walk follows only the first target at each level. A
            // null target means the group itself handled the touch, and a view that isn't a group
            // ends the walk.
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (view instanceof ViewGroup) {
                Object target = first.get(view);
                if (target == null) {
                    return view;
                }
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean contains(View group, View view) {
        // Walks from the view up through its parents, so a view counts as containing itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) {
                return true;
            }
        }
        return false;
    }

    /** Where the view lies on the phone's screen (a dialog's window centred on it). */
    private Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = root();
        Rect screen = screen();
        // A dialog's window is taken to be centred on the screen, so its views are shifted by half
        // the size difference. Example: a 480x800 screen and a 400x300 dialog add 40 to x and 250
        // to y.
        if (window != current().getWindow().getDecorView()) {
            at[0] += (screen.width() - window.getWidth()) / 2;
            at[1] += (screen.height() - window.getHeight()) / 2;
        }
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private Rect screen() {
        // The screen's size is always that of the current activity's decor view, even while a
        // dialog is on top.
        View decor = current().getWindow().getDecorView();
        return new Rect(0, 0, decor.getWidth(), decor.getHeight());
    }

    /**
     * The controls on the screen (or the dialog on top) that a user can't use: each one shown that is
     * clickable or a text the code sets, and 0 px, off the screen outside anything that scrolls it
     * into sight, covered at its middle by a view drawn after it, with no word or picture, or a text
     * in (near) the colour of its background.
     */
    public List<String> unusable() {
        // shown() collects the views in preorder, which is the order they are drawn, so a view
        // later in the list is drawn after every view before it; the covering check depends on
        // this order.
        List<View> shown = new ArrayList<>();
        shown(root(), shown);
        Rect screen = screen();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            View view = shown.get(i);
            // A view counts as a control when it is clickable, except for a clickable container
            // with children and no background, whose children are checked one by one. A view with
            // a non-empty text and an id also counts.
            boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
            boolean control = view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && view.getBackground() == null)
                    || text && view.getId() != View.NO_ID;
            // Skips the root, whose parent is not a View, and views whose parent has a width of 0
            // because it was never laid out.
            if (!control || !(view.getParent() instanceof View) || ((View) view.getParent()).getWidth() == 0) {
                continue;
            }
            Rect place = place(view);
            Rect seen = seen(view);
            if (place.width() == 0 || place.height() == 0) {
                out.add(describe(view) + " is 0 px");
            } else if (!scrolls(view, true) && (place.left < screen.left || place.right > screen.right)
                    || !scrolls(view, false) && (place.top < screen.top || place.bottom > screen.bottom)) {
                // Each axis is checked only when no ancestor scrolls along that axis, so a row
                // further down a scrolling list is not reported.
                out.add(describe(view) + " is off the screen: " + place.toShortString());
            } else if (seen != null) {
                // Only views drawn later can cover this one. Its own descendants are skipped
                // because contains(view, over) is true for them, as are views that neither draw
                // anything nor take touches.
                for (View over : shown.subList(i + 1, shown.size())) {
                    Rect top = contains(view, over) || !covers(over, view) ? null : seen(over);
                    // The test point is the middle of the part of the view that can be seen, in
                    // screen coordinates.
                    if (top != null && top.contains(seen.centerX(), seen.centerY())) {
                        out.add(describe(view) + " is covered by " + describe(over) + " " + top.toShortString());
                        break;
                    }
                }
                // An AdapterView is excluded because what it shows comes from its rows, which are
                // checked on their own.
                if (view.isClickable() && !shows(view) && !(view instanceof AdapterView)) {
                    out.add(describe(view) + " has no word or picture");
                } else if (text && !readable(((TextView) view).getCurrentTextColor() & 0xFFFFFF, background(view))) {
                    out.add(describe(view) + " is in the colour of its background");
                }
            }
        }
        return out;
    }

    /** Whether a view drawn over another hides it or takes its touch: clickable, with a background or picture, or a text over a text. */
    private static boolean covers(View over, View view) {
        // A later view counts as a cover when it is clickable (it takes the touch), has a
        // background, shows a picture, or is a non-empty text lying over another text.
        return over.isClickable() || over.getBackground() != null
                || over instanceof TextView && view instanceof TextView && ((TextView) over).getText().length() > 0
                || over instanceof android.widget.ImageView && ((android.widget.ImageView) over).getDrawable() != null;
    }

    private static void shown(View view, List<View> out) {
        // An invisible view or a page off screen ends the walk, so the children of a hidden group
        // are never collected.
        if (view.getVisibility() == View.VISIBLE && !offPage(view)) {
            out.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The part of the view its parents let show on the screen, or null when none does. */
    private Rect seen(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect clips the view by its parents and fails when nothing of it shows;
        // the result is in window coordinates.
        if (!view.getGlobalVisibleRect(rect) || rect.isEmpty()) {
            return null;
        }
        Rect place = place(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // place.left - at[0] is the same centring offset that place() adds, which is 0 on the
        // activity's own window and, for example, (40,250) for a 400x300 dialog on 480x800.
        rect.offset(place.left - at[0], place.top - at[1]);
        return rect;
    }

    /** Whether a parent of the view scrolls it across (or down) into sight. */
    private static boolean scrolls(View view, boolean across) {
        // Checking starts at the parent and runs all the way to the root; the view itself is never
        // checked.
        for (View v = view; v.getParent() instanceof View; ) {
            v = (View) v.getParent();
            // A RecyclerView counts only for the vertical direction, whatever its orientation,
            // unless it reports that it can scroll horizontally.
            if (across ? v instanceof android.widget.HorizontalScrollView || v instanceof android.support.v4.view.ViewPager || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)
                    : v instanceof android.widget.ScrollView || v instanceof android.support.v4.widget.NestedScrollView || v instanceof AbsListView || v.canScrollVertically(1) || v.canScrollVertically(-1)
                    || v instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view shows a word or a picture (its own or its hint, a child's, or its background). */
    private static boolean shows(View view) {
        // The last clause treats any subclass of View that is not a group, a text or an image as
        // drawing itself; a plain View with no background does not count.
        if (view.getBackground() != null || view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                || !(view instanceof ViewGroup || view instanceof TextView || view instanceof android.widget.ImageView) && view.getClass() != View.class) { // a view that draws itself
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Hidden children are skipped. The recursion also runs the check for labels laid over
            // each child, against that child's own siblings.
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE && shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        // a word laid on it: a text of its parent drawn over it
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // Only siblings after the view (drawn over it) are looked at, and their bounds are
            // compared in the parent's coordinates. Rect.intersects requires a real overlap, so
            // two views that only touch at an edge don't count.
            for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
                View label = parent.getChildAt(i);
                if (label.getVisibility() == View.VISIBLE && label instanceof TextView && ((TextView) label).getText().length() > 0
                        && Rect.intersects(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()),
                        new Rect(label.getLeft(), label.getTop(), label.getRight(), label.getBottom()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The colour drawn behind the view: that of the nearest background of it or a parent (a picture's middle), else the window's white. */
    private static int background(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            android.graphics.drawable.Drawable drawn = v.getBackground();
            // A fully transparent colour is passed over so the parent's colour shows through, and
            // the walk also goes on past other kinds of drawable such as shapes or gradients.
            if (drawn instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) drawn).getAlpha() > 0) {
                return ((android.graphics.drawable.ColorDrawable) drawn).getColor() & 0xFFFFFF;
            }
            if (drawn instanceof android.graphics.drawable.BitmapDrawable) {
                Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawn).getBitmap();
                // A picture background is judged by its centre pixel alone.
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
            }
        }
        // Falls back to white when no ancestor has a colour or a picture.
        return 0xFFFFFF;
    }

    /** Whether a text of one colour can be read on the other: their contrast ratio is 1.5 or more. */
    private static boolean readable(int text, int background) {
        // The 0.05 added to each luminance keeps the ratio finite and limits it to a range of 1 to
        // 21. Black on white gives 1.05/0.05 = 21, #CCCCCC on white about 1.61 (readable), and
        // #DDDDDD on white about 1.36 (reported).
        double a = luminance(text) + 0.05;
        double b = luminance(background) + 0.05;
        return Math.max(a, b) / Math.min(a, b) >= 1.5;
    }

    private static double luminance(int rgb) {
        double sum = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            // Shifts of 16, 8 and 0 pick out red, green and blue, and their weights add up to 1.
            double c = ((rgb >> (16 - 8 * i)) & 0xFF) / 255.0;
            // Linearises each sRGB channel: below 0.03928 the value is scaled linearly, and above
            // it a power of 2.4 is taken. For example 0xCC becomes 0.8 and then about 0.604.
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** Each view shown on the screen (or the dialog on top), one a line: its class, id, place on the screen, "click", its background's colour, text and text colour. */
    public String views() {
        StringBuilder sb = new StringBuilder();
        views(root(), "", sb);
        return sb.toString();
    }

    private void views(View view, String indent, StringBuilder sb) {
        // A hidden view or an off-screen page is left out along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || offPage(view)) {
            return;
        }
        sb.append(indent).append(describe(view)).append(' ').append(place(view).toShortString());
        if (view.isClickable()) {
            sb.append(" click");
        }
        if (view.getBackground() != null) {
            // Printed only when the view has a background of its own, but the colour shown is the
            // nearest colour or picture found walking up, so for a shape drawable it is the
            // parent's colour.
            sb.append(String.format(" on #%06X", background(view)));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text shows its hint in brackets, or "" when it has neither text nor hint.
            sb.append(" \"").append(text.getText().length() > 0 ? text.getText() : text.getHint() == null ? "" : "[" + text.getHint() + "]").append('"');
            sb.append(String.format(" #%06X", text.getCurrentTextColor() & 0xFFFFFF));
        }
        sb.append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), indent + "  ", sb);
        }
    }

    private static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id that has no resource, such as one set in
                // code, and the id is then printed as a number.
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = "#" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }

    /** Scrolls the view into sight, as a user does before touching it. */
    private void reach(View view) {
        // Passing true for immediate asks the scrolling parents to jump and not animate; idle()
        // then runs the layout that the scroll requests.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
    }

    public AppDriver type(String idName, String text) {
        View view = shown(idName);
        reach(view);
        if (!(view instanceof EditText)) {
            throw new AssertionError(idName + " is not a text field");
        }
        ((EditText) view).setText(text);
        return settle();
    }

    public AppDriver item(String idName, int position) {
        View view = shown(idName);
        if (view instanceof RecyclerView) {
            row((RecyclerView) view, idName, position).performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            // Forces the list to a 480x800 layout so its row views exist. getChildAt returns null
            // when the position is not among the laid-out rows, and that null is what
            // performItemClick receives.
            layout(list);
            View child = list.getChildAt(position - list.getFirstVisiblePosition());
            list.performItemClick(child, position, list.getItemIdAtPosition(position));
            // The next layout pass returns the list to its real size in place of the forced
            // 480x800.
            list.requestLayout(); // back to its place on the screen
        } else {
            throw new AssertionError(idName + " is not a list");
        }
        return settle();
    }

    /** Swipes the pager to its next page. */
    public AppDriver swipe(String idName) {
        View view = shown(idName);
        if (!(view instanceof android.support.v4.view.ViewPager)) {
            throw new AssertionError(idName + " is not a pager");
        }
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
        // The page changes at once without an animation; ViewPager keeps the item within its
        // pages, so on the last page nothing moves.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        return settle();
    }

    public AppDriver back() {
        // The dialog gets the back press first, because on a device it goes to the focused window.
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        return settle();
    }

    public AppDriver waitFor(long millis) {
        // Moves only the device clock, with no real time passing, unlike elapse(), which also
        // sleeps.
        idleFor(millis);
        return settle();
    }

    /** Presses the keyboard's search key in the field (its editor action IME_ACTION_SEARCH). */
    public AppDriver search(String idName) {
        View view = shown(idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError(idName + " is not a text field");
        }
        ((EditText) view).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return settle();
    }

    /**
     * Types into the field the code of the last SMS the backend sent to a number the screen shows,
     * in full or masked ("138****0002"), as the user reads it off the phone.
     */
    public AppDriver sms(String idName) {
        // When a dialog is on top, texts() reads only the dialog, so the texts of the screen
        // behind it are added as well.
        List<String> shown = texts();
        if (dialog() != null) {
            collect(current().getWindow().getDecorView(), shown);
        }
        List<String> log = backend().log();
        // The log is read from the newest entry back, so the latest code sent to a matching number
        // is the one typed.
        for (int i = log.size() - 1; i >= 0; i--) {
            java.util.regex.Matcher sms = java.util.regex.Pattern.compile("SMS to (\\d+): (\\d+)").matcher(log.get(i));
            if (!sms.find()) {
                continue;
            }
            for (String text : shown) {
                // Finds runs of exactly 11 digits or asterisks that no other digit or asterisk
                // adjoins, then turns each '*' into \d. Example: the log line "SMS to 13800000002:
                // 4711" and the screen text "138****0002" make it type 4711.
                java.util.regex.Matcher number = java.util.regex.Pattern.compile("(?<![0-9*])[0-9*]{11}(?![0-9*])").matcher(text);
                while (number.find()) {
                    if (sms.group(1).matches(number.group().replace("*", "\\d"))) {
                        return type(idName, sms.group(2));
                    }
                }
            }
        }
        throw new AssertionError("no SMS was sent to a number on the screen");
    }

    /** Runs one step written as text: tap:ID, touch:ID, touch:ID:N, text:LABEL, type:ID=TEXT, sms:ID, search:ID, item:ID:N, swipe:ID, back, allow, deny, wait:MS, start:CLASS, photo:NAME, video:NAME, camera, hold:ID:MS, set:KEY=VALUE. */
    public AppDriver step(String step) throws ClassNotFoundException {
        // The split gives at most two parts, so the argument keeps any further colons
        // ("touch:list:3"); a step with no colon has an empty argument.
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                return tap(arg);
            case "touch":
                // The last colon separates the row, so "touch:list:3" touches row 3 of list and
                // "touch:btn" touches the view btn.
                int row = arg.lastIndexOf(':');
                return row < 0 ? touch(arg) : touchItem(arg.substring(0, row), Integer.parseInt(arg.substring(row + 1)));
            case "text":
                return tapText(arg);
            case "type":
                int eq = arg.indexOf('=');
                // The text starts after the first '=', so it may itself contain '='.
                return type(arg.substring(0, eq), arg.substring(eq + 1));
            case "sms":
                return sms(arg);
            case "search":
                return search(arg);
            case "item":
                int colon = arg.lastIndexOf(':');
                return item(arg.substring(0, colon), Integer.parseInt(arg.substring(colon + 1)));
            case "swipe":
                return swipe(arg);
            case "back":
                return back();
            case "allow":
                return answerPermissions(true);
            case "deny":
                return answerPermissions(false);
            case "wait":
                // Runs through elapse(), which also lets real time pass for other threads, unlike
                // waitFor().
                return elapse(Long.parseLong(arg));
            case "photo":
                return photo(arg);
            case "video":
                return video(arg);
            case "camera":
                return camera();
            case "bridge":
                int be = arg.indexOf('=');
                // The data after '=' is optional and is an empty string when no '=' is given.
                return bridge(be < 0 ? arg : arg.substring(0, be), be < 0 ? "" : arg.substring(be + 1));
            case "set":
                int is = arg.indexOf('=');
                // Only sets a JVM system property; no settle() follows, since nothing on the
                // screen has run.
                System.setProperty(arg.substring(0, is), arg.substring(is + 1));
                return this;
            case "hold":
                int at = arg.lastIndexOf(':');
                return hold(arg.substring(0, at), Long.parseLong(arg.substring(at + 1)));
            case "start":
                // A leading '.' names a class relative to the app's package. Class.forName checks
                // that the class exists and throws ClassNotFoundException for the step when it
                // doesn't.
                String name = arg.startsWith(".") ? "yifan.xiaohongyi.com" + arg : arg;
                return start(new Intent().setClassName("yifan.xiaohongyi.com", Class.forName(name).getName()));
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    // ---- what the screen shows ----

    /** The dialog on top: the last one shown that is still showing, if it is the current screen's. */
    public Dialog dialog() {
        // Dialogs are listed in the order they were shown, so walking from the end finds the
        // newest first.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            // Only the newest dialog that is still showing is considered; when it belongs to
            // another screen the result is null, even if an older dialog of the current screen is
            // still showing.
            if (dialog.isShowing()) {
                // A dialog of a screen behind the current one is not on top.
                android.content.Context context = dialog.getContext();
                // Unwraps context wrappers, such as a themed one, down to their Activity; a dialog
                // with no activity context counts as on top.
                while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                return !(context instanceof Activity) || context == current() ? dialog : null;
            }
        }
        return null;
    }

    public String toast() {
        // The text of the latest toast shown in the test, even one that has since gone, or null
        // when there was none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts on the screen (or in the dialog on top), in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity activity = current();
        sb.append("screen: ").append(activity == null ? "(none)" : activity.getClass().getName()).append('\n');
        if (activity != null) {
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            sb.append("texts: ").append(texts).append('\n');
            android.webkit.WebView web = webView(activity.getWindow().getDecorView());
            if (web != null && shadowOf(web).getLastLoadedUrl() != null) { // WebView draws nothing here: the page is told by its address
                sb.append("web: ").append(shadowOf(web).getLastLoadedUrl()).append('\n');
            }
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> texts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), texts);
            sb.append("dialog: ").append(texts).append('\n');
        }
        sb.append("toast: ").append(toast()).append('\n');
        return sb.toString();
    }

    /** Draws the screen into a PNG file. */
    public void screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        // A decor view that has never been laid out has no size, so the picture falls back to
        // 480x800, the same size layout() uses.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Dialog dialog = dialog();
        if (dialog != null) {
            View view = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            // The dialog is drawn centred, matching the offset place() gives its views.
            canvas.translate(Math.max(0, (width - view.getWidth()) / 2f), Math.max(0, (height - view.getHeight()) / 2f));
            view.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- the app's lifecycle ----

    /**
     * Lets the main looper and the backend's replies run, then follows the screens the app
     * started or finished, until nothing changes.
     */
    public AppDriver settle() {
        // At most 50 rounds, so an app that keeps starting screens can't hold the test forever;
        // each round's idle() can itself take up to 10 s.
        for (int round = 0; round < 50; round++) {
            idle();
            boolean changed = false;
            // The |= operator doesn't short-circuit, so all three run in every round and a screen
            // can be opened and a finished one popped in the same round.
            changed |= followStarted();
            changed |= runServices();
            changed |= popFinished();
            if (!changed) {
                break;
            }
        }
        if (current() != null) { // a phone draws the screen, and what moves as it is drawn (a drawer sliding open) moves
            // The 480x800 bitmap is thrown away; drawing only runs onDraw, which is what advances
            // views that move as they draw.
            current().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
        return this;
    }

    /**
     * Rx tasks scheduled and not yet done (a request on the io thread, a result for the main
     * thread), with the time each was scheduled; one that never ran (disposed) stops counting
     * after 15 s.
     */
    private static final java.util.Map<Object, Long> PENDING = new java.util.concurrent.ConcurrentHashMap<>();

    static {
        // Installed once when the class loads and applied to every Rx scheduler; it replaces any
        // schedule handler set earlier. Each task gets a key when scheduled, and the finally block
        // removes the key even when the task throws.
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> {
            // A fresh key each time, so the same task scheduled twice is counted twice.
            Object key = new Object();
            PENDING.put(key, System.currentTimeMillis());
            return () -> {
                try {
                    task.run();
                } finally {
                    PENDING.remove(key);
                }
            };
        });
    }

    private static boolean requestsPending() {
        long now = System.currentTimeMillis();
        // Entries older than 15 s are dropped, so a task that was disposed and never runs stops
        // blocking idle().
        PENDING.values().removeIf(time -> now - time > 15_000);
        return !PENDING.isEmpty();
    }

    /** Runs the main looper until it is idle and no request is on its way (10 s at the most). */
    private void idle() {
        // Needs three checks in a row, 20 ms apart, with no Rx task pending and the looper idle
        // (or busy only with an endless animation). A reply that lands between checks resets the
        // count, and 10 s of real time ends the wait regardless.
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean endless = runDue();
            try {
                // The real sleep gives other threads, such as the io scheduler and the backend,
                // time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = !requestsPending() && (endless || shadowOf(Looper.getMainLooper()).isIdle()) ? quiet + 1 : 0;
        }
        // One last pass runs the tasks the final check found due.
        runDue();
    }

    /**
     * Runs the main looper's tasks that are due, as its idle() does. Each frame moves the clock on,
     * and an animation that never ends (a ripple repeating forever) always has a frame due: this
     * stops once frames have moved the clock half a second on, and then answers true.
     */
    private static boolean runDue() {
        // The limit is 500 ms of device clock from this call, not of real time.
        long until = SystemClock.uptimeMillis() + 500;
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            if (SystemClock.uptimeMillis() > until) {
                // Robolectric runs a view's animation on after its dialog is gone; a phone draws it no more.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (!dialog.isShowing()) {
                        clearAnimations(dialog.getWindow().getDecorView());
                    }
                }
                return true;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return false;
    }

    private static void clearAnimations(View view) {
        view.clearAnimation();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clearAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Lets the clock run millis on, running the main looper's tasks as they come due (as its idleFor does). */
    private static void idleFor(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        // Moves the clock straight to each scheduled task within the window and runs it; a next
        // time of 0 means nothing is scheduled. Example: 1000 ms with tasks due at +300 and +1200
        // runs the first after a 300 ms step, then moves the clock on to +1000 and leaves the
        // second queued.
        for (long next; (next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()) != 0 && next <= end; runDue()) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
        }
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
        runDue();
    }

    private boolean followStarted() {
        // A start from the caller can also appear on the application's list, so an intent found
        // again there by identity or filterEquals (which ignores extras) is not opened a second
        // time.
        List<Intent> handled = new ArrayList<>(); // opened, or told once as a screen outside the app
        boolean opened = false;
        Activity caller = current();
        if (caller != null) {
            org.robolectric.shadows.ShadowActivity.IntentForResult started;
            // Only the top activity's starts are read; starts recorded on activities below it stay
            // queued on their shadows.
            while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                if (inApp(started.intent)) {
                    open(started.intent, started.requestCode);
                    opened = true;
                } else {
                    // Only the latest outside request is kept, for camera() to answer; a later one
                    // replaces it.
                    outside = started;
                    outsideCode = started.requestCode;
                }
                handled.add(started.intent);
            }
        }
        // Screens started from outside an activity (the application context, a receiver).
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            boolean seen = false;
            for (Intent o : handled) {
                seen |= o == intent || o.filterEquals(intent);
            }
            // Outside screens started from the application are printed by inApp() and then
            // dropped, not kept for camera().
            if (!seen && inApp(intent)) {
                open(intent, -1);
                handled.add(intent);
                opened = true;
            }
        }
        return opened;
    }

    /** The services the app started, each created once and kept running, as Android keeps them. */
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    /** Creates each service the app started (the first time) and gives it the start, as Android would. */
    @SuppressWarnings("unchecked")
    private boolean runServices() {
        boolean ran = false;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ServiceController<? extends Service> service = services.get(intent.getComponent());
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError("the app started a service that isn't built: " + intent);
                }
                services.put(intent.getComponent(), service);
            }
            // Start ids go up from 1 across all services of this driver; services here are never
            // stopped or destroyed.
            service.withIntent(intent).startCommand(0, ++startId);
            ran = true;
        }
        return ran;
    }

    private static boolean inApp(Intent intent) {
        // Only explicit intents naming the app's package are opened; an implicit intent has no
        // component and counts as outside.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals("yifan.xiaohongyi.com")) {
            System.out.println("(a screen outside the app) " + intent);
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a screen that isn't built: " + intent.getComponent().getClassName());
        }
        Activity previous = current();
        // Follows the device's order: the old screen pauses, the new one is created, started and
        // resumed by setup(), and only then does the old one stop. A screen that is already
        // finishing is left for popFinished().
        if (previous != null && !previous.isFinishing()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        if (previous != null && !previous.isFinishing()) {
            stack.get(stack.size() - 1).stop();
        }
        stack.add(controller);
        requestCodes.add(requestCode);
    }

    /** Destroys the finished activities, giving each result to its caller. */
    private boolean popFinished() {
        boolean changed = false;
        // Walks from the top down, so a removal doesn't shift the indices still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            // Only the top activity was resumed, so only it needs pausing.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            int requestCode = requestCodes.remove(i);
            if (wasTop) {
                controller.pause();
            }
            // After the removal, index i-1 is the screen that was directly below, which is the
            // caller. Nothing is sent for a request code of -1 or for the bottom screen.
            if (requestCode >= 0 && i > 0) {
                Activity caller = stack.get(i - 1).get();
                shadowOf(caller).callOnActivityResult(requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                if (!top.get().isFinishing()) {
                    // The caller gets its result before it resumes. A screen below that is itself
                    // finishing is skipped here and popped later in this same loop.
                    top.restart().start().resume().visible();
                }
            }
            // The finished screen stops and is destroyed only after the new top has resumed, as on
            // a device.
            controller.stop().destroy();
            changed = true;
        }
        return changed;
    }

    // ---- views ----

    private View root() {
        // Every lookup and reading uses the dialog on top when there is one; with neither a dialog
        // nor a screen this fails.
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /**
     * The view with that id (in the dialog on top, else on the screen): the one shown, else a hidden
     * one. "ID#K" is the K-th of the views shown with that id (lists of the same id in one screen).
     */
    public View find(String idName) {
        // "list#2" asks for the second shown view with the id list; with no '#' the first shown
        // one is taken.
        int hash = idName.indexOf('#');
        int nth = hash < 0 ? 1 : Integer.parseInt(idName.substring(hash + 1));
        idName = hash < 0 ? idName : idName.substring(0, hash);
        // An unknown name gives 0 from getIdentifier, which is reported as "no id named".
        int id = current().getResources().getIdentifier(idName, "id", "yifan.xiaohongyi.com");
        if (id == 0) {
            throw new AssertionError("no id named " + idName);
        }
        List<View> views = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) {
            // The dialog's views are added first, so they come before the screen's views when
            // counting to the K-th.
            withId(dialog.getWindow().getDecorView(), id, views);
        }
        withId(current().getWindow().getDecorView(), id, views);
        if (views.isEmpty()) {
            throw new AssertionError("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        for (View view : views) {
            // nth counts down only on shown views. With fewer than K shown, the first match is
            // returned whether shown or not, and shown(String) then rejects it when it is hidden.
            if (shown(view) && --nth == 0) {
                return view;
            }
        }
        return views.get(0);
    }

    /** The view with that id that the user sees; one hidden (or its parent, or on a page off screen) is "not shown". */
    private View shown(String idName) {
        View view = find(idName);
        if (!shown(view)) {
            throw new AssertionError(idName + " is not shown");
        }
        return view;
    }

    private static void withId(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withId(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Any hidden ancestor, or one on a page off screen, makes the view not shown.
            if (v.getVisibility() != View.VISIBLE || offPage(v)) {
                return false;
            }
        }
        return true;
    }

    /** A page of a pager (laid out) other than the one it shows. */
    private static boolean offPage(View page) {
        if (!(page.getParent() instanceof android.support.v4.view.ViewPager)) {
            return false;
        }
        View pager = (View) page.getParent();
        // Before the pager is laid out (width 0), every page counts as shown. Example: a 480 px
        // pager scrolled to 480 shows its second page, and the first page, at 0..480, ends at 480
        // <= 480, so it is off.
        return pager.getWidth() > 0 && (page.getRight() <= pager.getScrollX() || page.getLeft() >= pager.getScrollX() + pager.getWidth());
    }

    private static android.webkit.WebView webView(View view) {
        // Returns the first shown WebView in drawing order.
        if (view instanceof android.webkit.WebView && shown(view)) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView web = webView(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || offPage(view)) {
            return null;
        }
        // Only the whole text matches, compared character by character; a text that merely
        // contains the string is not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A laid-out text of 0x0 is skipped, but one never laid out is kept. There is no check for
        // pages off screen, so texts on hidden pager pages are collected too.
        if (view instanceof TextView && !(view.isLaidOut() && view.getWidth() == 0 && view.getHeight() == 0)) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (view instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void layout(View view) {
        // Forces an exact 480x800 measure and layout, the same size settle() and screenshot()
        // assume.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    // ---- the device's part: its media store and its camera app ----

    /** The last request the app made to a screen outside it (e.g. the camera), not yet answered. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult outside;
    /**
     * The request code of the outside request, which camera() passes back with its result.
     */
    private int outsideCode;
    private boolean device;

    /** Gives the device a media store and a camera app (once per test). */
    private void device() {
        if (!device) {
            device = true;
            try { // FileProvider keeps the folders of the first test's app: a new device has its own
                // sCache is a private static map of FileProvider path strategies keyed by
                // authority; clearing it makes them rebuilt against this test's application.
                java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
                cache.setAccessible(true);
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // Registers MediaStoreFake under the media authority, so the app's media store queries
            // and inserts reach it.
            Robolectric.setupContentProvider(MediaStoreFake.class, android.provider.MediaStore.AUTHORITY);
            android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
            camera.activityInfo = new android.content.pm.ActivityInfo();
            camera.activityInfo.packageName = "com.android.camera2";
            camera.activityInfo.name = "com.android.camera.CaptureActivity";
            // Resolving ACTION_IMAGE_CAPTURE now finds an activity, so app code that looks for a
            // camera app before starting it goes on.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
            android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
            back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
            // Camera id 0 is set up as the back camera.
            org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
            org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // its storage: 4 GB, half of it free
        }
    }

    /** Step photo:NAME: a picture NAME.jpg taken earlier with the device, in its gallery. */
    public AppDriver photo(String name) {
        device();
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), name + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG is written and closed before the row is built, so the _size read below is
            // the length of the finished file.
            picture(name).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", file.getName());
        row.put("title", name);
        row.put("mime_type", "image/jpeg");
        row.put("_size", file.length());
        // date_added is in seconds, not milliseconds.
        row.put("date_added", System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return settle();
    }

    /** Step video:NAME: a 15 s video NAME.mp4 recorded earlier with the device, in its gallery. */
    public AppDriver video(String name) {
        device();
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_MOVIES), name + ".mp4");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("video " + name).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", file.getName());
        row.put("title", name);
        row.put("mime_type", "video/mp4");
        row.put("_size", file.length());
        // The duration comes from the row, 15000 ms, and is not read from the file.
        row.put("duration", 15000L);
        row.put("date_added", System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return settle();
    }

    /** Step camera: the camera app takes a picture, writes it to the EXTRA_OUTPUT uri and returns OK. */
    public AppDriver camera() {
        // Answers only an outstanding ACTION_IMAGE_CAPTURE request. outside is cleared at once, so
        // a second camera step without a new request fails.
        if (outside == null || !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.intent.getAction())) {
            throw new AssertionError("the app asked for no picture from the camera");
        }
        Intent request = outside.intent;
        outside = null;
        android.net.Uri uri = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Intent result = new Intent();
        if (uri == null) { // no file named: the camera app returns a small picture
            result.putExtra("data", picture("camera"));
        } else {
            try (java.io.OutputStream out = new FileOutputStream(fileOf(uri))) {
                picture("camera").compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // The result goes to current(), so the screen that asked has to still be on top.
        shadowOf(current()).callOnActivityResult(outsideCode, Activity.RESULT_OK, result);
        return settle();
    }

    /**
     * Step wait:MS: lets MS milliseconds pass on the clock and in real time, so that work on other
     * threads (an upload, a recording) gets done as on a device.
     */
    public AppDriver elapse(long millis) {
        // Works in chunks of 250 ms, each sleeping real time and then moving the clock by the same
        // amount, so other threads and scheduled tasks advance together. Example: 600 ms runs
        // chunks of 250, 250 and 100.
        for (long t = 0; t < millis; t += 250) {
            try {
                Thread.sleep(Math.min(250, millis - t));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idleFor(Math.min(250, millis - t));
        }
        return settle();
    }

    /** Step hold:ID:MS: presses the view, keeps the finger on it for MS milliseconds, then lets go. */
    public AppDriver hold(String idName, long millis) {
        View view = shown(idName);
        long down = SystemClock.uptimeMillis();
        // The down event at (5,5) is in the view's own coordinates and goes to the view directly,
        // not through the window; long-press callbacks posted on the looper run while elapse()
        // moves the clock.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        elapse(millis);
        // The up event keeps the down event's downTime, so the view sees one gesture.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        return settle();
    }

    /** The file behind a file:// uri or one the app's FileProvider granted (the camera app writes to it). */
    private static File fileOf(android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try {
            // getPathStrategy is a private static method of FileProvider that gives the path
            // strategy for the uri's authority; its getFileForUri maps the uri to a file under the
            // configured roots.
            java.lang.reflect.Method strategy = android.support.v4.content.FileProvider.class.getDeclaredMethod(
                    "getPathStrategy", android.content.Context.class, String.class);
            strategy.setAccessible(true);
            Object paths = strategy.invoke(null, RuntimeEnvironment.getApplication(), uri.getAuthority());
            java.lang.reflect.Method file = paths.getClass().getMethod("getFileForUri", android.net.Uri.class);
            file.setAccessible(true);
            return (File) file.invoke(paths, uri);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("can't write to " + uri, e);
        }
    }

    /** A small picture with the name written on it. */
    private static Bitmap picture(String name) {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The opaque background colour comes from the name's hash, so the same name always gives
        // the same colour.
        canvas.drawColor(0xFF000000 | (name.hashCode() & 0xFFFFFF));
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(24);
        // The text is drawn at x 10, with its baseline at y 64 of the 120 px height.
        canvas.drawText(name, 10, 64, paint);
        return bitmap;
    }

    /** The device's media store (content://media): the rows put in, queried by "col=? or col=?" selections. */
    public static class MediaStoreFake extends android.content.ContentProvider {
        /**
         * Rows are kept in insertion order; row i has _id i+1, and nothing is ever removed because
         * delete and update do nothing.
         */
        private final List<android.content.ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            android.content.ContentValues row = new android.content.ContentValues(values);
            row.put("_id", rows.size() + 1);
            row.put("kind", uri.getPathSegments().get(1));
            rows.add(row);
            // The id appended to the returned uri equals the row's _id.
            return android.content.ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                             String[] args, String sortOrder) {
            // A null projection gets a fixed list of columns; row.get gives null for a column the
            // row lacks, such as duration on a picture.
            String[] columns = projection != null ? projection
                    : new String[]{"_id", "_data", "_display_name", "title", "mime_type", "_size", "duration", "date_added"};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            List<android.content.ContentValues> found = new ArrayList<>();
            for (android.content.ContentValues row : rows) {
                if (row.getAsString("kind").equals(uri.getPathSegments().get(1)) && matches(row, selection, args)) {
                    found.add(row);
                }
            }
            // Rows stay in insertion order, and any order ending in DESC reverses it; the column
            // named in the sort order is never looked at.
            if (sortOrder != null && sortOrder.toUpperCase().endsWith("DESC")) {
                java.util.Collections.reverse(found);
            }
            for (android.content.ContentValues row : found) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        private static boolean matches(android.content.ContentValues row, String selection, String[] args) {
            if (selection == null || selection.trim().isEmpty()) {
                return true;
            }
            // Splits the selection on "or" in any case and pairs term i with args[i]; only
            // equality terms joined by OR are understood. Example: "mime_type=? or mime_type=?"
            // with {"image/jpeg","image/png"} matches a row of either type.
            String[] terms = selection.split("(?i)\\s+or\\s+");
            for (int i = 0; i < terms.length; i++) {
                String column = terms[i].replace("=?", "").trim();
                if (args[i].equals(row.getAsString(column))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            // Deletes nothing and reports 0 rows changed.
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Updates nothing and reports 0 rows changed.
            return 0;
        }
    }

    /** The page on the screen calls a bridge handler with its data, as its script would. */
    public AppDriver bridge(String handler, String data) {
        // Looks only in the current screen's window, not in a dialog, and takes the first bridge
        // view found in drawing order.
        com.github.lzyzsd.jsbridge.BridgeWebView web = findBridge(current().getWindow().getDecorView());
        if (web == null) {
            throw new AssertionError("no web page with a bridge on " + current().getClass().getSimpleName());
        }
        web.deliverCallFromPage(handler, data, null);
        return settle();
    }

    private static com.github.lzyzsd.jsbridge.BridgeWebView findBridge(View view) {
        if (view instanceof com.github.lzyzsd.jsbridge.BridgeWebView) {
            return (com.github.lzyzsd.jsbridge.BridgeWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.github.lzyzsd.jsbridge.BridgeWebView found = findBridge(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
