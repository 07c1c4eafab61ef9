/*
 * Binds the eight view fields of a BussinessCenterSearchAdapter.HolderOne to child views of a
 * given root, and clears them again on unbind. The constructor must run on the UI thread with the
 * inflated detail row. unbind may run only once, because it drops the held target afterwards.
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

public class BussinessCenterSearchAdapter$HolderOne_ViewBinding<T extends BussinessCenterSearchAdapter.HolderOne> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public BussinessCenterSearchAdapter$HolderOne_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws an error naming the field if the id is missing from source or the
    // view is not of the given class.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemName2 = Utils.findRequiredViewAsType(source, R.id.item_name2, "field 'itemName2'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemId = Utils.findRequiredViewAsType(source, R.id.item_id, "field 'itemId'", TextView.class);
    target.itemCountLeft = Utils.findRequiredViewAsType(source, R.id.item_count_left, "field 'itemCountLeft'", TextView.class);
    target.itemCountRight = Utils.findRequiredViewAsType(source, R.id.item_count_right, "field 'itemCountRight'", TextView.class);
    target.itemArea = Utils.findRequiredViewAsType(source, R.id.item_area, "field 'itemArea'", TextView.class);
    // itemLine is looked up as a plain View, so any view with that id is accepted. Only its
    // presence is required.
    target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemName = null;
    target.itemName2 = null;
    target.itemImg = null;
    target.itemId = null;
    target.itemCountLeft = null;
    target.itemCountRight = null;
    target.itemArea = null;
    target.itemLine = null;

    this.target = null;
  }
}
