/*
 * Shows the buyer orders of a task or a good, either in four status tabs or as a single
 * search-result list. The intent gives the query type, the id and an optional keyword. initData
 * registers on EventBus and then builds the fragments, titles and pager for the chosen mode. In
 * tab mode the search icon opens SearchOrderDaiHuoActivity with the id, and onEvent rewrites the
 * tab titles with counts. onDestroy undoes the registration.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.fragment.OrderDaiHuoManagerFragment;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

/**
 * The buyer orders (订单管理) of a 带货 task (extras query_type 0, query_id = task id) or of one of
 * my goods (query_type 1, query_id = goods id), in status tabs whose titles show each status's
 * count (EventBus what 14). With extra key_word it shows instead the orders found by recipient
 * name (from SearchOrderDaiHuoActivity). The search icon opens that search.
 */
public class OrderDaiHuoManagerActivity extends BaseActivity<BasePresenter> {

    public static final String INTENT_KEY_QUERY_TYPE = "query_type";
    public static final String INTENT_KEY_QUERY_ID = "query_id";
    public static final String INTENT_KEY_KEY_WORD = "key_word";

    /** The status tabs; tab i asks for statusType i. */
    static final String[] TITLES = {"全部", "待发货", "已发货", "已完成"};

    TabLayout tabLayout;
    ViewPager viewPager;
    TextView commonTitle;
    ImageView commonRightIv;

    /**
     * Defaults to 0 when the extra is absent.
     */
    int queryType;
    String queryId;
    /**
     * Null or empty means tab mode, and any text selects search mode.
     */
    String keyWord;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_daihuo_manager;
    }

    @Override
    protected String setTitle() {
        return "订单管理";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        queryType = intent.getIntExtra(INTENT_KEY_QUERY_TYPE, 0);
        queryId = intent.getStringExtra(INTENT_KEY_QUERY_ID);
        keyWord = intent.getStringExtra(INTENT_KEY_KEY_WORD);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Decides the mode in both places it matters: the layout built by initData and whether onEvent
     * updates tab titles.
     */
    boolean isSearch() {
        return !TextUtils.isEmpty(keyWord);
    }

    @Override
    protected void initData() {
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        commonTitle = findViewById(R.id.common_title);
        commonRightIv = findViewById(R.id.common_right_iv);
        tabLayout = findViewById(R.id.order_tab);
        viewPager = findViewById(R.id.order_viewpager);

        final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        if (isSearch()) {
            // One list of every status, found by the recipient name.
            commonTitle.setText("搜索结果");
            // The single search fragment asks for status 0 and carries the keyword, while tab mode
            // passes null in its place.
            fragments.add(OrderDaiHuoManagerFragment.newInstance(0, queryId, keyWord, queryType));
            titles.add(TITLES[0]);
            // The tab strip and search icon are hidden because there is only one list.
            tabLayout.setVisibility(View.GONE);
            commonRightIv.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < TITLES.length; i++) {
                fragments.add(OrderDaiHuoManagerFragment.newInstance(i, queryId, null, queryType));
                titles.add(TITLES[i]);
            }
            commonRightIv.setVisibility(View.VISIBLE);
            commonRightIv.setImageResource(R.mipmap.icon_search);
            commonRightIv.setOnClickListener(v -> {
                Intent intent = new Intent(this, SearchOrderDaiHuoActivity.class);
                // The task or goods id is passed under the key "orderNo".
                intent.putExtra("orderNo", queryId);
                startActivity(intent);
            });
        }
        // Keeps every page alive across tab switches, whether there is one page or four.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // In search mode the strip is hidden but still linked to the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * what 14 carries the count of each status tab (a list of texts, in tab order), sent with the
     * first page of a list.
     */
    @Subscribe
    public void onEvent(Message message) {
        // Ignored in search mode, where there are no status tabs, and whenever the payload is not
        // a list.
        if (message.what != 14 || isSearch() || !(message.obj instanceof List)) {
            return;
        }
        final List<?> counts = (List<?>) message.obj;
        // EventBus delivers a plain @Subscribe on the posting thread, which may not be the UI
        // thread, so the tab texts are changed through runOnUiThread.
        runOnUiThread(() -> {
            // Bounded by both TITLES and the tab count, so entries beyond four are ignored.
            for (int i = 0; i < TITLES.length && i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) {
                    continue;
                }
                // A shorter list leaves the remaining tabs without a count. For example, counts
                // ["5","2"] give 全部(5), 待发货(2), 已发货, 已完成.
                Object count = i < counts.size() ? counts.get(i) : null;
                // A null or empty-text entry restores the plain title rather than showing "()".
                tab.setText(count == null || TextUtils.isEmpty(String.valueOf(count))
                        ? TITLES[i] : TITLES[i] + "(" + count + ")");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
