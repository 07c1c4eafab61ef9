/*
 * Connects a HotActivity to its layout: the constructor finds each view by id, stores it in the
 * target's matching field, and routes clicks on the back button and the three radio buttons to the
 * target's onViewClicked. unbind nulls every field, detaches the four listeners and marks the
 * binding released. It may be called once; a second call throws.
 */
package yifan.xiaohongyi.com.activity.hot;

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
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout46;

public class HotActivity_ViewBinding<T extends HotActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here, apart from the target's fields, so unbind can remove
   * their listeners after those fields are nulled.
   */
  private View commonBackView;

  private View radio1View;

  private View radio2View;

  private View radio3View;

  /**
   * Must run on the UI thread with the inflated root as source. A missing id or a view of the
   * wrong type throws at once with a message naming the field, so layout changes fail here rather
   * than as a null later.
   */
  @UiThread
  public HotActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view. In order, the view is looked up, cast into the
    // target's field, remembered in its own member, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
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
    view = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'onViewClicked'");
    target.radio1 = Utils.castView(view, R.id.radio1, "field 'radio1'", TextView.class);
    radio1View = view;
    // All four listeners call the same onViewClicked, which tells the buttons apart by view id.
    // The debouncing base class ignores clicks until the main thread re-enables them, so a rapid
    // double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'onViewClicked'");
    target.radio2 = Utils.castView(view, R.id.radio2, "field 'radio2'", TextView.class);
    radio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio3, "field 'radio3' and method 'onViewClicked'");
    target.radio3 = Utils.castView(view, R.id.radio3, "field 'radio3'", TextView.class);
    radio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout46.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than on the already-nulled view members below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing each listener drops its reference to the target, so views that outlive the activity
    // do not keep it reachable.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    radio1View.setOnClickListener(null);
    radio1View = null;
    radio2View.setOnClickListener(null);
    radio2View = null;
    radio3View.setOnClickListener(null);
    radio3View = null;

    this.target = null;
  }
}
