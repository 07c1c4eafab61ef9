/*
 * Generated view binding for a row holder: the constructor finds the title, count and underline
 * views in the inflated row and stores them in the holder's fields, and unbind clears them again.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class OrderStatusTitleAdapter$HolderItem_ViewBinding<T extends OrderStatusTitleAdapter.HolderItem> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an exception naming the field if the layout lacks that id, so a
     * renamed view id in the row layout breaks holder creation at once.
     */
    @UiThread
    public OrderStatusTitleAdapter$HolderItem_ViewBinding(T target, View source) {
        this.target = target;

        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'itemTitle'", TextView.class);
        target.itemTitleNum = Utils.findRequiredViewAsType(source, R.id.item_label_num, "field 'itemTitleNum'", TextView.class);
        target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    }

    @CallSuper
    public void unbind() {
        // Unbinding is allowed once per binding; after target is nulled a second call throws
        // instead of silently doing nothing.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTitle = null;
        target.itemTitleNum = null;
        target.itemLine = null;

        this.target = null;
    }
}
