/*
 * Fills the six view fields of a DischangsSchoolFragment from an inflated layout and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type, so the
 * layout and the fields must stay in step or the lookup fails. unbind nulls those fields and then
 * its own target, so a second call reaches the null check and throws.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class DischangsSchoolFragment_ViewBinding<T extends DischangsSchoolFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DischangsSchoolFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is the text used in the error raised when the id is missing or the
    // view has another type.
    target.schoolRecycler = Utils.findRequiredViewAsType(source, R.id.school_recycler, "field 'schoolRecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", ImageView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.schoolRecycler = null;
    target.refresh = null;
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.commonRightIv = null;

    this.target = null;
  }
}
