/*
 * Binds MyReleaseTaskActivity's back icon, title, header and fragment frame to the layout's views
 * and sends back-icon clicks to onViewClicked. unbind reverses this once: it clears the fields,
 * detaches the listener and drops the target.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class MyReleaseTaskActivity_ViewBinding<T extends MyReleaseTaskActivity> implements Unbinder {
  protected T target;

  private View commonBackView;

  @UiThread
  public MyReleaseTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.myreleasetaskBody = Utils.findRequiredViewAsType(source, R.id.myreleasetask_body, "field 'myreleasetaskBody'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.myreleasetaskBody = null;

    // Detaching the listener releases its reference to the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    this.target = null;
  }
}
