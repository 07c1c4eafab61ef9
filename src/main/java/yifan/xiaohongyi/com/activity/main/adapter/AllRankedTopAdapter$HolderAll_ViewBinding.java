/*
 * Binds the six view fields of an AllRankedTopAdapter.HolderAll to views found by id in a row
 * layout, and later clears them. The constructor looks every view up at once; unbind nulls the
 * same fields and then drops the target, so a second unbind call throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class AllRankedTopAdapter$HolderAll_ViewBinding<T extends AllRankedTopAdapter.HolderAll> implements Unbinder {
  protected T target;

  @UiThread
  public AllRankedTopAdapter$HolderAll_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view has another type, it fails with an
    // error naming the field. A row layout lacking any of these ids therefore cannot be bound.
    target.nomal = Utils.findRequiredViewAsType(source, R.id.nomal, "field 'nomal'", TextView.class);
    target.iconFirst = Utils.findRequiredViewAsType(source, R.id.iconFirst, "field 'iconFirst'", OvalImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", TextView.class);
    target.pirce = Utils.findRequiredViewAsType(source, R.id.pirce, "field 'pirce'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nomal = null;
    target.iconFirst = null;
    target.name = null;
    target.flow = null;
    target.pirce = null;
    target.itemLayout = null;

    this.target = null;
  }
}
