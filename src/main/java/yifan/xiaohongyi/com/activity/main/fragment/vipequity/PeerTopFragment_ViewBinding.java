/*
 * Binds PeerTopFragment's recycler field, a ListView, to the view with id recycler when
 * constructed. unbind() sets the field back to null and drops the target, after which a second
 * unbind() throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.main.fragment.vipequity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class PeerTopFragment_ViewBinding<T extends PeerTopFragment> implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public PeerTopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the view is absent or not a ListView, so the error shows at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    this.target = null;
  }
}
