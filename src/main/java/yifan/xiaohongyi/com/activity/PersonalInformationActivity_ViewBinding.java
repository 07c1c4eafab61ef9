/*
 * Connects a PersonalInformationActivity to its inflated views and sends taps on fifteen views to
 * the activity's single onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor finds each view under source and casts it into the matching target field. For every
 * clickable view it also keeps a private reference, so unbind can remove the listener later. Call
 * the constructor once, then unbind once: unbind clears the target fields, detaches every listener
 * it set and nulls target, so a second call throws.
 */
package yifan.xiaohongyi.com.activity;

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
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class PersonalInformationActivity_ViewBinding<T extends PersonalInformationActivity>
  implements Unbinder
{
  /**
   * The activity receiving the bindings. It is non-null from construction until unbind, and the
   * null check in unbind relies on that to detect a repeated call.
   */
  protected T target;
  /**
   * The clickable views are held here as well as on target, because the last five have no target
   * field at all; each of these fields is set once in the constructor and cleared in unbind.
   */
  private View view2131230929;
  private View view2131231202;
  private View view2131231878;
  private View view2131232305;
  private View view2131232089;
  private View view2131231674;
  private View view2131232828;
  private View view2131231977;
  private View view2131230826;
  private View view2131230786;
  private View view2131231869;
  private View view2131232054;
  private View view2131232053;
  private View view2131230849;
  private View view2131231335;
  
  /**
   * Must run on the UI thread after the layout under source is inflated. If an id is missing,
   * findRequiredView throws; if a view has the wrong type, castView throws. The exception names
   * the field or method from the description string, so a layout edit that drops or retypes a view
   * fails here at bind time.
   */
  @UiThread
  public PersonalInformationActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    // The local clickable is reused for each view that gets both a field and a listener. Each view
    // is looked up once, cast into its target field and stored in its view field before the
    // listener is attached.
    View clickable = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(clickable, R.id.common_back, "field 'commonBack'", ImageView.class);
    this.view2131230929 = clickable;
    // Every listener forwards the clicked view unchanged to the same onViewClicked, so the
    // activity must tell the views apart by id. DebouncingOnClickListener suppresses a second
    // click that arrives before the first has been handled.
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in a single call and get no listener, so they need no
    // private reference for unbind.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", OvalImageView.class);
    clickable = Utils.findRequiredView(source, R.id.iconLayout, "field 'iconLayout' and method 'onViewClicked'");
    target.iconLayout = Utils.castView(clickable, R.id.iconLayout, "field 'iconLayout'", RelativeLayout.class);
    this.view2131231202 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.nicknameLayout, "field 'nicknameLayout' and method 'onViewClicked'");
    target.nicknameLayout = Utils.castView(clickable, R.id.nicknameLayout, "field 'nicknameLayout'", RelativeLayout.class);
    this.view2131231878 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(clickable, R.id.sexLayout, "field 'sexLayout'", RelativeLayout.class);
    this.view2131232305 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.regionLayout, "field 'regionLayout' and method 'onViewClicked'");
    target.regionLayout = Utils.castView(clickable, R.id.regionLayout, "field 'regionLayout'", RelativeLayout.class);
    this.view2131232089 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Two separate text views sit inside the lableLayout row, and neither is clickable on its own;
    // only the row receives taps.
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
    target.userTag = Utils.findRequiredViewAsType(source, R.id.user_tag, "field 'userTag'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.lableLayout, "field 'lableLayout' and method 'onViewClicked'");
    target.lableLayout = Utils.castView(clickable, R.id.lableLayout, "field 'lableLayout'", RelativeLayout.class);
    this.view2131231674 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", TextView.class);
    target.auditTv = Utils.findRequiredViewAsType(source, R.id.audit_tv, "field 'auditTv'", TextView.class);
    target.auditIv = Utils.findRequiredViewAsType(source, R.id.audit_iv, "field 'auditIv'", ImageView.class);
    clickable = Utils.findRequiredView(source, R.id.wechatLayout, "field 'wechatLayout' and method 'onViewClicked'");
    target.wechatLayout = Utils.castView(clickable, R.id.wechatLayout, "field 'wechatLayout'", RelativeLayout.class);
    this.view2131232828 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = Utils.castView(clickable, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
    this.view2131231977 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.audit = Utils.findRequiredViewAsType(source, R.id.audit, "field 'audit'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.auditLayout, "field 'auditLayout' and method 'onViewClicked'");
    target.auditLayout = Utils.castView(clickable, R.id.auditLayout, "field 'auditLayout'", RelativeLayout.class);
    this.view2131230826 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Field tvNest is bound from id nest, and user_intro keeps its underscore. The description
    // strings only feed error messages, so renaming a field means updating its string as well as
    // unbind.
    target.tvNest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'tvNest'", TextView.class);
    target.user_intro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'user_intro'", TextView.class);
    clickable = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onViewClicked'");
    target.addressLayout = Utils.castView(clickable, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    this.view2131230786 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.iconTv = Utils.findRequiredViewAsType(source, R.id.icon_tv, "field 'iconTv'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    // From here on, views are bound only for clicks. The description names just the method, no
    // target field is set, and the private view field is the only remaining reference to each
    // view.
    clickable = Utils.findRequiredView(source, R.id.nestLayout, "method 'onViewClicked'");
    this.view2131231869 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    clickable = Utils.findRequiredView(source, R.id.qrcodeLayout, "method 'onViewClicked'");
    this.view2131232054 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    clickable = Utils.findRequiredView(source, R.id.pwdLayout, "method 'onViewClicked'");
    this.view2131232053 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    clickable = Utils.findRequiredView(source, R.id.bgLayout, "method 'onViewClicked'");
    this.view2131230849 = clickable;
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    clickable = Utils.findRequiredView(source, R.id.introLayout, "method 'onViewClicked'");
    this.view2131231335 = clickable;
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
    // This list must match the field assignments in the constructor; adding a binding there means
    // adding its null here.
    target.commonBack = null;
    target.commonTitle = null;
    target.userIcon = null;
    target.iconLayout = null;
    target.nickname = null;
    target.nicknameLayout = null;
    target.sex = null;
    target.sexLayout = null;
    target.region = null;
    target.regionLayout = null;
    target.lable = null;
    target.userTag = null;
    target.lableLayout = null;
    target.wechat = null;
    target.auditTv = null;
    target.auditIv = null;
    target.wechatLayout = null;
    target.phone = null;
    target.phoneLayout = null;
    target.audit = null;
    target.auditLayout = null;
    target.address = null;
    target.tvNest = null;
    target.user_intro = null;
    target.addressLayout = null;
    target.iconTv = null;
    target.nickTv = null;
    // Setting the listener to null breaks the chain from view to listener to target; the private
    // field is then cleared so this object no longer holds the view either.
    this.view2131230929.setOnClickListener(null);
    this.view2131230929 = null;
    this.view2131231202.setOnClickListener(null);
    this.view2131231202 = null;
    this.view2131231878.setOnClickListener(null);
    this.view2131231878 = null;
    this.view2131232305.setOnClickListener(null);
    this.view2131232305 = null;
    this.view2131232089.setOnClickListener(null);
    this.view2131232089 = null;
    this.view2131231674.setOnClickListener(null);
    this.view2131231674 = null;
    this.view2131232828.setOnClickListener(null);
    this.view2131232828 = null;
    this.view2131231977.setOnClickListener(null);
    this.view2131231977 = null;
    this.view2131230826.setOnClickListener(null);
    this.view2131230826 = null;
    this.view2131230786.setOnClickListener(null);
    this.view2131230786 = null;
    this.view2131231869.setOnClickListener(null);
    this.view2131231869 = null;
    this.view2131232054.setOnClickListener(null);
    this.view2131232054 = null;
    this.view2131232053.setOnClickListener(null);
    this.view2131232053 = null;
    this.view2131230849.setOnClickListener(null);
    this.view2131230849 = null;
    this.view2131231335.setOnClickListener(null);
    this.view2131231335 = null;
    // Clearing target last is what makes a second unbind call fail at the check above.
    this.target = null;
  }
}
