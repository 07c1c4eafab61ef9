/*
 * Connects a PictureAdapter holder's image and select button fields to views found by id in the
 * item view, and clears them again on unbind. A lookup fails when its view is absent or of another
 * type, and unbind works only once.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PictureAdapter$HolderItem_ViewBinding<T extends PictureAdapter.HolderItem>
    implements Unbinder {
  protected T target;

  @UiThread
  public PictureAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.picImg = Utils.findRequiredViewAsType(source, R.id.pic_img, "field 'picImg'", ImageView.class);
    target.idItemSelect = Utils.findRequiredViewAsType(source, R.id.id_item_select, "field 'idItemSelect'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picImg = null;
    target.idItemSelect = null;

    this.target = null;
  }
}
