/*
 * Wires a SquareAdapter.HolderDaiHuo to its row view: the constructor finds the title, hint and
 * nested RecyclerView by id and stores them in the holder, and unbind nulls those fields and then
 * target.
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

public class SquareAdapter$HolderDaiHuo_ViewBinding<T extends SquareAdapter.HolderDaiHuo> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderDaiHuo_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or has the wrong
    // view type.
    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCommonTitle = null;
    target.itemCommonHint = null;
    target.itemRecycler = null;

    this.target = null;
  }
}
