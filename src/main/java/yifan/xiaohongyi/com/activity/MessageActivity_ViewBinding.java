/*
 * Binds the fields of a MessageActivity to the views of its layout and routes back-arrow clicks to
 * onViewClicked. The constructor looks up ten views by id, checks each one's type and stores it on
 * the target. It keeps only the common_back view for itself. unbind reverses this: it nulls the
 * ten fields, removes the back arrow's listener and drops the target, and it may be called only
 * once.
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

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View view2131230929;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception that names commonBack and onViewClicked if the layout lacks
    // this id, and castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so v is discarded; only the back arrow is routed
        // here.
        target.onViewClicked();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    // The view must be the app's own TabLayout class from framework.view.tablayout, or the type
    // check fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener also releases the anonymous listener's captured reference to the
    // activity.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    this.target = null;
  }
}
