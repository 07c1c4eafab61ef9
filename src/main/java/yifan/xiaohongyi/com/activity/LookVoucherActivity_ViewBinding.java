/*
 * Fills the eleven view fields of a LookVoucherActivity from its layout and sends taps on the back
 * view to the activity's parameterless onViewClicked. Every lookup is required, so a missing id or
 * a view of the wrong type throws IllegalStateException naming the field. unbind clears all eleven
 * fields, detaches the back listener and drops target, and throws if it is called again.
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
import yifan.xiaohongyi.com.framework.view.NoDataView;

public class LookVoucherActivity_ViewBinding<T extends LookVoucherActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  @UiThread
  public LookVoucherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and the click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // castView checks the class, so refresh must be a SmartRefreshLayout and noDataView a
    // NoDataView, or the call throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.recycler = null;
    target.refresh = null;
    target.noDataView = null;

    // Only the back view got a listener, so it is the only one detached.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    this.target = null;
  }
}
