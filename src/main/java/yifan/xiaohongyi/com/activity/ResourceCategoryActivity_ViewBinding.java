/*
 * Binds the category screen's title view and routes back-button clicks to onViewClicked, undoing
 * both in unbind.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ResourceCategoryActivity_ViewBinding<T extends ResourceCategoryActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  @UiThread
  public ResourceCategoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    // common_back has no field on the target and is looked up only for its listener. The binding
    // therefore keeps its own reference to the view for unbind.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230929 = view;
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
    // A second unbind finds target null and throws instead of touching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitle = null;

    view2131230929.setOnClickListener(null);
    view2131230929 = null;

    this.target = null;
  }
}
