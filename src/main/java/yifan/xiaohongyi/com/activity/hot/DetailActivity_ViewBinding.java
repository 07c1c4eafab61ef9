/*
 * Connects a DetailActivity to the views in its layout: the constructor looks up each view by id
 * under the given root, stores it in the matching field of the target, and wires the back button
 * to the target's onViewClicked. unbind reverses this by nulling every field and detaching the
 * listener. It may run only once per binding; a second call throws.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Holds the back button apart from the target's field, so unbind can still remove its click
   * listener after that field has been nulled.
   */
  private View commonBackView;

  /**
   * Must run on the UI thread with the inflated layout root as source. Each lookup throws at once,
   * with a message naming the field, if the id is absent or the view has another type, so a layout
   * change fails here rather than as a null later.
   */
  @UiThread
  public DetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the post
    // that re-enables it, so a rapid double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    target.llDetailNum = Utils.findRequiredViewAsType(source, R.id.ll_detail_num, "field 'llDetailNum'", LinearLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.llCenterTop = Utils.findRequiredViewAsType(source, R.id.ll_center_top, "field 'llCenterTop'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
    target.clCenter = Utils.findRequiredViewAsType(source, R.id.cl_center, "field 'clCenter'", ConstraintLayout.class);
    target.llGotoDouyin = Utils.findRequiredViewAsType(source, R.id.ll_goto_douyin, "field 'llGotoDouyin'", RelativeLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind here, before the code below touches commonBackView, which the first
    // unbind has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.commonTitle = null;
    target.commonRightIv = null;
    target.commonLayout = null;
    target.flVideo = null;
    target.tvVideoName = null;
    target.tvStarNum = null;
    target.llDetailNum = null;
    target.clTop = null;
    target.tvType = null;
    target.tvTypeName = null;
    target.llCenterTop = null;
    target.tvReason = null;
    target.tvUseNum = null;
    target.clCenter = null;
    target.llGotoDouyin = null;
    target.ivVideo = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.nsView = null;

    // Removing the listener drops the anonymous class's reference to the target, so a view that
    // outlives the activity does not keep the activity reachable.
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    this.target = null;
  }
}
