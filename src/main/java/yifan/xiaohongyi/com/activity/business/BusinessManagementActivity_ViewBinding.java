/*
 * Connects a BusinessManagementActivity to the views of its layout and later disconnects it. The
 * constructor resolves each required id in source, casts the view to the field's widget type and
 * stores it on target; four views also get a debouncing click listener. The back arrow's listener
 * calls the no-argument onViewClicked, while the three tab buttons pass the clicked view to
 * onViewClicked(View). unbind, called once on the UI thread, nulls the fields, detaches the four
 * listeners and then clears target.
 */
package yifan.xiaohongyi.com.activity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class BusinessManagementActivity_ViewBinding<T extends BusinessManagementActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views only so unbind can remove their listeners; the
   * other bound views need no such reference.
   */
  private View view2131230929;

  private View view2131232584;

  private View view2131232551;

  private View view2131232504;

  @UiThread
  public BusinessManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget class throws here, with a message built from the quoted field
    // and method names, so the layout must contain every id bound below.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the overload without a parameter, which is the activity's back handler; the tab
        // listeners below call the overload that takes a View.
        target.onViewClicked();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_release, "field 'tvMyRelease' and method 'onViewClicked'");
    target.tvMyRelease = Utils.castView(view, R.id.tv_my_release, "field 'tvMyRelease'", RadioButton.class);
    view2131232584 = view;
    // Debouncing turns these listeners off until a posted runnable runs, so a quick double tap on
    // a tab reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsList, "field 'tvGoodsList' and method 'onViewClicked'");
    target.tvGoodsList = Utils.castView(view, R.id.tv_goodsList, "field 'tvGoodsList'", RadioButton.class);
    view2131232551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_audit, "field 'tvBusinessAudit' and method 'onViewClicked'");
    target.tvBusinessAudit = Utils.castView(view, R.id.tv_business_audit, "field 'tvBusinessAudit'", RadioButton.class);
    view2131232504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // frameLayout is bound but gets no listener; the activity adds its fragments by passing
    // R.id.frameLayout, not through this field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.tvMyRelease = null;
    target.tvGoodsList = null;
    target.tvBusinessAudit = null;
    target.frameLayout = null;

    // Each listener captures target, so clearing it stops a view that outlives the activity from
    // keeping the activity reachable.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232584.setOnClickListener(null);
    view2131232584 = null;
    view2131232551.setOnClickListener(null);
    view2131232551 = null;
    view2131232504.setOnClickListener(null);
    view2131232504 = null;

    this.target = null;
  }
}
