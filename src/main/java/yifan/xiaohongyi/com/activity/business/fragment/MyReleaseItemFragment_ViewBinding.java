/*
 * Binds MyReleaseItemFragment's list, refresh layout, publish button and empty-state view from the
 * inflated layout by id, and clears them again on unbind. No click handlers are attached, so
 * binding is only field assignment.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.NoDataView;

public class MyReleaseItemFragment_ViewBinding<T extends MyReleaseItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyReleaseItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or its view has another type, so
    // a layout mismatch surfaces as soon as the fragment binds.
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
    target.publishTask = Utils.findRequiredViewAsType(source, R.id.publishTask, "field 'publishTask'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecycle = null;
    target.smarrefreshlayout = null;
    target.publishTask = null;
    target.noDataView = null;

    this.target = null;
  }
}
