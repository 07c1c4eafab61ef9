/*
 * Connects RegisterActivity to its layout. The constructor looks up each view by id under a source
 * view and stores it in the activity's matching field. For the nine clickable views it also
 * installs a listener that forwards to onViewClicked, and keeps each of them in a field of this
 * class so unbind can remove the listener later. unbind clears the activity's fields, the
 * listeners and the target reference, and may be called once per binding.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is also how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view found in the constructor, kept only so unbind
   * can detach its listener. The register_agree2 view is held here even though the activity has no
   * field for it.
   */
  private View view2131230929;

  private View view2131232096;

  private View view2131232095;

  private View view2131232097;

  private View view2131232093;

  private View view2131232098;

  private View view2131232092;

  private View view2131232090;

  private View view2131232091;

  /**
   * Marked to run on the UI thread, with source being a view tree that contains every id below. A
   * missing id or a view of the wrong type makes the lookup throw, and the quoted field and method
   * names appear in the message.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // The listener drops a repeat click that arrives before the previous one has been handled. It
    // then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are never clicked need only a typed lookup and are not stored in this class.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.registerLogo = Utils.findRequiredViewAsType(source, R.id.register_logo, "field 'registerLogo'", ImageView.class);
    target.registerTel = Utils.findRequiredViewAsType(source, R.id.register_tel, "field 'registerTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_delete_tel, "field 'registerDeleteTel' and method 'onViewClicked'");
    target.registerDeleteTel = Utils.castView(view, R.id.register_delete_tel, "field 'registerDeleteTel'", ImageView.class);
    view2131232096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'registerPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_delete_pwd, "field 'registerDeletePwd' and method 'onViewClicked'");
    target.registerDeletePwd = Utils.castView(view, R.id.register_delete_pwd, "field 'registerDeletePwd'", ImageView.class);
    view2131232095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_get_code, "field 'registerGetCode' and method 'onViewClicked'");
    target.registerGetCode = Utils.castView(view, R.id.register_get_code, "field 'registerGetCode'", TextView.class);
    view2131232097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    view2131232093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onViewClicked'");
    target.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", TextView.class);
    view2131232098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agree_iv, "field 'registerAgreeIv' and method 'onViewClicked'");
    target.registerAgreeIv = Utils.castView(view, R.id.register_agree_iv, "field 'registerAgreeIv'", ImageView.class);
    view2131232092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agree, "field 'registerAgree' and method 'onViewClicked'");
    target.registerAgree = Utils.castView(view, R.id.register_agree, "field 'registerAgree'", TextView.class);
    view2131232090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // register_agree2 is bound for clicks only. Its description names just the method because no
    // activity field refers to it.
    view = Utils.findRequiredView(source, R.id.register_agree2, "method 'onViewClicked'");
    view2131232091 = view;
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
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be released even if the activity object lives
    // on.
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.registerLogo = null;
    target.registerTel = null;
    target.registerDeleteTel = null;
    target.registerPwd = null;
    target.registerDeletePwd = null;
    target.registerCode = null;
    target.registerGetCode = null;
    target.registerBtn = null;
    target.registerLogin = null;
    target.registerAgreeIv = null;
    target.registerAgree = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // forwarding listener.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232096.setOnClickListener(null);
    view2131232096 = null;
    view2131232095.setOnClickListener(null);
    view2131232095 = null;
    view2131232097.setOnClickListener(null);
    view2131232097 = null;
    view2131232093.setOnClickListener(null);
    view2131232093 = null;
    view2131232098.setOnClickListener(null);
    view2131232098 = null;
    view2131232092.setOnClickListener(null);
    view2131232092 = null;
    view2131232090.setOnClickListener(null);
    view2131232090 = null;
    view2131232091.setOnClickListener(null);
    view2131232091 = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
