/*
 * Fills the twelve view fields of HomeAdapter.HolderBannerMsg from the views under source: the
 * banner, a flipper, eight item layouts and an indicator list. unbind nulls all twelve.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.MyViewFlipper;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class HomeAdapter$HolderBannerMsg_ViewBinding<T extends HomeAdapter.HolderBannerMsg> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HolderBannerMsg_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent under source or the view is
    // not of the given class, so the inflated layout must hold every id below.
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", BannerView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.itemVf = Utils.findRequiredViewAsType(source, R.id.item_vf, "field 'itemVf'", MyViewFlipper.class);
    // itemLayout1 to itemLayout8 map one to one onto item_layout1 to item_layout8. A new slot
    // needs a holder field, a lookup here and a null in unbind.
    target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.item_layout1, "field 'itemLayout1'", LinearLayout.class);
    target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout2, "field 'itemLayout2'", LinearLayout.class);
    target.itemLayout3 = Utils.findRequiredViewAsType(source, R.id.item_layout3, "field 'itemLayout3'", LinearLayout.class);
    target.itemLayout4 = Utils.findRequiredViewAsType(source, R.id.item_layout4, "field 'itemLayout4'", LinearLayout.class);
    target.itemLayout5 = Utils.findRequiredViewAsType(source, R.id.item_layout5, "field 'itemLayout5'", LinearLayout.class);
    target.itemLayout6 = Utils.findRequiredViewAsType(source, R.id.item_layout6, "field 'itemLayout6'", LinearLayout.class);
    target.itemLayout7 = Utils.findRequiredViewAsType(source, R.id.item_layout7, "field 'itemLayout7'", LinearLayout.class);
    target.itemLayout8 = Utils.findRequiredViewAsType(source, R.id.item_layout8, "field 'itemLayout8'", LinearLayout.class);
    // indicator_view must be a RecyclerView in the layout, or this lookup throws.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target marks whether the bindings are live: after the first unbind it is null, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemBanner = null;
    target.rlBanner = null;
    target.itemVf = null;
    target.itemLayout1 = null;
    target.itemLayout2 = null;
    target.itemLayout3 = null;
    target.itemLayout4 = null;
    target.itemLayout5 = null;
    target.itemLayout6 = null;
    target.itemLayout7 = null;
    target.itemLayout8 = null;
    target.indicatorView = null;

    // Clearing target drops the holder reference and arms the check above.
    this.target = null;
  }
}
