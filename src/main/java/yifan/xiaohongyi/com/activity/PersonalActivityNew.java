/*
 * Shows a user's profile page: a collapsible header with background, avatar, name, level badge,
 * rating and synopsis, a media list, up to five avatars from the user's ant list, and two tabbed
 * fragment pages. initData asks the presenter for the profile of the "userId" passed in the
 * launching intent and sets up the header layout, toolbar behaviour and click handlers. When the
 * presenter reports success through onRequestSucess, the returned MyDetailsBean replaces the field
 * detailsBean, the views are filled from it, and only then are the media list and the pager built.
 * Tab styling is kept in step from both the tab clicks and the pager's page-change callback.
 */
package yifan.xiaohongyi.com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.PersonalAdapter;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.PersonTaskItemAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.person.PersonItemFragment;
import yifan.xiaohongyi.com.activity.presenter.PersonalPresenter;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.RatingBar;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

/**
 * 个人页面
 */
public class PersonalActivityNew extends BaseActivity<PersonalPresenter> implements CallBackListener<BaseBean>,View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_user)
    OvalImageView ivUser;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_isVip)
    ImageView ivIsVip;
    @BindView(R.id.iv_logo_level)
    ImageView ivLogoLevel;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.oval_yizu1)
    OvalImageView ovalYizu1;
    @BindView(R.id.oval_yizu2)
    OvalImageView ovalYizu2;
    @BindView(R.id.oval_yizu3)
    OvalImageView ovalYizu3;
    @BindView(R.id.oval_yizu4)
    OvalImageView ovalYizu4;
    @BindView(R.id.oval_yizu5)
    OvalImageView ovalYizu5;
    @BindView(R.id.oval_yizu1_isVip)
    ImageView ovalYizu1IsVip;
    @BindView(R.id.oval_yizu2_isVip)
    ImageView ovalYizu2IsVip;
    @BindView(R.id.oval_yizu3_isVip)
    ImageView ovalYizu3IsVip;
    @BindView(R.id.oval_yizu4_isVip)
    ImageView ovalYizu4IsVip;
    @BindView(R.id.oval_yizu5_isVip)
    ImageView ovalYizu5IsVip;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_siyu)
    TextView tvSiyu;
    @BindView(R.id.tv_synopsis)
    TextView tvSynopsis;

    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.view_release)
    View viewRelease;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.view_review)
    View viewReview;

    @BindView(R.id.id_stickynavlayout_topview)
    LinearLayout idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout_indicator)
    LinearLayout id_stickynavlayout_indicator;
    @BindView(R.id.viewPager)
    ViewPager idStickynavlayoutViewpager;

    private PersonTaskItemAdapter taskItemAdapter;
    private PersonTaskItemAdapter taskItemAdapter2;
    /**
     * Starts as an empty bean, so before the first successful response getDetailsBean returns this
     * object rather than null; onRequestSucess replaces it with the response data.
     */
    private MyDetailsBean detailsBean = new MyDetailsBean();
    private VipEquityPagerAdapter vipEquityPagerAdapter;
    /**
     * Set in initData and used as the context for image loading, dp conversion and the media
     * adapter, so onRequestSucess and the init helpers depend on initData having run first.
     */
    Activity mActivity;
    @BindView(R.id.recycle_media)
    RecyclerView recycleMedia;
    @BindView(R.id.tv_no_ant)
    TextView tvNoAnt;
    @BindView(R.id.tv_no_media)
    TextView tvNoMedia;

    @BindView(R.id.rl_myMedia)
    RelativeLayout rl_myMedia;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields here; until this call every bound view above is
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent data) {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter(this);
    }

    /**
     * Each step sits in one try block, so an exception in any of them is printed and the steps
     * after it are skipped, for example the click listeners would not be attached.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        try {
            mActivity = this;
            // Starts the profile request; its result comes back asynchronously through
            // onRequestSucess.
            presenter.getMyDetailInfo(getIntent().getStringExtra("userId"));
            initScrollview();
            initLayoutParms();
            tvReview.setOnClickListener(this);
            tvRelease.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            ll_more.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sizes the header from the screen width so the background keeps a fixed aspect ratio
     * regardless of device.
     */
    private void initLayoutParms() {
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Background height is width × 0.63888, truncated to int; on a 1080 px wide screen that is
        // 1080 × 0.63888 = 689.99, giving 689 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (width * 0.63888));
        ivBackground.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The user-info block is pushed 146 dp down from the top so it sits below the start of the
        // background image.
        layoutParams2.setMargins(0, dip2px(this, 146), 0, 0);
        rlUserInfo.setLayoutParams(layoutParams2);
    }

    /**
     * Lays out the nickname and the level badge; the badge is sized by vipType so the wider
     * artwork for types above 3 is not squashed.
     */
    private void initName(int vipType) {
        int width;
        int height;
        // Types 4 and 5, which share one badge image in onRequestSucess, get a 78×20 dp badge;
        // every other value, including negatives, gets 52×20 dp.
        if (vipType > 3) {
            width = dip2px(mActivity, 78);
            height = dip2px(mActivity, 20);
        } else {
            width = dip2px(mActivity, 52);
            height = dip2px(mActivity, 20);
        }

        // Fresh params replace any earlier ones, so calling this again with a new vipType resets
        // both margins and sizes instead of adding to them.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(dip2px(mActivity, 15), dip2px(mActivity, 54), 0, 0);
        tvUserName.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width, height);
        layoutParams.setMargins(dip2px(mActivity, 11), dip2px(mActivity, 58), 0, 0);
        ivLogoLevel.setLayoutParams(layoutParams);
    }

    /**
     * Builds two PersonItemFragment pages that share the current detailsBean and the intent's
     * userId and differ only in the index 0 or 1. Because this runs from onRequestSucess, it must
     * come after detailsBean has been replaced, or the fragments would receive the empty initial
     * bean.
     */
    private void initViewPager() {

        PersonItemFragment personItemFragment1 = PersonItemFragment.newInstance(detailsBean, 0, getIntent().getStringExtra("userId"));
        PersonItemFragment personItemFragment2 = PersonItemFragment.newInstance(detailsBean, 1, getIntent().getStringExtra("userId"));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(personItemFragment1);
        fragmentList.add(personItemFragment2);
        vipEquityPagerAdapter = new VipEquityPagerAdapter(getSupportFragmentManager());
        vipEquityPagerAdapter.setFragments(fragmentList);
        idStickynavlayoutViewpager.setAdapter(vipEquityPagerAdapter);
        idStickynavlayoutViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 belongs to the review tab and page 1 to the release tab; the selected tab
                // gets 16 sp red text and its underline, the other 14 sp grey text with its
                // underline hidden. onClick applies the same styling, so any change to one should
                // be made in both.
                switch (position) {
                    case 0:
                        tvReview.setTextSize(16);
                        tvReview.setTextColor(getResources().getColor(R.color.color_FF3D3F));//红色
                        viewReview.setVisibility(View.VISIBLE);
                        tvRelease.setTextSize(14);
                        tvRelease.setTextColor(getResources().getColor(R.color.color_363636));
                        viewRelease.setVisibility(View.GONE);
                        break;

                    case 1:
                        tvRelease.setTextSize(16);
                        tvRelease.setTextColor(getResources().getColor(R.color.color_FF3D3F));//红色
                        viewRelease.setVisibility(View.VISIBLE);
                        tvReview.setTextSize(14);
                        tvReview.setTextColor(getResources().getColor(R.color.color_363636));
                        viewReview.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Switches the toolbar between a see-through look over the expanded header and a white bar
     * with the title once the header starts collapsing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollview() {
        app_bar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.EXPANDED) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    // 折叠时保持当前样式
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Shows the "more" link only when the media list has more than 3 entries: 4 items show it, 3
     * or a null list hide it. The adapter receives the whole bean, not just the list.
     */
    private void initRecycle() {
        if (detailsBean.getMyMediaInfoDTOList() != null && detailsBean.getMyMediaInfoDTOList().size()>3){
            ll_more.setVisibility(View.VISIBLE);
        }else{
            ll_more.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are created on each call, so calling it again after
        // another response replaces the list rather than appending to it.
        recycleMedia.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        PersonalAdapter adapter = new PersonalAdapter(mActivity, detailsBean);
        recycleMedia.setAdapter(adapter);
    }

    /**
     * 请求成功时回调
     */
    @Override
    public void onRequestSucess(BaseBean o) {
        try {
            // The cast assumes the presenter delivers a MyDetailsBean; any other type throws, is
            // caught below, and leaves all views unfilled.
            detailsBean = (MyDetailsBean) o.getData();

            //背景图片
            if (!TextUtils.isEmpty(detailsBean.getBackgroundUrl())) {
                GlideUtils.GlideDefaultOblongImage(mActivity,
                        detailsBean.getBackgroundUrl(), 0, ivBackground);
            } else {
                GlideUtils.GlideLocalCenterCropImage(mActivity,
                        R.mipmap.backmoren, 0, ivBackground);
            }

            //用户信息
            GlideUtils.GlideDefaultOblongImage(mActivity,
                    detailsBean.getUserPicurl(), 0, ivUser, R.mipmap.image_default_head);
            tvUserName.setText(detailsBean.getNickName());

            // Types 0 to 3 each have their own badge and 4 and 5 share one; any other value leaves
            // the badge's background as it was.
            switch (detailsBean.getVipType()) {
                case 0:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_yonghu_logo);
                    break;
                case 1:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_lanzuan_logo);
                    break;
                case 2:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_huangzuan_logo);
                    break;
                case 3:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_hongzuan_logo);
                    break;
                case 4:
                case 5:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_fuwushang_logo);
                    break;
            }

            initName(detailsBean.getVipType());

            // Any vipType above 0, including the service-provider types 4 and 5, shows the VIP
            // mark.
            ivIsVip.setVisibility(detailsBean.getVipType() > 0 ? View.VISIBLE :
                    View.GONE);
            ratingbar.setClickable(false);
            // The score arrives as a string and is read as a decimal; an empty, missing or
            // unreadable value shows no stars and the rest of this callback still runs.
            ratingbar.setStar(TextUtils.parseScore(detailsBean.getUserScore()));
            tvSiyu.setText(detailsBean.getMediaFlowValue());
            tvSynopsis.setText(detailsBean.getSynopsis());


            initRecycle();

            // The list is read here without a null check, so a null media list throws at this
            // point and the catch below skips everything after it, including the ant avatars and
            // initViewPager.
            if (detailsBean.getMyMediaInfoDTOList().size() == 0) {
                tvNoMedia.setVisibility(View.VISIBLE);
            } else {
                tvNoMedia.setVisibility(View.GONE);
            }

            if (detailsBean.getMyAntList().size() == 0) {
                tvNoAnt.setVisibility(View.VISIBLE);
            } else {
                tvNoAnt.setVisibility(View.GONE);
            }

            // The five avatar slots and their VIP marks are paired by index, so both arrays must
            // keep the same order.
            OvalImageView[] ovalImageRv = new OvalImageView[]{ovalYizu1, ovalYizu2,
                    ovalYizu3,
                    ovalYizu4,
                    ovalYizu5};

            ImageView[] ovalVipViewRv = new ImageView[]{ovalYizu1IsVip, ovalYizu2IsVip,
                    ovalYizu3IsVip,
                    ovalYizu4IsVip,
                    ovalYizu5IsVip};

            if (detailsBean.getMyAntList().size() > 0) {
                // At most five entries are shown: with 7 entries only the first 5 are loaded, and
                // with 2 entries slots 3 to 5 keep whatever the layout gave them.
                for (int i = 0; i < detailsBean.getMyAntList().size() && i < 5; i++) {
                    GlideUtils.GlideDefaultOblongImage(mActivity,
                            detailsBean.getMyAntList().get(i).getUserPicurl(), 0,
                            ovalImageRv[i],
                            R.mipmap.image_default_head);
                    ovalVipViewRv[i].setVisibility(detailsBean.getMyAntList().get(i).
                            getVipType() > 0 ?
                            View.VISIBLE :
                            View.GONE);
                }
            }

            // Built last so the pages receive the fully loaded bean; an exception in any earlier
            // step means no pager adapter is set.
            initViewPager();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public MyDetailsBean getDetailsBean() {
        return detailsBean;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Turns the app bar's raw vertical offset into three states and calls onStateChanged only when
     * the state actually changes, so subclasses are not called on every scroll pixel.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts as IDLE, so the first offset of 0 reports EXPANDED while a first partial offset
         * reports nothing.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // An offset of 0 means fully expanded. With a total scroll range of 500, an offset of
            // -250 is IDLE and -500 or lower is COLLAPSED; the absolute value is used because the
            // offset is negative while collapsing.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    @Override
    public void onOver() {

    }


    /**
     * The two tab handlers set the same styling that onPageSelected sets, so the tabs are correct
     * even when setCurrentItem targets the page already shown and no page-change event follows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_release:
                // Release switches the page before restyling and review restyles before switching;
                // both end in the same state.
                idStickynavlayoutViewpager.setCurrentItem(1);
                tvRelease.setTextSize(16);
                tvRelease.setTextColor(getResources().getColor(R.color.color_FF3D3F));//红色
                viewRelease.setVisibility(View.VISIBLE);
                tvReview.setTextSize(14);
                tvReview.setTextColor(getResources().getColor(R.color.color_363636));
                viewReview.setVisibility(View.GONE);
                break;
            case R.id.tv_review:
                tvReview.setTextSize(16);
                tvReview.setTextColor(getResources().getColor(R.color.color_FF3D3F));//红色
                viewReview.setVisibility(View.VISIBLE);
                tvRelease.setTextSize(14);
                tvRelease.setTextColor(getResources().getColor(R.color.color_363636));
                viewRelease.setVisibility(View.GONE);
                idStickynavlayoutViewpager.setCurrentItem(0);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.ll_more:
                // Passes the whole current bean as the "data" extra; before a successful response
                // that is still the empty initial bean.
                Intent intent = new Intent(PersonalActivityNew.this, PersonalDetailsActivity.class);
                intent.putExtra("data", detailsBean);
                startActivity(intent);
                break;
        }
    }






    /**
     * Starts from the framework's config_showNavigationBar resource, then lets the system property
     * qemu.hw.mainkeys override it: "1" means no navigation bar and "0" means one is shown.
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is reached by reflection; if lookup or invocation fails, the
            // exception is swallowed and the resource value stands.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * Returns the height taken by a software navigation bar as real display height minus usable
     * height; for example 2340 px real and 2214 px usable give 126.
     */
    public int getVirtualBarHeigh(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics is called by reflection; if that fails, the exception is printed and
            // 0 is returned.
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }
}
