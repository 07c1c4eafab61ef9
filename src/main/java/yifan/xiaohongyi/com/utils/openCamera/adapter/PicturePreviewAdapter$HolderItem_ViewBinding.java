/*
 * Connects a PicturePreviewAdapter holder's image and its LinearLayout container to views found by
 * id in the item view, and drops both references on unbind. Each lookup fails when its view is
 * absent or of another type.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PicturePreviewAdapter$HolderItem_ViewBinding<T extends PicturePreviewAdapter.HolderItem>
    implements Unbinder {
  protected T target;

  @UiThread
  public PicturePreviewAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.picturePreviewItemImg = Utils.findRequiredViewAsType(source, R.id.picture_preview_item_img, "field 'picturePreviewItemImg'", ImageView.class);
    target.picturePreviewItemRl = Utils.findRequiredViewAsType(source, R.id.picture_preview_item_rl, "field 'picturePreviewItemRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picturePreviewItemImg = null;
    target.picturePreviewItemRl = null;

    this.target = null;
  }
}
