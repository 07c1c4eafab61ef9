/*
 * Binds three views from the fragment's inflated layout into its fields when constructed, and
 * clears them again in unbind through Butter Knife's Unbinder contract. findRequiredViewAsType
 * looks each id up under the source view, and fails with the quoted field name when the view is
 * absent or has another type.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.NoDataView;

public class OrderDaiHuoManagerFragment_ViewBinding<T extends OrderDaiHuoManagerFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  protected T target;

  @UiThread
  public OrderDaiHuoManagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.followRecycler = Utils.findRequiredViewAsType(source, R.id.follow_recycler, "field 'followRecycler'", RecyclerView.class);
    target.followNodata = Utils.findRequiredViewAsType(source, R.id.follow_nodata, "field 'followNodata'", NoDataView.class);
    target.followSwiper = Utils.findRequiredViewAsType(source, R.id.follow_swiper, "field 'followSwiper'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.followRecycler = null;
    target.followNodata = null;
    target.followSwiper = null;

    this.target = null;
  }
}
