/*
 * Connects ChatConvListActivity's view fields to the views in an inflated layout and routes
 * back-button clicks to the activity. The constructor fills each field by resource id. unbind
 * reverses this, nulling every field and detaching the click listener. It can run only once per
 * binding.
 */
package cn.ixvatra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class ChatConvListActivity_ViewBinding<T extends ChatConvListActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept here so unbind can detach its click listener after the target's own
   * field has been nulled.
   */
  private View commonBackView;

  @UiThread
  public ChatConvListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description names the field in that error.
    target.mNull_conversation = Utils.findRequiredViewAsType(source, R.id.null_conversation, "field 'mNull_conversation'", TextView.class);
    target.mConvListView = Utils.findRequiredViewAsType(source, R.id.conv_list_view, "field 'mConvListView'", ListView.class);
    target.convFragmentView = Utils.findRequiredViewAsType(source, R.id.conv_fragment_view, "field 'convFragmentView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled, so
    // rapid taps on back trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNull_conversation = null;
    target.mConvListView = null;
    target.convFragmentView = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.smarrefreshlayout = null;

    // The listener is removed so the view no longer holds the anonymous listener, which refers to
    // the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;

    this.target = null;
  }
}
