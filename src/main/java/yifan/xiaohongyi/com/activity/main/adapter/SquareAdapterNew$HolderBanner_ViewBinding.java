/*
 * Binds and clears the single banner view of a SquareAdapterNew.HolderBanner. The constructor runs
 * on the UI thread, looks up item_banner in the row view and stores it on the holder, and unbind
 * drops it again.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;

public class SquareAdapterNew$HolderBanner_ViewBinding<T extends SquareAdapterNew.HolderBanner> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapterNew$HolderBanner_ViewBinding(T target, View source) {
    this.target = target;

    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBanner = null;
  }
}
