/*
 * Binds the header row of a share section onto a HolderShare and later releases it. The lookups
 * run in the constructor against the inflated source view, and each required id must be present.
 * unbind nulls the four fields, then drops target so that a repeat call is rejected.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DischangSchoolAdapter$HolderShare_ViewBinding<T extends DischangSchoolAdapter.HolderShare> implements Unbinder {
    protected T target;

    @UiThread
    public DischangSchoolAdapter$HolderShare_ViewBinding(T target, View source) {
        this.target = target;

        target.itemTipLine = Utils.findRequiredView(source, R.id.item_tip_line, "field 'itemTipLine'");
        target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
        target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
        // recycler_share is the section-specific id; the divider, title and "more" ids are the
        // same as in the other section bindings.
        target.recyclerShare = Utils.findRequiredViewAsType(source, R.id.recycler_share, "field 'recyclerShare'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The guard turns a double unbind into an IllegalStateException rather than a silent
        // no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTipLine = null;
        target.itemCommonTitle = null;
        target.itemMore = null;
        target.recyclerShare = null;

        this.target = null;
    }
}
