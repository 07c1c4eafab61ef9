/*
 * Assigns the title and hint text views of a SquareAdapterNew.HolderShop from its row view and
 * clears both in unbind.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * The type parameter lets the same binding serve HolderShop or any subclass of it.
 */
public class SquareAdapterNew$HolderShop_ViewBinding<T extends SquareAdapterNew.HolderShop> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapterNew$HolderShop_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCommonTitle = null;
    target.itemCommonHint = null;
  }
}
