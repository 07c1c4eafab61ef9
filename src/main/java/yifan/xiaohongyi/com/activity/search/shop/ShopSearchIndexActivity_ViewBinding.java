/*
 * Connects ShopSearchIndexActivity to its layout. It finds the five views the activity uses and
 * stores them in its fields. It makes the three clickable ones, common_back, common_right and
 * search_clear, call onViewClicked with the tapped view. The activity then switches on that view's
 * id. unbind clears the fields and listeners; a second call throws IllegalStateException because
 * target is null by then.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class ShopSearchIndexActivity_ViewBinding<T extends ShopSearchIndexActivity> implements Unbinder {
  protected T target;

  /**
   * References to the three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131230929;

  private View view2131230934;

  private View view2131232263;

  @UiThread
  public ShopSearchIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks the view's type and
    // fails with the quoted description on a mismatch.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets onViewClicked choose its branch by id.
        target.onViewClicked(p0);
      }
    });
    // searchEt has no click handler, so only its field is set.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_right, "field 'commonRight' and method 'onViewClicked'");
    target.commonRight = Utils.castView(view, R.id.common_right, "field 'commonRight'", TextView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchHistory is looked up last and receives only a field, no listener.
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonRight = null;
    target.searchClear = null;
    target.searchHistory = null;

    // Each listener is removed before its view reference is dropped, because afterwards the view
    // could no longer be reached.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;

    this.target = null;
  }
}
