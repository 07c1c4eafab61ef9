/*
 * Wires a SquareAdapter.HolderItem to its row view: the constructor looks up the image, name,
 * selling price and market price views by id and stores them in the holder, and unbind nulls all
 * four before dropping target.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class SquareAdapter$HolderItem_ViewBinding<T extends SquareAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPriceSell = Utils.findRequiredViewAsType(source, R.id.item_price_sell, "field 'itemPriceSell'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemName = null;
    target.itemPriceSell = null;
    target.itemPrice = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
