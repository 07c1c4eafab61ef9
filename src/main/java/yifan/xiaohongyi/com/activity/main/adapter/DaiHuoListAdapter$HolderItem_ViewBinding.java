/*
 * Binds the seven view fields of a DaiHuoListAdapter.HolderItem to views found by id in a row
 * layout, and later clears them. It is reached through the ButterKnife.bind call DaiHuoListAdapter
 * makes when it creates a holder. unbind nulls every field and then the target, so it may run only
 * once per binding.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DaiHuoListAdapter$HolderItem_ViewBinding<T extends DaiHuoListAdapter.HolderItem> implements Unbinder {
    protected T target;

    @UiThread
    public DaiHuoListAdapter$HolderItem_ViewBinding(T target, View source) {
        this.target = target;
        // Every lookup is required: a missing id or a view of another type ends construction with
        // an error naming the field, and the later fields stay unset.
        target.rlDaihuo = Utils.findRequiredViewAsType(source, R.id.rl_daihuo, "field 'rlDaihuo'", RelativeLayout.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemSellCount = Utils.findRequiredViewAsType(source, R.id.item_sell_count, "field 'itemSellCount'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, and the throw keeps a second call from
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.rlDaihuo = null;
            target.itemImg = null;
            target.itemName = null;
            target.itemTitle = null;
            target.itemSellCount = null;
            target.itemPrice = null;
            target.itemCount = null;
            this.target = null;
        }
    }
}
