/*
 * Binds the views of one HolderItem row to the holder's sixteen fields and later clears them. The
 * constructor looks up each view under the row's root view by resource ID and stores it in the
 * matching holder field. unbind then nulls every field and drops the holder reference, so each
 * binding can be unbound only once.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ShoppingCenterItemAdapter$HolderItem_ViewBinding<T extends ShoppingCenterItemAdapter.HolderItem> implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind nulls it, and that null is how
   * unbind recognises a binding that was already cleared.
   */
  protected T target;

  @UiThread
  public ShoppingCenterItemAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the ID is
    // absent under source or the view is not of the given class. Every ID here must therefore
    // exist in the row layout passed as source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
    target.leftPrice = Utils.findRequiredViewAsType(source, R.id.leftPrice, "field 'leftPrice'", TextView.class);
    target.itemPrice1 = Utils.findRequiredViewAsType(source, R.id.item_price1, "field 'itemPrice1'", TextView.class);
    target.itemPrice2 = Utils.findRequiredViewAsType(source, R.id.item_price2, "field 'itemPrice2'", TextView.class);
    target.itemPrice3 = Utils.findRequiredViewAsType(source, R.id.item_price3, "field 'itemPrice3'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", LinearLayout.class);
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.centerImg, "field 'centerImg'", ImageView.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.centerName, "field 'centerName'", TextView.class);
    target.centerPrice = Utils.findRequiredViewAsType(source, R.id.centerPrice, "field 'centerPrice'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
    target.rightPrice = Utils.findRequiredViewAsType(source, R.id.rightPrice, "field 'rightPrice'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the holder stop referencing the row's views once the binding is
    // released.
    target.title = null;
    target.leftImg = null;
    target.leftName = null;
    target.leftPrice = null;
    target.itemPrice1 = null;
    target.itemPrice2 = null;
    target.itemPrice3 = null;
    target.left = null;
    target.centerImg = null;
    target.centerName = null;
    target.centerPrice = null;
    target.center = null;
    target.rightImg = null;
    target.rightName = null;
    target.rightPrice = null;
    target.right = null;

    // Cleared last, so the check above rejects any later call to unbind.
    this.target = null;
  }
}
