/*
 * Looks up the banner view by id for a HolderUp and stores it in bannerFgh, then clears that field
 * and the target in unbind(). Calling unbind() a second time throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;

public class ShopingMainAdapter$HolderUp_ViewBinding<T extends ShopingMainAdapter.HolderUp> implements Unbinder {
  protected T target;

  @UiThread
  public ShopingMainAdapter$HolderUp_ViewBinding(T target, View source) {
    this.target = target;

    target.bannerFgh = Utils.findRequiredViewAsType(source, R.id.banner_fgh, "field 'bannerFgh'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerFgh = null;

    this.target = null;
  }
}
