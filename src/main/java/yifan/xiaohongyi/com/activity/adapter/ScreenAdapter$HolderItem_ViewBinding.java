/*
 * Looks up the four views of ScreenAdapter.HolderItem by id and stores them in the holder's
 * fields; unbind sets them back to null.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class ScreenAdapter$HolderItem_ViewBinding<T extends ScreenAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public ScreenAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemTitleRight = Utils.findRequiredViewAsType(source, R.id.item_title_right, "field 'itemTitleRight'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemIvDrop = Utils.findRequiredViewAsType(source, R.id.item_iv_drop, "field 'itemIvDrop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemTitleRight = null;
    target.itemRecycler = null;
    target.itemIvDrop = null;

    this.target = null;
  }
}
