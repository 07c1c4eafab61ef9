/*
 * Connects ModifyPwdActivity to its layout. The constructor looks up each required view in source,
 * casts it and stores it in the activity's fields. It also wires the back, get-code and submit
 * views to the activity's onViewClicked through ButterKnife's debouncing click listener. The three
 * clickable views are kept here as well, so unbind can detach their listeners. After unbind, the
 * activity's view fields and this binding's target are all null.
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

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  private View view2131231847;

  private View view2131231849;

  @UiThread
  public ModifyPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks the
    // id, so a missing view fails at bind time rather than on first use.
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
    target.modifyTel = Utils.findRequiredViewAsType(source, R.id.modify_tel, "field 'modifyTel'", TextView.class);
    target.modifyCode = Utils.findRequiredViewAsType(source, R.id.modify_code, "field 'modifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_get_code, "field 'modifyGetCode' and method 'onViewClicked'");
    target.modifyGetCode = Utils.castView(view, R.id.modify_get_code, "field 'modifyGetCode'", TextView.class);
    // This field holds the get-code view, and the field set two steps later holds the submit
    // button. unbind clears each listener through the same field.
    view2131231849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modifyPwd = Utils.findRequiredViewAsType(source, R.id.modify_pwd, "field 'modifyPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modify_btn, "field 'modifyBtn'", TextView.class);
    view2131231847 = view;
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
    // A second unbind call finds target already null and throws, instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.modifyTel = null;
    target.modifyCode = null;
    target.modifyGetCode = null;
    target.modifyPwd = null;
    target.modifyBtn = null;

    // Listeners are removed before the references are dropped, so later clicks on these views no
    // longer reach the activity.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231849.setOnClickListener(null);
    view2131231849 = null;
    view2131231847.setOnClickListener(null);
    view2131231847 = null;

    this.target = null;
  }
}
