/*
 * Wires MyCenterNewFragment's view fields and click handling to its inflated layout, then undoes
 * that wiring. The constructor looks up each id in source and stores the cast view on the
 * fragment. For 26 of those views it also sets a debounced click listener that forwards the tapped
 * view to the fragment's single onViewClicked method, and it keeps each such view in a private
 * field here. unbind nulls the 60 fragment fields, detaches every listener through the kept views,
 * and then drops the fragment reference. The constructor must run first, and unbind can run only
 * once per binding.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class MyCenterNewFragment_ViewBinding<T extends MyCenterNewFragment> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and the end of unbind clears it, which is
   * how a second unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here as well as on the fragment because unbind nulls the fragment's
   * fields before it removes the listeners. It needs these fields to reach the views afterwards.
   */
  private View viewWalletLayout;

  private View viewTvTourist;

  private View viewApply;

  private View viewIvTourist;

  private View viewIvMessage;

  private View viewTvAuthUser;

  private View viewTvAuthCompany;

  private View viewIvUser;

  private View viewIvLogoLevel;

  private View viewTvCopy;

  private View viewTvMember;

  private View viewLlMygoods;

  private View viewLlEroc;

  private View viewLlMymedia;

  private View viewLlMyorder;

  private View viewLlMyYiGroup;

  private View viewLlMyhelp;

  private View viewLlSetting;

  private View viewIvFabu;

  private View viewLlMyTutor;

  private View viewLlMyWallet;

  private View viewRlUserInfoBtn;

  private View viewFlowLayut;

  private View viewLlMyreleasetask;

  private View viewEarningsLayout;

  private View viewLlShop;

  /**
   * Must run on the UI thread once the fragment's layout has been inflated into source. An id
   * missing from that layout, or a view of another type than the one declared, throws
   * IllegalStateException here, so a layout change needs the matching change below. target is
   * final because each anonymous listener captures it, which keeps the fragment reachable until
   * unbind detaches them.
   */
  @UiThread
  public MyCenterNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clickable id: the id is looked up once into view, then cast for the
    // fragment field, saved in its private field and given its listener.
    View view;
    // The description string is used only in the exception message when wallet_Layout is absent
    // from source. It names both the field and the click method so the failing binding can be
    // found.
    view = Utils.findRequiredView(source, R.id.wallet_Layout, "field 'llMyWalletTop' and method 'onViewClicked'");
    // castView checks that the view already found is a RelativeLayout (or a subclass) and throws
    // IllegalStateException otherwise. It does not look the id up a second time.
    target.llMyWalletTop = Utils.castView(view, R.id.wallet_Layout, "field 'llMyWalletTop'", RelativeLayout.class);
    viewWalletLayout = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one tap, further taps on any such view are dropped until the re-enable it posts to the
    // main thread runs, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 26 listeners call this same method with the tapped view, so the fragment has only
        // that view, such as its id, to tell wallet_Layout from tv_tourist and the rest.
        target.onViewClicked(p0);
      }
    });
    // tv_tourist and iv_tourist, further down, are separate views with separate listeners.
    // onViewClicked receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_tourist, "field 'tv_tourist' and method 'onViewClicked'");
    target.tv_tourist = Utils.castView(view, R.id.tv_tourist, "field 'tv_tourist'", TextView.class);
    viewTvTourist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_kefu is bound without a listener, so this binding gives it no click handling.
    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", ImageView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tourist, "field 'iv_tourist' and method 'onViewClicked'");
    target.iv_tourist = Utils.castView(view, R.id.iv_tourist, "field 'iv_tourist'", ImageView.class);
    viewIvTourist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views that only show data, lookup and cast happen in one call. A missing id or a wrong
    // type throws here just as it does for the clickable views.
    target.tvMyLeft = Utils.findRequiredViewAsType(source, R.id.tv_my_left, "field 'tvMyLeft'", TextView.class);
    target.tvMyCenter = Utils.findRequiredViewAsType(source, R.id.tv_my_center, "field 'tvMyCenter'", TextView.class);
    target.tvWalksy = Utils.findRequiredViewAsType(source, R.id.tv_walksy, "field 'tvWalksy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollview, rlBackground and ivBg are display-only bindings. The order of the lookups in
    // this constructor does not matter, since each one reads source on its own.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The field's name suggests text, but the layout must declare tv_auth_user as a RelativeLayout
    // or castView throws. The same holds for tv_auth_company below.
    view = Utils.findRequiredView(source, R.id.tv_auth_user, "field 'tvAuthUser' and method 'onViewClicked'");
    target.tvAuthUser = Utils.castView(view, R.id.tv_auth_user, "field 'tvAuthUser'", RelativeLayout.class);
    viewTvAuthUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_company, "field 'tvAuthCompany' and method 'onViewClicked'");
    target.tvAuthCompany = Utils.castView(view, R.id.tv_auth_company, "field 'tvAuthCompany'", RelativeLayout.class);
    viewTvAuthCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar must be the app's OvalImageView, or a subclass of it, in the layout, because
    // castView checks against that class rather than plain ImageView.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", OvalImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo_level, "field 'ivLogoLevel' and method 'onViewClicked'");
    target.ivLogoLevel = Utils.castView(view, R.id.iv_logo_level, "field 'ivLogoLevel'", ImageView.class);
    viewIvLogoLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // Like every clickable view here, tv_copy gets its fragment field, its saved reference and its
    // listener. Leaving out the saved reference would make unbind throw a NullPointerException
    // when it detaches listeners.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    viewTvMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mygoods, "field 'llMyGoods' and method 'onViewClicked'");
    target.llMyGoods = Utils.castView(view, R.id.ll_mygoods, "field 'llMyGoods'", LinearLayout.class);
    viewLlMygoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMycenterFlow = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_flow, "field 'tvMycenterFlow'", TextView.class);
    target.tvMycenterMoney = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_money, "field 'tvMycenterMoney'", TextView.class);
    target.tvMycenterDischangs = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_dischangs, "field 'tvMycenterDischangs'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_eroc, "field 'llEroc' and method 'onViewClicked'");
    target.llEroc = Utils.castView(view, R.id.ll_eroc, "field 'llEroc'", LinearLayout.class);
    viewLlEroc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mymedia, "field 'llMymedia' and method 'onViewClicked'");
    target.llMymedia = Utils.castView(view, R.id.ll_mymedia, "field 'llMymedia'", LinearLayout.class);
    viewLlMymedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must use the app's PileLayout class at mymedia_pilelayout, and likewise at
    // my_yi_group below, or the cast fails.
    target.mymedia_pilelayout = Utils.findRequiredViewAsType(source, R.id.mymedia_pilelayout, "field 'mymedia_pilelayout'", PileLayout.class);
    target.imgredcicleOrder = Utils.findRequiredViewAsType(source, R.id.imgredcicle_order, "field 'imgredcicleOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder' and method 'onViewClicked'");
    target.llMyorder = Utils.castView(view, R.id.ll_myorder, "field 'llMyorder'", LinearLayout.class);
    viewLlMyorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOreder = Utils.findRequiredViewAsType(source, R.id.tv_oreder, "field 'tvOreder'", TextView.class);
    target.myYiGroup = Utils.findRequiredViewAsType(source, R.id.my_yi_group, "field 'myYiGroup'", PileLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_yi_group, "field 'llMyYiGroup' and method 'onViewClicked'");
    target.llMyYiGroup = Utils.castView(view, R.id.ll_my_yi_group, "field 'llMyYiGroup'", LinearLayout.class);
    viewLlMyYiGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYiGroupRed = Utils.findRequiredViewAsType(source, R.id.iv_yi_group_red, "field 'ivYiGroupRed'", ImageView.class);
    target.tvYiGroup = Utils.findRequiredViewAsType(source, R.id.tv_yi_group, "field 'tvYiGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myhelp, "field 'llMyhelp' and method 'onViewClicked'");
    target.llMyhelp = Utils.castView(view, R.id.ll_myhelp, "field 'llMyhelp'", LinearLayout.class);
    viewLlMyhelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu' and method 'onViewClicked'");
    target.ivFabu = Utils.castView(view, R.id.iv_fabu, "field 'ivFabu'", ImageView.class);
    viewIvFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here (llAuth is read from layout_auth), as they do for
    // wallet_Layout above and ll_myreleasetask below. Search by id when changing the layout.
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'llAuth'", LinearLayout.class);
    // tvMessageCount and tvMessageCount2 are two distinct views bound separately, and neither gets
    // a listener here.
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.imgredcicleRlname = Utils.findRequiredViewAsType(source, R.id.imgredcicle_rlname, "field 'imgredcicleRlname'", ImageView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
    // The SmartRefreshLayout is only looked up and stored. No refresh callback is set in this
    // binding.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // ll_my_tutor and ll_my_wallet are ConstraintLayouts despite their ll prefix. The cast follows
    // the type declared in the layout, not the name.
    view = Utils.findRequiredView(source, R.id.ll_my_tutor, "field 'll_my_tutor' and method 'onViewClicked'");
    target.ll_my_tutor = Utils.castView(view, R.id.ll_my_tutor, "field 'll_my_tutor'", ConstraintLayout.class);
    viewLlMyTutor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvWalletDanwei = Utils.findRequiredViewAsType(source, R.id.tv_wallet_danwei, "field 'tvWalletDanwei'", TextView.class);
    target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "field 'llMyWallet' and method 'onViewClicked'");
    target.llMyWallet = Utils.castView(view, R.id.ll_my_wallet, "field 'llMyWallet'", ConstraintLayout.class);
    viewLlMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userInfo_btn, "field 'rl_userInfo_btn' and method 'onViewClicked'");
    target.rl_userInfo_btn = Utils.castView(view, R.id.rl_userInfo_btn, "field 'rl_userInfo_btn'", RelativeLayout.class);
    viewRlUserInfoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_center = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'll_center'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flowLayut, "field 'flowLayut' and method 'onViewClicked'");
    target.flowLayut = Utils.castView(view, R.id.flowLayut, "field 'flowLayut'", RelativeLayout.class);
    viewFlowLayut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIsVip = Utils.findRequiredViewAsType(source, R.id.iv_isVip, "field 'ivIsVip'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.rl_tourist = Utils.findRequiredViewAsType(source, R.id.rl_tourist, "field 'rl_tourist'", RelativeLayout.class);
    target.tvMessageCount2 = Utils.findRequiredViewAsType(source, R.id.tv_message_count2, "field 'tvMessageCount2'", TextView.class);
    // The field llMyRelease is filled from id ll_myreleasetask, while its saved view,
    // viewLlMyreleasetask, is named after the id.
    view = Utils.findRequiredView(source, R.id.ll_myreleasetask, "field 'llMyRelease' and method 'onViewClicked'");
    target.llMyRelease = Utils.castView(view, R.id.ll_myreleasetask, "field 'llMyRelease'", LinearLayout.class);
    viewLlMyreleasetask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTopBg = Utils.findRequiredViewAsType(source, R.id.cl_top_bg, "field 'clTopBg'", ConstraintLayout.class);
    // earningsLayout is the last view that both gets a fragment field and has a listener.
    // ivMyWalletRight after it is display-only.
    view = Utils.findRequiredView(source, R.id.earningsLayout, "field 'earningsLayout' and method 'onViewClicked'");
    target.earningsLayout = Utils.castView(view, R.id.earningsLayout, "field 'earningsLayout'", RelativeLayout.class);
    viewEarningsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMyWalletRight = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet_right, "field 'ivMyWalletRight'", ImageView.class);
    // ll_shop is only clickable, and no fragment field receives it. The private viewLlShop is the
    // only reference to it and the only way unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    viewLlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the 60 fields releases the fragment's hold on its views. After unbind, every one of
    // these fields reads null.
    target.llMyWalletTop = null;
    target.tv_tourist = null;
    target.iv_kefu = null;
    target.apply = null;
    target.iv_tourist = null;
    target.tvMyLeft = null;
    target.tvMyCenter = null;
    target.tvWalksy = null;
    target.ivMessage = null;
    target.scrollview = null;
    target.rlBackground = null;
    target.ivBg = null;
    target.tvAuthUser = null;
    target.tvAuthCompany = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.ivLogoLevel = null;
    target.tvInviteCode = null;
    target.tvCopy = null;
    target.tvMember = null;
    target.llMyGoods = null;
    target.tvMycenterFlow = null;
    target.tvMycenterMoney = null;
    target.tvMycenterDischangs = null;
    target.contentLayout = null;
    target.llEroc = null;
    target.llMymedia = null;
    target.mymedia_pilelayout = null;
    target.imgredcicleOrder = null;
    target.llMyorder = null;
    target.tvOreder = null;
    target.myYiGroup = null;
    target.llMyYiGroup = null;
    target.ivYiGroupRed = null;
    target.tvYiGroup = null;
    target.llMyhelp = null;
    target.llSetting = null;
    target.ivFabu = null;
    target.llAuth = null;
    target.tvMessageCount = null;
    target.imgredcicleRlname = null;
    target.rlUserInfo = null;
    target.refresh = null;
    target.ll_my_tutor = null;
    target.tvWallet = null;
    target.tvWalletDanwei = null;
    target.ivMyWallet = null;
    target.llMyWallet = null;
    target.rl_userInfo_btn = null;
    target.ll_center = null;
    target.flowLayut = null;
    target.ivIsVip = null;
    target.tvShop = null;
    target.ivBackground = null;
    target.rl_tourist = null;
    target.tvMessageCount2 = null;
    target.llMyRelease = null;
    target.clTopBg = null;
    target.earningsLayout = null;
    target.ivMyWalletRight = null;

    // Each listener is removed before its saved reference is dropped, so the views no longer hold
    // the anonymous listeners that capture the fragment. The order inside each pair matters:
    // nulling the field first would leave nothing to call setOnClickListener on.
    viewWalletLayout.setOnClickListener(null);
    viewWalletLayout = null;
    viewTvTourist.setOnClickListener(null);
    viewTvTourist = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewIvTourist.setOnClickListener(null);
    viewIvTourist = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewTvAuthUser.setOnClickListener(null);
    viewTvAuthUser = null;
    viewTvAuthCompany.setOnClickListener(null);
    viewTvAuthCompany = null;
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewIvLogoLevel.setOnClickListener(null);
    viewIvLogoLevel = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvMember.setOnClickListener(null);
    viewTvMember = null;
    viewLlMygoods.setOnClickListener(null);
    viewLlMygoods = null;
    viewLlEroc.setOnClickListener(null);
    viewLlEroc = null;
    viewLlMymedia.setOnClickListener(null);
    viewLlMymedia = null;
    viewLlMyorder.setOnClickListener(null);
    viewLlMyorder = null;
    viewLlMyYiGroup.setOnClickListener(null);
    viewLlMyYiGroup = null;
    viewLlMyhelp.setOnClickListener(null);
    viewLlMyhelp = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewIvFabu.setOnClickListener(null);
    viewIvFabu = null;
    viewLlMyTutor.setOnClickListener(null);
    viewLlMyTutor = null;
    viewLlMyWallet.setOnClickListener(null);
    viewLlMyWallet = null;
    viewRlUserInfoBtn.setOnClickListener(null);
    viewRlUserInfoBtn = null;
    viewFlowLayut.setOnClickListener(null);
    viewFlowLayut = null;
    viewLlMyreleasetask.setOnClickListener(null);
    viewLlMyreleasetask = null;
    viewEarningsLayout.setOnClickListener(null);
    viewEarningsLayout = null;
    // viewLlShop is detached like the others even though the fragment never held it. That keeps
    // the listeners removed here matching the 26 set in the constructor.
    viewLlShop.setOnClickListener(null);
    viewLlShop = null;

    // target is cleared last to mark the binding as spent, which makes the check at the top of
    // unbind throw on a repeated call.
    this.target = null;
  }
}
