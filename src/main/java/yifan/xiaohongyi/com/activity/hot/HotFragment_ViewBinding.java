/*
 * Butter Knife binding for HotFragment. The constructor finds recycler, noDataView and refresh in
 * the fragment's root view and assigns them to its fields, and it fails if an id is missing or has
 * another view type. unbind sets those fields and the target to null, and a second unbind throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class HotFragment_ViewBinding<T extends HotFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HotFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.noDataView = null;
    target.refresh = null;

    this.target = null;
  }
}
