/*
 * ButterKnife binding that fills VideoListActivity's four view fields from a root view by id and
 * nulls them on unbind. unbind clears the target after the fields, so a second call throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class VideoListActivity_ViewBinding<T extends VideoListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'recyclerView'", RecyclerView.class);
    target.finish_tv = Utils.findRequiredViewAsType(source, R.id.video_finish, "field 'finish_tv'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.video_back_img, "field 'back_iv'", ImageView.class);
    // statueBar is a plain View, so findRequiredView is used without a type cast; it still fails
    // if the id is absent.
    target.statueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'statueBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.finish_tv = null;
    target.back_iv = null;
    target.statueBar = null;

    this.target = null;
  }
}
