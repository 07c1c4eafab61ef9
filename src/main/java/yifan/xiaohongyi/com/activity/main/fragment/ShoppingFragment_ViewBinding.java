/*
 * Connects a ShoppingFragment to its inflated layout. The constructor looks up each bound view by
 * id, casts it to the field's type and assigns it, and attaches a click listener to the search bar
 * that calls onViewClicked. unbind nulls those fields, detaches that listener and clears the
 * target, so it can run only once.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.MyCustomViewPager;

public class ShoppingFragment_ViewBinding<T extends ShoppingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the search bar view.
   */
  private View view2131230937;

  @UiThread
  public ShoppingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is missing from the layout, naming the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyCustomViewPager.class);
    target.commonImg = Utils.findRequiredViewAsType(source, R.id.common_img, "field 'commonImg'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_search_layout, "field 'commonSearchLayout' and method 'onViewClicked'");
    target.commonSearchLayout = Utils.castView(view, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    view2131230937 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.viewPager = null;
    target.commonImg = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.refresh = null;

    view2131230937.setOnClickListener(null);
    view2131230937 = null;

    this.target = null;
  }
}
