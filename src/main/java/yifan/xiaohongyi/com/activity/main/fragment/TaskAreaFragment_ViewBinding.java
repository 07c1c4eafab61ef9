/*
 * Binds a TaskAreaFragment's refresh layout and its list into the fragment's fields, and clears
 * them again in unbind. There are no click handlers, and a second unbind throws because target is
 * already null.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class TaskAreaFragment_ViewBinding<T extends TaskAreaFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TaskAreaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
    // The list field is found through an id that does not match its name, so renaming that id in
    // the layout must be mirrored here.
    target.rv_myrecycle = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rv_myrecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smarrefreshlayout = null;
    target.rv_myrecycle = null;

    this.target = null;
  }
}
