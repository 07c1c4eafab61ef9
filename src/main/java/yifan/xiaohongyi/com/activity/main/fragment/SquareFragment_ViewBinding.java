/*
 * Wires a SquareFragment's views into its fields and sends clicks on the back icon, title text and
 * right icon to the fragment's one onViewClicked handler. The constructor looks each view up in
 * source and writes it into target. unbind reverses this: it nulls those fields, detaches the
 * three click listeners and drops target. The three clicked views are also held here, so their
 * listeners can still be removed after the fragment's fields are cleared.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class SquareFragment_ViewBinding<T extends SquareFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the binding was already cleared.
   */
  protected T target;

  private View commonBackView;

  private View commonTitleView;

  private View commonRightIvView;

  @UiThread
  public SquareFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.squareRecycler = Utils.findRequiredViewAsType(source, R.id.square_recycler, "field 'squareRecycler'", RecyclerView.class);
    // Each lookup throws if the id is not found in source, and the quoted text names the field in
    // that error, so a layout lacking any of these views fails here.
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle' and method 'onViewClicked'");
    target.commonTitle = Utils.castView(view, R.id.common_title, "field 'commonTitle'", TextView.class);
    commonTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_right_iv, "field 'commonRightIv' and method 'onViewClicked'");
    target.commonRightIv = Utils.castView(view, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    commonRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than doing nothing, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.squareRecycler = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.commonRightIv = null;
    target.refresh = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonTitleView.setOnClickListener(null);
    commonTitleView = null;
    commonRightIvView.setOnClickListener(null);
    commonRightIvView = null;

    this.target = null;
  }
}
