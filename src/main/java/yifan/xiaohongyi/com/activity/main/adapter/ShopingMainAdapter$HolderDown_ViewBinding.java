/*
 * Fills a HolderDown's five ImageView fields from views looked up by id in the item view, and
 * nulls them in unbind(). The lookups run in the constructor, so the holder is fully populated
 * before any bind code reads it. unbind() drops both the views and the target reference, so it can
 * run only once.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ShopingMainAdapter$HolderDown_ViewBinding<T extends ShopingMainAdapter.HolderDown> implements Unbinder {
  protected T target;

  @UiThread
  public ShopingMainAdapter$HolderDown_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field name if the id is missing or is not an
    // ImageView.
    target.shopingLayoutOne = Utils.findRequiredViewAsType(source, R.id.shopingLayoutOne, "field 'shopingLayoutOne'", ImageView.class);
    target.shopingLayoutTwo = Utils.findRequiredViewAsType(source, R.id.shopingLayoutTwo, "field 'shopingLayoutTwo'", ImageView.class);
    target.shopingLayoutThree = Utils.findRequiredViewAsType(source, R.id.shopingLayoutThree, "field 'shopingLayoutThree'", ImageView.class);
    target.leftGoodsIcon = Utils.findRequiredViewAsType(source, R.id.leftGoodsIcon, "field 'leftGoodsIcon'", ImageView.class);
    target.rightGoodsIcon = Utils.findRequiredViewAsType(source, R.id.rightGoodsIcon, "field 'rightGoodsIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopingLayoutOne = null;
    target.shopingLayoutTwo = null;
    target.shopingLayoutThree = null;
    target.leftGoodsIcon = null;
    target.rightGoodsIcon = null;

    this.target = null;
  }
}
