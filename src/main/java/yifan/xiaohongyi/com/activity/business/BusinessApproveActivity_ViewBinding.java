/*
 * Connects a BusinessApproveActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view in source by id, casts it to the field's widget type and
 * stores it on target. Six of those views also get a debouncing click listener that passes the
 * clicked view to target.onViewClicked(View). The same six are kept in private fields so that
 * unbind can remove their listeners. Build the binding once on the UI thread after the layout
 * exists, and call unbind exactly once, because a second call throws.
 */
package yifan.xiaohongyi.com.activity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * Bound to T rather than to the activity class, so the same binding serves any subclass of
 * BusinessApproveActivity and target keeps the subclass type.
 */
public class BusinessApproveActivity_ViewBinding<T extends BusinessApproveActivity> implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view found in the constructor, kept only so
   * unbind can set its listener back to null.
   */
  private View view2131230929;

  private View view2131232287;

  private View view2131231189;

  private View view2131231879;

  private View view2131231229;

  private View view2131230927;

  /**
   * findRequiredView throws an IllegalStateException naming the quoted field and method if an id
   * is missing from source, and castView throws if the view is not of the requested class. A
   * layout that lacks or changes any of these widgets therefore fails here instead of leaving a
   * null field for later.
   */
  @UiThread
  public BusinessApproveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so that the same View can be remembered and given
    // a listener, then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener turns off all such listeners until a runnable posted to the view's
    // queue runs, so a quick second tap is dropped instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so one handler can serve all six clickable views; telling them
        // apart is left to the activity.
        target.onViewClicked(v);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectHangye, "field 'selectHangye' and method 'onViewClicked'");
    target.selectHangye = Utils.castView(view, R.id.selectHangye, "field 'selectHangye'", TextView.class);
    view2131232287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    // haveCheck and noHaveCheck each get their own listener, and nothing here links one to the
    // other.
    view = Utils.findRequiredView(source, R.id.haveCheck, "field 'haveCheck' and method 'onViewClicked'");
    target.haveCheck = Utils.castView(view, R.id.haveCheck, "field 'haveCheck'", ImageView.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noHaveCheck, "field 'noHaveCheck' and method 'onViewClicked'");
    target.noHaveCheck = Utils.castView(view, R.id.noHaveCheck, "field 'noHaveCheck'", ImageView.class);
    view2131231879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", EditText.class);
    target.permit = Utils.findRequiredViewAsType(source, R.id.permit, "field 'permit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // commit is wired the same way as the other clickable views, so its click also reaches
    // onViewClicked(View) with the commit view as argument.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six invoice inputs are plain lookups with no listener; each lookup is independent, but
    // every id must exist in the layout or construction fails.
    target.invoiceTel = Utils.findRequiredViewAsType(source, R.id.invoice_tel, "field 'invoiceTel'", EditText.class);
    target.invoiceBank = Utils.findRequiredViewAsType(source, R.id.invoice_bank, "field 'invoiceBank'", EditText.class);
    target.invoiceBankNo = Utils.findRequiredViewAsType(source, R.id.invoice_bank_no, "field 'invoiceBankNo'", EditText.class);
    target.invoiceName = Utils.findRequiredViewAsType(source, R.id.invoice_name, "field 'invoiceName'", EditText.class);
    target.invoiceNo = Utils.findRequiredViewAsType(source, R.id.invoice_no, "field 'invoiceNo'", EditText.class);
    target.invoiceAddress = Utils.findRequiredViewAsType(source, R.id.invoice_address, "field 'invoiceAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local lets the check and the clearing use one value; a second unbind
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the view tree, so the activity no
    // longer holds the views.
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
    target.haveCheck = null;
    target.noHaveCheck = null;
    target.bankName = null;
    target.account = null;
    target.accountName = null;
    target.permit = null;
    target.image = null;
    target.commit = null;
    target.invoiceTel = null;
    target.invoiceBank = null;
    target.invoiceBankNo = null;
    target.invoiceName = null;
    target.invoiceNo = null;
    target.invoiceAddress = null;

    // Each listener captures target, so clearing it stops the view from keeping the activity
    // reachable; the field is then nulled as well.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232287.setOnClickListener(null);
    view2131232287 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231879.setOnClickListener(null);
    view2131231879 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;

    // Cleared last, so if any step above fails, target stays set and the binding still counts as
    // bound.
    this.target = null;
  }
}
