/*
 * Connects ShopSearchActivity to its layout. It fills the activity's four view fields from the
 * source view and makes taps on search_back and search_layout call target.onViewClicked. unbind
 * undoes both steps. It may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class ShopSearchActivity_ViewBinding<T extends ShopSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the search_back listener.
   */
  private View view2131232258;

  /**
   * Kept so unbind can detach the search_layout listener.
   */
  private View view2131232271;

  @UiThread
  public ShopSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time when the id is missing or the view has another
    // type, using the quoted field description in the message.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    view2131232258 = view;
    // DebouncingOnClickListener ignores further taps that arrive in quick succession, so one tap
    // gives one back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    view2131232271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEt = null;
    target.commonSearchLayout = null;
    target.recycler = null;
    target.smart = null;

    // Listeners are removed before the references are dropped, because after nulling them the
    // views could no longer be reached.
    view2131232258.setOnClickListener(null);
    view2131232258 = null;
    view2131232271.setOnClickListener(null);
    view2131232271 = null;

    // Clearing target last marks the binding as released, which the null check above detects on a
    // repeated call.
    this.target = null;
  }
}
