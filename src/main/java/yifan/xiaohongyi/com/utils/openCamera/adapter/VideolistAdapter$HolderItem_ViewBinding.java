/*
 * Connects a VideolistAdapter holder's thumbnail, duration text and check icon to views found by
 * id in the item view, and nulls all three on unbind. A lookup fails when its view is absent or of
 * another type.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class VideolistAdapter$HolderItem_ViewBinding<T extends VideolistAdapter.HolderItem>
    implements Unbinder {
  protected T target;

  @UiThread
  public VideolistAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", ImageView.class);
    target.videoDurtion = Utils.findRequiredViewAsType(source, R.id.video_durtion, "field 'videoDurtion'", TextView.class);
    target.videoCb = Utils.findRequiredViewAsType(source, R.id.video_cb, "field 'videoCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference is cleared at the end of unbind, so only the first call gets past this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoImage = null;
    target.videoDurtion = null;
    target.videoCb = null;

    this.target = null;
  }
}
