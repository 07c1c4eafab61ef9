/*
 * Wires RealNameAuthenticationActivity's annotated fields to the views in its layout and routes
 * clicks on the back button, submit button and both photo areas to onViewClicked. The constructor
 * performs all lookups at once, and unbind reverses them by clearing the fields and detaching the
 * listeners.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class RealNameAuthenticationActivity_ViewBinding<T extends RealNameAuthenticationActivity> implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131230929;

  private View view2131232362;

  private View view2131232758;

  private View view2131230836;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the view is absent or of the wrong
    // type, so every field here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener drops clicks arriving in rapid succession before passing them to
    // onViewClicked, the same route used for the other three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or shown are found and cast in one step with no listener attached.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    target.takepic = Utils.findRequiredViewAsType(source, R.id.takepic, "field 'takepic'", ImageView.class);
    target.upContent = Utils.findRequiredViewAsType(source, R.id.up_content, "field 'upContent'", TextView.class);
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.takepicBack = Utils.findRequiredViewAsType(source, R.id.takepicBack, "field 'takepicBack'", ImageView.class);
    target.backContent = Utils.findRequiredViewAsType(source, R.id.back_content, "field 'backContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_id_cord, "field 'submitIdCord' and method 'onViewClicked'");
    target.submitIdCord = Utils.castView(view, R.id.submit_id_cord, "field 'submitIdCord'", Button.class);
    view2131232362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upLayout, "field 'upLayout' and method 'onViewClicked'");
    target.upLayout = Utils.castView(view, R.id.upLayout, "field 'upLayout'", FrameLayout.class);
    view2131232758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", FrameLayout.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authEditName = Utils.findRequiredViewAsType(source, R.id.auth_edit_name, "field 'authEditName'", EditText.class);
    target.authEditId = Utils.findRequiredViewAsType(source, R.id.auth_edit_id, "field 'authEditId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field drops the activity's references to the view tree.
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.content = null;
    target.ivIdFront = null;
    target.takepic = null;
    target.upContent = null;
    target.ivIdBack = null;
    target.takepicBack = null;
    target.backContent = null;
    target.submitIdCord = null;
    target.upLayout = null;
    target.backLayout = null;
    target.authEditName = null;
    target.authEditId = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232362.setOnClickListener(null);
    view2131232362 = null;
    view2131232758.setOnClickListener(null);
    view2131232758 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;

    this.target = null;
  }
}
