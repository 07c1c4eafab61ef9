/*
 * Wires a SquareAdapter.HolderMedia to its row view by storing the title, hint and nested
 * RecyclerView found by id, and unbind nulls them and then target so a repeat call throws.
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

public class SquareAdapter$HolderMedia_ViewBinding<T extends SquareAdapter.HolderMedia> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderMedia_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    // item_recycler has to be a RecyclerView, since onBindViewHolder gives it a horizontal layout
    // manager and an adapter.
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails at once instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCommonTitle = null;
    target.itemCommonHint = null;
    target.itemRecycler = null;

    this.target = null;
  }
}
