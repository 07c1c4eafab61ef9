/*
 * Wires the image, name, selling-price and price views of a SquareAdapterNew.HolderItem to ids in
 * its row layout when the holder is bound. unbind sets them back to null, so the holder keeps no
 * views afterwards.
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

public class SquareAdapterNew$HolderItem_ViewBinding<T extends SquareAdapterNew.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapterNew$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not the stated class, and the
    // quoted field name goes into that message.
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
    this.target = null;

    target.itemImg = null;
    target.itemName = null;
    target.itemPriceSell = null;
    target.itemPrice = null;
  }
}
