/*
 * Binds the seven view fields of a LogisticalActivity from its layout and routes taps on the back
 * view to onViewClicked(View); unbind reverses this. The back view is bound for its click only,
 * not to a field, so this object keeps it solely to remove the listener later. A missing or
 * mistyped view makes the constructor throw IllegalStateException.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class LogisticalActivity_ViewBinding<T extends LogisticalActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  @UiThread
  public LogisticalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.logisticalImg = Utils.findRequiredViewAsType(source, R.id.logistical_img, "field 'logisticalImg'", ImageView.class);
    target.logisticsStatus = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'logisticsStatus'", TextView.class);
    target.logisticalCompany = Utils.findRequiredViewAsType(source, R.id.logistical_company, "field 'logisticalCompany'", TextView.class);
    target.logisticalNumber = Utils.findRequiredViewAsType(source, R.id.logistical_number, "field 'logisticalNumber'", TextView.class);
    target.logisticalPhone = Utils.findRequiredViewAsType(source, R.id.logistical_phone, "field 'logisticalPhone'", TextView.class);
    target.logisticsRecycler = Utils.findRequiredViewAsType(source, R.id.logistics_recycler, "field 'logisticsRecycler'", RecyclerView.class);
    // The description names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230929 = view;
    // Clicks that arrive before the listener re-enables itself on the main thread are dropped, so
    // a burst of taps finishes the activity once.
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
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitle = null;
    target.logisticalImg = null;
    target.logisticsStatus = null;
    target.logisticalCompany = null;
    target.logisticalNumber = null;
    target.logisticalPhone = null;
    target.logisticsRecycler = null;

    // Detaching the listener stops the back view from holding the activity through the listener's
    // captured target.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    this.target = null;
  }
}
