/*
 * Binds PersonIntroductionActivity's title bar, edit box and save button, and routes clicks on the
 * back icon and the save button to onViewClicked, which tells them apart by view id. Both
 * clickable views are also kept in fields of their own so unbind can remove their listeners before
 * clearing the target.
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

public class PersonIntroductionActivity_ViewBinding<T extends PersonIntroductionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View commonBackView;

  private View introBtnView;

  @UiThread
  public PersonIntroductionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, which reduces the chance of a quick double tap acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.introEt = Utils.findRequiredViewAsType(source, R.id.intro_et, "field 'introEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.intro_btn, "field 'introBtn' and method 'onViewClicked'");
    target.introBtn = Utils.castView(view, R.id.intro_btn, "field 'introBtn'", TextView.class);
    introBtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.introEt = null;
    target.introBtn = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    introBtnView.setOnClickListener(null);
    introBtnView = null;

    this.target = null;
  }
}
