/*
 * Checks the square tab, publishing from it, the media square with its platform switch and fan
 * filter, and the searches for users and tasks. Views are inspected with local helpers as well as
 * the driver: textsOf() walks a view tree collecting TextView texts and first lays out any
 * RecyclerView so its rows exist. findOf() returns the first RecyclerView whose adapter is of a
 * given class. squareTab() keeps lookups inside the square fragment because the hidden home tab
 * has views with the same ids.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.MediaSquareActivity;
import yifan.xiaohongyi.com.activity.TaskAreaActivity;
import yifan.xiaohongyi.com.activity.adapter.MediaSquareMediaTypeAdapter;
import yifan.xiaohongyi.com.activity.adapter.ScreenItemAdapter;
import yifan.xiaohongyi.com.activity.search.home.HomeSearchActivity;
import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The square tab: the task market, publishing from it, the media square with its
 * platforms and filters, and the searches for users and tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    private final AppDriver app = new AppDriver();

    /**
     * Writes the flags the app reads on start, so it must run before launch() or start().
     */
    private void logIn(String userId) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("noGuide", true);
        sp.saveBoolean("user", true);
        sp.saveString("u_id", userId);
    }

    private Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Every text under the view, laid out as on a tall screen. */
    private static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // A RecyclerView creates its row views only once measured and laid out; allowing up to
            // 6000 px of height lets rows below the first screen be bound as well.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 6000);
        }
        // The walk is depth-first in child order, so texts come out in the order of the view tree.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static <T extends View> T findOf(View view, Class<?> adapterClass) {
        // Nested lists are told apart by their adapter's class; the search is depth-first and
        // returns the first match, or null if none is found.
        if (view instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
            @SuppressWarnings("unchecked") T t = (T) view;
            return t;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findOf(((ViewGroup) view).getChildAt(i), adapterClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names in the media square's list of accounts. */
    private List<String> users() {
        // The first walk lays out the outer list so its inner lists are created; only then can
        // findOf() reach the account list inside it.
        textsOf(app.find("media_recycler"));
        return textsOf(findOf(app.find("media_recycler"), yifan.xiaohongyi.com.activity.main.adapter.MediaSquareTypeDataAdater.class));
    }

    private void search(String keyWord) {
        EditText field = (EditText) app.find("search_et");
        // The search starts from the keyboard's search action; no button is tapped.
        field.setText(keyWord);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
    }

    /** The square tab's own view (the home tab, kept hidden beside it, has views of the same ids). */
    private View squareTab() {
        // The first SquareFragmentNew among the main screen's fragments is used; if there is none,
        // the test fails.
        for (android.support.v4.app.Fragment f : app.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof yifan.xiaohongyi.com.activity.main.fragment.SquareFragmentNew) {
                return f.getView();
            }
        }
        throw new AssertionError("no square tab");
    }

    @Test
    public void theSquareTabShowsTheTaskMarket() {
        logIn("10001");
        app.launch();
        app.tap("tablebar_square");
        // Reading under the square tab's refresh view avoids the hidden home tab's views that
        // share these ids.
        List<String> texts = textsOf(squareTab().findViewById(R.id.refresh));
        assertTrue(texts.contains("热门推荐"));
        assertTrue(texts.contains("西湖边新开咖啡馆探店视频"));
        assertFalse(app.texts().contains("暂无数据")); // the empty text is not beside the rows
        app.tap("task_2");
        // task_2 opens the task area with id 2.
        assertEquals(2, app.current(TaskAreaActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void publishingAsksForMerchantCertificationFirst() {
        logIn("10001");
        app.launch();
        app.tap("tablebar_square").tap("iv_fabu");
        assertTrue(app.texts().toString(), app.texts().toString().contains("商户认证"));
        // The merchant prompt shows while this user's firm value in preferences is "0".
        assertEquals("0", SPUtils.getInstance(app.current()).getString("firm", ""));
    }

    @Test
    public void theMediaSquareOpensFromTheHomeMenuAndSwitchesPlatforms() {
        logIn("10001");
        app.launch().tap("item_layout7").current(MediaSquareActivity.class);
        List<String> texts = users();
        assertTrue(texts.contains("萌宠日记"));
        // The first platform lists 萌宠日记 and not 红蚁好店; the second is the other way round.
        assertFalse(texts.contains("红蚁好店"));
        RecyclerView channels = findOf(app.find("media_recycler"), MediaSquareMediaTypeAdapter.class);
        // The channel row has to be scrolled to and laid out before a holder exists at position 1
        // to click.
        channels.scrollToPosition(1);
        textsOf(channels);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();
        texts = users();
        assertTrue(texts.contains("红蚁好店"));
        assertFalse(texts.contains("萌宠日记"));
    }

    @Test
    public void theMediaSquareFiltersByFans() {
        logIn("10001");
        app.start(intent(MediaSquareActivity.class));
        // Laid out before the filter opens, so the list is bound as in users().
        textsOf(app.find("media_recycler"));
        app.tap("tv_screen");
        RecyclerView groups = (RecyclerView) app.find("release_right_recycler");
        textsOf(groups);
        // The group at position 2 of the filter panel holds the fan options; a nested list is
        // found by adapter class and its option 1 is clicked.
        RecyclerView fans = findOf(groups.findViewHolderForAdapterPosition(2).itemView, ScreenItemAdapter.class);
        fans.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.tap("release_right_save");
        // Saving stores "2" under the 粉丝量 key, and the account list is filtered by it.
        assertEquals("2", SPUtils.getInstance(app.current()).getString("粉丝量", ""));
        List<String> texts = users();
        assertTrue(texts.contains("萌宠日记"));
        assertFalse(texts.contains("小红蚁探店"));
    }

    @Test
    public void searchingUsersFindsTheirAccounts() {
        logIn("10001");
        app.start(intent(HomeSearchActivity.class).putExtra("intent", "home"));
        // An empty search is refused with a toast.
        search("");
        assertEquals("请输入搜索文本", app.toast());
        search("红蚁");
        List<String> texts = textsOf(app.find("recycler"));
        assertTrue(texts.contains("红蚁好店"));
    }

    @Test
    public void searchingTasksOpensTheFoundTask() {
        logIn("10001");
        // With the "square" extra the same screen searches tasks into recycler2 rather than users
        // into recycler.
        app.start(intent(HomeSearchActivity.class).putExtra("intent", "square"));
        search("口红");
        assertTrue(textsOf(app.find("recycler2")).contains("春季新品口红种草图文"));
        // Tapping row 0 opens the found task's page, whose link carries its id 9002.
        app.item("recycler2", 0);
        assertTrue(app.current(PublicWebViewActivity.class).getIntent().getStringExtra("link_url").contains("orderTaskId=9002"));
    }
}
