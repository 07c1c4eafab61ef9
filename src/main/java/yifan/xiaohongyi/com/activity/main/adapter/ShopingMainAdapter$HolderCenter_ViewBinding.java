/*
 * Attaches a HolderCenter's recycler and imgPurchase fields to views found by id in the item view,
 * and clears them again in unbind(). The constructor must run before unbind(). unbind() works
 * once: a second call finds target null and throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ShopingMainAdapter$HolderCenter_ViewBinding<T extends ShopingMainAdapter.HolderCenter> implements Unbinder {
  protected T target;

  @UiThread
  public ShopingMainAdapter$HolderCenter_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field in the quoted text when the id
    // is absent or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgPurchase = Utils.findRequiredViewAsType(source, R.id.imgPurchase, "field 'imgPurchase'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.imgPurchase = null;

    this.target = null;
  }
}
