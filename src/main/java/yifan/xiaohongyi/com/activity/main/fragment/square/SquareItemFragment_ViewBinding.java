/*
 * Binds SquareItemFragment's recycler and noDataView to the views with ids
 * id_stickynavlayout_innerscrollview and no_data_view as soon as it is constructed, and unbind()
 * sets both fields back to null. The two calls must come in that order, because a second unbind()
 * finds the target already cleared and throws.
 */
package yifan.xiaohongyi.com.activity.main.fragment.square;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class SquareItemFragment_ViewBinding<T extends SquareItemFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind(); null here is the sign that the bindings are already
   * cleared.
   */
  protected T target;

  @UiThread
  public SquareItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class, so a layout without either view fails here rather than later.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'recycler'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.noDataView = null;

    this.target = null;
  }
}
