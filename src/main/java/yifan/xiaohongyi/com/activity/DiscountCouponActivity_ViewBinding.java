/*
 * Binds DiscountCouponActivity's back image, RecyclerView and refresh layout from a source view by
 * id. Debounced clicks on the back image go to the target's no-argument onViewClicked. The back
 * view is also kept here so unbind can detach its listener after clearing the target's fields.
 * unbind then drops the target, and a second call throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class DiscountCouponActivity_ViewBinding<T extends DiscountCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Back image, kept so its listener can be cleared in unbind.
   */
  private View view2131231241;

  @UiThread
  public DiscountCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The target's handler takes no argument, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.myRecycle = null;
    target.smarrefreshlayout = null;

    view2131231241.setOnClickListener(null);
    view2131231241 = null;

    this.target = null;
  }
}
