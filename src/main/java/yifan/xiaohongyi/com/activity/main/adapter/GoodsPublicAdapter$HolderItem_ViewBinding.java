/*
 * Binds eight view fields of a goods card holder to the views with matching ids in the inflated
 * layout, and releases them on unbind. Each view is fetched under the source view and checked
 * against the type its field is declared with. unbind resets all eight fields to null and then
 * drops the holder reference, after which another unbind throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class GoodsPublicAdapter$HolderItem_ViewBinding<T extends GoodsPublicAdapter.HolderItem> implements Unbinder {
  /**
   * Holder under binding; becomes null once unbound.
   */
  protected T target;

  @UiThread
  public GoodsPublicAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Fails, naming the quoted field, when source has no view with this id or it has another
    // class.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTicketprice = Utils.findRequiredViewAsType(source, R.id.tv_ticketprice, "field 'tvTicketprice'", TextView.class);
    target.llTicket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
    target.itemSoldnum = Utils.findRequiredViewAsType(source, R.id.item_soldnum, "field 'itemSoldnum'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemPriceafter = Utils.findRequiredViewAsType(source, R.id.item_priceafter, "field 'itemPriceafter'", TextView.class);
    target.itemSavenum = Utils.findRequiredViewAsType(source, R.id.item_savenum, "field 'itemSavenum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Allows only one unbind per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.tvTitle = null;
    target.tvTicketprice = null;
    target.llTicket = null;
    target.itemSoldnum = null;
    target.itemPrice = null;
    target.itemPriceafter = null;
    target.itemSavenum = null;

    // Set after the holder's fields are cleared, so any later unbind hits the check above.
    this.target = null;
  }
}
