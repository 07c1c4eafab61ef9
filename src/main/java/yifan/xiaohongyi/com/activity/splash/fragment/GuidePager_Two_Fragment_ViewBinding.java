/*
 * Binds the three ImageViews of GuidePager_Two_Fragment by id when constructed and nulls them on
 * unbind. After unbind the binding cannot be used again.
 */
package yifan.xiaohongyi.com.activity.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class GuidePager_Two_Fragment_ViewBinding<T extends GuidePager_Two_Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public GuidePager_Two_Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not an ImageView, so a
    // layout change must keep all three ids.
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'guideIv'", ImageView.class);
    target.guideCenter = Utils.findRequiredViewAsType(source, R.id.guide_center, "field 'guideCenter'", ImageView.class);
    target.guideBottom = Utils.findRequiredViewAsType(source, R.id.guide_bottom, "field 'guideBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideIv = null;
    target.guideCenter = null;
    target.guideBottom = null;

    this.target = null;
  }
}
