/*
 * Wires a SquareAdapter.HolderTask to its row view: the constructor stores the title, hint and
 * nested RecyclerView found by id, and unbind nulls those three fields and then target.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class SquareAdapter$HolderTask_ViewBinding<T extends SquareAdapter.HolderTask> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderTask_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    // onBindViewHolder sets a vertical layout manager and a TaskListAdapter on this RecyclerView,
    // so the lookup must succeed before the row is bound.
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCommonTitle = null;
    target.itemCommonHint = null;
    target.itemRecycler = null;

    this.target = null;
  }
}
