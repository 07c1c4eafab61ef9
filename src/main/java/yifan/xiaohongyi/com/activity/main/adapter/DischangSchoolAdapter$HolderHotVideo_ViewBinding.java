/*
 * Binds the header row of a hot-video section onto a HolderHotVideo. The constructor looks up the
 * divider, title, "more" link and video RecyclerView by id in source, and fails if a required view
 * is absent. unbind nulls those four fields and then target, so calling it again throws
 * IllegalStateException.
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

public class DischangSchoolAdapter$HolderHotVideo_ViewBinding<T extends DischangSchoolAdapter.HolderHotVideo> implements Unbinder {
    protected T target;

    @UiThread
    public DischangSchoolAdapter$HolderHotVideo_ViewBinding(T target, View source) {
        this.target = target;

        target.itemTipLine = Utils.findRequiredView(source, R.id.item_tip_line, "field 'itemTipLine'");
        target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
        target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
        // This is the only field that differs from the hot-talk binding; the row layout must
        // contain recycler_video or construction fails.
        target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recyclerVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTipLine = null;
        target.itemCommonTitle = null;
        target.itemMore = null;
        target.recyclerVideo = null;

        // Once target is null the guard above rejects any further unbind.
        this.target = null;
    }
}
