/*
 * Robolectric tests, run with a paused looper, cover the school tab and the screens it leads to.
 * as() writes the preferences a finished login leaves, and school() then launches the app and
 * opens the tab. Because layout and replies only run when the driver lets time pass, row() scrolls
 * and waits until a row of school_recycler is bound. Nested helpers tap items in a row's inner
 * lists or grid cells. Checks read started Intents, the backend's request log and Store counters
 * such as readCount and shareCount. Seed user 10001 is treated as a member, and user 10003 meets
 * the purchase prompts.
 */
package yifan.xiaohongyi.com;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import backend.Store;
import cn.jpush.im.android.api.JMessageClient;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.StudentShareActivity;
import yifan.xiaohongyi.com.activity.course.VideoCourseActivity;
import yifan.xiaohongyi.com.activity.hot.DetailActivity;
import yifan.xiaohongyi.com.activity.hot.HotActivity;
import yifan.xiaohongyi.com.activity.player.VideoPlayerActivity;
import yifan.xiaohongyi.com.activity.web.HtmlActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The school tab (流量学堂): its page, its sections, the VIP gate on its content, hot materials,
 * a hot item's detail, video courses and the player.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SchoolTest {

    private final AppDriver app = new AppDriver();

    private static SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Store store() {
        return AppDriver.backend().store();
    }

    /** A seed user, logged in as the login screen leaves it; null = a guest. */
    private void as(String userId) {
        // Only noGuide is written for a guest. For a user, u_id and the user flag are set, as a
        // completed login would leave them.
        sp().saveBoolean("noGuide", true);
        if (userId != null) {
            sp().saveString("u_id", userId);
            sp().saveBoolean("user", true);
        }
    }

    /** Starts the app and opens the school tab. */
    private MainActivity school(String userId) {
        as(userId);
        // A guest launch first shows a screen with a common_right button, and tapping it reaches
        // MainActivity. A logged-in launch reaches MainActivity directly.
        if (userId == null) {
            app.launch().tap("common_right");
        } else {
            app.launch();
        }
        MainActivity main = app.current(MainActivity.class);
        app.tap("tablebar_school");
        // Waiting for the header text makes sure the index reply has been shown before the test
        // goes on.
        shows("今日最热");
        return main;
    }

    /** Row `position` of the school list, scrolled into view. */
    private View row(int position) {
        RecyclerView list = (RecyclerView) app.find("school_recycler");
        RecyclerView.ViewHolder holder = null;
        // With the looper paused, a holder exists only after layout runs. Each round re-requests
        // the scroll and then lets 100 ms pass, for at most 100 rounds.
        for (int i = 0; i < 100 && holder == null; i++) {
            list.scrollToPosition(position);
            app.waitFor(100);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            throw new AssertionError("school row " + position + " is not shown");
        }
        return holder.itemView;
    }

    /** Taps item `position` of the list `idName` inside a school row. */
    private void tapIn(View row, String idName, int position) {
        // The row's inner list is looked up by id, and its item at the position is clicked.
        RecyclerView list = row.findViewById(id(idName));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        app.settle();
    }

    /** Taps the view `idName` of cell `position` of the grid inside a school row. */
    private void tapCell(View row, int position, String idName) {
        ViewGroup grid = row.findViewById(id("item_gridview"));
        // The cell index is the child index of the row's grid view.
        grid.getChildAt(position).findViewById(id(idName)).performClick();
        app.settle();
    }

    private static int id(String name) {
        // Returns 0 when no id has the name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "yifan.xiaohongyi.com");
    }

    private void open(Class<? extends Activity> cls, String key, String value) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value));
    }

    /** The page of a tabbed screen whose fragment was made with this title. */
    private static View page(android.support.v4.app.FragmentActivity activity, String title) {
        // Fragments without arguments are skipped, and the first fragment whose "title" argument
        // matches wins.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && title.equals(f.getArguments().getString("title"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + title);
    }

    /** Drags a pull-to-refresh list up, as a user asks for more. */
    private void pullUp(View refresh) {
        // The gesture starts 10 px above the bottom and makes six moves of 60 px each at 10 ms
        // steps. It releases 360 px higher at 80 ms.
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y - 360, 0));
        app.settle();
    }

    /** Waits (up to 10 s of the backend's time) until the screen shows the text. */
    private boolean shows(String text) {
        // The loop polls up to 100 times with 100 ms waits, so the check gives up after about 10
        // s.
        for (int i = 0; i < 100 && !app.texts().contains(text); i++) {
            app.waitFor(100);
        }
        return app.texts().contains(text);
    }

    private boolean dialogShows(String text) {
        // The result is true only while a dialog is showing and the driver's texts contain the
        // given text.
        return app.dialog() != null && app.texts().contains(text);
    }

    @Test
    public void theSchoolPageShowsTheIndexAndSyncsTheChatNicknameOnce() {
        // The IM service's own session (the app never logs in to it itself).
        JMessageClient.login("10001", "", new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        });
        school("10001");
        assertTrue(app.texts().contains("流量学堂"));
        assertTrue(app.texts().contains("今日最热"));
        assertTrue(app.texts().contains("#城市探店挑战"));
        // The index shows content 1's readCount followed by 人.
        assertTrue(app.texts().contains(Store.str(store().find("mcnContents", "id", "1"), "readCount") + "人"));
        // Loading the page stores vipType 1 for this member.
        assertEquals(1, sp().getInt("vipType", -1));
        assertEquals("蓝钻小蚁", JMessageClient.getMyInfo().getNickname());
        // isFirstLogin becomes false once the nickname has been synced.
        assertFalse(sp().getBoolean("isFirstLogin", true));
        View courses = row(2);
        assertTrue(app.texts().contains("视频课程"));
        // Row 2 is the course section, with four grid cells.
        ViewGroup grid = courses.findViewById(id("item_gridview"));
        assertEquals(4, grid.getChildCount());
        View first = grid.getChildAt(0); // a course, then its students
        String title = ((android.widget.TextView) first.findViewById(id("tv_title"))).getText().toString();
        // A course's student count equals the readCount of the content that has its title.
        assertEquals(Store.str(store().find("mcnContents", "title", title), "readCount"),
                ((android.widget.TextView) first.findViewById(id("tv_studentsnum"))).getText().toString());
    }

    @Test
    public void aGuestSeesTheSchoolWithoutTheUserCentreAndIsAskedToLogIn() {
        // The log size is noted first, so that only requests made by this launch are checked.
        int logged = AppDriver.backend().log().size();
        school(null);
        assertTrue(app.texts().contains("今日最热"));
        String log = AppDriver.backend().log().subList(logged, AppDriver.backend().log().size()).toString();
        // A guest's launch fetches the index but not the user centre.
        assertTrue(log.contains("home/getMcnIndex"));
        assertFalse(log.contains("my/center/index"));
        // Row 6's first talk item asks a guest to log in, and confirming opens LoginActivity.
        tapIn(row(6), "recycler_talk", 0);
        assertTrue(dialogShows("您是否登录「示例APP」？"));
        app.tapText("确定");
        app.current(LoginActivity.class);
    }

    @Test
    public void theTopMenuOpensTheSections() {
        MainActivity main = school("10001");
        app.tap("ll_hotmaterial");
        app.current(HotActivity.class);
        assertEquals("热门素材", ((android.widget.TextView) app.find("common_title")).getText().toString());
        app.tap("common_back").current(MainActivity.class);
        app.tap("ll_video").current(VideoCourseActivity.class);
        app.back().current(MainActivity.class);
        app.tap("ll_scholar").current(StudentShareActivity.class);
        app.back().current(MainActivity.class);
        app.find("ll_examine").performClick();
        // The examine entry starts a VIEW Intent from the main screen, which shadowOf(main)
        // records as its next started activity.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://score.example/shandong.html", browser.getDataString());
    }

    @Test
    public void aMemberOpensSchoolContentByItsType() {
        school("10001");
        tapIn(row(6), "recycler_talk", 0);
        DetailActivity detail = app.current(DetailActivity.class);
        // Row 6's talk item opens DetailActivity for content id 1.
        assertEquals("1", detail.getIntent().getStringExtra("INTENT_VIDEO_ID"));
        app.back();
        // Row 1, cell 3 opens HtmlActivity with that content's HTML.
        tapCell(row(1), 3, "img_logo");
        HtmlActivity html = app.current(HtmlActivity.class);
        assertTrue(html.getIntent().getStringExtra("html_content").contains("周末去哪儿"));
        app.back();
        tapCell(row(2), 0, "img_logo");
        VideoPlayerActivity player = app.current(VideoPlayerActivity.class);
        // Row 2, cell 0 plays course 101 from the backend's files path, with source_type 1.
        assertEquals(AppDriver.backend().url() + "files/videos/course-101.mp4",
                player.getIntent().getStringExtra("player_url"));
        assertEquals("101", player.getIntent().getStringExtra("player_id"));
        assertEquals(1, player.getIntent().getIntExtra("source_type", 0));
    }

    @Test
    public void withoutAMembershipLockedContentAsksToBuyIt() {
        school("10003");
        // For user 10003, the first music item keeps MainActivity on screen and shows the purchase
        // dialog instead.
        tapIn(row(5), "recycler_music", 0);
        app.current(MainActivity.class);
        assertTrue(dialogShows("目前您暂无该视频播放权限"));
        assertTrue(app.texts().contains("  “流量直通车”  "));
        app.tap("btn_submit");
        // After btn_submit and btn_close, no dialog remains and the main screen is still current.
        app.tap("btn_close");
        assertTrue(app.dialog() == null);
        app.current(MainActivity.class);
    }

    @Test
    public void hotMaterialsListByTypeAndTimeRange() {
        as("10001");
        app.launch();
        // HOT_TYPE 4 opens the pager on page 1.
        open(HotActivity.class, "HOT_TYPE", "4");
        assertTrue(shows("热门BGM：夏日晚风"));
        assertEquals(1, ((android.support.v4.view.ViewPager) app.find("viewPager")).getCurrentItem());
        // Music of today only, then of the last 7 days.
        assertTrue(app.texts().contains("热门BGM：夏日晚风"));
        assertFalse(app.texts().contains("热门BGM：轻快吉他"));
        app.tap("radio3");
        // Choosing radio3 sends a request with searchDate=7 for this type.
        assertTrue(AppDriver.backend().log().toString().contains("hotType=4, msnType=0, searchDate=7"));
        assertTrue(shows("热门BGM：轻快吉他"));
    }

    @Test
    public void anEmptyRangeShowsNoDataAndTheEndOfAListSaysSo() {
        as("10001");
        app.launch();
        // HOT_TYPE 0 opens the pager on page 2.
        open(HotActivity.class, "HOT_TYPE", "0");
        HotActivity hot = app.current(HotActivity.class);
        assertTrue(shows("#城市探店挑战"));
        assertEquals(2, ((android.support.v4.view.ViewPager) app.find("viewPager")).getCurrentItem());
        View props = page(hot, "热门道具");
        // The props page got no items, so its no_data_view shows.
        assertEquals(View.VISIBLE, props.findViewById(id("no_data_view")).getVisibility());
        // Pulling up the topic list past its end gives the no-more-data toast.
        pullUp(page(hot, "热门话题").findViewById(id("refresh")));
        assertEquals("没有更多数据了~", app.toast());
    }

    @Test
    public void aMemberOpensAndSharesAHotItem() {
        school("10001");
        app.tap("ll_hotmaterial");
        assertTrue(shows("#城市探店挑战"));
        app.item("recycler", 0).current(DetailActivity.class);
        app.back();
        app.waitFor(1100);
        // shareCount is read before sharing, so the test can check that the share adds one.
        int shares = Store.integer(store().find("mcnContents", "id", "1"), "shareCount", 0);
        RecyclerView list = (RecyclerView) app.find("recycler");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id("share")).performClick();
        app.settle();
        assertTrue(dialogShows("微信好友"));
        assertEquals(shares + 1, Store.integer(store().find("mcnContents", "id", "1"), "shareCount", 0));
        // The newest mcnShares record belongs to the sharing user.
        JsonObject share = store().all("mcnShares").get(store().all("mcnShares").size() - 1);
        assertEquals("10001", Store.str(share, "userId"));
    }

    @Test
    public void withoutAMembershipAHotItemAsksToBuy() {
        as("10003");
        app.launch();
        // For user 10003, tapping an item on the HOT_TYPE 5 list keeps HotActivity on screen and
        // shows the purchase dialog.
        open(HotActivity.class, "HOT_TYPE", "5");
        assertTrue(shows("#城市探店挑战"));
        app.item("recycler", 0);
        app.current(HotActivity.class);
        assertTrue(dialogShows("目前您暂无该视频播放权限"));
    }

    @Test
    public void aHotItemsDetailPlaysItsVideoAndOpensItsLink() {
        as("10001");
        app.launch();
        // readCount is read before the detail opens, since opening it adds one.
        int reads = Store.integer(store().find("mcnContents", "id", "5"), "readCount", 0);
        open(DetailActivity.class, "INTENT_VIDEO_ID", "5");
        assertTrue(shows("7600人使用"));
        assertTrue(app.texts().contains("热门音乐"));
        assertEquals(reads + 1, Store.integer(store().find("mcnContents", "id", "5"), "readCount", 0));
        app.tap("ll_goto_douyin");
        // Opening the link fails in the test environment, which gives this toast.
        assertEquals("打开链接异常", app.toast());
        // The video area opens the player with content 5's music file URL.
        app.tap("fl_video");
        VideoPlayerActivity player = app.current(VideoPlayerActivity.class);
        assertEquals(AppDriver.backend().url() + "files/videos/music-5.mp4",
                player.getIntent().getStringExtra("player_url"));
    }

    @Test
    public void videoCoursesListByCategoryAndPlayForMembers() {
        as("10001");
        app.launch();
        app.start(new Intent(RuntimeEnvironment.getApplication(), VideoCourseActivity.class));
        VideoCourseActivity courses = app.current(VideoCourseActivity.class);
        assertTrue(shows("账号定位第一课"));
        assertTrue(app.texts().contains(Store.str(store().find("mcnContents", "id", "101"), "readCount") + "人已学"));
        View money = page(courses, "应用变现");
        // The 应用变现 category has no courses, so its no_data_view shows.
        assertEquals(View.VISIBLE, money.findViewById(id("no_data_view")).getVisibility());
        // The second course in the list opens the player for id 102.
        app.item("my_recycle", 1);
        VideoPlayerActivity player = app.current(VideoPlayerActivity.class);
        assertEquals("102", player.getIntent().getStringExtra("player_id"));
    }
}
