/*
 * Binds and releases the two view fields of a check-list row holder: the constructor finds the
 * text and check image in the inflated row by id and assigns them to the holder, and unbind nulls
 * them and the stored holder.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class CheckAdapter$HolderItem_ViewBinding<T extends CheckAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public CheckAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemText = null;
    target.itemIvCheck = null;

    this.target = null;
  }
}
