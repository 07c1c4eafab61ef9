/*
 * Binds FeedBackActivity's two text inputs, submit button, back icon, title and header layout from
 * a source view by id. The submit and back views get debounced listeners that both call the
 * target's onViewClicked with the clicked view, and both are kept here. unbind nulls the target's
 * fields, removes the two listeners, and drops the target; calling it again throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Submit button, kept so unbind can detach its listener.
   */
  private View view2131230865;

  /**
   * Back icon, kept for the same reason.
   */
  private View view2131230929;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editMyMessage = Utils.findRequiredViewAsType(source, R.id.edit_my_message, "field 'editMyMessage'", EditText.class);
    target.editMyQuestion = Utils.findRequiredViewAsType(source, R.id.edit_my_question, "field 'editMyQuestion'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_report_message, "field 'btnReportMessage' and method 'onViewClicked'");
    target.btnReportMessage = Utils.castView(view, R.id.btn_report_message, "field 'btnReportMessage'", TextView.class);
    view2131230865 = view;
    // A debounced listener ignores further taps until the main thread re-enables clicks, so a fast
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same handler; the target tells submit from back by the view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editMyMessage = null;
    target.editMyQuestion = null;
    target.btnReportMessage = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;

    // Listener removal goes through the stored views because the target's fields are already null.
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    this.target = null;
  }
}
