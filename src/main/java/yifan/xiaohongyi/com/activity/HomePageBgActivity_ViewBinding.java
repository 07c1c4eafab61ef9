/*
 * Finds HomePageBgActivity's title, image and add views by id and assigns them to its fields. It
 * routes clicks on the background image and the back button to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners, and it may run only once.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class HomePageBgActivity_ViewBinding<T extends HomePageBgActivity> implements Unbinder {
  protected T target;

  private View homeImgView;

  private View commonBackView;

  @UiThread
  public HomePageBgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home_img, "field 'homeImg' and method 'onViewClicked'");
    target.homeImg = Utils.castView(view, R.id.home_img, "field 'homeImg'", ImageView.class);
    homeImgView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitle = null;
    target.homeImg = null;
    target.add = null;

    // Removing the listeners drops their reference to the activity, so the views cannot keep it
    // alive.
    homeImgView.setOnClickListener(null);
    homeImgView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    this.target = null;
  }
}
