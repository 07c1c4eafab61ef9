/*
 * Connects an OrderDaiHuoIncomeFragment to its inflated layout through ButterKnife: the
 * constructor fills the recycler, no-data view and refresh layout fields by id, and unbind nulls
 * them and then the target.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.NoDataView;

public class OrderDaiHuoIncomeFragment_ViewBinding<T extends OrderDaiHuoIncomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDaiHuoIncomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field names differ from the ids: recycler comes from reward_recycler and swiper from
    // reward_swiper, so the layout must use those ids.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.reward_recycler, "field 'recycler'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", NoDataView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.reward_swiper, "field 'swiper'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.noDataView = null;
    target.swiper = null;

    this.target = null;
  }
}
