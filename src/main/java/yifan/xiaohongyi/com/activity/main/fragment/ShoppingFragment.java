/*
 * Shows a shop screen as a horizontal strip of category tabs above a pager with one page per
 * category, both built from the category list the presenter returns on first load and on each
 * pull-to-refresh. A successful response rebuilds the tab adapter and the pager, then wires tab
 * taps to switch pages and page changes to highlight and scroll the tab strip. The chosen index is
 * kept in savdCheckedIndex, copied into the fragment arguments when the view is torn down, read
 * back in onCreateView and reapplied in onResume. Tapping the search bar opens search for
 * signed-in users and offers login to tourists.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.main.adapter.ShoppingTabAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.TabViewPagerAdaper;
import yifan.xiaohongyi.com.activity.main.fragment.store.RestFragment;
import yifan.xiaohongyi.com.activity.main.fragment.store.ShopingMainFragment;
import yifan.xiaohongyi.com.activity.presenter.ShoppingPresenter;
import yifan.xiaohongyi.com.activity.search.shop.ShopSearchIndexActivity;
import yifan.xiaohongyi.com.bean.CategoryBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.MyCustomViewPager;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.StatusBarUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class ShoppingFragment extends
        BaseFragment<ShoppingPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.viewPager)
    MyCustomViewPager viewPager;
    @BindView(R.id.common_img)
    ImageView commonImg;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Tab strip adapter; it stays null until the first successful load, and setTabsDisplay checks
     * for that before touching it.
     */
    ShoppingTabAdapter adapter;
    TabViewPagerAdaper viewPagerAdapter;
    /**
     * The last bundle written by saveBundleState or read from the arguments; restoreState takes
     * the two indices from it.
     */
    Bundle state;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Index of the last chosen tab and page, reapplied in onResume and updated by both tab taps
     * and page selections.
     */
    private int savdCheckedIndex = 0;//上次选中的,不可为-1
    /**
     * Index currently shown, or -1 when none is recorded; a tab tap equal to it is ignored.
     */
    private int mCurrentIndex = -1;

    ArrayList<CategoryBean> tabData = new ArrayList<>();
    /**
     * Host activity, cast in initData and used for the tourist flag and the login-dialog call.
     */
    private MainActivity mainActivity;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShoppingFragment.
     */
    public static ShoppingFragment newInstance(String param1, String param2) {
        ShoppingFragment fragment = new ShoppingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first successful load the adapter is null, so this only takes effect once
        // tabs exist.
        setTabsDisplay(savdCheckedIndex);
        // -1 matches no tab position, so the first tap after resuming is not swallowed by the
        // same-index check, unless the pager's onPageSelected sets the index again.
        mCurrentIndex = -1;
        setFragmentDisplay(savdCheckedIndex);
        mainActivity.notShowLoginDialog();
    }

    @Override
    protected void initEvent() {
        //初始化数据 获取页面传过来的数据
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected ShoppingPresenter createPresenter() {
        return new ShoppingPresenter(this);
    }

    /**
     * Pages for the pager, rebuilt as a new list in loadData on every successful response.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initData() {
        mainActivity = (MainActivity) getActivity();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same request; the callbacks below end the refresh
                // animation.
                presenter.initData(refresh);
            }
        });
        // Initial fetch; the presenter is built with this fragment as its CallBackListener, so
        // results come back through onRequestSucess, onError or onOver.
        presenter.initData(refresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.setStatusBarTranslucent(getActivity(), true);
        //从内存重启恢复的时候，这里是是先onCreateView->onViewStateRestored->onResume()
        restoreStateFromArguments();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Copies the indices into the arguments, which outlive the view, so the next onCreateView
        // can restore the selected tab.
        saveBundleState();
        unbinder.unbind();
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Writes the indices again after the framework restores view state, keeping the copy in
        // the arguments current.
        saveBundleState();
    }

    /**
     * 将值存储在arguments中
     */
    private void saveBundleState() {
        state = saveState();
        if (null != state) {
            final Bundle arguments = getArguments();
            // The indices go both to the top level of the arguments and into the nested "state"
            // bundle; restoreState reads only the nested copy.
            arguments.putInt("savdCheckedIndex", savdCheckedIndex);
            arguments.putInt("mCurrentIndex", mCurrentIndex);
            arguments.putBundle("state", state);
        }
    }

    /**
     * 将arguments中携带的数据进行读取
     */
    private boolean restoreStateFromArguments() {
        // Finds a bundle only if an earlier saveBundleState left one; on a first creation nothing
        // is stored and the defaults 0 and -1 stay.
        state = getArguments().getBundle("state");
        if (null != state) {
            restoreState();
            return true;
        }
        return false;
    }

    private void restoreState() {
        if (null != state) {
            // Bundle.getInt returns 0 for a missing key, so an absent index restores as 0.
            savdCheckedIndex = state.getInt("savdCheckedIndex");
            mCurrentIndex = state.getInt("mCurrentIndex");
        }
    }

    /**
     * 存储Bundle数据
     */
    private Bundle saveState() {
        // A new bundle on each call, holding a snapshot of the two indices.
        Bundle state = new Bundle();
        state.putInt("savdCheckedIndex", savdCheckedIndex);
        state.putInt("mCurrentIndex", mCurrentIndex);
        return state;
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // Ends the refresh animation before parsing, so it stops even when the response is
        // rejected or parsing throws.
        refresh.finishRefresh();
        try {
            dismiss();
            if (bean != null) {
                // Only code 200 rebuilds the tabs; any other code keeps the current tabs and shows
                // the server message.
                if (bean.getCode() == 200) {
                    // Unchecked cast; a payload of another type throws here and is caught below,
                    // so tabData and the tabs keep their old values.
                    tabData = (ArrayList<CategoryBean>) bean.getData();
                    loadData(tabData);
                    // The listeners attach to the adapter that loadData just created, so they must
                    // be set after it on every load.
                    loadEvent();
                } else {
                    ToastUtil.toastLong(bean.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        // On failure the refresh animation and dialog are dismissed; tabs from any earlier load
        // stay.
        refresh.finishRefresh();
        dismiss();

    }

    @Override
    public void onOver() {
        refresh.finishRefresh();
        dismiss();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_school;
    }

    public void loadData(ArrayList<CategoryBean> list) {
        // Horizontal layout manager whose smooth scroll lines up the target tab's leading edge
        // with the strip's start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               final int position) {
                super.smoothScrollToPosition(recyclerView, state, position);
                // startSmoothScroll replaces the scroller that super just started, so this
                // scroller's speed and alignment are the ones that take effect.
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // Milliseconds per pixel: at 480 dpi this is 150/480 = 0.3125 ms,
                                // so a 960 px scroll takes about 300 ms.
                                return 150f / displayMetrics.densityDpi;
                            }

                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                                        int snapPreference) {
                                // Ignores snapPreference: a tab starting at 300 px in a box
                                // starting at 0 gives -300, which moves it onto the start edge.
                                return (boxStart - viewStart);
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);

            }
        };
        recycler.setLayoutManager(layoutManager);
        // The adapter is built from the current list and attached to the current recycler on
        // every load, so the tabs match the pager built below.
        adapter = new ShoppingTabAdapter(getActivity(), list);
        recycler.setAdapter(adapter);
        recycler.setSelected(true);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String category = list.get(i).getName();
            String categoryId = list.get(i).getId();
            // Position 0 gets the main page keyed by the category name, and each later position
            // gets a category page keyed by its id; an empty list gives no pages.
            if (i == 0) {
                fragmentList.add(ShopingMainFragment.newInstance(category, mainActivity.isTourist()));
            } else {
                fragmentList.add(RestFragment.newInstance(categoryId, mainActivity.isTourist()));
            }
        }
        viewPagerAdapter =
                new TabViewPagerAdaper(getChildFragmentManager(), fragmentList);
        viewPagerAdapter.setFragmentList(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
    }


    private void loadEvent() {

        // A tap on the index already shown does nothing; otherwise the pager jumps and the index
        // is recorded, and the pager's onPageSelected then highlights the tab.
        adapter.setOnItemClickLitener(new ShoppingTabAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mCurrentIndex == position) {
                    return;
                }
                setFragmentDisplay(position);
                savdCheckedIndex = position;
                mCurrentIndex = position;
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab-driven jumps both land here, so the tab strip follows the pager
                // whichever one started the change.
                setTabsDisplay(position);
                savdCheckedIndex = position;
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setTabsDisplay(int index) {
        if (adapter != null) {
            adapter.setSelected(index);
            recycler.smoothScrollToPosition(index);

        }
    }

    public void setFragmentDisplay(int index) {
        // false turns off the page animation, so a distant tab switches in one step.
        viewPager.setCurrentItem(index, false);
    }

    @OnClick(R.id.common_search_layout)
    public void onViewClicked() {
        // Tourists get a login prompt instead of search.
        if (mainActivity.isTourist()) {
            DialogInstance.showCommonTwoBtnCustomDialog(getActivity(), "登录提示",
                    "您是否登录「小红蚁APP」？", "取消", "确定", true,
                    new DialogInstance.DialogTwoButtonClick() {
                        @Override
                        public void ClickedRight() {
                            // Confirming opens login with isLogin false and closes the host
                            // activity; cancelling does nothing.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isLogin", false);
                            getActivity().startActivity(intent);
                            getActivity().finish();

                        }

                        @Override
                        public void ClickedLeft() {

                        }

                        @Override
                        public void onShowChange(boolean isShowing) {

                        }
                    });
        } else {
            Intent intent = new Intent(getActivity(), ShopSearchIndexActivity.class);
            // The search bar is the shared element under the name "shop_search"; the animation
            // connects only if the search screen has a view with that transition name.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    getActivity(), commonSearchLayout, "shop_search");
            startActivity(intent, options.toBundle());
        }
    }
}
