/*
 * Connects MyStudentSearchNewActivity's six view fields to views found by id in the given source
 * view, and routes clicks on the back and search-icon views to onViewClicked through debouncing
 * listeners. The constructor binds everything. unbind() reverses it by nulling each field and
 * detaching both listeners. It may run once only, because a second call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class MyStudentSearchNewActivity_ViewBinding<T extends MyStudentSearchNewActivity> implements Unbinder {
  /**
   * Cleared to null by unbind(), which marks the bindings as released.
   */
  protected T target;

  /**
   * Kept so unbind() can detach the click listener later.
   */
  private View commonBackClickView;

  private View searchImgClickView;

  @UiThread
  public MyStudentSearchNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackClickView = view;
    // Debouncing filters out rapid repeated clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    searchImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycle = Utils.findRequiredViewAsType(source, R.id.my_recycle, "field 'myRecycle'", RecyclerView.class);
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind would find null references, so it is rejected outright.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.commonTitle = null;
    target.searchEdit = null;
    target.searchImg = null;
    target.myRecycle = null;
    target.smarrefreshlayout = null;

    // Detaching listeners drops the views' references to the activity.
    commonBackClickView.setOnClickListener(null);
    commonBackClickView = null;
    searchImgClickView.setOnClickListener(null);
    searchImgClickView = null;

    this.target = null;
  }
}
