/*
 * Connects a SquareAdapterNew.HolderMedia to its row view: the constructor finds the title, hint
 * and nested RecyclerView by id and assigns them, and unbind releases them.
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

public class SquareAdapterNew$HolderMedia_ViewBinding<T extends SquareAdapterNew.HolderMedia> implements Unbinder {
  protected T target;

  /**
   * Runs when ButterKnife.bind is called with a HolderMedia and its view, which SquareAdapterNew
   * does in onCreateViewHolder for view type 2.
   */
  @UiThread
  public SquareAdapterNew$HolderMedia_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target first makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCommonTitle = null;
    target.itemCommonHint = null;
    target.itemRecycler = null;
  }
}
