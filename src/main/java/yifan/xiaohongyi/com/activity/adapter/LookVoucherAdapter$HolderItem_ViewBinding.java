/*
 * Finds the nine view fields of LookVoucherAdapter.HolderItem by id in the voucher row, casts each
 * to its declared type and stores it in the holder. unbind nulls each field and then the target,
 * so the views are no longer reachable through the holder.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class LookVoucherAdapter$HolderItem_ViewBinding<T extends LookVoucherAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public LookVoucherAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so one bad id stops the
    // binding of every field after it.
    target.uesrIcon = Utils.findRequiredViewAsType(source, R.id.uesrIcon, "field 'uesrIcon'", OvalImageView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.userType, "field 'userType'", TextView.class);
    target.terrace = Utils.findRequiredViewAsType(source, R.id.terrace, "field 'terrace'", ImageView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fansNum, "field 'fansNum'", TextView.class);
    target.itemRatingbar = Utils.findRequiredViewAsType(source, R.id.item_ratingbar, "field 'itemRatingbar'", RatingBar.class);
    // This field is a nested RecyclerView, which the adapter gives a new layout manager and
    // adapter on every bind.
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemLink = Utils.findRequiredViewAsType(source, R.id.item_link, "field 'itemLink'", TextView.class);
    target.itemCopy = Utils.findRequiredViewAsType(source, R.id.item_copy, "field 'itemCopy'", TextView.class);
    target.itemBottomLayout = Utils.findRequiredViewAsType(source, R.id.item_bottom_layout, "field 'itemBottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uesrIcon = null;
    target.userType = null;
    target.terrace = null;
    target.fansNum = null;
    target.itemRatingbar = null;
    target.itemRecycler = null;
    target.itemLink = null;
    target.itemCopy = null;
    target.itemBottomLayout = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
