/*
 * Wires a MediumApproveActivity to the views of its layout. The constructor looks up each view by
 * id in the source view, checks its type and stores it in the matching field of the target. For
 * six views it also installs a click listener that passes the clicked view to
 * target.onViewClicked, and keeps each of those six views in a private field. The constructor must
 * run before the activity reads any bound field, and unbind may run only once; after it, every
 * bound field of the activity is null.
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

/**
 * Typed on T, so one binding serves MediumApproveActivity or any subclass of it; target stays
 * non-null from construction until unbind.
 */
public class MediumApproveActivity_ViewBinding<T extends MediumApproveActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the common_back view after binding so unbind can clear its listener; each of the other
   * private View fields plays the same role for one other clickable view.
   */
  private View view2131230929;

  private View view2131230784;

  private View view2131232760;

  private View view2131231974;

  private View view2131232478;

  private View view2131231164;

  @UiThread
  public MediumApproveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description string if the layout has no
    // view with this id, so a layout edit that drops a bound id fails at binding time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    // castView fails the same way if the view found is not an ImageView.
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; DebouncingOnClickListener ignores clicks that arrive in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same onViewClicked(View), so the activity has to
        // tell the six cases apart from v.
        target.onViewClicked(v);
      }
    });
    // Fields without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference here.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.mediumIcon = Utils.findRequiredViewAsType(source, R.id.mediumIcon, "field 'mediumIcon'", ImageView.class);
    target.edtFans = Utils.findRequiredViewAsType(source, R.id.edtFans, "field 'edtFans'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtUserNo = Utils.findRequiredViewAsType(source, R.id.edtUserNo, "field 'edtUserNo'", EditText.class);
    target.startInput = Utils.findRequiredViewAsType(source, R.id.startInput, "field 'startInput'", EditText.class);
    target.endInput = Utils.findRequiredViewAsType(source, R.id.endInput, "field 'endInput'", EditText.class);
    // addLayout, get, personIcon, tv_approve and updateFansLayout repeat the common_back pattern:
    // find, cast, remember the view, forward clicks with the view.
    view = Utils.findRequiredView(source, R.id.addLayout, "field 'addLayout' and method 'onViewClicked'");
    target.addLayout = Utils.castView(view, R.id.addLayout, "field 'addLayout'", RelativeLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addFansLayout = Utils.findRequiredViewAsType(source, R.id.addFansLayout, "field 'addFansLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get, "field 'get' and method 'onViewClicked'");
    target.get = Utils.castView(view, R.id.get, "field 'get'", TextView.class);
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leftyuan = Utils.findRequiredViewAsType(source, R.id.leftyuan, "field 'leftyuan'", TextView.class);
    target.rightyuan = Utils.findRequiredViewAsType(source, R.id.rightyuan, "field 'rightyuan'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personIcon, "field 'personIcon' and method 'onViewClicked'");
    target.personIcon = Utils.castView(view, R.id.personIcon, "field 'personIcon'", ImageView.class);
    view2131231974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fansImag = Utils.findRequiredViewAsType(source, R.id.fansImag, "field 'fansImag'", ImageView.class);
    target.amendIdea = Utils.findRequiredViewAsType(source, R.id.amendIdea, "field 'amendIdea'", TextView.class);
    target.amendIdea2 = Utils.findRequiredViewAsType(source, R.id.amendIdea2, "field 'amendIdea2'", TextView.class);
    target.fansBeizhu = Utils.findRequiredViewAsType(source, R.id.fansBeizhu, "field 'fansBeizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    view2131232478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateFansLayout, "field 'updateFansLayout' and method 'onViewClicked'");
    target.updateFansLayout = Utils.castView(view, R.id.updateFansLayout, "field 'updateFansLayout'", RelativeLayout.class);
    view2131232760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor: nulls all 27 bound fields, detaches the six listeners, then drops the
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the last step of the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.mediumIcon = null;
    target.edtFans = null;
    target.edtName = null;
    target.edtUserNo = null;
    target.startInput = null;
    target.endInput = null;
    target.addLayout = null;
    target.addFansLayout = null;
    target.get = null;
    target.leftyuan = null;
    target.rightyuan = null;
    target.content = null;
    target.personIcon = null;
    target.fansImag = null;
    target.amendIdea = null;
    target.amendIdea2 = null;
    target.fansBeizhu = null;
    target.tvApprove = null;
    target.updateFansLayout = null;

    // Listeners are removed through the saved references, because the matching target fields were
    // already nulled just above.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131231974.setOnClickListener(null);
    view2131231974 = null;
    view2131232478.setOnClickListener(null);
    view2131232478 = null;
    view2131232760.setOnClickListener(null);
    view2131232760 = null;

    // Clearing target last both releases the activity and arms the check at the top against a
    // repeated unbind.
    this.target = null;
  }
}
