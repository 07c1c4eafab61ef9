/*
 * Connects RecomposeNickNameActivity's annotated fields to views found under a source view. Only
 * common_back and common_right forward clicks to onViewClicked. Other views are looked up and cast
 * in one step through ButterKnife's Utils helpers, which throw with the given description when a
 * view is missing or has the wrong type. unbind nulls each field, detaches both listeners and
 * clears the target, so it can succeed only once.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class RecomposeNickNameActivity_ViewBinding<T extends RecomposeNickNameActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as already cleared.
   */
  protected T target;

  /**
   * The two private View fields hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131230929;

  private View view2131230934;

  @UiThread
  public RecomposeNickNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // The debouncing listener filters rapid repeat clicks and captures target, forwarding each
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    // Unlike the Alipay screen's binding, the title gets no click listener here, matching the two
    // ids in this activity's @OnClick.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_right, "field 'commonRight' and method 'onViewClicked'");
    target.commonRight = Utils.castView(view, R.id.common_right, "field 'commonRight'", TextView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    // The nickname input has no listener. Its text is read only when common_right is clicked.
    target.inputNickName = Utils.findRequiredViewAsType(source, R.id.inputNickName, "field 'inputNickName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, leaving the already-cleared state unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.inputNickName = null;

    // Removing the listeners drops the captured target reference held by each view. The views are
    // then released.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;

    this.target = null;
  }
}
