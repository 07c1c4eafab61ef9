/*
 * Fills the view fields of a TaskListAdapter.HolderItem from its inflated row and clears them
 * again. The constructor looks up each of the nine views by id and casts it to its declared type.
 * unbind sets all nine fields, and then the stored target, to null. TaskListAdapter triggers the
 * binding through ButterKnife.bind right after it creates each holder.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;

public class TaskListAdapter$HolderItem_ViewBinding<T extends TaskListAdapter.HolderItem> implements Unbinder {
  /**
   * The target is held until unbind; a null target means the bindings have already been cleared.
   */
  protected T target;

  @UiThread
  public TaskListAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.taskItem = Utils.findRequiredViewAsType(source, R.id.include_taskItem, "field 'taskItem'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", OvalImageView.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.item_nickname, "field 'itemNickname'", TextView.class);
    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'itemLabel'", TextView.class);
    target.itemRatingbar = Utils.findRequiredViewAsType(source, R.id.item_ratingbar, "field 'itemRatingbar'", RatingBar.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemGoodname = Utils.findRequiredViewAsType(source, R.id.item_goodname, "field 'itemGoodname'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemMedialist = Utils.findRequiredViewAsType(source, R.id.item_medialist, "field 'itemMedialist'", PileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskItem = null;
    target.itemImg = null;
    target.itemNickname = null;
    target.itemLabel = null;
    target.itemRatingbar = null;
    target.itemPrice = null;
    target.itemGoodname = null;
    target.itemRecycler = null;
    target.itemMedialist = null;

    // Dropping the target last lets this binder release the holder once every field has been
    // cleared.
    this.target = null;
  }
}
