/*
 * Wires the ViewHolder fields of the grid adapter to views in an inflated row, and clears them
 * again on unbind. The constructor looks up five views by id and assigns them to the holder.
 * Unbind sets each of those fields to null and drops the target, so the holder no longer keeps its
 * views.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DischangSchool_ToadyFavoriteAdapter$ViewHolder_ViewBinding<T extends DischangSchool_ToadyFavoriteAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public DischangSchool_ToadyFavoriteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has a different type, and
    // the quoted field name is used in that error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.rl_lock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rl_lock'", RelativeLayout.class);
    target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStudentsnum = Utils.findRequiredViewAsType(source, R.id.tv_studentsnum, "field 'tvStudentsnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.rl_lock = null;
    target.icon_play = null;
    target.tvTitle = null;
    target.tvStudentsnum = null;

    // Clearing target last lets the check above detect any later unbind call.
    this.target = null;
  }
}
