/*
 * Connects a WebDetailActivity to the views of its layout. The constructor finds each required
 * view by ID under the source view, casts it to the field's type and stores it on the target. It
 * also makes the back button call the target's onViewClicked through a debouncing listener.
 * ButterKnife's Utils throw when a required view is missing or has the wrong type, so a layout
 * without one of these IDs fails here. unbind reverses all of this by clearing the target's fields
 * and the back button's listener, and it may run only once.
 */
package yifan.xiaohongyi.com.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import yifan.xiaohongyi.com.R;

public class WebDetailActivity_ViewBinding<T extends WebDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back button's click listener after the target's field has been
   * cleared.
   */
  private View commonBackView;

  @UiThread
  public WebDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, so fast repeated taps on the back button call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views get no listener; the quoted text names the field in the exception message if the
    // view is missing or has the wrong type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.web = null;

    // Removing the listener drops the anonymous class's reference to the target, so the activity
    // is no longer held through the back button.
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    // Clearing target is what makes the guard above reject any later unbind.
    this.target = null;
  }
}
