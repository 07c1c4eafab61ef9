/*
 * Binds MyMediumActivity's views: the constructor finds each @BindView id in the source view,
 * casts it to the field's type and writes it into the target. For the four clickable ids it also
 * installs a debouncing listener that forwards to onViewClicked, and it keeps those four views in
 * private fields so unbind can later clear their listeners. unbind nulls every target field,
 * detaches the listeners and clears the target, so it can succeed only once per binding.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;

public class MyMediumActivity_ViewBinding<T extends MyMediumActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind throws through the check at its start.
   */
  protected T target;

  /**
   * The back-arrow view is kept only so unbind can detach its click listener; the other three view
   * fields hold the video, live and picture tab layouts in the same way.
   */
  private View view2131230929;

  private View view2131232776;

  private View view2131231705;

  private View view2131231980;

  @UiThread
  public MyMediumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from the layout, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    // castView fails with the field name if the found view is not an ImageView.
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, a state
    // shared by all such listeners, then calls onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'recyclerTop'", RecyclerView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", TextView.class);
    // Fields declared as plain View need no cast, so findRequiredView is assigned directly.
    target.videoLines = Utils.findRequiredView(source, R.id.videoLines, "field 'videoLines'");
    view = Utils.findRequiredView(source, R.id.videoLayout, "field 'videoLayout' and method 'onViewClicked'");
    target.videoLayout = Utils.castView(view, R.id.videoLayout, "field 'videoLayout'", LinearLayout.class);
    view2131232776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    target.liveLines = Utils.findRequiredView(source, R.id.liveLines, "field 'liveLines'");
    view = Utils.findRequiredView(source, R.id.liveLayout, "field 'liveLayout' and method 'onViewClicked'");
    target.liveLayout = Utils.castView(view, R.id.liveLayout, "field 'liveLayout'", LinearLayout.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", TextView.class);
    target.picLines = Utils.findRequiredView(source, R.id.picLines, "field 'picLines'");
    view = Utils.findRequiredView(source, R.id.picLayout, "field 'picLayout' and method 'onViewClicked'");
    target.picLayout = Utils.castView(view, R.id.picLayout, "field 'picLayout'", LinearLayout.class);
    view2131231980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerBottom = Utils.findRequiredViewAsType(source, R.id.recyclerBottom, "field 'recyclerBottom'", RecyclerView.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    // Every lookup here is required, so none of these fields is left null while the binding is
    // active.
    target.mediaSwiper = Utils.findRequiredViewAsType(source, R.id.media_swiper, "field 'mediaSwiper'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.commonLayout = null;
    target.recyclerTop = null;
    target.video = null;
    target.videoLines = null;
    target.videoLayout = null;
    target.live = null;
    target.liveLines = null;
    target.liveLayout = null;
    target.picture = null;
    target.picLines = null;
    target.picLayout = null;
    target.recyclerBottom = null;
    target.llPass = null;
    target.mediaSwiper = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold a
    // path back to the activity through the anonymous listener.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232776.setOnClickListener(null);
    view2131232776 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231980.setOnClickListener(null);
    view2131231980 = null;

    this.target = null;
  }
}
