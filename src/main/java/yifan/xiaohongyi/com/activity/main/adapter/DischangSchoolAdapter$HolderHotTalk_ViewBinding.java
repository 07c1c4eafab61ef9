/*
 * Binds the header row of a hot-talk section onto a HolderHotTalk. The constructor finds the
 * divider line, title, "more" link and nested RecyclerView inside source and stores them on the
 * holder's fields. unbind releases them, and because it also clears target it can run only once
 * per binding.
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

public class DischangSchoolAdapter$HolderHotTalk_ViewBinding<T extends DischangSchoolAdapter.HolderHotTalk> implements Unbinder {
    protected T target;

    @UiThread
    public DischangSchoolAdapter$HolderHotTalk_ViewBinding(T target, View source) {
        this.target = target;

        // Stored as a plain View with no class check, while the other three lookups also verify
        // that the found view has the expected widget class.
        target.itemTipLine = Utils.findRequiredView(source, R.id.item_tip_line, "field 'itemTipLine'");
        target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
        target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
        target.recyclerTalk = Utils.findRequiredViewAsType(source, R.id.recycler_talk, "field 'recyclerTalk'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTipLine = null;
        target.itemCommonTitle = null;
        target.itemMore = null;
        target.recyclerTalk = null;

        // Clearing target last is what makes a second unbind fail at the guard above instead of
        // nulling fields twice.
        this.target = null;
    }
}
