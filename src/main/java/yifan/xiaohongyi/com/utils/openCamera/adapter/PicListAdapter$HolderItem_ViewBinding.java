/*
 * Fills a PicListAdapter.HolderItem's image and date fields from a row view and clears them again
 * on unbind. Each view is required and type-checked, and a second unbind throws.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PicListAdapter$HolderItem_ViewBinding<T extends PicListAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public PicListAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.picImg = Utils.findRequiredViewAsType(source, R.id.pic_img, "field 'picImg'", ImageView.class);
    target.picItemDate = Utils.findRequiredViewAsType(source, R.id.pic_item_date, "field 'picItemDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picImg = null;
    target.picItemDate = null;

    this.target = null;
  }
}
