/*
 * Connects ForgetPwdActivity's fields to the views in its layout and sends clicks on five of them
 * to the activity's onViewClicked. The constructor looks up each id in the given root view,
 * requires it to be present and casts it to the field's type. For clickable views it also keeps
 * the view in a private field and sets a listener on it. unbind undoes all of this: it nulls the
 * activity's fields, removes each stored listener and drops the target, so it belongs after the
 * constructor and only once.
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

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so that unbind can still remove its listener after the
   * activity's own field has been nulled.
   */
  private View viewForgetDeleteTel;

  private View viewForgetGetCode;

  private View viewForgetDeletePwd;

  private View viewForgetBtn;

  private View viewCommonBack;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.forgetTel = Utils.findRequiredViewAsType(source, R.id.forget_tel, "field 'forgetTel'", EditText.class);
    // findRequiredView fails with this description when the id is missing from the layout;
    // castView then checks the view's type against ImageView.
    view = Utils.findRequiredView(source, R.id.forget_delete_tel, "field 'forgetDeleteTel' and method 'onViewClicked'");
    target.forgetDeleteTel = Utils.castView(view, R.id.forget_delete_tel, "field 'forgetDeleteTel'", ImageView.class);
    viewForgetDeleteTel = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly. Every
    // clickable view passes itself along, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_get_code, "field 'forgetGetCode' and method 'onViewClicked'");
    target.forgetGetCode = Utils.castView(view, R.id.forget_get_code, "field 'forgetGetCode'", TextView.class);
    viewForgetGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_delete_pwd, "field 'forgetDeletePwd' and method 'onViewClicked'");
    target.forgetDeletePwd = Utils.castView(view, R.id.forget_delete_pwd, "field 'forgetDeletePwd'", ImageView.class);
    viewForgetDeletePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", TextView.class);
    viewForgetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and layout are bound without listeners; only the five views above react to clicks.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgetTel = null;
    target.forgetDeleteTel = null;
    target.forgetGetCode = null;
    target.forgetPwd = null;
    target.forgetDeletePwd = null;
    target.forgetCode = null;
    target.forgetBtn = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;

    // The anonymous listeners capture the activity. Removing them before the views are dropped
    // means the detached views no longer reach it.
    viewForgetDeleteTel.setOnClickListener(null);
    viewForgetDeleteTel = null;
    viewForgetGetCode.setOnClickListener(null);
    viewForgetGetCode = null;
    viewForgetDeletePwd.setOnClickListener(null);
    viewForgetDeletePwd = null;
    viewForgetBtn.setOnClickListener(null);
    viewForgetBtn = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;

    this.target = null;
  }
}
