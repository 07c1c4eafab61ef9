/*
 * Connects WatchImageActivity's annotated fields and its back-button handler to views found under
 * a root view, and detaches them on unbind. The constructor looks up every id once and fails if a
 * required view is absent or of the wrong type. unbind reverses each assignment and may be called
 * only once.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.openCamera.view.PhotoViewPager;

public class WatchImageActivity_ViewBinding<T extends WatchImageActivity> implements Unbinder {
  protected T target;

  private View ivBack;

  @UiThread
  public WatchImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RelativeLayout, so a layout
    // change surfaces at binding time.
    target.activity_guide_photo = Utils.findRequiredViewAsType(source, R.id.activity_guide_photo, "field 'activity_guide_photo'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pvp_ablum, "field 'mViewPager'", PhotoViewPager.class);
    target.tvNumberImage = Utils.findRequiredViewAsType(source, R.id.tv_number_image, "field 'tvNumberImage'", TextView.class);
    target.statueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'statueBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // The debouncing listener drops repeated clicks arriving in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_guide_photo = null;
    target.mViewPager = null;
    target.tvNumberImage = null;
    target.statueBar = null;

    // Removing the listener stops the button from keeping the activity reachable after unbinding.
    ivBack.setOnClickListener(null);
    ivBack = null;

    this.target = null;
  }
}
