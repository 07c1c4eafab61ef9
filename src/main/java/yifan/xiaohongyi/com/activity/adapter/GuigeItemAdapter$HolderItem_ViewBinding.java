/*
 * Finds GuigeItemAdapter.HolderItem's text and delete-icon views by id in the inflated row and
 * stores them in the holder, then clears them again on unbind.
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

public class GuigeItemAdapter$HolderItem_ViewBinding<T extends GuigeItemAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public GuigeItemAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemText = null;
    target.itemDelete = null;

    this.target = null;
  }
}
