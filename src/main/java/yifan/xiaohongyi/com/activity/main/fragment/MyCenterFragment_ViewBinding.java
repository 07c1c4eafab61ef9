/*
 * Connects the views of a fragment's inflated layout to that fragment and routes their clicks to
 * it. The constructor looks up each view by resource id, casts it to the declared widget type and
 * stores it in a field of the target fragment. For the clickable views it also keeps a private
 * reference and attaches a debouncing listener that forwards the clicked view to the fragment's
 * onViewClicked. unbind undoes both steps in reverse: it nulls the fragment's view fields,
 * detaches every listener through the kept references and then drops the target. The constructor
 * must run once on the UI thread before the fragment touches these fields, and unbind must run at
 * most once afterwards.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import floatlibrary.widget.FloatViewLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;

/**
 * The generic parameter lets one binding serve MyCenterFragment or any subclass, so the listeners
 * can call onViewClicked on the concrete type without a cast.
 */
public class MyCenterFragment_ViewBinding<T extends MyCenterFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared only as the last step of unbind; a null value is how unbind
   * detects that the bindings were already released.
   */
  protected T target;

  /**
   * Each field ending in ClickView keeps the exact view that received a click listener, so unbind
   * can detach it even after the fragment's own field for that view has been set to null.
   */
  private View llMymediaClickView;

  private View llMytaskClickView;

  private View walletLayoutClickView;

  private View llMyorderClickView;

  private View llMyReleaseClickView;

  private View llMyGoodsClickView;

  private View llMyhelpClickView;

  private View llErocClickView;

  private View llSettingClickView;

  private View earningsLayoutClickView;

  private View personInformationClickView;

  private View tvCopyClickView;

  private View tvMemberClickView;

  private View clTopUserClickView;

  private View flowLayutClickView;

  private View llMyWalletClickView;

  private View llMyYiGroupClickView;

  private View iconLayoutClickView;

  private View applyClickView;

  private View tvTutorClickView;

  private View tvAuthUserClickView;

  private View tvAuthCompanyClickView;

  /**
   * The shop row is clickable but has no field on the fragment, so this reference is the only
   * handle unbind has to detach its listener.
   */
  private View llShopClickView;

  /**
   * Every lookup below is required: if source lacks one of these ids, or the view has a different
   * widget class, ButterKnife's Utils throws an IllegalStateException whose message includes the
   * quoted description, and the fragment is left only partly bound. Because the layout and these
   * ids must stay in step, renaming an id in XML means changing it here too.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it, cast it into the fragment's field,
    // remember it in the matching ClickView field and attach the listener. The description string
    // only feeds the exception text if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.ll_mymedia, "field 'llMymedia' and method 'onViewClicked'");
    target.llMymedia = Utils.castView(view, R.id.ll_mymedia, "field 'llMymedia'", LinearLayout.class);
    llMymediaClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap triggers onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the constructor's target parameter and passes the tapped view
        // itself, so onViewClicked has to tell the rows apart by the view's id; each clickable
        // view in this binding goes to this same method.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mytask, "field 'llMytask' and method 'onViewClicked'");
    target.llMytask = Utils.castView(view, R.id.ll_mytask, "field 'llMytask'", LinearLayout.class);
    llMytaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id wallet_Layout fills the field llMyWalletTop, so tracing this row means searching by
    // id rather than by field name.
    view = Utils.findRequiredView(source, R.id.wallet_Layout, "field 'llMyWalletTop' and method 'onViewClicked'");
    target.llMyWalletTop = Utils.castView(view, R.id.wallet_Layout, "field 'llMyWalletTop'", RelativeLayout.class);
    walletLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder' and method 'onViewClicked'");
    target.llMyorder = Utils.castView(view, R.id.ll_myorder, "field 'llMyorder'", LinearLayout.class);
    llMyorderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myreleasetask, "field 'llMyRelease' and method 'onViewClicked'");
    target.llMyRelease = Utils.castView(view, R.id.ll_myreleasetask, "field 'llMyRelease'", LinearLayout.class);
    llMyReleaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mygoods, "field 'llMyGoods' and method 'onViewClicked'");
    target.llMyGoods = Utils.castView(view, R.id.ll_mygoods, "field 'llMyGoods'", LinearLayout.class);
    llMyGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call; views bound this way
    // get a field but no listener and no ClickView reference.
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'llAuth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_myhelp, "field 'llMyhelp' and method 'onViewClicked'");
    target.llMyhelp = Utils.castView(view, R.id.ll_myhelp, "field 'llMyhelp'", LinearLayout.class);
    llMyhelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eroc, "field 'llEroc' and method 'onViewClicked'");
    target.llEroc = Utils.castView(view, R.id.ll_eroc, "field 'llEroc'", LinearLayout.class);
    llErocClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both of these fields are PileLayout from the app's own view package; the layout must declare
    // that exact class at these ids or the cast fails at bind time.
    target.mymedia_pilelayout = Utils.findRequiredViewAsType(source, R.id.mymedia_pilelayout, "field 'mymedia_pilelayout'", PileLayout.class);
    target.myYiGroup = Utils.findRequiredViewAsType(source, R.id.my_yi_group, "field 'myYiGroup'", PileLayout.class);
    target.tvWalksy = Utils.findRequiredViewAsType(source, R.id.tv_walksy, "field 'tvWalksy'", TextView.class);
    target.tvMycenterMoney = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_money, "field 'tvMycenterMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.earningsLayout, "field 'earningsLayout' and method 'onViewClicked'");
    target.earningsLayout = Utils.castView(view, R.id.earningsLayout, "field 'earningsLayout'", RelativeLayout.class);
    earningsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMycenterDischangs = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_dischangs, "field 'tvMycenterDischangs'", TextView.class);
    target.tvMycenterFlow = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_flow, "field 'tvMycenterFlow'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.imgredcicleTask = Utils.findRequiredViewAsType(source, R.id.imgredcicle_task, "field 'imgredcicleTask'", ImageView.class);
    target.tvOreder = Utils.findRequiredViewAsType(source, R.id.tv_oreder, "field 'tvOreder'", TextView.class);
    target.imgredcicleOrder = Utils.findRequiredViewAsType(source, R.id.imgredcicle_order, "field 'imgredcicleOrder'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.imgredcicleRlname = Utils.findRequiredViewAsType(source, R.id.imgredcicle_rlname, "field 'imgredcicleRlname'", ImageView.class);
    target.clTopBg = Utils.findRequiredViewAsType(source, R.id.cl_top_bg, "field 'clTopBg'", ConstraintLayout.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // personInformation is a TextView yet is also clickable, so it is kept both in a fragment
    // field and in personInformationClickView.
    view = Utils.findRequiredView(source, R.id.personInformation, "field 'personInformation' and method 'onViewClicked'");
    target.personInformation = Utils.castView(view, R.id.personInformation, "field 'personInformation'", TextView.class);
    personInformationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", OvalImageView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The whole clTopUser container is clickable, and so are widgets inside the same header such
    // as tv_copy and tv_member; which handler runs depends on the view that actually receives the
    // tap, and onViewClicked sees that view's id.
    view = Utils.findRequiredView(source, R.id.cl_top_user, "field 'clTopUser' and method 'onViewClicked'");
    target.clTopUser = Utils.castView(view, R.id.cl_top_user, "field 'clTopUser'", ConstraintLayout.class);
    clTopUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowLayut, "field 'flowLayut' and method 'onViewClicked'");
    target.flowLayut = Utils.castView(view, R.id.flowLayut, "field 'flowLayut'", RelativeLayout.class);
    flowLayutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", ImageView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.ivMyWalletRight = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet_right, "field 'ivMyWalletRight'", ImageView.class);
    // ll_my_wallet is a different view from wallet_Layout bound earlier; both forward to
    // onViewClicked and are told apart there only by id.
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "field 'llMyWallet' and method 'onViewClicked'");
    target.llMyWallet = Utils.castView(view, R.id.ll_my_wallet, "field 'llMyWallet'", ConstraintLayout.class);
    llMyWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYiGroup = Utils.findRequiredViewAsType(source, R.id.tv_yi_group, "field 'tvYiGroup'", TextView.class);
    target.ivYiGroupRed = Utils.findRequiredViewAsType(source, R.id.iv_yi_group_red, "field 'ivYiGroupRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_yi_group, "field 'llMyYiGroup' and method 'onViewClicked'");
    target.llMyYiGroup = Utils.castView(view, R.id.ll_my_yi_group, "field 'llMyYiGroup'", LinearLayout.class);
    llMyYiGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iconLayout, "field 'iconLayout' and method 'onViewClicked'");
    target.iconLayout = Utils.castView(view, R.id.iconLayout, "field 'iconLayout'", ConstraintLayout.class);
    iconLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tutor, "field 'tvTutor' and method 'onViewClicked'");
    target.tvTutor = Utils.castView(view, R.id.tv_tutor, "field 'tvTutor'", TextView.class);
    tvTutorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_user, "field 'tvAuthUser' and method 'onViewClicked'");
    // Despite the tv prefix, tvAuthUser and tvAuthCompany are cast to RelativeLayout, so the
    // layout must declare a RelativeLayout at these ids.
    target.tvAuthUser = Utils.castView(view, R.id.tv_auth_user, "field 'tvAuthUser'", RelativeLayout.class);
    tvAuthUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_company, "field 'tvAuthCompany' and method 'onViewClicked'");
    target.tvAuthCompany = Utils.castView(view, R.id.tv_auth_company, "field 'tvAuthCompany'", RelativeLayout.class);
    tvAuthCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // The id tv_user_role_right is bound to the field ivUserRight as an ImageView; the field and
    // id names differ, as with tv_shop_role_right and shopRight below.
    target.ivUserRight = Utils.findRequiredViewAsType(source, R.id.tv_user_role_right, "field 'ivUserRight'", ImageView.class);
    // refresh is a SmartRefreshLayout; this binding only stores it, and nothing here attaches a
    // refresh listener to it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.shopRight = Utils.findRequiredViewAsType(source, R.id.tv_shop_role_right, "field 'shopRight'", ImageView.class);
    target.userAuth = Utils.findRequiredViewAsType(source, R.id.tv_user_auth, "field 'userAuth'", ImageView.class);
    // floatViewLayout is bound for the fragment's use only; no click handling is attached to it
    // here.
    target.floatViewLayout = Utils.findRequiredViewAsType(source, R.id.layout_float, "field 'floatViewLayout'", FloatViewLayout.class);
    // Only the method is named in the description because no field receives this view; it is not
    // cast, so any View type at ll_shop is accepted.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    llShopClickView = view;
    // As with every other listener here, this one forwards to onViewClicked, so the fragment's
    // handler needs a branch for ll_shop's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once so the null check and the clearing below work on the same
    // reference.
    T target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments every view field on the fragment is null, so any fragment code that
    // runs after unbind and touches them will hit a NullPointerException.
    target.llMymedia = null;
    target.llMytask = null;
    target.llMyWalletTop = null;
    target.llMyorder = null;
    target.llMyRelease = null;
    target.llMyGoods = null;
    target.llAuth = null;
    target.llMyhelp = null;
    target.llEroc = null;
    target.llSetting = null;
    target.mymedia_pilelayout = null;
    target.myYiGroup = null;
    target.tvWalksy = null;
    target.tvMycenterMoney = null;
    target.earningsLayout = null;
    target.tvMycenterDischangs = null;
    target.tvMycenterFlow = null;
    target.tvTask = null;
    target.imgredcicleTask = null;
    target.tvOreder = null;
    target.imgredcicleOrder = null;
    target.tvShop = null;
    target.imgredcicleRlname = null;
    target.clTopBg = null;
    target.tvUserId = null;
    target.personInformation = null;
    target.ivUser = null;
    target.tvUserRole = null;
    target.tvUserLevel = null;
    target.tvInviteCode = null;
    target.tvCopy = null;
    target.tvMember = null;
    target.clTopUser = null;
    target.flowLayut = null;
    target.llCenter = null;
    target.ivMyWallet = null;
    target.tvWallet = null;
    target.ivMyWalletRight = null;
    target.llMyWallet = null;
    target.tvYiGroup = null;
    target.ivYiGroupRed = null;
    target.llMyYiGroup = null;
    target.tvUserName = null;
    target.iconLayout = null;
    target.apply = null;
    target.tvTutor = null;
    target.tvAuthUser = null;
    target.tvAuthCompany = null;
    target.contentLayout = null;
    target.ivUserRight = null;
    target.refresh = null;
    target.shopRight = null;
    target.userAuth = null;
    target.floatViewLayout = null;

    // Listeners are removed after the fragment fields are cleared, which is why the private
    // ClickView references are needed; each removed listener had captured the target, so detaching
    // them stops the views from keeping the fragment reachable.
    llMymediaClickView.setOnClickListener(null);
    llMymediaClickView = null;
    llMytaskClickView.setOnClickListener(null);
    llMytaskClickView = null;
    walletLayoutClickView.setOnClickListener(null);
    walletLayoutClickView = null;
    llMyorderClickView.setOnClickListener(null);
    llMyorderClickView = null;
    llMyReleaseClickView.setOnClickListener(null);
    llMyReleaseClickView = null;
    llMyGoodsClickView.setOnClickListener(null);
    llMyGoodsClickView = null;
    llMyhelpClickView.setOnClickListener(null);
    llMyhelpClickView = null;
    llErocClickView.setOnClickListener(null);
    llErocClickView = null;
    llSettingClickView.setOnClickListener(null);
    llSettingClickView = null;
    earningsLayoutClickView.setOnClickListener(null);
    earningsLayoutClickView = null;
    personInformationClickView.setOnClickListener(null);
    personInformationClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    tvMemberClickView.setOnClickListener(null);
    tvMemberClickView = null;
    clTopUserClickView.setOnClickListener(null);
    clTopUserClickView = null;
    flowLayutClickView.setOnClickListener(null);
    flowLayutClickView = null;
    llMyWalletClickView.setOnClickListener(null);
    llMyWalletClickView = null;
    llMyYiGroupClickView.setOnClickListener(null);
    llMyYiGroupClickView = null;
    iconLayoutClickView.setOnClickListener(null);
    iconLayoutClickView = null;
    applyClickView.setOnClickListener(null);
    applyClickView = null;
    tvTutorClickView.setOnClickListener(null);
    tvTutorClickView = null;
    tvAuthUserClickView.setOnClickListener(null);
    tvAuthUserClickView = null;
    tvAuthCompanyClickView.setOnClickListener(null);
    tvAuthCompanyClickView = null;
    // The shop row is detached here like the others even though the fragment never had a field for
    // it.
    llShopClickView.setOnClickListener(null);
    llShopClickView = null;

    // Cleared last so that the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
