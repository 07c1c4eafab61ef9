/*
 * Connects a LoginActivity to the views of its layout and later disconnects it. The constructor
 * looks up each required view under source by id and stores it in the matching field of target.
 * For eight clickable views it also installs a debouncing listener that forwards the click to
 * target.onViewClicked(View), and keeps the view in a field of its own. unbind runs after the
 * constructor: it clears every field it set on target, removes those listeners, drops target, and
 * throws if called again.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each View field here holds one clickable view found in the constructor, so that unbind can
   * remove its listener; the eight fields match the eight setOnClickListener calls below.
   */
  private View view2131230929;

  private View view2131231803;

  private View view2131231802;

  private View view2131231808;

  private View view2131231804;

  private View view2131231800;

  private View view2131231809;

  private View view2131231806;

  /**
   * Runs on the main thread, with source as a root that contains every id below. A missing id or a
   * view of another type makes findRequiredView or castView throw IllegalStateException with the
   * field named in the message, and fields assigned before that point stay set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then cast to the field's type;
    // the same object gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // The debouncing listener ignores clicks after handling one until it re-enables itself on the
    // main thread, so a burst of taps within the same frame reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    target.loginTel = Utils.findRequiredViewAsType(source, R.id.login_tel, "field 'loginTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_delete_tel, "field 'loginDeleteTel' and method 'onViewClicked'");
    target.loginDeleteTel = Utils.castView(view, R.id.login_delete_tel, "field 'loginDeleteTel'", ImageView.class);
    view2131231803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_delete_pwd, "field 'loginDeletePwd' and method 'onViewClicked'");
    target.loginDeletePwd = Utils.castView(view, R.id.login_delete_pwd, "field 'loginDeletePwd'", ImageView.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_random_code, "field 'loginRandomCode' and method 'onViewClicked'");
    target.loginRandomCode = Utils.castView(view, R.id.login_random_code, "field 'loginRandomCode'", ImageView.class);
    view2131231808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_pwd, "field 'loginForgetPwd' and method 'onViewClicked'");
    target.loginForgetPwd = Utils.castView(view, R.id.login_forget_pwd, "field 'loginForgetPwd'", TextView.class);
    view2131231804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All eight clicks go to the single onViewClicked(View), so that handler must tell them apart
    // from the view it receives.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view2131231800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    view2131231809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'loginPhone' and method 'onViewClicked'");
    target.loginPhone = Utils.castView(view, R.id.login_phone, "field 'loginPhone'", TextView.class);
    view2131231806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commonRight is bound as a field only, with no listener, so unbind clears just the field.
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields stops the activity from holding the view tree once it is unbound.
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.loginLogo = null;
    target.loginTel = null;
    target.loginDeleteTel = null;
    target.loginPwd = null;
    target.loginDeletePwd = null;
    target.loginCode = null;
    target.loginRandomCode = null;
    target.loginForgetPwd = null;
    target.loginBtn = null;
    target.loginRegister = null;
    target.loginPhone = null;
    target.commonRight = null;

    // Removing each listener cuts the link from the view through the anonymous listener to target,
    // so the views no longer keep the activity reachable; the stored reference is then dropped
    // too.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
    view2131231808.setOnClickListener(null);
    view2131231808 = null;
    view2131231804.setOnClickListener(null);
    view2131231804 = null;
    view2131231800.setOnClickListener(null);
    view2131231800 = null;
    view2131231809.setOnClickListener(null);
    view2131231809 = null;
    view2131231806.setOnClickListener(null);
    view2131231806 = null;

    // Cleared last, so the guard above fires on any later call.
    this.target = null;
  }
}
