/*
 * Wires MyReleaseTaskNewActivity's search, header, tab and pager fields to the layout, and routes
 * clicks on the back icon and both tab rows to onViewClicked. The three clickable views are kept
 * in their own fields so that unbind can null every field and then detach their listeners. unbind
 * works only once per binding.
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

public class MyReleaseTaskNewActivity_ViewBinding<T extends MyReleaseTaskNewActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  protected T target;

  /**
   * These three references exist only so unbind can remove the listeners set in the constructor.
   */
  private View commonBackView;

  private View rlTab1View;

  private View rlTab2View;

  @UiThread
  public MyReleaseTaskNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain view, cast for the field and reused as the click source, since it serves
    // both roles.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws right away if the id is missing or the view has another type,
    // naming the field in the message.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    // The tab underlines are stored as plain View, so no cast is needed.
    target.view_tab1 = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1'");
    target.view_tab2 = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2'");
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'rl_tab1' and method 'onViewClicked'");
    target.rl_tab1 = Utils.castView(view, R.id.rl_tab1, "field 'rl_tab1'", RelativeLayout.class);
    rlTab1View = view;
    // Debouncing drops a second tap that lands before the first click has settled, so a quick
    // double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'onViewClicked'");
    target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound here, and the activity attaches its adapter in initFragment.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.view_tab1 = null;
    target.view_tab2 = null;
    target.commonLayout = null;
    target.rl_tab1 = null;
    target.rl_tab2 = null;
    target.viewpager = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;

    this.target = null;
  }
}
