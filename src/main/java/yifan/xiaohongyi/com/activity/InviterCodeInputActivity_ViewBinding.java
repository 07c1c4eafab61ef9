/*
 * Connects InviterCodeInputActivity's fields to the views in its layout and wires three of them,
 * the back arrow, the confirm button and the get-code text, to the activity's onViewClicked
 * through debouncing listeners. Views that must react to clicks are kept in private fields so that
 * unbind can remove their listeners after nulling the activity's fields. Every lookup requires the
 * id to be present in the given root view.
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
public class InviterCodeInputActivity_ViewBinding<T extends InviterCodeInputActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the listener.
   */
  private View viewCommonBack;

  private View viewInviteCodeBtn;

  private View viewInviteGetcode;

  @UiThread
  public InviterCodeInputActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invite_code_btn, "field 'inviteCodeBtn' and method 'onViewClicked'");
    target.inviteCodeBtn = Utils.castView(view, R.id.invite_code_btn, "field 'inviteCodeBtn'", TextView.class);
    viewInviteCodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviteCodeError = Utils.findRequiredViewAsType(source, R.id.invite_code_error, "field 'inviteCodeError'", TextView.class);
    // The id invite_tip fills the field commonTip; the field name and the id differ.
    target.commonTip = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'commonTip'", TextView.class);
    // Here the id is invite_getcode while the field is inviteGetCode. The description strings in
    // these calls use the field name.
    view = Utils.findRequiredView(source, R.id.invite_getcode, "field 'inviteGetCode' and method 'onViewClicked'");
    target.inviteGetCode = Utils.castView(view, R.id.invite_getcode, "field 'inviteGetCode'", TextView.class);
    viewInviteGetcode = view;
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonLayout = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.inviteCode = null;
    target.inviteCodeBtn = null;
    target.inviteCodeError = null;
    target.commonTip = null;
    target.inviteGetCode = null;

    // The listeners capture the activity, so they are removed before the stored views are dropped.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewInviteCodeBtn.setOnClickListener(null);
    viewInviteCodeBtn = null;
    viewInviteGetcode.setOnClickListener(null);
    viewInviteGetcode = null;

    this.target = null;
  }
}
