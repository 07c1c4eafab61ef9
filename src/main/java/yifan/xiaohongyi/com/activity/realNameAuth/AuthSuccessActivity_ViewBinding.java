/*
 * Connects an AuthSuccessActivity's views to its fields and click handler, then removes those
 * connections. The constructor finds each required view by id in the source view and casts it into
 * the matching field. It gives the back arrow and the auth button a debouncing listener, which
 * ignores rapid repeat clicks and forwards to onViewClicked. The two clickable views are kept in
 * private fields so that unbind can detach their listeners. unbind may run only once, because a
 * second call throws.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class AuthSuccessActivity_ViewBinding<T extends AuthSuccessActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  private View view2131230829;

  @UiThread
  public AuthSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message quotes the field and
    // method named here. A layout change therefore fails at binding time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.auth_btn, "field 'authBtn' and method 'onViewClicked'");
    target.authBtn = Utils.castView(view, R.id.auth_btn, "field 'authBtn'", TextView.class);
    view2131230829 = view;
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
    // target also serves as the bound flag. It is cleared last, so this check catches a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.authBtn = null;

    // Detaching the listeners drops their references to target, so the views no longer call into a
    // finished activity.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;

    this.target = null;
  }
}
