/*
 * ButterKnife binding that fills RecordVideoActivity's annotated view fields from a root view by
 * id and clears them again on unbind. The constructor looks up each required view and casts it to
 * its field's type. unbind nulls every field and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.openCamera.view.MovieRecorderView;

public class RecordVideoActivity_ViewBinding<T extends RecordVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecordVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, if the id is missing
    // from the layout or the view has a different type.
    target.mRecorderView = Utils.findRequiredViewAsType(source, R.id.movieRecorderView, "field 'mRecorderView'", MovieRecorderView.class);
    target.tvLetGoCancel = Utils.findRequiredViewAsType(source, R.id.tv_let_go_cancel, "field 'tvLetGoCancel'", TextView.class);
    target.tvMoveUpCancel = Utils.findRequiredViewAsType(source, R.id.tv_move_up_cancel, "field 'tvMoveUpCancel'", TextView.class);
    target.btnPressOnRecord = Utils.findRequiredViewAsType(source, R.id.btn_press_on_record, "field 'btnPressOnRecord'", ImageView.class);
    target.switch_iv = Utils.findRequiredViewAsType(source, R.id.switch_iv, "field 'switch_iv'", ImageView.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close, "field 'close_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecorderView = null;
    target.tvLetGoCancel = null;
    target.tvMoveUpCancel = null;
    target.btnPressOnRecord = null;
    target.switch_iv = null;
    target.close_iv = null;

    this.target = null;
  }
}
