/*
 * Looks up the eight views of an income row by id, stores them into the matching HolderItem
 * fields, and nulls them again on unbind. The constructor must run on the UI thread before
 * onBindViewHolder reads those fields, and unbind may run only once.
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

public class OrderDaiHuoIncomeAdapter$HolderItem_ViewBinding<T extends OrderDaiHuoIncomeAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDaiHuoIncomeAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the row layout lacks that id or
    // holds another view type, so the layout and this field list must stay in step.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemPercent = Utils.findRequiredViewAsType(source, R.id.item_percent, "field 'itemPercent'", TextView.class);
    target.itemReward = Utils.findRequiredViewAsType(source, R.id.item_reward, "field 'itemReward'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemBuyer = Utils.findRequiredViewAsType(source, R.id.item_buyer, "field 'itemBuyer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIv = null;
    target.itemContent = null;
    target.itemPrice = null;
    target.itemPercent = null;
    target.itemReward = null;
    target.itemStatus = null;
    target.itemTime = null;
    target.itemBuyer = null;

    this.target = null;
  }
}
