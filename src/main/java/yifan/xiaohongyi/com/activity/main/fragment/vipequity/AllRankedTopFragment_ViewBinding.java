/*
 * Wires AllRankedTopFragment's view fields: the constructor looks up each id in the source view
 * and assigns the matching field on the target, and unbind sets them all back to null. Each lookup
 * uses Utils.findRequiredViewAsType, which throws if the id is absent or the view has another
 * class, so the layout and the field types must agree. The target reference also serves as a state
 * flag: it is set in the constructor, cleared by unbind, and checked so that a second unbind
 * fails.
 */
package yifan.xiaohongyi.com.activity.main.fragment.vipequity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class AllRankedTopFragment_ViewBinding<T extends AllRankedTopFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public AllRankedTopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text only feeds the exception message raised when the view is missing or
    // has the wrong type.
    target.secondIcon = Utils.findRequiredViewAsType(source, R.id.secondIcon, "field 'secondIcon'", OvalImageView.class);
    target.secondName = Utils.findRequiredViewAsType(source, R.id.secondName, "field 'secondName'", TextView.class);
    target.secondFlow = Utils.findRequiredViewAsType(source, R.id.secondFlow, "field 'secondFlow'", TextView.class);
    target.scondPrice = Utils.findRequiredViewAsType(source, R.id.scondPrice, "field 'scondPrice'", TextView.class);
    target.firstIcon = Utils.findRequiredViewAsType(source, R.id.firstIcon, "field 'firstIcon'", OvalImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", TextView.class);
    target.firstFlow = Utils.findRequiredViewAsType(source, R.id.firstFlow, "field 'firstFlow'", TextView.class);
    target.firstPrice = Utils.findRequiredViewAsType(source, R.id.firstPrice, "field 'firstPrice'", TextView.class);
    target.thirdIcon = Utils.findRequiredViewAsType(source, R.id.thirdIcon, "field 'thirdIcon'", OvalImageView.class);
    target.thirdName = Utils.findRequiredViewAsType(source, R.id.thirdName, "field 'thirdName'", TextView.class);
    target.thirdFlow = Utils.findRequiredViewAsType(source, R.id.thirdFlow, "field 'thirdFlow'", TextView.class);
    target.thirdPrice = Utils.findRequiredViewAsType(source, R.id.thirdPrice, "field 'thirdPrice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // instance, which FragmentFactory keeps cached, lives on.
    target.secondIcon = null;
    target.secondName = null;
    target.secondFlow = null;
    target.scondPrice = null;
    target.firstIcon = null;
    target.firstName = null;
    target.firstFlow = null;
    target.firstPrice = null;
    target.thirdIcon = null;
    target.thirdName = null;
    target.thirdFlow = null;
    target.thirdPrice = null;
    target.recycler = null;
    target.down = null;
    target.footer = null;

    // Cleared last so the guard above rejects any later unbind.
    this.target = null;
  }
}
