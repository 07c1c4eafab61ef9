/*
 * Wires CommitTaskActivityNew's view fields and click handling to an inflated layout using
 * ButterKnife's runtime helpers, and undoes that wiring in unbind. The constructor looks up each
 * required view by id under source, casts it to the field's type and assigns it on the target. For
 * the ten clickable views it also keeps the view in a private field and attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind reverses this by nulling every target
 * field, detaching each stored listener and dropping the target, so it may run only once, after
 * construction.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * The type parameter lets subclasses of the activity reuse this binding; a non-null target marks
 * the binding as still active.
 */
public class CommitTaskActivityNew_ViewBinding<T extends CommitTaskActivityNew> implements Unbinder {
  protected T target;

  /**
   * This and the nine View fields below each keep one view that received a click listener, so
   * unbind can clear that listener without looking the view up again.
   */
  private View view2131230929;

  private View view2131232710;

  private View view2131230928;

  private View view2131231536;

  private View view2131232177;

  private View view2131232178;

  private View view2131231538;

  private View view2131231540;

  private View view2131232179;

  private View view2131232224;

  /**
   * Runs on the main thread, after the layout under source is inflated; findRequiredView throws if
   * an id is absent, castView throws if the view is not of the requested class, and the quoted
   * description names the field in that message.
   */
  @UiThread
  public CommitTaskActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every clickable view follows one pattern: look it up, cast it into the target field,
    // remember it in a private field, then attach a listener.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener ignores a further tap that arrives before it re-enables itself
    // after a click; all ten clickable views share onViewClicked and pass themselves as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated, not clicked, go through findRequiredViewAsType, which
    // does the lookup and cast in one call and keeps no private reference.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.iv_goods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods1, "field 'iv_goods1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods1_close, "field 'iv_goods1_close' and method 'onViewClicked'");
    target.iv_goods1_close = Utils.castView(view, R.id.iv_goods1_close, "field 'iv_goods1_close'", ImageView.class);
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_goods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods2, "field 'iv_goods2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods2_close, "field 'iv_goods2_close' and method 'onViewClicked'");
    target.iv_goods2_close = Utils.castView(view, R.id.iv_goods2_close, "field 'iv_goods2_close'", ImageView.class);
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_goods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'iv_goods3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods3_close, "field 'iv_goods3_close' and method 'onViewClicked'");
    target.iv_goods3_close = Utils.castView(view, R.id.iv_goods3_close, "field 'iv_goods3_close'", ImageView.class);
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    // The containers rl_goods1 to rl_goods3 are clickable as well as their close icons, so
    // onViewClicked receives the container and its close icon as distinct views.
    view = Utils.findRequiredView(source, R.id.rl_goods1, "field 'rl_goods1' and method 'onViewClicked'");
    target.rl_goods1 = Utils.castView(view, R.id.rl_goods1, "field 'rl_goods1'", RelativeLayout.class);
    view2131232177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods2, "field 'rl_goods2' and method 'onViewClicked'");
    target.rl_goods2 = Utils.castView(view, R.id.rl_goods2, "field 'rl_goods2'", RelativeLayout.class);
    view2131232178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods3, "field 'rl_goods3' and method 'onViewClicked'");
    target.rl_goods3 = Utils.castView(view, R.id.rl_goods3, "field 'rl_goods3'", RelativeLayout.class);
    view2131232179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_video, "field 'rl_upload_video' and method 'onViewClicked'");
    target.rl_upload_video = Utils.castView(view, R.id.rl_upload_video, "field 'rl_upload_video'", RelativeLayout.class);
    view2131232224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_card_before_success = Utils.findRequiredViewAsType(source, R.id.rl_card_before_success, "field 'rl_card_before_success'", RelativeLayout.class);
    target.rl_card_before_fail = Utils.findRequiredViewAsType(source, R.id.rl_card_before_fail, "field 'rl_card_before_fail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_again, "field 'tv_upload_again' and method 'onViewClicked'");
    target.tv_upload_again = Utils.castView(view, R.id.tv_upload_again, "field 'tv_upload_again'", TextView.class);
    view2131232710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_report, "field 'commitReport' and method 'onViewClicked'");
    target.commitReport = Utils.castView(view, R.id.commit_report, "field 'commitReport'", TextView.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.includeReleasePicRecycler = Utils.findRequiredViewAsType(source, R.id.include_release_pic_recycler, "field 'includeReleasePicRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonBack = null;
    target.commonTitle = null;
    target.iv_goods1 = null;
    target.iv_goods1_close = null;
    target.iv_goods2 = null;
    target.iv_goods2_close = null;
    target.iv_goods3 = null;
    target.iv_goods3_close = null;
    target.iv_video = null;
    target.rl_goods1 = null;
    target.rl_goods2 = null;
    target.rl_goods3 = null;
    target.rl_upload_video = null;
    target.rl_card_before_success = null;
    target.rl_card_before_fail = null;
    target.tv_upload_again = null;
    target.commitReport = null;
    target.commonLayout = null;
    target.input = null;
    target.includeReleasePicRecycler = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener captures target and would keep it reachable from the still-existing view.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
    view2131232177.setOnClickListener(null);
    view2131232177 = null;
    view2131232178.setOnClickListener(null);
    view2131232178 = null;
    view2131232179.setOnClickListener(null);
    view2131232179 = null;
    view2131232224.setOnClickListener(null);
    view2131232224 = null;
    view2131232710.setOnClickListener(null);
    view2131232710 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;

    // Clearing target last is what makes a later unbind fail the null check above.
    this.target = null;
  }
}
