/*
 * Connects a GoodsListFragment to its inflated layout. The constructor looks up the recycler,
 * empty-state view, refresh layout and button by id, stores them in the fragment's fields, and
 * routes button clicks to onViewClicked. unbind later clears those fields and the click listener.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.NoDataView;

public class GoodsListFragment_ViewBinding<T extends GoodsListFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so that unbind can detach its click listener after the fragment's own field
   * has been nulled.
   */
  private View view2131231171;

  @UiThread
  public GoodsListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", NoDataView.class);
    target.goodsRefreshlayout = Utils.findRequiredViewAsType(source, R.id.goods_refreshlayout, "field 'goodsRefreshlayout'", SmartRefreshLayout.class);
    // The view is looked up untyped first because the same view is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.goods_btn, "field 'goodsBtn' and method 'onViewClicked'");
    target.goodsBtn = Utils.castView(view, R.id.goods_btn, "field 'goodsBtn'", TextView.class);
    view2131231171 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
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
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsRecycler = null;
    target.noDataView = null;
    target.goodsRefreshlayout = null;
    target.goodsBtn = null;

    view2131231171.setOnClickListener(null);
    view2131231171 = null;

    this.target = null;
  }
}
