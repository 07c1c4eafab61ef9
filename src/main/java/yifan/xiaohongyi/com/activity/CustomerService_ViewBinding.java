/*
 * Binds the CustomerService screen's WebView (id cs_webView) into its webView field when
 * constructed from the root view, and clears that field again in unbind. No click listeners are
 * attached here.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class CustomerService_ViewBinding<T extends CustomerService> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerService_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.cs_webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
