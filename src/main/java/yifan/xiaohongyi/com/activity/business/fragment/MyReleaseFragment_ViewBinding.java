/*
 * Fills MyReleaseFragment's tabLayout and viewPager fields from the views with the same ids under
 * source, and sets them back to null in unbind.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class MyReleaseFragment_ViewBinding<T extends MyReleaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyReleaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target serves as the bound mark: once unbind has nulled it, a second unbind throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    // Letting go of target frees the fragment and arms the check above.
    this.target = null;
  }
}
