/*
 * Binds GuidePager_Four_Fragment's three ImageView fields from its inflated view. It routes clicks
 * on the button to onViewClicked through a DebouncingOnClickListener. unbind clears the fields,
 * removes the click listener and drops the target. A second call to unbind throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class GuidePager_Four_Fragment_ViewBinding<T extends GuidePager_Four_Fragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the button view so unbind can remove its listener after the fragment's field has been
   * nulled.
   */
  private View view2131231178;

  @UiThread
  public GuidePager_Four_Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException naming this field.
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'guideIv'", ImageView.class);
    target.guideCenter = Utils.findRequiredViewAsType(source, R.id.guide_center, "field 'guideCenter'", ImageView.class);
    // Looked up once and then cast, because the same view serves both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.guid_four_btn, "field 'guidFourBtn' and method 'onViewClicked'");
    target.guidFourBtn = Utils.castView(view, R.id.guid_four_btn, "field 'guidFourBtn'", ImageView.class);
    view2131231178 = view;
    // Debouncing drops repeated clicks that arrive before the previous one has been released.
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
    // Guards against a second unbind, which would otherwise null fields of an already released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideIv = null;
    target.guideCenter = null;
    target.guidFourBtn = null;

    view2131231178.setOnClickListener(null);
    view2131231178 = null;

    this.target = null;
  }
}
