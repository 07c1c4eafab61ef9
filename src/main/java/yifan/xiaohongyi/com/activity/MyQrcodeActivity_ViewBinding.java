/*
 * Connects MyQrcodeActivity's annotated fields to the views in its layout and routes clicks on the
 * back icon and the save button to onViewClicked. The constructor fills every field from the
 * source view and keeps the two clickable views. unbind later uses those views to detach the
 * listeners, then clears every field and drops the target; it can run only once per binding.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class MyQrcodeActivity_ViewBinding<T extends MyQrcodeActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener installed in the constructor.
   */
  private View qrcodeBtnView;

  private View commonBackView;

  @UiThread
  public MyQrcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, and the quoted text names the field
    // in the error message.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.qrcodeNickname = Utils.findRequiredViewAsType(source, R.id.qrcode_nickname, "field 'qrcodeNickname'", TextView.class);
    target.qrcodeCode = Utils.findRequiredViewAsType(source, R.id.qrcode_code, "field 'qrcodeCode'", ImageView.class);
    target.qrcodeHead = Utils.findRequiredViewAsType(source, R.id.qrcode_head, "field 'qrcodeHead'", OvalImageView.class);
    // One lookup serves both the field and the click handler, hence the combined description.
    view = Utils.findRequiredView(source, R.id.qrcode_btn, "field 'qrcodeBtn' and method 'onViewClicked'");
    target.qrcodeBtn = Utils.castView(view, R.id.qrcode_btn, "field 'qrcodeBtn'", TextView.class);
    qrcodeBtnView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has settled,
    // so a quick double tap saves only one image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrcodeScroll = Utils.findRequiredViewAsType(source, R.id.qrcode_scroll, "field 'qrcodeScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonTitle = null;
    target.commonLayout = null;
    target.qrcodeNickname = null;
    target.qrcodeCode = null;
    target.qrcodeHead = null;
    target.qrcodeBtn = null;
    target.commonBack = null;
    target.qrcodeScroll = null;

    // Removing the listener breaks the reference from the view to the anonymous listener that
    // holds the activity.
    qrcodeBtnView.setOnClickListener(null);
    qrcodeBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    this.target = null;
  }
}
