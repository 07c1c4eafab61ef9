/*
 * Binds the guide screen's ViewPager into GuidePageActivity.guideVp at construction and clears it
 * on unbind. findRequiredViewAsType throws if the view with that id is missing or is not a
 * ViewPager.
 */
package yifan.xiaohongyi.com.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class GuidePageActivity_ViewBinding<T extends GuidePageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuidePageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.guideVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guideVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideVp = null;

    this.target = null;
  }
}
