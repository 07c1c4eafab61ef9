/*
 * Fills and clears the recycler and refresh-layout fields of a MyStudentNewFragment. The
 * constructor resolves them by id from the inflated view. unbind nulls them and the target, so a
 * repeated unbind throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class MyStudentNewFragment_ViewBinding<T extends MyStudentNewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyStudentNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the found view is not of the
    // requested class. The quoted name is used in that failure message.
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecycle = null;
    target.smarrefreshlayout = null;

    this.target = null;
  }
}
