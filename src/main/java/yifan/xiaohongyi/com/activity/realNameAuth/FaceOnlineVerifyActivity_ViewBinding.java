/*
 * Connects a FaceOnlineVerifyActivity's back arrow, title and retry button to its fields. Clicks
 * on the back arrow and the retry button go to onViewClicked through debouncing listeners, which
 * ignore rapid repeat clicks. The two clickable views are held privately so that unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException, because target is cleared last.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class FaceOnlineVerifyActivity_ViewBinding<T extends FaceOnlineVerifyActivity> implements Unbinder {
  protected T target;

  private View view2131230929;

  private View view2131232136;

  @UiThread
  public FaceOnlineVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    // The retry_btn view goes into the retBtn field, so the field name differs from the id. A
    // missing view, or one that is not a Button, fails here at binding time.
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'retBtn' and method 'onViewClicked'");
    target.retBtn = Utils.castView(view, R.id.retry_btn, "field 'retBtn'", Button.class);
    view2131232136 = view;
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

    target.commonBack = null;
    target.commonTitle = null;
    target.retBtn = null;

    // Removing these listeners stops them calling onViewClicked on an activity whose fields are
    // now null.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232136.setOnClickListener(null);
    view2131232136 = null;

    this.target = null;
  }
}
