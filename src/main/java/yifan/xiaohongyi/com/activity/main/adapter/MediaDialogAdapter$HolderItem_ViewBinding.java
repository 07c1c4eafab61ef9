/*
 * Fills the three view fields of a MediaDialogAdapter.HolderItem from its item layout, and empties
 * them again on unbind. The constructor looks up each view by id under the source view and fails
 * if one is missing or has another type. unbind may run only once, because a second call finds
 * target null and throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class MediaDialogAdapter$HolderItem_ViewBinding<T extends MediaDialogAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public MediaDialogAdapter$HolderItem_ViewBinding(T target, View source) {
    // The holder is kept so that unbind can later reach the same holder's fields.
    this.target = target;

    target.mediaName = Utils.findRequiredViewAsType(source, R.id.mediaName, "field 'mediaName'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mediaName = null;
    target.select = null;
    target.itemView = null;

    this.target = null;
  }
}
