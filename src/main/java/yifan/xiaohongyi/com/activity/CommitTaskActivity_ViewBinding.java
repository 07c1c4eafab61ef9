/*
 * Binds CommitTaskActivity's view fields from an inflated layout through ButterKnife helpers and
 * releases them in unbind. Only commonBack and commitReport get a debouncing click listener, both
 * forwarding to target.onViewClicked, and those two views are kept in private fields so unbind can
 * clear their listeners; the other nine views are only looked up and cast.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class CommitTaskActivity_ViewBinding<T extends CommitTaskActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  private View view2131230928;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the stated class, so
   * the layout must contain all eleven ids.
   */
  @UiThread
  public CommitTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEt is cast to TextView, so the activity field must be declared as TextView or a
    // supertype for this assignment to compile.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_report, "field 'commitReport' and method 'onViewClicked'");
    target.commitReport = Utils.castView(view, R.id.commit_report, "field 'commitReport'", TextView.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.includeReleasePicRecycler = Utils.findRequiredViewAsType(source, R.id.include_release_pic_recycler, "field 'includeReleasePicRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings may be released once; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commitReport = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.input = null;
    target.includeReleasePicRecycler = null;

    // Listeners are detached before the references are dropped so the two views stop holding the
    // anonymous listeners, which capture target.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;

    this.target = null;
  }
}
