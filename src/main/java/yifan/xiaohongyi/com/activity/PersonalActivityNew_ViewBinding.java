/*
 * Connects the views of an inflated personal-page layout to the fields of a PersonalActivityNew
 * and later disconnects them, following ButterKnife's Unbinder pattern. The constructor looks up
 * each view by resource id under the given source view and stores it directly in a field of the
 * target. A missing id or a view of the wrong class makes ButterKnife throw an
 * IllegalStateException that quotes the field's description string. unbind nulls every bound field
 * and then the target reference, so it can run once per binding.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.RatingBar;

/**
 * The type parameter lets a subclass of PersonalActivityNew be bound with the same code; the
 * fields written here must be visible to this package, since they are assigned directly rather
 * than through setters.
 */
public class PersonalActivityNew_ViewBinding<T extends PersonalActivityNew> implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how unbind detects a
     * repeated call.
     */
    protected T target;

    /**
     * Runs on the main thread because it reads the view hierarchy. source must be a root whose
     * subtree holds every id below. If an id is missing, construction stops at that lookup with an
     * exception, and fields assigned before it stay set.
     */
    @UiThread
    public PersonalActivityNew_ViewBinding(T target, View source) {
        this.target = target;

        // Each call finds the view with this id and checks it against the given class; the quoted
        // string only builds the error message when the id is absent or the class does not match.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.rl_myMedia = Utils.findRequiredViewAsType(source, R.id.rl_myMedia, "field 'rl_myMedia'", RelativeLayout.class);
        target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
        target.tvNoAnt = Utils.findRequiredViewAsType(source, R.id.tv_no_ant, "field 'tvNoAnt'", TextView.class);
        target.tvNoMedia = Utils.findRequiredViewAsType(source, R.id.tv_no_media, "field 'tvNoMedia'", TextView.class);
        target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
        // These two are bound as plain View, so the layout may use any view class for these ids.
        target.viewRelease = Utils.findRequiredView(source, R.id.view_release, "field 'viewRelease'");
        target.viewReview = Utils.findRequiredView(source, R.id.view_review, "field 'viewReview'");
        target.ivLogoLevel = Utils.findRequiredViewAsType(source, R.id.iv_logo_level, "field 'ivLogoLevel'", ImageView.class);
        target.tvSiyu = Utils.findRequiredViewAsType(source, R.id.tv_siyu, "field 'tvSiyu'", TextView.class);
        // ivUser and the five ovalYizu slots use the project's OvalImageView, so the layout must
        // declare those ids with that class or a subclass of it.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", OvalImageView.class);
        target.ivIsVip = Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'ivIsVip'", ImageView.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
        // The yizu slots come in pairs of an image and a VIP badge, numbered 1 to 5, so the layout
        // must supply all ten ids.
        target.ovalYizu1 = Utils.findRequiredViewAsType(source, R.id.oval_yizu1, "field 'ovalYizu1'", OvalImageView.class);
        target.ovalYizu1IsVip = Utils.findRequiredViewAsType(source, R.id.oval_yizu1_isVip, "field 'ovalYizu1IsVip'", ImageView.class);
        target.ovalYizu2 = Utils.findRequiredViewAsType(source, R.id.oval_yizu2, "field 'ovalYizu2'", OvalImageView.class);
        target.ovalYizu2IsVip = Utils.findRequiredViewAsType(source, R.id.oval_yizu2_isVip, "field 'ovalYizu2IsVip'", ImageView.class);
        target.ovalYizu3 = Utils.findRequiredViewAsType(source, R.id.oval_yizu3, "field 'ovalYizu3'", OvalImageView.class);
        target.ovalYizu3IsVip = Utils.findRequiredViewAsType(source, R.id.oval_yizu3_isVip, "field 'ovalYizu3IsVip'", ImageView.class);
        target.ovalYizu4 = Utils.findRequiredViewAsType(source, R.id.oval_yizu4, "field 'ovalYizu4'", OvalImageView.class);
        target.ovalYizu4IsVip = Utils.findRequiredViewAsType(source, R.id.oval_yizu4_isVip, "field 'ovalYizu4IsVip'", ImageView.class);
        target.ovalYizu5 = Utils.findRequiredViewAsType(source, R.id.oval_yizu5, "field 'ovalYizu5'", OvalImageView.class);
        target.ovalYizu5IsVip = Utils.findRequiredViewAsType(source, R.id.oval_yizu5_isVip, "field 'ovalYizu5IsVip'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.recycleMedia = Utils.findRequiredViewAsType(source, R.id.recycle_media, "field 'recycleMedia'", RecyclerView.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        // This binding looks up the app bar, toolbar, coordinator and collapsing toolbar, and no
        // StickyNavLayout3, unlike PersonalActivity_ViewBinding.
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The field idStickynavlayoutViewpager is filled from the id viewPager, not
        // id_stickynavlayout_viewpager, so this activity's layout must give its ViewPager the id
        // viewPager.
        target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
        target.id_stickynavlayout_indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'id_stickynavlayout_indicator'", LinearLayout.class);
        target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local once, then throws if an earlier unbind already cleared it.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBackground = null;
        target.rl_myMedia = null;
        target.rlBackground = null;
        target.tvUserName = null;
        target.tvSynopsis = null;
        target.tvNoAnt = null;
        target.tvNoMedia = null;
        target.tvReview = null;
        target.tvRelease = null;
        target.viewRelease = null;
        target.viewReview = null;
        target.ivLogoLevel = null;
        target.tvSiyu = null;
        target.ivUser = null;
        target.ivIsVip = null;
        target.rlUserInfo = null;
        target.ovalYizu1 = null;
        target.ovalYizu1IsVip = null;
        target.ovalYizu2 = null;
        target.ovalYizu2IsVip = null;
        target.ovalYizu3 = null;
        target.ovalYizu3IsVip = null;
        target.ovalYizu4 = null;
        target.ovalYizu4IsVip = null;
        target.ovalYizu5 = null;
        target.ovalYizu5IsVip = null;
        target.ivBg = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ratingbar = null;
        target.recycleMedia = null;
        target.ll_more = null;
        target.app_bar_layout = null;
        target.toolbar = null;
        target.coordinatorLayout = null;
        target.collapsingToolbarLayout = null;
        target.idStickynavlayoutViewpager = null;
        target.id_stickynavlayout_indicator = null;
        target.idStickynavlayoutTopview = null;

        // Cleared last, so a second unbind reaches the null check above instead of nulling the
        // fields again.
        this.target = null;
    }
}
