/*
 * Shows a swipeable pager under a horizontal strip of tab titles and keeps the highlighted tab and
 * the visible page in step. The presenter supplies the title array and prepares the pager, the
 * title view and a new pager adapter. initStatus turns each title into an OrderStatusBean in
 * titleData, a list the strip's adapter shares with this class. A tab tap flags its entry and
 * moves the pager, while a page change flags the matching entry, scrolls the strip if needed and
 * records the page in currentPage. EventBus messages with what 28 copy a list of count strings
 * onto the titles in order.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.OrderStatusTitleAdapter;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.MyStudentPrensenter;
import yifan.xiaohongyi.com.bean.OrderStatusBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyStudentActivity extends BaseActivity<MyStudentPrensenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Strip adapter; null until initData builds it, which is why resetList checks for null before
     * refreshing.
     */
    OrderStatusTitleAdapter mAdapter;
    /**
     * One entry per presenter title; index i serves both as the strip position and as pager page
     * i, so the two must stay in the same order.
     */
    List<OrderStatusBean> titleData = new ArrayList<>();
    /**
     * Last page recorded by switchTad. Starting at -1 makes the first call, even for page 0, count
     * as a change.
     */
    int currentPage = -1;
    /**
     * Page to show first; stays 0 unless the launching intent carries an int extra "defaultPage".
     */
    int defaultPage = 0;

    @Override
    protected MyStudentPrensenter createPresenter() {
        return new MyStudentPrensenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The isRegistered check stops a second call from registering again, which EventBus
        // refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A bundle without the key also yields 0.
            defaultPage = bundle.getInt("defaultPage", 0);
        }
    }

    @Override
    protected void initData() {
        //初始化控件
        commonRightIv.setVisibility(View.VISIBLE);
        commonRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_white));
        presenter.initViewData(this, viewPager, commonTitle, new VipEquityPagerAdapter(getSupportFragmentManager()));

        // Fills titleData, with only the first entry selected, before the strip adapter is built
        // from the same list below.
        initStatus();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because the strip's layout manager is set to a
                // LinearLayoutManager further down, before switchTad can move the pager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) myRecycler.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //选中的标签不完全可见时滚动到该位置

                if (firstVisibleItemPosition >= position || position >= lastVisibleItemPosition) {
                    myRecycler.scrollToPosition(position);
                }

                // The pager is already on this page, so switchTad is passed false and only records
                // it.
                resetList(position);
                switchTad(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tap flags the tab at once, then moves the pager; if the page changes, onPageSelected
        // runs resetList again and updates currentPage.
        mAdapter = new OrderStatusTitleAdapter(this, titleData, new OrderStatusTitleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                resetList(position);
                viewPager.setCurrentItem(position);
            }
        });
        myRecycler.setAdapter(mAdapter);
        // Because currentPage starts at -1, this always calls setCurrentItem with defaultPage.
        switchTad(defaultPage, true);
    }

    @Subscribe
    public void onEvent(Message msg) {
        // Only code 28 is handled; any other message is ignored.
        switch (msg.what) {
            case 28:
                // Unchecked cast: msg.obj is taken as a List of count strings ordered like the
                // titles.
                List<String> counts = (List<String>) msg.obj;

                String[] strings = presenter.getTitles();
                // Bounded by the title count and stops early when counts is null or shorter.
                // Example: 3 titles and counts ["5","2"] set the first two counts and leave the
                // third as it was; extra counts are ignored.
                for (int i =0;i<strings.length;i++){
                    if (counts == null||i>=counts.size()){
                        break;
                    }
                    String count = counts.get(i);
                    // String concatenation turns a null element into the text "null".
                    titleData.get(i).count = count + "";
                }

                mAdapter.setmData(titleData);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Appends one bean per title, so titleData ends up exactly as long as the array returned here.
     */
    private void initStatus() {

        String[] strings = presenter.getTitles();
        for (int i = 0; i < strings.length; i++) {
            OrderStatusBean bean = new OrderStatusBean();
            bean.selected = i == 0;
            bean.title = strings[i];
            titleData.add(bean);
        }
    }

    /**
     * Selects only the entry at position and clears every other one; a position outside the list
     * clears all. The refresh is skipped while mAdapter is still null.
     */
    private void resetList(int position) {
        for (int i = 0; titleData != null && i < titleData.size(); i++) {
            titleData.get(i).selected = position == i;
        }
        if (mAdapter != null) {
            mAdapter.setmData(titleData);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Records parseInt as the current page. The pager moves only when flag is true and the page
     * differs, so repeated calls with the same page do nothing.
     */
    private void switchTad(int parseInt, boolean flag) {
        if (currentPage != parseInt) {
            currentPage = parseInt;
            if (flag) {
                viewPager.setCurrentItem(parseInt);
            }
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering messages to this finished activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * The request callbacks do nothing here; tab counts reach the screen through onEvent instead.
     */
    @Override
    public void onRequestSucess(BaseBean baseBean) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mystudent;
    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onOver() {

    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.common_right_iv})
    public void onViewClicked(View view) {

        // Back closes the screen; the search icon opens MyStudentSearchActivity with no extras.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right_iv:
                switchActivity(this,MyStudentSearchActivity.class,null);
                break;
        }
    }
}
