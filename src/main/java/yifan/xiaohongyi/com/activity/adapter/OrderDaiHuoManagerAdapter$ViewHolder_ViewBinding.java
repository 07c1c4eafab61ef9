/*
 * Finds the ten text views of an order manager row by id, stores them into the ViewHolder's
 * fields, and nulls them again on unbind. The constructor must run on the UI thread before
 * onBindViewHolder touches the fields, and unbind may be called once.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class OrderDaiHuoManagerAdapter$ViewHolder_ViewBinding<T extends OrderDaiHuoManagerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDaiHuoManagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or the view found is not a TextView.
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemTel = Utils.findRequiredViewAsType(source, R.id.item_tel, "field 'itemTel'", TextView.class);
    target.itemGuide = Utils.findRequiredViewAsType(source, R.id.item_guide, "field 'itemGuide'", TextView.class);
    target.itemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'itemAddress'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // The field itemFollow is filled from the view with id item_btn_follow, so the id and the
    // field name differ here.
    target.itemFollow = Utils.findRequiredViewAsType(source, R.id.item_btn_follow, "field 'itemFollow'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPrice = null;
    target.itemCount = null;
    target.itemName = null;
    target.itemTel = null;
    target.itemGuide = null;
    target.itemAddress = null;
    target.itemBtn = null;
    target.itemFollow = null;
    target.itemTime = null;
    target.itemStatus = null;

    this.target = null;
  }
}
