/*
 * Binds the thirteen views of a SquareAdapterNew.HolderMember row and clears them again in unbind:
 * a title, a hint, a more label, top and bottom images, four task images and four tag labels. The
 * constructor must run on the UI thread with the inflated row. Every lookup is required, so the
 * row layout has to contain each id with the matching widget class. unbind may be called only once
 * per binding object, and it clears the target reference before the fields.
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

public class SquareAdapterNew$HolderMember_ViewBinding<T extends SquareAdapterNew.HolderMember> implements Unbinder {
  protected T target;

  @UiThread
  public SquareAdapterNew$HolderMember_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at this point with the quoted field name in
    // the message, and the fields after it stay unassigned.
    target.itemCommonTitle = Utils.findRequiredViewAsType(source, R.id.item_common_title, "field 'itemCommonTitle'", TextView.class);
    target.itemCommonHint = Utils.findRequiredViewAsType(source, R.id.item_common_hint, "field 'itemCommonHint'", TextView.class);
    target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
    target.itemBannerImg = Utils.findRequiredViewAsType(source, R.id.item_banner_img, "field 'itemBannerImg'", ImageView.class);
    target.itemTaskPinpai = Utils.findRequiredViewAsType(source, R.id.item_task_pinpai, "field 'itemTaskPinpai'", ImageView.class);
    target.itemTaskDaihuo = Utils.findRequiredViewAsType(source, R.id.item_task_daihuo, "field 'itemTaskDaihuo'", ImageView.class);
    target.itemTaskMendian = Utils.findRequiredViewAsType(source, R.id.item_task_mendian, "field 'itemTaskMendian'", ImageView.class);
    target.itemTaskSquare = Utils.findRequiredViewAsType(source, R.id.item_task_square, "field 'itemTaskSquare'", ImageView.class);
    target.itemBannerImgBottom = Utils.findRequiredViewAsType(source, R.id.item_banner_img_bottom, "field 'itemBannerImgBottom'", ImageView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Only the holder's references are
    // dropped; the views themselves are left untouched.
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
  }
}
