/*
 * Looks up the empty-state container, its message text and the task list in the fragment's view,
 * and writes them into the matching PersonItemFragment fields. unbind nulls those fields and the
 * target. This is the Unbinder that the fragment's ButterKnife.bind call returns.
 */
package yifan.xiaohongyi.com.activity.main.fragment.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class PersonItemFragment_ViewBinding<T extends PersonItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so onDestroyView must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noDataView = null;
    target.noDataTv = null;
    target.recycler = null;

    this.target = null;
  }
}
