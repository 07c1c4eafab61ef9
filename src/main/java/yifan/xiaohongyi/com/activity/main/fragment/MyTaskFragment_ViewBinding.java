/*
 * Fills and clears the four view fields of a MyTaskFragment. The constructor resolves each field
 * by id from the inflated view. unbind nulls them and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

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

public class MyTaskFragment_ViewBinding<T extends MyTaskFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTaskFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted name appears in the error.
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
    // no_data_view must be a NoDataView in fragment_mytask. MyTaskFragmentNew binds the same id as
    // a LinearLayout.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", NoDataView.class);
    target.publishTask = Utils.findRequiredViewAsType(source, R.id.publishTask, "field 'publishTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecycle = null;
    target.smarrefreshlayout = null;
    target.noDataView = null;
    target.publishTask = null;

    // Dropping target makes the binding single-use and enables the already-cleared check above.
    this.target = null;
  }
}
