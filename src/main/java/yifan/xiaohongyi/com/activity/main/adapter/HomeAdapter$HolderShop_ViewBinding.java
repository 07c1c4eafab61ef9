/*
 * Fills HomeAdapter.HolderShop's ten view fields from views under source: a title, four images,
 * four prices and a list. unbind nulls the same ten.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class HomeAdapter$HolderShop_ViewBinding<T extends HomeAdapter.HolderShop> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HolderShop_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    // Images and prices both run 1 to 4, with the number in each id. A fifth slot would need new
    // holder fields, lookups here and nulls in unbind.
    target.itemImg1 = Utils.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.itemImg2 = Utils.findRequiredViewAsType(source, R.id.item_img2, "field 'itemImg2'", ImageView.class);
    target.itemImg3 = Utils.findRequiredViewAsType(source, R.id.item_img3, "field 'itemImg3'", ImageView.class);
    target.itemImg4 = Utils.findRequiredViewAsType(source, R.id.item_img4, "field 'itemImg4'", ImageView.class);
    target.itemPrice1 = Utils.findRequiredViewAsType(source, R.id.item_price1, "field 'itemPrice1'", TextView.class);
    target.itemPrice2 = Utils.findRequiredViewAsType(source, R.id.item_price2, "field 'itemPrice2'", TextView.class);
    target.itemPrice3 = Utils.findRequiredViewAsType(source, R.id.item_price3, "field 'itemPrice3'", TextView.class);
    target.itemPrice4 = Utils.findRequiredViewAsType(source, R.id.item_price4, "field 'itemPrice4'", TextView.class);
    // item_recycler must be a RecyclerView, or the lookup throws naming itemRecycler.
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemImg1 = null;
    target.itemImg2 = null;
    target.itemImg3 = null;
    target.itemImg4 = null;
    target.itemPrice1 = null;
    target.itemPrice2 = null;
    target.itemPrice3 = null;
    target.itemPrice4 = null;
    target.itemRecycler = null;

    // Releasing target drops the holder reference.
    this.target = null;
  }
}
