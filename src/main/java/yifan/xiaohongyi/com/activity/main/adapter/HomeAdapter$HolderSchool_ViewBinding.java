/*
 * Fills HomeAdapter.HolderSchool's itemTitle, itemBanner and itemRecycler2 from the views with
 * matching ids under source, and nulls them in unbind. Each lookup throws if its view is absent or
 * of another class.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.banner.BannerLayout;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class HomeAdapter$HolderSchool_ViewBinding<T extends HomeAdapter.HolderSchool> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HolderSchool_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    // itemBanner is the app's own BannerLayout, so item_banner in this holder's layout must be
    // that class.
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", BannerLayout.class);
    target.itemRecycler2 = Utils.findRequiredViewAsType(source, R.id.item_recycler2, "field 'itemRecycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemBanner = null;
    target.itemRecycler2 = null;

    this.target = null;
  }
}
