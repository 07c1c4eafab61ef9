/*
 * Binds the six views of a goods list row into a MyGoodsAdapter.HolderItem, and later clears them
 * again. The constructor looks up each view by id in the row's root view and assigns it to the
 * matching holder field. unbind drops those references and the stored target, so each binding
 * object supports one bind/unbind cycle.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class MyGoodsAdapter$HolderItem_ViewBinding<T extends MyGoodsAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public MyGoodsAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all six ids.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemSelector = Utils.findRequiredViewAsType(source, R.id.item_img_selector, "field 'itemSelector'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemPrice2 = Utils.findRequiredViewAsType(source, R.id.item_price_old, "field 'itemPrice2'", TextView.class);
    target.itemTag = Utils.findRequiredViewAsType(source, R.id.item_tv_tag, "field 'itemTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends up here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemSelector = null;
    target.itemText = null;
    target.itemPrice = null;
    target.itemPrice2 = null;
    target.itemTag = null;

    this.target = null;
  }
}
