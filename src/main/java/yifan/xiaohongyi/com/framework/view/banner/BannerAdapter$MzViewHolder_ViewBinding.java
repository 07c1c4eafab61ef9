/*
 * Binds the six child views of a banner item's view holder by resource id, and clears them again.
 * The constructor finds each id under the source view and casts it to the expected widget type.
 * unbind nulls the same fields and drops the target, so each binding can be unbound only once.
 */
package yifan.xiaohongyi.com.framework.view.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class BannerAdapter$MzViewHolder_ViewBinding<T extends BannerAdapter.MzViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BannerAdapter$MzViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the inflated layout must contain all six ids.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemPlay = Utils.findRequiredViewAsType(source, R.id.item_play, "field 'itemPlay'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPlayCount = Utils.findRequiredViewAsType(source, R.id.item_play_count, "field 'itemPlayCount'", TextView.class);
    target.itemHeartCount = Utils.findRequiredViewAsType(source, R.id.item_heart_count, "field 'itemHeartCount'", TextView.class);
    target.rlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rlLock'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind gets here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemPlay = null;
    target.itemName = null;
    target.itemPlayCount = null;
    target.itemHeartCount = null;
    target.rlLock = null;

    this.target = null;
  }
}
