/*
 * Binds the three view fields of GoodsPublicFragment by id and type from the inflated view. unbind
 * sets them and its own target back to null, so a second unbind throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class GoodsPublicFragment_ViewBinding<T extends GoodsPublicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsPublicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Only the field is set for this view; no click listener is attached in this binding.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.myRecycle = null;
    target.smarrefreshlayout = null;

    this.target = null;
  }
}
