/*
 * Connects ChatBusinessApproveActivity's annotated fields to the views under a root view, routes
 * back-button clicks to onViewClicked, and later undoes all of it in unbind. The constructor looks
 * up each id, checks its type, and stores the back view in view2131230929 so its listener can be
 * detached later. unbind nulls every field, removes that listener and clears target. A second
 * unbind call therefore throws, so each binding may be unbound at most once.
 */
package yifan.xiaohongyi.com.activity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ChatBusinessApproveActivity_ViewBinding<T extends ChatBusinessApproveActivity> implements Unbinder {
  /**
   * This is null after unbind, and unbind checks it first to detect an already cleared binding.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor. No other bound view
   * gets a listener.
   */
  private View view2131230929;

  @UiThread
  public ChatBusinessApproveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description names both the
    // field and the click method, so a layout mismatch points to what depends on the view.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a changed widget type in the
    // layout fails here rather than later at a cast.
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once. The anonymous class captures target, which is why unbind must
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step. Every field is
    // required, so a layout lacking any of these ids makes construction fail.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.selectHangye = Utils.findRequiredViewAsType(source, R.id.selectHangye, "field 'selectHangye'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
    target.permit = Utils.findRequiredViewAsType(source, R.id.permit, "field 'permit'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.invoiceName = Utils.findRequiredViewAsType(source, R.id.invoice_name, "field 'invoiceName'", TextView.class);
    target.invoiceNo = Utils.findRequiredViewAsType(source, R.id.invoice_no, "field 'invoiceNo'", TextView.class);
    target.invoiceAddress = Utils.findRequiredViewAsType(source, R.id.invoice_address, "field 'invoiceAddress'", TextView.class);
    target.invoiceTel = Utils.findRequiredViewAsType(source, R.id.invoice_tel, "field 'invoiceTel'", TextView.class);
    target.invoiceBank = Utils.findRequiredViewAsType(source, R.id.invoice_bank, "field 'invoiceBank'", TextView.class);
    target.invoiceBankNo = Utils.findRequiredViewAsType(source, R.id.invoice_bank_no, "field 'invoiceBankNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so this guard makes a repeated call fail
    // loudly instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.businessName = null;
    target.selectHangye = null;
    target.userName = null;
    target.cardNum = null;
    target.bankName = null;
    target.account = null;
    target.accountName = null;
    target.permit = null;
    target.image = null;
    target.invoiceName = null;
    target.invoiceNo = null;
    target.invoiceAddress = null;
    target.invoiceTel = null;
    target.invoiceBank = null;
    target.invoiceBankNo = null;

    // Removing the listener drops its captured reference to target, so the back view no longer
    // keeps the activity reachable.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    // Clearing target last lets the guard above detect a second unbind.
    this.target = null;
  }
}
