/*
 * Connects the views of an inflated layout to fields of a SquareFragmentNew2 and sends clicks on
 * nine of them to the fragment's single onViewClicked(View) method. The constructor looks up each
 * view by resource id under the given root, casts it to the field's type and assigns it on the
 * target. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener later. Create one binding per inflated layout; unbind may then run once, and it clears
 * every reference the binding made.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;

/**
 * Generic over T so a subclass of SquareFragmentNew2 can reuse this binding; T must expose the
 * assigned fields and an onViewClicked(View) method.
 */
public class SquareFragmentNew2_ViewBinding<T extends SquareFragmentNew2> implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * This and the following View fields exist only for unbind: each holds a view whose click
   * listener was set in the constructor.
   */
  private View commonRightIvView;

  private View commonSearchLayoutView;

  private View task1View;

  private View task2View;

  private View task3View;

  /**
   * The four rlTask views are never stored on the target, so these fields are the only references
   * this binding keeps to them.
   */
  private View rlTask1View;

  private View rlTask2View;

  private View rlTask3View;

  private View rlTask4View;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong class
   * makes Utils throw with a message built from the description string. Any fields already
   * assigned stay assigned on the target.
   */
  @UiThread
  public SquareFragmentNew2_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped, cast into its field, remembered for
    // unbind and then given a listener.
    View view;
    // Each field assigned in this constructor has a matching null assignment in unbind, so adding
    // a binding means adding both.
    target.squareRecycler = Utils.findRequiredViewAsType(source, R.id.square_recycler, "field 'squareRecycler'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    // The description names both the field and the method, so a failed lookup for this id reports
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.common_right_iv, "field 'commonRightIv' and method 'onViewClicked'");
    target.commonRightIv = Utils.castView(view, R.id.common_right_iv, "field 'commonRightIv'", RelativeLayout.class);
    commonRightIvView = view;
    // Every click reaches onViewClicked with the clicked view, so the fragment has to tell the
    // nine sources apart by p0's id. The debouncing base class ignores further clicks until it
    // re-enables itself on the main thread, so a fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_search_layout, "field 'commonSearchLayout' and method 'onViewClicked'");
    target.commonSearchLayout = Utils.castView(view, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    commonSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home_top = Utils.findRequiredViewAsType(source, R.id.home_top, "field 'home_top'", LinearLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvMessageCount2 = Utils.findRequiredViewAsType(source, R.id.tv_message_count2, "field 'tvMessageCount2'", TextView.class);
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", BannerView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", RecyclerView.class);
    target.item_recycler_1 = Utils.findRequiredViewAsType(source, R.id.item_recycler_1, "field 'item_recycler_1'", RecyclerView.class);
    target.item_recycler_2 = Utils.findRequiredViewAsType(source, R.id.item_recycler_2, "field 'item_recycler_2'", RecyclerView.class);
    target.item_recycler_3 = Utils.findRequiredViewAsType(source, R.id.item_recycler_3, "field 'item_recycler_3'", RecyclerView.class);
    target.tvTask1 = Utils.findRequiredViewAsType(source, R.id.tv_task1, "field 'tvTask1'", TextView.class);
    target.ivTask1 = Utils.findRequiredViewAsType(source, R.id.iv_task1, "field 'ivTask1'", ImageView.class);
    target.tvTask2 = Utils.findRequiredViewAsType(source, R.id.tv_task2, "field 'tvTask2'", TextView.class);
    target.ivTask2 = Utils.findRequiredViewAsType(source, R.id.iv_task2, "field 'ivTask2'", ImageView.class);
    target.tvTask3 = Utils.findRequiredViewAsType(source, R.id.tv_task3, "field 'tvTask3'", TextView.class);
    target.ivTask3 = Utils.findRequiredViewAsType(source, R.id.iv_task3, "field 'ivTask3'", ImageView.class);
    target.tvTask4 = Utils.findRequiredViewAsType(source, R.id.tv_task4, "field 'tvTask4'", TextView.class);
    target.ivTask4 = Utils.findRequiredViewAsType(source, R.id.iv_task4, "field 'ivTask4'", ImageView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The ViewPager field comes from id_stickynavlayout_viewpager here, while the
    // SquareFragmentNew binding fills its field of the same name from the viewpagers id.
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    target.id_stickynavlayout_indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'id_stickynavlayout_indicator'", LinearLayout.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.task, "field 'task'", LinearLayout.class);
    target.ll_task1 = Utils.findRequiredViewAsType(source, R.id.ll_task1, "field 'll_task1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_1, "field 'task_1' and method 'onViewClicked'");
    target.task_1 = Utils.castView(view, R.id.task_1, "field 'task_1'", LinearLayout.class);
    task1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_2, "field 'task_2' and method 'onViewClicked'");
    target.task_2 = Utils.castView(view, R.id.task_2, "field 'task_2'", LinearLayout.class);
    task2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_3, "field 'task_3' and method 'onViewClicked'");
    target.task_3 = Utils.castView(view, R.id.task_3, "field 'task_3'", LinearLayout.class);
    task3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_fabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'iv_fabu'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // Click-only binding with no target field: the fragment sees this view only as p0 in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_task1, "method 'onViewClicked'");
    rlTask1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task2, "method 'onViewClicked'");
    rlTask2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task3, "method 'onViewClicked'");
    rlTask3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task4, "method 'onViewClicked'");
    rlTask4View = view;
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
    this.target = null;

    // Drops every view reference the constructor put on the fragment, so the fragment no longer
    // holds the old view tree through these fields.
    target.squareRecycler = null;
    target.searchEt = null;
    target.commonRightIv = null;
    target.commonSearchLayout = null;
    target.home_top = null;
    target.tvMessageCount = null;
    target.tvMessageCount2 = null;
    target.itemBanner = null;
    target.indicatorView = null;
    target.item_recycler_1 = null;
    target.item_recycler_2 = null;
    target.item_recycler_3 = null;
    target.tvTask1 = null;
    target.ivTask1 = null;
    target.tvTask2 = null;
    target.ivTask2 = null;
    target.tvTask3 = null;
    target.ivTask3 = null;
    target.tvTask4 = null;
    target.ivTask4 = null;
    target.app_bar_layout = null;
    target.toolbar = null;
    target.idStickynavlayoutViewpager = null;
    target.id_stickynavlayout_indicator = null;
    target.idStickynavlayoutTopview = null;
    target.ivBg = null;
    target.ivMessage = null;
    target.task = null;
    target.ll_task1 = null;
    target.task_1 = null;
    target.task_2 = null;
    target.task_3 = null;
    target.iv_fabu = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Each anonymous listener captures target, so removing it keeps a view that outlives the
    // binding from holding the fragment or calling onViewClicked after unbind.
    commonRightIvView.setOnClickListener(null);
    commonRightIvView = null;
    commonSearchLayoutView.setOnClickListener(null);
    commonSearchLayoutView = null;
    task1View.setOnClickListener(null);
    task1View = null;
    task2View.setOnClickListener(null);
    task2View = null;
    task3View.setOnClickListener(null);
    task3View = null;
    rlTask1View.setOnClickListener(null);
    rlTask1View = null;
    rlTask2View.setOnClickListener(null);
    rlTask2View = null;
    rlTask3View.setOnClickListener(null);
    rlTask3View = null;
    rlTask4View.setOnClickListener(null);
    rlTask4View = null;
  }
}
