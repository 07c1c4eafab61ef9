/*
 * Binds HomeFragment's views and click handling. Six fields are filled by id and type. Three
 * views, the search layout, back icon and right icon, get a debouncing listener that forwards to
 * target.onViewClicked, which must tell them apart by the view passed in. The binding keeps its
 * own references to these three views so that unbind can detach their listeners; back and right
 * icon have no field on the fragment. unbind nulls the fields, removes the listeners, then drops
 * target.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View commonSearchLayoutView;

  private View commonBackView;

  private View commonRightIvView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    View view;
    // Lookup and cast are split because this one view is both stored in a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.common_search_layout, "field 'commonSearchLayout' and method 'onViewClicked'");
    target.commonSearchLayout = Utils.castView(view, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    commonSearchLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvMessageCount2 = Utils.findRequiredViewAsType(source, R.id.tv_message_count2, "field 'tvMessageCount2'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Back gets a listener only; its view is kept here rather than on the fragment.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right_iv, "method 'onViewClicked'");
    commonRightIvView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEt = null;
    target.homeRecycler = null;
    target.commonSearchLayout = null;
    target.tvMessageCount = null;
    target.tvMessageCount2 = null;
    target.refresh = null;

    // Listeners are removed before the references are dropped, so these views stop forwarding
    // clicks to a fragment whose fields are already null.
    commonSearchLayoutView.setOnClickListener(null);
    commonSearchLayoutView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonRightIvView.setOnClickListener(null);
    commonRightIvView = null;

    this.target = null;
  }
}
