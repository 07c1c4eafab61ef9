/*
 * Fills a SquareAdapter.HolderBanner's itemBanner field with the BannerView found by id in its row
 * view, and unbind later clears that field and the held target, so calling unbind twice throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;

public class SquareAdapter$HolderBanner_ViewBinding<T extends SquareAdapter.HolderBanner> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderBanner_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if item_banner is missing from the row or is not a BannerView.
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemBanner = null;

    this.target = null;
  }
}
