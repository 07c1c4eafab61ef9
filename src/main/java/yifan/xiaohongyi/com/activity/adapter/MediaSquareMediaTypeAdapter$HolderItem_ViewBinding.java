/*
 * Finds MediaSquareMediaTypeAdapter.HolderItem's icon and line views by id in the inflated row and
 * stores them in the holder. unbind clears both fields and the target again.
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

public class MediaSquareMediaTypeAdapter$HolderItem_ViewBinding<T extends MediaSquareMediaTypeAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public MediaSquareMediaTypeAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    // item_line is bound as a TextView, but the adapter changes only its visibility, to mark the
    // selected item.
    target.itemLine = Utils.findRequiredViewAsType(source, R.id.item_line, "field 'itemLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemLine = null;

    this.target = null;
  }
}
