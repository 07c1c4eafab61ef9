/*
 * Connects an order-row holder to the views of its inflated row. The constructor looks up ten
 * views by resource id and stores them in the holder's fields. Later, unbind clears those fields
 * and the binding's own target reference, and it may run only once.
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

public class MyOrderAdapter$HolderItem_ViewBinding<T extends MyOrderAdapter.HolderItem> implements Unbinder {
    protected T target;

    @UiThread
    public MyOrderAdapter$HolderItem_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type, so a row layout lacking any of these ids cannot be bound.
        target.itemNo = Utils.findRequiredViewAsType(source, R.id.item_no, "field 'itemNo'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
        target.itemPay = Utils.findRequiredViewAsType(source, R.id.item_pay, "field 'itemPay'", TextView.class);
        target.itemCall = Utils.findRequiredViewAsType(source, R.id.item_call, "field 'itemCall'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
        target.itemOver = Utils.findRequiredViewAsType(source, R.id.item_over, "field 'itemOver'", TextView.class);
        // The divider is fetched without a type check, matching the plain View field it fills.
        target.itemLine = Utils.findRequiredView(source, R.id.item_tip_line, "field 'itemLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.itemNo = null;
        t.itemStatus = null;
        t.itemImg = null;
        t.itemName = null;
        t.itemPrice = null;
        t.itemPay = null;
        t.itemCall = null;
        t.itemTime = null;
        t.itemOver = null;
        t.itemLine = null;
        // Clearing target last is what lets the check above detect a repeated call.
        this.target = null;
    }
}
