/*
 * Binds the title text and nested RecyclerView of a SquareAdapterNew.HolderTask and clears them in
 * unbind.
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

public class SquareAdapterNew$HolderTask_ViewBinding<T extends SquareAdapterNew.HolderTask> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapterNew$HolderTask_ViewBinding(T target, View source) {
    this.target = target;

    // The title comes from id common_title, not the item_common_title that the other holders use,
    // matching the @BindView on HolderTask. The layout inflated for this holder must contain that
    // id.
    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCommonTitle = null;
    target.itemRecycler = null;
  }
}
