/*
 * Binds the seven view fields of an AddressAdapter.HolderItem to child views of a given root, and
 * clears them again on unbind. The constructor must run on the UI thread with the inflated item
 * view. unbind may run only once, because it drops the held target afterwards.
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

public class AddressAdapter$HolderItem_ViewBinding<T extends AddressAdapter.HolderItem> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public AddressAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing from source or the view is
    // not of the given class. The item layout must therefore contain all seven ids.
    target.userinfoTv = Utils.findRequiredViewAsType(source, R.id.userinfo_tv, "field 'userinfoTv'", TextView.class);
    target.userinfoPhone = Utils.findRequiredViewAsType(source, R.id.userinfo_phone, "field 'userinfoPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.imageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'imageSelect'", ImageView.class);
    target.setDefault = Utils.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userinfoTv = null;
    target.userinfoPhone = null;
    target.addressTv = null;
    target.imageSelect = null;
    target.setDefault = null;
    target.editTv = null;
    target.deleteTv = null;

    this.target = null;
  }
}
