/*
 * Connects MyStudentSearchActivity's six view fields to views found by id in the given source
 * view, and routes clicks on the back and search-icon views to onViewClicked through debouncing
 * listeners. The constructor does the binding. unbind() undoes it by nulling the fields and
 * detaching both click listeners. unbind() works once only; a second call throws.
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

public class MyStudentSearchActivity_ViewBinding<T extends MyStudentSearchActivity> implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind() can remove their listeners.
   */
  private View commonBackClickView;

  private View searchImgClickView;

  @UiThread
  public MyStudentSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists in source; the text is used in that error message.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackClickView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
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
    // Guards against a second unbind, whose field and listener resets would hit nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.commonTitle = null;
    target.searchEdit = null;
    target.searchImg = null;
    target.myRecycle = null;
    target.smarrefreshlayout = null;

    // Removing the listeners stops the views keeping a reference to the activity after it is
    // released.
    commonBackClickView.setOnClickListener(null);
    commonBackClickView = null;
    searchImgClickView.setOnClickListener(null);
    searchImgClickView = null;

    this.target = null;
  }
}
