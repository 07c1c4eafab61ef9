/*
 * Binds MyStudentNewActivity's five annotated fields to views under a root and forwards back and
 * search icon clicks to onViewClicked. unbind reverses this exactly once.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class MyStudentNewActivity_ViewBinding<T extends MyStudentNewActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  protected T target;

  /**
   * Held so unbind can detach its click listener.
   */
  private View commonBackView;

  private View commonRightIvView;

  @UiThread
  public MyStudentNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the quoted text names what failed to bind.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // ButterKnife's debouncing listener ignores quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_right_iv, "field 'commonRightIv' and method 'onViewClicked'");
    target.commonRightIv = Utils.castView(view, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    commonRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.commonRightIv = null;
    target.myRecycler = null;
    target.viewPager = null;

    // Detaching the listeners stops the views from keeping references to target.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonRightIvView.setOnClickListener(null);
    commonRightIvView = null;

    this.target = null;
  }
}
