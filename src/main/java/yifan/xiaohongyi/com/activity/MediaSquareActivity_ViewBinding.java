/*
 * Attaches MediaSquareActivity's annotated view fields to views found under a source view, and
 * routes clicks on four of them to onViewClicked. The constructor looks up each view by id, and
 * ButterKnife's Utils throws when a required view is missing or has the wrong type. The four
 * clickable views are also kept in private fields so unbind can detach their listeners. unbind
 * nulls every target field, clears those listeners and drops the target, and a second call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class MediaSquareActivity_ViewBinding<T extends MediaSquareActivity> implements Unbinder {
  /**
   * The bound activity stays held until unbind sets this to null. That null value is also how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these four fields holds a clickable view only so unbind can remove its listener.
   */
  private View commonBackClickView;

  private View commonRightClickView;

  private View releaseRightCancelClickView;

  private View releaseRightSaveClickView;

  @UiThread
  public MediaSquareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    commonBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its previous click has
    // been reset on the main thread. The target method also carries @SingleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right_iv, "field 'commonRight' and method 'onViewClicked'");
    target.commonRight = Utils.castView(view, R.id.common_right_iv, "field 'commonRight'", ImageView.class);
    commonRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single step.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.mediaRecycler = Utils.findRequiredViewAsType(source, R.id.media_recycler, "field 'mediaRecycler'", RecyclerView.class);
    target.releaseRightRecycler = Utils.findRequiredViewAsType(source, R.id.release_right_recycler, "field 'releaseRightRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.release_right_cancel, "field 'releaseRightCancel' and method 'onViewClicked'");
    target.releaseRightCancel = Utils.castView(view, R.id.release_right_cancel, "field 'releaseRightCancel'", TextView.class);
    releaseRightCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_right_save, "field 'releaseRightSave' and method 'onViewClicked'");
    target.releaseRightSave = Utils.castView(view, R.id.release_right_save, "field 'releaseRightSave'", TextView.class);
    releaseRightSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.release_right_menu, "field 'menuLayout'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of hitting null click-view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonRight = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.mediaRecycler = null;
    target.releaseRightRecycler = null;
    target.releaseRightCancel = null;
    target.releaseRightSave = null;
    target.drawerlayout = null;
    target.menuLayout = null;
    target.refresh = null;

    // Removing the listeners breaks the reference from each view back to target through the
    // anonymous listeners.
    commonBackClickView.setOnClickListener(null);
    commonBackClickView = null;
    commonRightClickView.setOnClickListener(null);
    commonRightClickView = null;
    releaseRightCancelClickView.setOnClickListener(null);
    releaseRightCancelClickView = null;
    releaseRightSaveClickView.setOnClickListener(null);
    releaseRightSaveClickView = null;

    // This is done last, after every field and listener has been cleared, so the guard above
    // rejects any later call.
    this.target = null;
  }
}
