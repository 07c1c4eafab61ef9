/*
 * Assigns BusinessAuditFragment's thirteen view fields from the inflated layout and clears them
 * again in unbind. Each lookup checks that the id exists under source and has the declared type,
 * and throws otherwise. No click listeners are attached, so unbind has nothing to detach beyond
 * the fields. A second unbind call throws because target is already null.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class BusinessAuditFragment_ViewBinding<T extends BusinessAuditFragment> implements Unbinder {
  /**
   * This is null after unbind, and unbind checks it first to detect an already cleared binding.
   */
  protected T target;

  @UiThread
  public BusinessAuditFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every id here is required, so a layout without, for example, haveCheck or doorNum makes
    // binding throw when the fragment's view is created.
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.selectHangye = Utils.findRequiredViewAsType(source, R.id.selectHangye, "field 'selectHangye'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", TextView.class);
    target.haveCheck = Utils.findRequiredViewAsType(source, R.id.haveCheck, "field 'haveCheck'", ImageView.class);
    target.noHaveCheck = Utils.findRequiredViewAsType(source, R.id.noHaveCheck, "field 'noHaveCheck'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.doorNum = Utils.findRequiredViewAsType(source, R.id.doorNum, "field 'doorNum'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
    target.permit = Utils.findRequiredViewAsType(source, R.id.permit, "field 'permit'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise write null into fields of an already
    // released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessName = null;
    target.selectHangye = null;
    target.userName = null;
    target.cardNum = null;
    target.haveCheck = null;
    target.noHaveCheck = null;
    target.address = null;
    target.doorNum = null;
    target.bankName = null;
    target.account = null;
    target.accountName = null;
    target.permit = null;
    target.image = null;

    // Clearing target last lets the guard above reject a repeated call.
    this.target = null;
  }
}
