/*
 * Connects RecomposeAliPayActivity's annotated fields to views found under a source view, and
 * routes clicks on four of them to onViewClicked. The constructor looks up each id through
 * ButterKnife's Utils helpers, which throw with the given field or method description when a view
 * is missing or has the wrong type. Each clickable view is also kept in a private field. unbind
 * clears every target field, detaches the four click listeners and drops the target, so it can
 * succeed only once per binding.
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

public class RecomposeAliPayActivity_ViewBinding<T extends RecomposeAliPayActivity> implements Unbinder {
  /**
   * Stays set until unbind. unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these private fields keeps one clickable view so unbind can remove its listener. None
   * is read anywhere else.
   */
  private View view2131230929;

  private View view2131230938;

  private View view2131230932;

  private View view2131230927;

  @UiThread
  public RecomposeAliPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that need a listener are fetched untyped first, then cast. Views without a listener
    // use findRequiredViewAsType in a single step.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    // The anonymous listener captures target, so it must be detached in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle' and method 'onViewClicked'");
    target.commonTitle = Utils.castView(view, R.id.common_title, "field 'commonTitle'", TextView.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_layout, "field 'commonLayout' and method 'onViewClicked'");
    target.commonLayout = Utils.castView(view, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both input fields are only looked up and typed. The watcher on inputAliPay is added later by
    // the activity's initData.
    target.inputAliPay = Utils.findRequiredViewAsType(source, R.id.inputAliPay, "field 'inputAliPay'", EditText.class);
    target.inputAliPayName = Utils.findRequiredViewAsType(source, R.id.inputAliPayName, "field 'inputAliPayName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230927 = view;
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
    // A second unbind call, or one after target was cleared, fails here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.inputAliPay = null;
    target.inputAliPayName = null;
    target.commit = null;

    // Removing the listeners drops the captured target reference held by each view. The views are
    // then released.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;

    this.target = null;
  }
}
