/*
 * Binds PublicWebViewActivity's views by id when constructed: ten fields, including the
 * BridgeWebView, the title texts and the back and share icons. It also wires those two icons to
 * target.onViewClicked through debouncing listeners. unbind nulls every field, detaches both
 * listeners and drops the target, so it can run only once; a second call throws.
 */
package yifan.xiaohongyi.com.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class PublicWebViewActivity_ViewBinding<T extends PublicWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back icon's click listener even after target.ivBack is cleared.
   */
  private View viewIvBack;

  /**
   * The same for the share icon.
   */
  private View viewIvShare;

  @UiThread
  public PublicWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", BridgeWebView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
    target.webRightIcon = Utils.findRequiredViewAsType(source, R.id.web_right_icon, "field 'webRightIcon'", ImageView.class);
    target.rlGetCoupon = Utils.findRequiredViewAsType(source, R.id.rl_get_coupon, "field 'rlGetCoupon'", RelativeLayout.class);
    target.webBack = Utils.findRequiredViewAsType(source, R.id.web_back, "field 'webBack'", ImageView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
    // findRequiredView throws if R.id.iv_back is missing; castView then checks that the view is an
    // ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after the one before, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewBg is bound as a plain View, with no type check.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;
    target.webTitle = null;
    target.webRightIcon = null;
    target.rlGetCoupon = null;
    target.webBack = null;
    target.webLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewBg = null;
    target.ivShare = null;

    // Listeners are removed before the views are dropped, so the views no longer hold the target
    // through them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    this.target = null;
  }
}
