/*
 * Fills HomeAdapter.HolderCompany's one field, itemRecycler, from the RecyclerView with id
 * item_recycler under source, and nulls it in unbind. The lookup throws if that view is absent or
 * of another class.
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
public class HomeAdapter$HolderCompany_ViewBinding<T extends HomeAdapter.HolderCompany> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HolderCompany_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRecycler = null;

    this.target = null;
  }
}
