/*
 * Wires a SquareAdapter.HolderMember to its row view: the constructor looks up thirteen views by
 * id (three text views, a top image, four task entry images, a bottom image and four tag texts)
 * and stores each in the holder. unbind reverses this by nulling every one of those fields and
 * then target, after which a second unbind throws.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class SquareAdapter$HolderMember_ViewBinding<T extends SquareAdapter.HolderMember> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapter$HolderMember_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
    // itemBannerImg and the four task images get click listeners in onBindViewHolder, so they must
    // exist in item_square_member; a missing id throws here before any listener is set.
    target.itemBannerImg = Utils.findRequiredViewAsType(source, R.id.item_banner_img, "field 'itemBannerImg'", ImageView.class);
    target.itemTaskPinpai = Utils.findRequiredViewAsType(source, R.id.item_task_pinpai, "field 'itemTaskPinpai'", ImageView.class);
    target.itemTaskDaihuo = Utils.findRequiredViewAsType(source, R.id.item_task_daihuo, "field 'itemTaskDaihuo'", ImageView.class);
    target.itemTaskMendian = Utils.findRequiredViewAsType(source, R.id.item_task_mendian, "field 'itemTaskMendian'", ImageView.class);
    target.itemTaskSquare = Utils.findRequiredViewAsType(source, R.id.item_task_square, "field 'itemTaskSquare'", ImageView.class);
    target.itemBannerImgBottom = Utils.findRequiredViewAsType(source, R.id.item_banner_img_bottom, "field 'itemBannerImgBottom'", ImageView.class);
    // tvTag1 to tvTag4 receive the formatted tag values from mBean.getTagDataBean().
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The nulling list must match the lookups above; a field left out keeps its view reachable
    // after unbind.
    target.itemCommonTitle = null;
    target.itemCommonHint = null;
    target.itemMore = null;
    target.itemBannerImg = null;
    target.itemTaskPinpai = null;
    target.itemTaskDaihuo = null;
    target.itemTaskMendian = null;
    target.itemTaskSquare = null;
    target.itemBannerImgBottom = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;

    this.target = null;
  }
}
