/*
 * Binds the eleven views of a ShoppingCenterAdapter.HolderUp row: two images, then a left, a
 * center and a right column, each made of a RelativeLayout, a name TextView and a goods ImageView.
 * The constructor looks each id up in the row's source view and casts it. If a view is missing or
 * has another type, it throws IllegalStateException with the quoted field name. unbind nulls the
 * same eleven fields. No click listeners are set here, so nothing else needs clearing.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class ShoppingCenterAdapter$HolderUp_ViewBinding<T extends ShoppingCenterAdapter.HolderUp> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCenterAdapter$HolderUp_ViewBinding(T target, View source) {
    this.target = target;

    target.leftTiantain = Utils.findRequiredViewAsType(source, R.id.left_tiantain, "field 'leftTiantain'", ImageView.class);
    target.rightHaohuo = Utils.findRequiredViewAsType(source, R.id.right_haohuo, "field 'rightHaohuo'", ImageView.class);
    // Each column is bound as layout, name and icon, and the three groups differ only in their
    // ids. A column added to the row layout would need a matching trio here and in unbind.
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", RelativeLayout.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
    target.leftGoodsIcon = Utils.findRequiredViewAsType(source, R.id.leftGoodsIcon, "field 'leftGoodsIcon'", ImageView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.centerName, "field 'centerName'", TextView.class);
    target.centerGoodsIcon = Utils.findRequiredViewAsType(source, R.id.centerGoodsIcon, "field 'centerGoodsIcon'", ImageView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
    target.rightGoodsIcon = Utils.findRequiredViewAsType(source, R.id.rightGoodsIcon, "field 'rightGoodsIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once. The constructor must have set target, and the last line of this
    // method clears it, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftTiantain = null;
    target.rightHaohuo = null;
    target.leftLayout = null;
    target.leftName = null;
    target.leftGoodsIcon = null;
    target.centerLayout = null;
    target.centerName = null;
    target.centerGoodsIcon = null;
    target.rightLayout = null;
    target.rightName = null;
    target.rightGoodsIcon = null;

    this.target = null;
  }
}
