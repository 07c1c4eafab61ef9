/*
 * Binds MyReleaseItemNewFragment's list, refresh layout, publish button, empty-state container and
 * its text view by id. unbind nulls those fields again and drops the target, after which further
 * unbind calls are refused.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class MyReleaseItemNewFragment_ViewBinding<T extends MyReleaseItemNewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyReleaseItemNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
    target.publishTask = Utils.findRequiredViewAsType(source, R.id.publishTask, "field 'publishTask'", TextView.class);
    // The empty view is bound as a LinearLayout, so the layout must use a compatible view under
    // this id or binding throws.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.ivNoDataViewText = Utils.findRequiredViewAsType(source, R.id.ivNoDataViewText, "field 'ivNoDataViewText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecycle = null;
    target.smarrefreshlayout = null;
    target.publishTask = null;
    target.noDataView = null;
    target.ivNoDataViewText = null;

    // Clearing the target is what makes a second unbind throw at the guard above.
    this.target = null;
  }
}
