/*
 * Binds and releases the two image fields of a picture-list row holder: the constructor finds the
 * picture and delete images in the row by id and assigns them, and unbind nulls them and the held
 * target; calling unbind again throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ImageListAdapter$HolderItem_ViewBinding<T extends ImageListAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public ImageListAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImg = null;
    target.itemDelete = null;

    this.target = null;
  }
}
