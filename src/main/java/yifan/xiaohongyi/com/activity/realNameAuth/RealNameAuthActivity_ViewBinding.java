/*
 * Connects RealNameAuthActivity to its layout. The constructor looks up each view in source,
 * stores it in the activity's matching field, and sends clicks on the scan, next and back views to
 * onViewClicked through debouncing listeners. The three clickable views are kept so unbind can
 * detach their listeners before it clears every bound activity field and its own target. Calling
 * unbind a second time throws IllegalStateException because target is already null.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class RealNameAuthActivity_ViewBinding<T extends RealNameAuthActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this to detect a repeated call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener; nextView and commonBackView serve the same
   * purpose.
   */
  private View scanInputView;

  private View nextView;

  private View commonBackView;

  @UiThread
  public RealNameAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup: the quoted field description goes into the error raised when the id is
    // absent or the view has the wrong type.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.idnumberEt = Utils.findRequiredViewAsType(source, R.id.idnumber_et, "field 'idnumberEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scan_input_btn, "field 'scanInputBtn' and method 'onViewClicked'");
    target.scanInputBtn = Utils.castView(view, R.id.scan_input_btn, "field 'scanInputBtn'", Button.class);
    scanInputView = view;
    // A DebouncingOnClickListener ignores a click that comes right after another one on any bound
    // view, so a quick double tap does not start the camera or verification screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, rather than failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.usernameEt = null;
    target.idnumberEt = null;
    target.scanInputBtn = null;
    target.nextBtn = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    scanInputView.setOnClickListener(null);
    scanInputView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    this.target = null;
  }
}
