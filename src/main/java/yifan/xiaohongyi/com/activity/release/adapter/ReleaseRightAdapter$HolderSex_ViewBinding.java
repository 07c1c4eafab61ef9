/*
 * Binds a ReleaseRightAdapter.HolderSex to its row through ButterKnife: the constructor finds the
 * title and the inner list in the row and writes them into the holder, and unbind sets those
 * fields back to null.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ReleaseRightAdapter$HolderSex_ViewBinding<T extends ReleaseRightAdapter.HolderSex> implements Unbinder {
    protected T target;

    @UiThread
    public ReleaseRightAdapter$HolderSex_ViewBinding(T target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the id is missing or holds a view of
        // another type.
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTitle = null;
        target.itemRecycler = null;

        this.target = null;
    }
}
