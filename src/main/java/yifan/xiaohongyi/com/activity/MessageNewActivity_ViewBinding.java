/*
 * Binds MessageNewActivity's five view fields from a root view, and routes clicks on common_back
 * and iv_right through debouncing listeners to onViewClicked. unbind nulls those fields, detaches
 * both listeners through the two saved views, then clears target, so a second unbind throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class MessageNewActivity_ViewBinding<T extends MessageNewActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  private View view2131231574;

  /**
   * Every lookup here is required: a missing id, or a view whose type differs from the one given
   * (for example viewPager not being a ViewPager), makes the constructor throw.
   */
  @UiThread
  public MessageNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131231574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * The fields are cleared first and the listeners second, using the saved views. Nulling target
   * last is what makes a repeat call fail the guard.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.ivRight = null;
    target.commonLayout = null;
    target.viewPager = null;

    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;

    this.target = null;
  }
}
