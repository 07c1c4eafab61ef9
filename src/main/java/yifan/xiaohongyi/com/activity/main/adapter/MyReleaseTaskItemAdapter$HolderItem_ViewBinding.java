/*
 * Binds the views of one MyReleaseTaskItemAdapter.HolderItem the Butter Knife way. The constructor
 * looks up seventeen views by id inside the row's view and assigns each to the matching holder
 * field. A missing id, or a view of the wrong type, fails at once with a message naming that
 * field. unbind sets the same seventeen fields back to null and drops the target, and a second
 * call throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;

/**
 * The type parameter lets the same binding serve HolderItem or any subclass of it.
 */
public class MyReleaseTaskItemAdapter$HolderItem_ViewBinding<T extends MyReleaseTaskItemAdapter.HolderItem>
        implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Annotated for the UI thread because it reads the view hierarchy; it runs once, when the holder
   * is created.
   */
  @UiThread
  public MyReleaseTaskItemAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source view's subtree by id and casts to the given class; the
    // quoted text is used only in the error message.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", OvalImageView.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.item_nickname, "field 'itemNickname'", TextView.class);
    target.itemTipXy = Utils.findRequiredViewAsType(source, R.id.item_tip_xy, "field 'itemTipXy'", TextView.class);
    target.itemRatingbar = Utils.findRequiredViewAsType(source, R.id.item_ratingbar, "field 'itemRatingbar'", RatingBar.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemGoodname = Utils.findRequiredViewAsType(source, R.id.item_goodname, "field 'itemGoodname'", TextView.class);
    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'itemLabel'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemMedialist = Utils.findRequiredViewAsType(source, R.id.item_medialist, "field 'itemMedialist'", PileLayout.class);
    target.includeTaskItem = Utils.findRequiredViewAsType(source, R.id.include_taskItem, "field 'includeTaskItem'", LinearLayout.class);
    target.aduitState = Utils.findRequiredViewAsType(source, R.id.aduitState, "field 'aduitState'", TextView.class);
    target.taskCommit = Utils.findRequiredViewAsType(source, R.id.taskCommit, "field 'taskCommit'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", LinearLayout.class);
    // viewLines is a plain View field, so no type check or cast is needed here.
    target.viewLines = Utils.findRequiredView(source, R.id.viewLines, "field 'viewLines'");
    target.aduiteCause = Utils.findRequiredViewAsType(source, R.id.aduiteCause, "field 'aduiteCause'", TextView.class);
    target.medialistLayout = Utils.findRequiredViewAsType(source, R.id.medialistLayout, "field 'medialistLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the rest of the method working on one reference while the field is
    // cleared.
    T target = this.target;
    // Guards against a second unbind; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field means the holder no longer keeps this row's views reachable through
    // them.
    target.itemImg = null;
    target.itemNickname = null;
    target.itemTipXy = null;
    target.itemRatingbar = null;
    target.itemPrice = null;
    target.itemGoodname = null;
    target.itemLabel = null;
    target.itemRecycler = null;
    target.itemMedialist = null;
    target.includeTaskItem = null;
    target.aduitState = null;
    target.taskCommit = null;
    target.evaluate = null;
    target.rightLayout = null;
    target.viewLines = null;
    target.aduiteCause = null;
    target.medialistLayout = null;

    // Marks this binding as used up, which makes the guard above throw on any later call.
    this.target = null;
  }
}
