/*
 * Wires CompanyTypeChooseActivity's view fields and click handlers to views found by id in a
 * source layout, and later undoes that wiring. The constructor stores each required view on the
 * target. For the back and right-side views, it also keeps its own reference and attaches a
 * debounced listener that passes the clicked view to the target's onViewClicked. unbind clears the
 * target's fields, detaches both listeners and drops the target, so a second call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class CompanyTypeChooseActivity_ViewBinding<T extends CompanyTypeChooseActivity> implements Unbinder {
  protected T target;

  /**
   * Back view, held here so unbind can remove its click listener after the target's field is
   * nulled.
   */
  private View view2131230929;

  /**
   * Right-side title view, held for the same reason as the back view.
   */
  private View view2131230934;

  @UiThread
  public CompanyTypeChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.type_tip, "field 'tvTips'", TextView.class);
    View view;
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
    view = Utils.findRequiredView(source, R.id.common_right, "field 'commonRight' and method 'onViewClicked'");
    target.commonRight = Utils.castView(view, R.id.common_right, "field 'commonRight'", TextView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeated call is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.tvTips = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonLayout = null;

    // Listeners are removed through these stored views because the target's fields were just set
    // to null.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;

    this.target = null;
  }
}
