/*
 * Binds the seven view fields of a task row holder to the child views with matching ids inside the
 * row view, and clears them again. The constructor looks up each id in the given source view and
 * stores the typed result in the holder. unbind nulls every field and then drops its own reference
 * to the holder, so one binding can be cleared only once. Both run on the UI thread.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class TaskListCommonAdapter$HolderItem_ViewBinding<T extends TaskListCommonAdapter.HolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public TaskListCommonAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the requested class; the quoted text names the field in that error.
    target.taskItem = Utils.findRequiredViewAsType(source, R.id.include_taskItem, "field 'taskItem'", LinearLayout.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.icon_task_type = Utils.findRequiredViewAsType(source, R.id.icon_task_type, "field 'icon_task_type'", TextView.class);
    target.iv_goods_hot = Utils.findRequiredViewAsType(source, R.id.iv_goods_hot, "field 'iv_goods_hot'", ImageView.class);
    target.icon_task_title = Utils.findRequiredViewAsType(source, R.id.icon_task_title, "field 'icon_task_title'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_task_moneny = Utils.findRequiredViewAsType(source, R.id.tv_task_moneny, "field 'tv_task_moneny'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.taskItem = null;
    target.iv_goods = null;
    target.icon_task_type = null;
    target.iv_goods_hot = null;
    target.icon_task_title = null;
    target.tvMoney = null;
    target.tv_task_moneny = null;

    this.target = null;
  }
}
