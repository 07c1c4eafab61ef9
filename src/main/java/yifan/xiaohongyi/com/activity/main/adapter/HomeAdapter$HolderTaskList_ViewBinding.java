/*
 * Fills the forty-nine view fields of HomeAdapter.HolderTaskList from views found by id under
 * source, and unbind nulls the same forty-nine in the same order. The fields are a tip area
 * (clTip, itemTip, itemTip2, itemTitle), four more layouts (llMore to llMore4), llTop, clCenter, a
 * top row of three goods slots, a center slot and bottom slots 0 to 6. Most slots are a tag, an
 * image, a name and a price. Every lookup but itemTip also checks the view's class.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class HomeAdapter$HolderTaskList_ViewBinding<T extends HomeAdapter.HolderTaskList> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HolderTaskList_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing under source or the view
    // is not the given class, so the layout must hold all forty-nine ids.
    target.clTip = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'clTip'", ConstraintLayout.class);
    // itemTip is the one untyped lookup: any View under item_tip is accepted and no class check
    // runs.
    target.itemTip = Utils.findRequiredView(source, R.id.item_tip, "field 'itemTip'");
    target.itemTip2 = Utils.findRequiredViewAsType(source, R.id.item_tip2, "field 'itemTip2'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    // llMore here and llMore2 to llMore4 at the end are four separate LinearLayouts under ll_more
    // to ll_more4.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.clCenter = Utils.findRequiredViewAsType(source, R.id.cl_center, "field 'clCenter'", ConstraintLayout.class);
    // Top slots 1 to 3 each take four views (tag, image, name and price), with the slot number in
    // every id. A fourth top slot needs four fields, four lookups and four nulls.
    target.tvTop1Tag = Utils.findRequiredViewAsType(source, R.id.tv_top1_tag, "field 'tvTop1Tag'", TextView.class);
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    target.tvTop1Name = Utils.findRequiredViewAsType(source, R.id.tv_top1_name, "field 'tvTop1Name'", TextView.class);
    target.tvTop1Price = Utils.findRequiredViewAsType(source, R.id.tv_top1_price, "field 'tvTop1Price'", TextView.class);
    target.tvTop2Tag = Utils.findRequiredViewAsType(source, R.id.tv_top2_tag, "field 'tvTop2Tag'", TextView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
    target.tvTop2Name = Utils.findRequiredViewAsType(source, R.id.tv_top2_name, "field 'tvTop2Name'", TextView.class);
    target.tvTop2Price = Utils.findRequiredViewAsType(source, R.id.tv_top2_price, "field 'tvTop2Price'", TextView.class);
    target.tvTop3Tag = Utils.findRequiredViewAsType(source, R.id.tv_top3_tag, "field 'tvTop3Tag'", TextView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'ivTop3'", ImageView.class);
    target.tvTop3Name = Utils.findRequiredViewAsType(source, R.id.tv_top3_name, "field 'tvTop3Name'", TextView.class);
    target.tvTop3Price = Utils.findRequiredViewAsType(source, R.id.tv_top3_price, "field 'tvTop3Price'", TextView.class);
    // The center slot has the same four views as a top slot, under ids with center in place of the
    // number.
    target.tvCenterTag = Utils.findRequiredViewAsType(source, R.id.tv_center_tag, "field 'tvCenterTag'", TextView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
    target.tvCenterPrice = Utils.findRequiredViewAsType(source, R.id.tv_center_price, "field 'tvCenterPrice'", TextView.class);
    // Bottom slot 1's tag and image come before slot 0's name and price. Order here does not
    // matter, since each lookup stands alone.
    target.tvBottom1Tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_tag, "field 'tvBottom1Tag'", TextView.class);
    target.ivBottom1 = Utils.findRequiredViewAsType(source, R.id.iv_bottom1, "field 'ivBottom1'", ImageView.class);
    // Slot 0 has only a name and a price: no tag or image id is read for it.
    target.tvBottom0Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom0_name, "field 'tvBottom0Name'", TextView.class);
    target.tvBottom0Price = Utils.findRequiredViewAsType(source, R.id.tv_bottom0_price, "field 'tvBottom0Price'", TextView.class);
    target.tvBottom1Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_name, "field 'tvBottom1Name'", TextView.class);
    target.tvBottom1Price = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_price, "field 'tvBottom1Price'", TextView.class);
    // llTop sits among the bottom slot lookups but shares no number with them.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Slots 2 and 3 read the image before the tag, unlike slot 1. Only the set of ids per slot has
    // to match the layout.
    target.ivBottom2 = Utils.findRequiredViewAsType(source, R.id.iv_bottom2, "field 'ivBottom2'", ImageView.class);
    target.tvBottom2Tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_tag, "field 'tvBottom2Tag'", TextView.class);
    target.tvBottom2Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_name, "field 'tvBottom2Name'", TextView.class);
    target.tvBottom2Price = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_price, "field 'tvBottom2Price'", TextView.class);
    target.ivBottom3 = Utils.findRequiredViewAsType(source, R.id.iv_bottom3, "field 'ivBottom3'", ImageView.class);
    target.tvBottom3Tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom3_tag, "field 'tvBottom3Tag'", TextView.class);
    target.tvBottom3Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom3_name, "field 'tvBottom3Name'", TextView.class);
    target.tvBottom3Price = Utils.findRequiredViewAsType(source, R.id.tv_bottom3_price, "field 'tvBottom3Price'", TextView.class);
    // ivBottom6 is an image alone, with no tag, name or price fields for slot 6.
    target.ivBottom6 = Utils.findRequiredViewAsType(source, R.id.iv_bottom6, "field 'ivBottom6'", ImageView.class);
    target.ivBottom4 = Utils.findRequiredViewAsType(source, R.id.iv_bottom4, "field 'ivBottom4'", ImageView.class);
    target.tvBottom4Tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom4_tag, "field 'tvBottom4Tag'", TextView.class);
    target.tvBottom4Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom4_name, "field 'tvBottom4Name'", TextView.class);
    target.tvBottom4Price = Utils.findRequiredViewAsType(source, R.id.tv_bottom4_price, "field 'tvBottom4Price'", TextView.class);
    target.ivBottom5 = Utils.findRequiredViewAsType(source, R.id.iv_bottom5, "field 'ivBottom5'", ImageView.class);
    target.tvBottom5Tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom5_tag, "field 'tvBottom5Tag'", TextView.class);
    target.tvBottom5Name = Utils.findRequiredViewAsType(source, R.id.tv_bottom5_name, "field 'tvBottom5Name'", TextView.class);
    target.tvBottom5Price = Utils.findRequiredViewAsType(source, R.id.tv_bottom5_price, "field 'tvBottom5Price'", TextView.class);
    // All three extra more layouts must be LinearLayouts under their ids, or the lookup throws.
    target.llMore2 = Utils.findRequiredViewAsType(source, R.id.ll_more2, "field 'llMore2'", LinearLayout.class);
    target.llMore3 = Utils.findRequiredViewAsType(source, R.id.ll_more3, "field 'llMore3'", LinearLayout.class);
    target.llMore4 = Utils.findRequiredViewAsType(source, R.id.ll_more4, "field 'llMore4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls follow the constructor's order one for one. When adding or removing a field, change
    // both lists, since a field bound but not cleared stays pointing at its view.
    target.clTip = null;
    target.itemTip = null;
    target.itemTip2 = null;
    target.itemTitle = null;
    target.llMore = null;
    target.clCenter = null;
    target.tvTop1Tag = null;
    target.ivTop1 = null;
    target.tvTop1Name = null;
    target.tvTop1Price = null;
    target.tvTop2Tag = null;
    target.ivTop2 = null;
    target.tvTop2Name = null;
    target.tvTop2Price = null;
    target.tvTop3Tag = null;
    target.ivTop3 = null;
    target.tvTop3Name = null;
    target.tvTop3Price = null;
    target.tvCenterTag = null;
    target.ivCenter = null;
    target.tvCenterName = null;
    target.tvCenterPrice = null;
    target.tvBottom1Tag = null;
    target.ivBottom1 = null;
    target.tvBottom0Name = null;
    target.tvBottom0Price = null;
    target.tvBottom1Name = null;
    target.tvBottom1Price = null;
    target.llTop = null;
    target.ivBottom2 = null;
    target.tvBottom2Tag = null;
    target.tvBottom2Name = null;
    target.tvBottom2Price = null;
    target.ivBottom3 = null;
    target.tvBottom3Tag = null;
    target.tvBottom3Name = null;
    target.tvBottom3Price = null;
    target.ivBottom6 = null;
    target.ivBottom4 = null;
    target.tvBottom4Tag = null;
    target.tvBottom4Name = null;
    target.tvBottom4Price = null;
    target.ivBottom5 = null;
    target.tvBottom5Tag = null;
    target.tvBottom5Name = null;
    target.tvBottom5Price = null;
    target.llMore2 = null;
    target.llMore3 = null;
    target.llMore4 = null;

    // Dropping target releases the holder and makes any further unbind fail the check above.
    this.target = null;
  }
}
