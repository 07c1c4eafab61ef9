/*
 * Looks up the settings screen's views inside a source view, casts each one to its expected widget
 * type and stores it in the target activity's fields. It also attaches click listeners that all
 * forward to the activity's single onViewClicked(View). The constructor does every lookup and
 * every wiring step at once. Unbind reverses this: it nulls the activity's fields, detaches each
 * listener and finally drops the target. The six private View fields exist only so unbind can
 * reach the clickable views again, including feedback, modify_pwd and loginOut, which have no
 * field on the activity.
 */
package yifan.xiaohongyi.com.activity;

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

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.SwitchView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  protected T target;

  /**
   * Holds the back button so unbind can remove its listener; the five fields below do the same for
   * the other clickable views.
   */
  private View view2131230929;

  private View view2131230919;

  private View view2131230739;

  private View view2131231113;

  private View view2131231850;

  private View view2131231799;

  /**
   * Must run on the UI thread with a source that contains every id looked up here. A missing or
   * wrongly typed view makes the lookup throw with the description string, so a layout change that
   * drops one of these ids breaks binding for the whole screen.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // Each listener captures the final target, which is why unbind detaches it; the debouncing
    // base drops repeat taps until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.clearDate, "field 'clearDate' and method 'onViewClicked'");
    target.clearDate = Utils.castView(view, R.id.clearDate, "field 'clearDate'", RelativeLayout.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", RelativeLayout.class);
    view2131230739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // From here on, views are bound for clicks only: the activity keeps no field for feedback,
    // modify_pwd or loginOut, so onViewClicked must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd, "method 'onViewClicked'");
    view2131231850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "method 'onViewClicked'");
    view2131231799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.switchView = null;
    target.clearDate = null;
    target.about = null;
    target.tvCacheSize = null;

    // Each listener is removed before its stored view is nulled; reversing the pair would call
    // setOnClickListener on null.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231850.setOnClickListener(null);
    view2131231850 = null;
    view2131231799.setOnClickListener(null);
    view2131231799 = null;

    // Cleared last so the check at the top rejects any later call.
    this.target = null;
  }
}
