/*
 * Binds three views of a VideoCourseFragment with Butter Knife: the constructor looks up the
 * RecyclerView, refresh layout and empty-state view in the source view and stores them in the
 * fragment's fields. unbind clears those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class VideoCourseFragment_ViewBinding<T extends VideoCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view has a different
    // type.
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.myRecycle = null;
    target.smarrefreshlayout = null;
    target.noDataView = null;

    this.target = null;
  }
}
