/*
 * The task market tab ("任务集市", newer version) run by SquarePresenterNew (GET home/gcIndexNew):
 * search bar, message icon with its unread badge, banner with dots, three horizontal task lists
 * (推广/带货/引流, each with a "more" link to its TaskAreaActivity), and four task pages under four
 * tabs. The publish icon asks the server whether the user is a verified merchant and then offers the
 * release choices (SquarePresenterNew.getFirm). Pull to refresh reloads everything.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.MessageCenterActivity;
import yifan.xiaohongyi.com.activity.TaskAreaActivity;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.IndicatorAdapter;
import yifan.xiaohongyi.com.activity.presenter.SquarePresenterNew;
import yifan.xiaohongyi.com.activity.search.home.HomeSearchActivity;
import yifan.xiaohongyi.com.bean.IndicatorViewBean;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

/**
 * The fragment is the presenter's callback listener (createPresenter passes this). Replies only
 * stop the pull-to-refresh and rename the four tabs here; the lists, banner and badges are filled
 * by the presenter through the views handed to it in load().
 */
public class SquareFragmentNew extends BaseFragment<SquarePresenterNew> implements CallBackListener<BaseBean> {

    /** Request code of the message centre, as on the home tab. */
    private static final int REQUEST_MESSAGE = 21;

    /**
     * refresh, rlViewPager and tab_top_view are null-checked before use, so the layout may leave
     * them out. The views used directly in initEvent, selectTab and showReleaseIcon must exist.
     */
    RecyclerView squareRecycler;
    TextView searchEt;
    RelativeLayout commonRightIv;
    LinearLayout commonSearchLayout;
    LinearLayout home_top;
    TextView tvMessageCount;
    TextView tvMessageCount2;
    SmartRefreshLayout refresh;
    BannerView itemBanner;
    RecyclerView indicatorView;
    RecyclerView item_recycler_1;
    RecyclerView item_recycler_2;
    RecyclerView item_recycler_3;
    TextView tvTask1;
    ImageView ivTask1;
    TextView tvTask2;
    ImageView ivTask2;
    TextView tvTask3;
    ImageView ivTask3;
    TextView tvTask4;
    ImageView ivTask4;
    ViewPager idStickynavlayoutViewpager;
    RelativeLayout rlViewPager;
    ScrollView scrollview;
    ImageView ivBg;
    ImageView ivMessage;
    LinearLayout tab_task;
    LinearLayout task;
    LinearLayout ll_task1;
    LinearLayout task_1;
    LinearLayout task_2;
    LinearLayout task_3;
    ImageView iv_fabu;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    View tab_top_view;
    RelativeLayout rl_square;

    /**
     * The same list object goes to IndicatorAdapter and to every presenter in load(). It is final,
     * so the adapter keeps its reference across reloads and sees whatever the presenter puts in.
     */
    private final List<IndicatorViewBean> indicatorList = new ArrayList<>();
    private IndicatorAdapter indicatorAdapter;
    /**
     * Read from SP "u_id" in initData ("" when absent). It builds the user info key "user_" +
     * userId and is passed to the presenter.
     */
    private String userId = "";
    /**
     * Set in onPause so that only a return to the screen re-reads the unread count. The first
     * onResume finds it false and leaves the count to load().
     */
    private boolean paused;

    public static SquareFragmentNew newInstance() {
        return new SquareFragmentNew();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_square_new;
    }

    @Override
    protected SquarePresenterNew createPresenter() {
        return new SquarePresenterNew(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Chat messages change the badge (JMessage calls onEvent(MessageEvent)).
        JMessageClient.registerEventReceiver(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initEvent() {
        // EventBus throws when a subscriber registers twice, so the check keeps a second initEvent
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchEt.setHint("搜索任务");
        squareRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        indicatorView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new IndicatorAdapter(getActivity(), indicatorList);
        indicatorView.setAdapter(indicatorAdapter);
        // Tourists get the login prompt. Others go to getFirm, which asks the server before any
        // release choice is offered.
        iv_fabu.setOnClickListener(v -> {
            if (isTourist()) {
                goLogin();
            } else {
                presenter.getFirm();
            }
        });
        // Keeps the tab marks in step when the user swipes between pages rather than tapping a
        // tab.
        idStickynavlayoutViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        if (refresh != null) {
            // The page only refreshes. Each refresh goes through reload(), which swaps the
            // presenter.
            refresh.setEnableLoadMore(false);
            refresh.setOnRefreshListener(refreshLayout -> reload());
        }
        if (rlViewPager != null) {
            // The pages scroll inside the outer ScrollView: give them one screen of height.
            ViewGroup.LayoutParams params = rlViewPager.getLayoutParams();
            // For example, on a screen 1920 px high the pager box becomes 1920 px high, whatever
            // the layout says.
            params.height = getResources().getDisplayMetrics().heightPixels;
            rlViewPager.setLayoutParams(params);
        }
        if (tab_top_view != null) {
            tab_top_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // userId must be read before showReleaseIcon and load, since both use it.
        userId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        showReleaseIcon();
        selectTab(0);
        load();
    }

    /** Loads the page into the current presenter. */
    private void load() {
        // Emptied before the new request so old banner dots don't stay next to the new ones; the
        // adapter is updated so the empty list shows at once.
        indicatorList.clear();
        indicatorAdapter.update();
        // The unread count is read from JMessage at this moment and passed as a plain number.
        presenter.initView(isTourist(), getActivity(), userId, squareRecycler, itemBanner, indicatorList, indicatorAdapter, indicatorView,
                item_recycler_1, item_recycler_2, item_recycler_3, idStickynavlayoutViewpager,
                new VipEquityPagerAdapter(getChildFragmentManager()), tvMessageCount, tvMessageCount2, JMessageClient.getAllUnReadMsgCount());
    }

    /**
     * A fresh presenter for each reload: the presenter adds its four pages to a list it never
     * clears, so reusing it would add four more pages each time.
     */
    void reload() {
        // The old presenter is detached before it is dropped.
        presenter.detachView();
        presenter = createPresenter();
        load();
    }

    /** Re-reads the unread count (called by the main screen when the tab is shown again). */
    public void updatePage() {
        // Both the main screen and onResume can call this, so it does nothing until the presenter
        // and the badge view exist.
        if (presenter != null && tvMessageCount != null) {
            presenter.getMessageCount(tvMessageCount, tvMessageCount2, JMessageClient.getAllUnReadMsgCount());
        }
    }

    public void onEvent(MessageEvent event) {
        // After the fragment is detached there is no activity; the event is dropped.
        if (getActivity() == null) {
            return;
        }
        // The badge is updated on the main thread, since views may only be touched there.
        getActivity().runOnUiThread(this::updatePage);
    }

    /** EventBus 24: the user data changed (e.g. verification); re-check the publish icon. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Any other what value is ignored by this fragment.
        if (message.what == 24) {
            showReleaseIcon();
        }
    }

    /** The publish icon is for merchants (userType 1) and for users not yet verified (isReal != 2). */
    private void showReleaseIcon() {
        // If the stored user info is missing, a null bean throws here and is caught, and the icon
        // is shown. Example: userType 2 with isReal 2 hides it, userType 2 with isReal 1 shows it.
        try {
            UserInfoBean infoBean = SPUtils.getInstance(getActivity()).getUserInfo("user_" + userId, UserInfoBean.class);
            iv_fabu.setVisibility(infoBean.getUserType() == 1 || infoBean.getIsReal() != 2 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            iv_fabu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            updatePage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /** Marks tab index (0-3) of the four task pages. */
    void selectTab(int index) {
        // Both arrays follow tab order. An index outside 0-3 (for example -1) leaves all four
        // grey, 14sp and without a line. Index 2 makes the third title black and 17sp with its
        // line shown.
        TextView[] titles = {tvTask1, tvTask2, tvTask3, tvTask4};
        ImageView[] lines = {ivTask1, ivTask2, ivTask3, ivTask4};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextColor(Color.parseColor(i == index ? "#000000" : "#B0B5BF"));
            titles[i].setTextSize(i == index ? 17 : 14);
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void onViewClicked(View view) {
        // Dispatches by view id. Tourists are sent to the login prompt for the message centre,
        // search and the three "more" links.
        switch (view.getId()) {
            case R.id.common_right_iv:
                if (isTourist()) {
                    goLogin();
                    return;
                }
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                intent.putExtra("isTourist", false);
                intent.putExtra("page", "square");
                // The badges are hidden as soon as the message centre opens. The count is read
                // again on return through onResume, since paused is then true.
                tvMessageCount.setVisibility(View.GONE);
                tvMessageCount2.setVisibility(View.GONE);
                startActivityForResult(intent, REQUEST_MESSAGE);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.common_search_layout:
                if (isTourist()) {
                    goLogin();
                    return;
                }
                Intent search = new Intent(getActivity(), HomeSearchActivity.class);
                search.putExtra("intent", "square");
                startActivity(search);
                break;
            case R.id.task_1:
                openTaskArea(1);
                break;
            case R.id.task_2:
                openTaskArea(2);
                break;
            case R.id.task_3:
                openTaskArea(3);
                break;
            case R.id.rl_task1:
                // setCurrentItem also fires onPageSelected when the page changes, so selectTab may
                // run twice with the same index; the result is the same.
                idStickynavlayoutViewpager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.rl_task2:
                idStickynavlayoutViewpager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.rl_task3:
                idStickynavlayoutViewpager.setCurrentItem(2);
                selectTab(2);
                break;
            case R.id.rl_task4:
                idStickynavlayoutViewpager.setCurrentItem(3);
                selectTab(3);
                break;
            default:
                break;
        }
    }

    /** The "more" of a task list: 1 推广, 2 带货, 3 引流. */
    private void openTaskArea(int id) {
        if (isTourist()) {
            goLogin();
            return;
        }
        Intent intent = new Intent(getActivity(), TaskAreaActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    boolean isTourist() {
        // Outside MainActivity the user is never treated as a tourist.
        return getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isTourist();
    }

    void goLogin() {
        // The left button only closes the dialog. The right one opens LoginActivity with isLogin
        // false and finishes the host activity, so Back does not return to the tourist screen.
        DialogInstance.showCommonTwoBtnCustomDialog(getActivity(), "登录提示", "您是否登录「小红蚁APP」？", "取消",
                "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {
                    }

                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isLogin", false);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }

                    @Override
                    public void onShowChange(boolean show) {
                    }
                });
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // Stopped first, so the spinner ends even for replies that are rejected below.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // Replies with another code or another data type leave the tab titles as they were.
        if (bean == null || bean.getCode() != 200 || !(bean.getData() instanceof SquareNewBean)) {
            return;
        }
        // The four tab titles are the position names of task lists 4 to 7.
        SquareNewBean.MapPostionNameBean names = ((SquareNewBean) bean.getData()).getMapPostionName();
        if (names != null) {
            setTabTitle(tvTask1, names.getGCNEW_TASK_4());
            setTabTitle(tvTask2, names.getGCNEW_TASK_5());
            setTabTitle(tvTask3, names.getGCNEW_TASK_6());
            setTabTitle(tvTask4, names.getGCNEW_TASK_7());
        }
    }

    private void setTabTitle(TextView view, String title) {
        // A null or empty name keeps the title already shown, at first the layout's own text.
        if (title != null && !title.isEmpty()) {
            view.setText(title);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request only ends the refresh; the lists and titles from the last load stay on
        // screen.
        if (refresh != null) {
            refresh.finishRefresh();
        }
    }

    @Override
    public void onOver() {
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made in onCreateView and initEvent so neither bus calls into a
        // destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroyView();
    }
}
