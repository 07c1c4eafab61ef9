/*
 * Binds the single RecyclerView of a ShoppingCenterAdapter.HolderDown row from the row's view and
 * clears it again. The constructor throws IllegalStateException if R.id.recycler is missing or is
 * not a RecyclerView. unbind nulls the field and then target, so a second call to unbind throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class ShoppingCenterAdapter$HolderDown_ViewBinding<T extends ShoppingCenterAdapter.HolderDown> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCenterAdapter$HolderDown_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    this.target = null;
  }
}
