/*
 * Connects a WalletActivity's fields and click handling to the views found in source. For each of
 * ten clickable ids, the constructor looks up the view, casts it and stores it on the target. It
 * also keeps the view in its own field and attaches a debouncing listener that forwards the tapped
 * view to onViewClicked(View). tv_wallet_num is only stored, while tv_bill and tv_chongzhi only
 * get listeners, so twelve views carry listeners and eleven target fields are set. unbind reverses
 * all of this and leaves the binding unusable.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Each of these twelve fields keeps one view that received a listener, so unbind can detach it
   * even where the target has no field for that view.
   */
  private View view2131231241;

  private View view2131232160;

  private View view2131230840;

  private View view2131230839;

  private View view2131232833;

  private View view2131232303;

  private View view2131232302;

  private View view2131231159;

  private View view2131231158;

  private View view2131231160;

  private View view2131232485;

  private View view2131232516;

  @UiThread
  public WalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and appears in the error raised when
    // img_back is missing from source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed on so onViewClicked can switch on its id; all twelve
        // listeners share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onViewClicked'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    view2131232160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balanceIcon, "field 'balanceIcon' and method 'onViewClicked'");
    target.balanceIcon = Utils.castView(view, R.id.balanceIcon, "field 'balanceIcon'", TextView.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance, "field 'balance' and method 'onViewClicked'");
    target.balance = Utils.castView(view, R.id.balance, "field 'balance'", TextView.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", TextView.class);
    view2131232833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settleAccountsIcon, "field 'settleAccountsIcon' and method 'onViewClicked'");
    target.settleAccountsIcon = Utils.castView(view, R.id.settleAccountsIcon, "field 'settleAccountsIcon'", TextView.class);
    view2131232303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settleAccounts, "field 'settleAccounts' and method 'onViewClicked'");
    target.settleAccounts = Utils.castView(view, R.id.settleAccounts, "field 'settleAccounts'", TextView.class);
    view2131232302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frostIcon, "field 'frostIcon' and method 'onViewClicked'");
    target.frostIcon = Utils.castView(view, R.id.frostIcon, "field 'frostIcon'", TextView.class);
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frost, "field 'frost' and method 'onViewClicked'");
    target.frost = Utils.castView(view, R.id.frost, "field 'frost'", TextView.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frostLayout, "field 'frostLayout' and method 'onViewClicked'");
    target.frostLayout = Utils.castView(view, R.id.frostLayout, "field 'frostLayout'", RelativeLayout.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field is set here, with no listener, because tv_wallet_num is not among the ids
    // routed to onViewClicked.
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
    // tv_bill has a listener but no field on the target, so this binding's field is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
    view2131232485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_chongzhi is handled the same way: it gets a listener only, and the reference is kept
    // here.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onViewClicked'");
    view2131232516 = view;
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
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first so the activity stops holding views. After this,
    // WalletActivity code that reads them, such as the withdraw check on tvWalletNum, would hit
    // null.
    target.imgBack = null;
    target.rlCard = null;
    target.balanceIcon = null;
    target.balance = null;
    target.withdraw = null;
    target.settleAccountsIcon = null;
    target.settleAccounts = null;
    target.frostIcon = null;
    target.frost = null;
    target.frostLayout = null;
    target.tvWalletNum = null;

    // Removing each listener breaks the link from the view to its anonymous listener and, through
    // it, to target.
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131232160.setOnClickListener(null);
    view2131232160 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131232833.setOnClickListener(null);
    view2131232833 = null;
    view2131232303.setOnClickListener(null);
    view2131232303 = null;
    view2131232302.setOnClickListener(null);
    view2131232302 = null;
    view2131231159.setOnClickListener(null);
    view2131231159 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131232485.setOnClickListener(null);
    view2131232485 = null;
    view2131232516.setOnClickListener(null);
    view2131232516 = null;

    // Clearing target last makes any later unbind throw instead of repeating this work.
    this.target = null;
  }
}
