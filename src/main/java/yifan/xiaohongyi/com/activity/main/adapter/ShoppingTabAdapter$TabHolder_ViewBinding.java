/*
 * Binds a TabHolder to its views. The constructor finds the title TextView and the tabLayout
 * RelativeLayout inside the source view and assigns them to the holder. unbind clears both fields
 * and the stored target.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ShoppingTabAdapter$TabHolder_ViewBinding<T extends ShoppingTabAdapter.TabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingTabAdapter$TabHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.tabLayout = null;

    this.target = null;
  }
}
