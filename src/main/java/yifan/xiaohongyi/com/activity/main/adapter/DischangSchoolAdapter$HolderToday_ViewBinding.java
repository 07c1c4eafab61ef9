/*
 * Binds the eleven views of a single-entry row onto a HolderToday: divider, lock overlay, play
 * icon, title, "more" link, logo, item title, three counters and a grid. The constructor resolves
 * each id inside source and checks its widget class, so a missing or mistyped view fails at bind
 * time instead of at first use. unbind nulls every one of those fields and then target, and it can
 * succeed only once.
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
import yifan.xiaohongyi.com.framework.view.MyGridView;

public class DischangSchoolAdapter$HolderToday_ViewBinding<T extends DischangSchoolAdapter.HolderToday> implements Unbinder {
    protected T target;

    @UiThread
    public DischangSchoolAdapter$HolderToday_ViewBinding(T target, View source) {
        this.target = target;

        // Only the divider is taken as an untyped View; every other lookup here also verifies the
        // class.
        target.itemTipLine = Utils.findRequiredView(source, R.id.item_tip_line, "field 'itemTipLine'");
        target.rlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rlLock'", RelativeLayout.class);
        target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
        target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
        target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLooknum = Utils.findRequiredViewAsType(source, R.id.tv_looknum, "field 'tvLooknum'", TextView.class);
        target.tvGoodnum = Utils.findRequiredViewAsType(source, R.id.tv_goodnum, "field 'tvGoodnum'", TextView.class);
        target.tvSharenum = Utils.findRequiredViewAsType(source, R.id.tv_sharenum, "field 'tvSharenum'", TextView.class);
        // The cast target is the app's MyGridView, so the layout must declare that exact class at
        // item_gridview.
        target.itemGridview = Utils.findRequiredViewAsType(source, R.id.item_gridview, "field 'itemGridview'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind lands here because target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared in the same order they were bound, so any field added to the
        // constructor needs a matching line here.
        target.itemTipLine = null;
        target.rlLock = null;
        target.iconPlay = null;
        target.itemCommonTitle = null;
        target.itemMore = null;
        target.imgLogo = null;
        target.tvTitle = null;
        target.tvLooknum = null;
        target.tvGoodnum = null;
        target.tvSharenum = null;
        target.itemGridview = null;

        this.target = null;
    }
}
