/*
 * Binds TaskAreaActivity's views and click handlers. The constructor finds each layout id in the
 * source view and assigns it to the matching activity field. For the six clickable ids it also
 * installs a debouncing listener that forwards to onViewClicked, and keeps the view in a field
 * here so unbind can later detach that listener. target acts as the bound flag: it is set by the
 * constructor and nulled at the end of unbind.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.NumberRunningTextView;
import yifan.xiaohongyi.com.framework.view.StickyNavLayout;

public class TaskAreaActivity_ViewBinding<T extends TaskAreaActivity> implements Unbinder {
  /**
   * Null means unbind has already run, and a second unbind then throws.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener. The five fields below do the same for img_back,
   * ll_platform, ll_new, ll_propagate and ll_tuijian, matching the constructor's assignments.
   */
  private View view2131231250;

  private View view2131231241;

  private View view2131231759;

  private View view2131231755;

  private View view2131231760;

  private View view2131231780;

  /**
   * Each findRequired call throws an exception naming the quoted field if the id is missing from
   * source. The AsType and castView forms also throw if the view has another class, so a layout
   * mismatch fails here rather than as a later null field.
   */
  @UiThread
  public TaskAreaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.idStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'", LinearLayout.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    target.rvOffcialRecoment = Utils.findRequiredViewAsType(source, R.id.rv_offcialRecoment, "field 'rvOffcialRecoment'", RecyclerView.class);
    target.rv_prestige = Utils.findRequiredViewAsType(source, R.id.rv_prestige, "field 'rv_prestige'", RecyclerView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    // A clickable view is found once as a plain View and then cast for the field. That single
    // instance both receives the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view2131231250 = view;
    // DebouncingOnClickListener ignores clicks on this or any other debouncing listener until a
    // re-enable step, posted to the main thread after the last accepted click, has run. Rapid taps
    // therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    // The underline views are only shown and hidden, so they are found as plain Views without a
    // cast.
    target.view_new = Utils.findRequiredView(source, R.id.view_new, "field 'view_new'");
    target.view_tuijian = Utils.findRequiredView(source, R.id.view_tuijian, "field 'view_tuijian'");
    view = Utils.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian' and method 'onViewClicked'");
    target.llTuijian = Utils.castView(view, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    view2131231780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    view2131231755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform, "field 'llPlatform' and method 'onViewClicked'");
    target.llPlatform = Utils.castView(view, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_propagate, "field 'llPropagate' and method 'onViewClicked'");
    target.llPropagate = Utils.castView(view, R.id.ll_propagate, "field 'llPropagate'", LinearLayout.class);
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.viewPlatform = Utils.findRequiredView(source, R.id.view_platform, "field 'viewPlatform'");
    target.tvPropagate = Utils.findRequiredViewAsType(source, R.id.tv_propagate, "field 'tvPropagate'", TextView.class);
    target.viewPropagate = Utils.findRequiredView(source, R.id.view_propagate, "field 'viewPropagate'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", NumberRunningTextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.stickLayout = Utils.findRequiredViewAsType(source, R.id.stick_layout, "field 'stickLayout'", StickyNavLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", LinearLayout.class);
    // img_back has no activity field. Its view is kept only here, for the click handler and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call this, as CallSuper requires. The activity fields are nulled first so the
   * activity no longer refers to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idStickynavlayoutIndicator = null;
    target.idStickynavlayoutViewpager = null;
    target.rvOffcialRecoment = null;
    target.rv_prestige = null;
    target.tv_new = null;
    target.imgRight = null;
    target.tv_tuijian = null;
    target.view_new = null;
    target.view_tuijian = null;
    target.llTuijian = null;
    target.llNew = null;
    target.llPlatform = null;
    target.llPropagate = null;
    target.tvPlatform = null;
    target.viewPlatform = null;
    target.tvPropagate = null;
    target.viewPropagate = null;
    target.llMain = null;
    target.tvNow = null;
    target.tvAdd = null;
    target.stickLayout = null;
    target.title = null;
    target.idStickynavlayoutTopview = null;

    // Each anonymous listener captures target, so removing it stops the views from reaching the
    // activity. It must happen before the field is nulled, because after that the view can no
    // longer be reached from here.
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231780.setOnClickListener(null);
    view2131231780 = null;
    view2131231755.setOnClickListener(null);
    view2131231755 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;

    // Marks the binding as cleared, so the null check at the top rejects a repeat call.
    this.target = null;
  }
}
