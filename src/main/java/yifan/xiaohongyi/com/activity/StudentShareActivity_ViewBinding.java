/*
 * Binds the student-share screen's header widgets, RecyclerView and SmartRefreshLayout from a
 * source view into the target activity's fields. It routes clicks on the right icon and the back
 * arrow to the activity's onViewClicked(View). The constructor performs all lookups and listener
 * wiring. Unbind reverses them by nulling the activity's fields, detaching both listeners and
 * releasing the target, after which a second call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class StudentShareActivity_ViewBinding<T extends StudentShareActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; this field holds the right icon and the next one
   * holds the back arrow.
   */
  private View view2131230935;

  private View view2131230929;

  /**
   * Each required lookup throws if the source lacks the id or the view is not of the requested
   * class, so the layout must contain all ten bound views.
   */
  @UiThread
  public StudentShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_right_iv, "field 'commonRightIv' and method 'onViewClicked'");
    target.commonRightIv = Utils.castView(view, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    view2131230935 = view;
    // Both clickable views share one handler, so onViewClicked tells them apart by id; the
    // debouncing base drops repeat taps until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitle = null;
    target.commonRightIv = null;
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonRight = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.recycler = null;
    target.smarrefreshlayout = null;

    // Each listener is removed before its stored view is nulled; the reverse order would
    // dereference null.
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    // Cleared last so the guard at the top catches any later call.
    this.target = null;
  }
}
