/*
 * Wires a SquareAdapter.HolderShop to its row view by storing the title and hint TextViews found
 * by id, and unbind nulls both and then target, so it can run only once.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class SquareAdapter$HolderShop_ViewBinding<T extends SquareAdapter.HolderShop> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderShop_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if item_common_title is missing or is not a TextView.
    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCommonTitle = null;
    target.itemCommonHint = null;

    // Dropping target makes a repeat unbind throw.
    this.target = null;
  }
}
