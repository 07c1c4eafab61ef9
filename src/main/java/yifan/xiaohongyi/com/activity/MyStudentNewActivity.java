/*
 * Runs a pager of pages beneath a horizontal strip of tab titles, keeping the selected tab and the
 * shown page matched, with a grey search icon and MyStudentPrensenterNew as its presenter. The
 * presenter supplies the titles and prepares the pager and title view. initStatus builds titleData
 * from those titles, and the strip adapter and this class share that list. Tab taps and page
 * swipes both flag the selected entry, and switchTad records the page. EventBus messages with what
 * 28 fill in per-title counts.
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
import yifan.xiaohongyi.com.activity.presenter.MyStudentPrensenterNew;
import yifan.xiaohongyi.com.bean.OrderStatusBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyStudentNewActivity extends BaseActivity<MyStudentPrensenterNew> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Built in initData; resetList tolerates it being null before then.
     */
    OrderStatusTitleAdapter mAdapter;
    /**
     * Index i means both strip position i and pager page i, so titles and pages must share an
     * order.
     */
    List<OrderStatusBean> titleData = new ArrayList<>();
    /**
     * -1 means no page recorded yet, so the first switchTad always acts.
     */
    int currentPage = -1;
    /**
     * Set from the intent's int extra "defaultPage" when present, otherwise 0.
     */
    int defaultPage = 0;

    @Override
    protected MyStudentPrensenterNew createPresenter() {
        return new MyStudentPrensenterNew(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Checking first avoids the exception EventBus throws on a repeated register.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            defaultPage = bundle.getInt("defaultPage", 0);
        }
    }

    @Override
    protected void initData() {
        //初始化控件
        commonRightIv.setVisibility(View.VISIBLE);
        commonRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_grey));
        presenter.initViewData(this, viewPager, commonTitle, new VipEquityPagerAdapter(getSupportFragmentManager()));

        // Fills the shared list before the adapter is created from it; entry 0 starts selected.
        initStatus();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Safe cast: the strip is given a LinearLayoutManager below, before any page
                // change can be triggered from here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) myRecycler.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //选中的标签不完全可见时滚动到该位置

                if (firstVisibleItemPosition >= position || position >= lastVisibleItemPosition) {
                    myRecycler.scrollToPosition(position);
                }

                // Called with false because the pager already shows this page; only currentPage is
                // updated.
                resetList(position);
                switchTad(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        myRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Flags the tapped tab immediately, then moves the pager, whose page-change callback
        // reflags the same entry and records the page.
        mAdapter = new OrderStatusTitleAdapter(this, titleData, new OrderStatusTitleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                resetList(position);
                viewPager.setCurrentItem(position);
            }
        });
        myRecycler.setAdapter(mAdapter);
        // Moves the pager to defaultPage; currentPage is still -1, so this always reaches
        // setCurrentItem.
        switchTad(defaultPage, true);
    }

    @Subscribe
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 28:
                // msg.obj is cast without a check and read as count strings ordered like the
                // titles.
                List<String> counts = (List<String>) msg.obj;

                String[] strings = presenter.getTitles();
                // Stops at whichever ends first: the titles or the counts. Example: 4 titles and 2
                // counts update entries 0 and 1 only; a null list updates nothing.
                for (int i =0;i<strings.length;i++){
                    if (counts == null||i>=counts.size()){
                        break;
                    }
                    String count = counts.get(i);
                    // A null count becomes the text "null" through concatenation.
                    titleData.get(i).count = count + "";
                }

                mAdapter.setmData(titleData);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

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
     * Exactly one entry ends up selected, or none if position is out of range; the adapter is
     * refreshed only once it exists.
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
     * The pager moves only when flag is true and parseInt differs from the recorded page.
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
        // Drops the subscription so no further events reach this destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Request results are not used here; counts arrive through onEvent.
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

        // Back finishes the activity; the search icon opens MyStudentSearchActivity with no
        // extras.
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
