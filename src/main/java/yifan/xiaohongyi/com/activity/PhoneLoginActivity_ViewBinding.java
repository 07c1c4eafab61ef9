/*
 * Binds the ten @BindView fields of PhoneLoginActivity from the inflated layout and attaches click
 * listeners to five of them, each forwarding to onViewClicked. The constructor keeps every
 * clickable view in its own field so that unbind can remove the listeners. unbind nulls all target
 * fields, detaches the listeners and then clears target, so calling it a second time throws
 * IllegalStateException.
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

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity>
  implements Unbinder
{
  /**
   * Non-null from construction until unbind; the check at the start of unbind reads it.
   */
  protected T target;
  /**
   * There is one field per view that has a listener, used only by unbind to detach that listener.
   */
  private View view2131230929;
  private View view2131232096;
  private View view2131232097;
  private View view2131232093;
  private View view2131232098;
  
  /**
   * Every id must exist under source with the declared type, or findRequiredView or castView
   * throws at bind time. The exception message uses the description string naming the field and
   * method.
   */
  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    View clickable = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(clickable, R.id.common_back, "field 'commonBack'", ImageView.class);
    this.view2131230929 = clickable;
    // Each of the five listeners passes the clicked view through unchanged, so the switch on getId
    // in onViewClicked decides the action. DebouncingOnClickListener suppresses a second click
    // that arrives before the first has been handled.
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    // commonLayout and registerLogo are bound for display only and get no listener.
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.registerLogo = Utils.findRequiredViewAsType(source, R.id.register_logo, "field 'registerLogo'", ImageView.class);
    target.registerTel = Utils.findRequiredViewAsType(source, R.id.register_tel, "field 'registerTel'", EditText.class);
    clickable = Utils.findRequiredView(source, R.id.register_delete_tel, "field 'registerDeleteTel' and method 'onViewClicked'");
    target.registerDeleteTel = Utils.castView(clickable, R.id.register_delete_tel, "field 'registerDeleteTel'", ImageView.class);
    this.view2131232096 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    clickable = Utils.findRequiredView(source, R.id.register_get_code, "field 'registerGetCode' and method 'onViewClicked'");
    target.registerGetCode = Utils.castView(clickable, R.id.register_get_code, "field 'registerGetCode'", TextView.class);
    this.view2131232097 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    clickable = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(clickable, R.id.register_btn, "field 'registerBtn'", TextView.class);
    this.view2131232093 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    clickable = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onViewClicked'");
    target.registerLogin = Utils.castView(clickable, R.id.register_login, "field 'registerLogin'", TextView.class);
    this.view2131232098 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.registerLogo = null;
    target.registerTel = null;
    target.registerDeleteTel = null;
    target.registerCode = null;
    target.registerGetCode = null;
    target.registerBtn = null;
    target.registerLogin = null;
    // Removing each listener before clearing its field breaks the link from view to listener to
    // activity.
    this.view2131230929.setOnClickListener(null);
    this.view2131230929 = null;
    this.view2131232096.setOnClickListener(null);
    this.view2131232096 = null;
    this.view2131232097.setOnClickListener(null);
    this.view2131232097 = null;
    this.view2131232093.setOnClickListener(null);
    this.view2131232093 = null;
    this.view2131232098.setOnClickListener(null);
    this.view2131232098 = null;
    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
