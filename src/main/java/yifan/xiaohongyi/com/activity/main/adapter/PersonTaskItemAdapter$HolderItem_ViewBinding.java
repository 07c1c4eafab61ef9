/*
 * Connects a row view to the fields of a HolderItem. The constructor looks up each id inside the
 * inflated row and stores the typed view in the matching field. unbind clears those fields and
 * then the target. The adapter reaches this class through ButterKnife.bind right after inflating a
 * row.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.framework.view.RatingBar;

public class PersonTaskItemAdapter$HolderItem_ViewBinding<T extends PersonTaskItemAdapter.HolderItem> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public PersonTaskItemAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only inside source; the quoted field name is used in the error raised
    // when the id is missing or the view has another type.
    target.includeTaskItem = Utils.findRequiredViewAsType(source, R.id.include_taskItem, "field 'includeTaskItem'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", OvalImageView.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.item_nickname, "field 'itemNickname'", TextView.class);
    target.itemTipXy = Utils.findRequiredViewAsType(source, R.id.item_tip_xy, "field 'itemTipXy'", TextView.class);
    target.itemRatingbar = Utils.findRequiredViewAsType(source, R.id.item_ratingbar, "field 'itemRatingbar'", RatingBar.class);
    target.ivTaskShow = Utils.findRequiredViewAsType(source, R.id.iv_task_show, "field 'ivTaskShow'", ImageView.class);
    target.itemGoodname = Utils.findRequiredViewAsType(source, R.id.item_goodname, "field 'itemGoodname'", TextView.class);
    target.priceYuan = Utils.findRequiredViewAsType(source, R.id.price_yuan, "field 'priceYuan'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.medialistLayout = Utils.findRequiredViewAsType(source, R.id.medialistLayout, "field 'medialistLayout'", RelativeLayout.class);
    target.itemMedialist = Utils.findRequiredViewAsType(source, R.id.item_medialist, "field 'itemMedialist'", PileLayout.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    // tipsView is a plain View, so it needs no typed lookup and uses findRequiredView.
    target.tipsView = Utils.findRequiredView(source, R.id.tipsView, "field 'tipsView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the 13 fields set in the constructor is cleared here.
    target.includeTaskItem = null;
    target.itemImg = null;
    target.itemNickname = null;
    target.itemTipXy = null;
    target.itemRatingbar = null;
    target.ivTaskShow = null;
    target.itemGoodname = null;
    target.priceYuan = null;
    target.itemPrice = null;
    target.medialistLayout = null;
    target.itemMedialist = null;
    target.tvReview = null;
    target.tipsView = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
