/*
 * Fills the title, hint and nested list fields of a SquareAdapterNew.HolderDaiHuo from its
 * inflated row view, and clears them again in unbind. Each lookup throws an exception naming the
 * field if the layout lacks that id or holds a view of another class.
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

public class SquareAdapterNew$HolderDaiHuo_ViewBinding<T extends SquareAdapterNew.HolderDaiHuo> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapterNew$HolderDaiHuo_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are;
    // calling unbind twice throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCommonTitle = null;
    target.itemCommonHint = null;
    target.itemRecycler = null;
  }
}
