/*
 * Binds GuidePager_Three_Fragment's three ImageView fields from its inflated view, with no click
 * handlers. unbind nulls those fields and releases the target. Calling unbind again throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class GuidePager_Three_Fragment_ViewBinding<T extends GuidePager_Three_Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public GuidePager_Three_Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not an
    // ImageView.
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'guideIv'", ImageView.class);
    target.guideCenter = Utils.findRequiredViewAsType(source, R.id.guide_center, "field 'guideCenter'", ImageView.class);
    target.guideBottom = Utils.findRequiredViewAsType(source, R.id.guide_bottom, "field 'guideBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail instead of touching a fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideIv = null;
    target.guideCenter = null;
    target.guideBottom = null;

    this.target = null;
  }
}
