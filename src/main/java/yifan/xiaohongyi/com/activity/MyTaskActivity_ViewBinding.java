/*
 * Binds MyTaskActivity's header, search and pager views from a root view and later clears them.
 * The constructor looks up each view by id, and ButterKnife's Utils throws on a missing view or a
 * wrong type. It also wires the back button to onViewClicked through a debounced click listener.
 * unbind nulls every bound field and removes the listener; it may run only once, since a second
 * call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class MyTaskActivity_ViewBinding<T extends MyTaskActivity> implements Unbinder {
  /**
   * Held until unbind, where null marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept apart from target.commonBack so that unbind can still remove the listener after that
   * field is nulled.
   */
  private View viewCommonBack;

  @UiThread
  public MyTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    viewCommonBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    // searchEt is cast to TextView, so any TextView subclass at that id in the layout passes the
    // check.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonRightIv = null;
    target.commonRight = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.commonLayoutRight = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listener drops the anonymous listener's hold on the target.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
