/*
 * Connects a ReleaseChoiceActivity to the views of a layout that is already inflated. The
 * constructor looks up each required view under a root view and stores it in a field of the
 * target. It gives thirteen of those views a click listener that forwards to target.onViewClicked,
 * and keeps them in this object's own fields so unbind can detach the listeners later. unbind
 * nulls the target's view fields, removes the listeners and drops the target; it may run only once
 * after construction, and a second call throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * Generic over the activity type, so a subclass of ReleaseChoiceActivity can be bound with the
 * same code, and the Unbinder interface gives callers a single unbind method to release
 * everything.
 */
public class ReleaseChoiceActivity_ViewBinding<T extends ReleaseChoiceActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how unbind tells
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each view2131… field holds one view that received a click listener in the constructor. The
   * target's own field for that view is nulled first in unbind, so this second reference is what
   * lets unbind still reach the view to remove its listener.
   */
  private View view2131230929;

  private View view2131232169;

  private View view2131232173;

  private View view2131232174;

  private View view2131232175;

  private View view2131232229;

  private View view2131232230;

  private View view2131232231;

  private View view2131232196;

  private View view2131232197;

  private View view2131232199;

  private View view2131232201;

  private View view2131232653;

  /**
   * Must run on the UI thread, because it reads the view tree and sets listeners. Lookups happen
   * in declaration order, and the first required view that is absent stops the whole binding with
   * an exception, leaving later fields unset.
   */
  @UiThread
  public ReleaseChoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the string is used only
    // to build that error message, naming both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned; a layout that
    // puts another widget type under this id fails here with an error naming the field.
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    // Kept here rather than read back from target.commonBack, because unbind clears the target
    // field before it detaches listeners.
    view2131230929 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap yields one onViewClicked call. All thirteen
    // listeners pass the clicked view, so onViewClicked must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call and registers no listener.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'commonRight'", TextView.class);
    target.commonRightIv = Utils.findRequiredViewAsType(source, R.id.common_right_iv, "field 'commonRightIv'", ImageView.class);
    target.commonLayoutRight = Utils.findRequiredViewAsType(source, R.id.common_layout_right, "field 'commonLayoutRight'", LinearLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextView.class);
    // rlClose is clickable and is bound the same way as commonBack: required lookup, type check, a
    // stored reference and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view2131232169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlReleaseBg = Utils.findRequiredViewAsType(source, R.id.rl_release_bg, "field 'rlReleaseBg'", RelativeLayout.class);
    target.ivFangshiBg11 = Utils.findRequiredViewAsType(source, R.id.iv_fangshi_bg1_1, "field 'ivFangshiBg11'", ImageView.class);
    target.ivTuiguang = Utils.findRequiredViewAsType(source, R.id.iv_tuiguang, "field 'ivTuiguang'", ImageView.class);
    target.ivFangshiBg12 = Utils.findRequiredViewAsType(source, R.id.iv_fangshi_bg1_2, "field 'ivFangshiBg12'", ImageView.class);
    // Within this group and the two groups that follow, only the outer RelativeLayout gets a
    // listener; the ImageViews inside it are bound as plain fields, so taps on them reach
    // onViewClicked only through the container.
    view = Utils.findRequiredView(source, R.id.rl_fangshi_bg1, "field 'rlFangshiBg1' and method 'onViewClicked'");
    target.rlFangshiBg1 = Utils.castView(view, R.id.rl_fangshi_bg1, "field 'rlFangshiBg1'", RelativeLayout.class);
    view2131232173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFangshiBg21 = Utils.findRequiredViewAsType(source, R.id.iv_fangshi_bg2_1, "field 'ivFangshiBg21'", ImageView.class);
    target.ivDaihuo = Utils.findRequiredViewAsType(source, R.id.iv_daihuo, "field 'ivDaihuo'", ImageView.class);
    target.ivFangshiBg22 = Utils.findRequiredViewAsType(source, R.id.iv_fangshi_bg2_2, "field 'ivFangshiBg22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fangshi_bg2, "field 'rlFangshiBg2' and method 'onViewClicked'");
    target.rlFangshiBg2 = Utils.castView(view, R.id.rl_fangshi_bg2, "field 'rlFangshiBg2'", RelativeLayout.class);
    view2131232174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFangshiBg31 = Utils.findRequiredViewAsType(source, R.id.iv_fangshi_bg3_1, "field 'ivFangshiBg31'", ImageView.class);
    target.ivYinliu = Utils.findRequiredViewAsType(source, R.id.iv_yinliu, "field 'ivYinliu'", ImageView.class);
    target.ivFangshiBg32 = Utils.findRequiredViewAsType(source, R.id.iv_fangshi_bg3_2, "field 'ivFangshiBg32'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fangshi_bg3, "field 'rlFangshiBg3' and method 'onViewClicked'");
    target.rlFangshiBg3 = Utils.castView(view, R.id.rl_fangshi_bg3, "field 'rlFangshiBg3'", RelativeLayout.class);
    view2131232175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the group above, with two ImageViews per container instead of three.
    target.ivXingtaiBg11 = Utils.findRequiredViewAsType(source, R.id.iv_xingtai_bg1_1, "field 'ivXingtaiBg11'", ImageView.class);
    target.ivXingtaiBg12 = Utils.findRequiredViewAsType(source, R.id.iv_xingtai_bg1_2, "field 'ivXingtaiBg12'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xingtai_bg1, "field 'rlXingtaiBg1' and method 'onViewClicked'");
    target.rlXingtaiBg1 = Utils.castView(view, R.id.rl_xingtai_bg1, "field 'rlXingtaiBg1'", RelativeLayout.class);
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXingtaiBg21 = Utils.findRequiredViewAsType(source, R.id.iv_xingtai_bg2_1, "field 'ivXingtaiBg21'", ImageView.class);
    target.ivXingtaiBg22 = Utils.findRequiredViewAsType(source, R.id.iv_xingtai_bg2_2, "field 'ivXingtaiBg22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xingtai_bg2, "field 'rlXingtaiBg2' and method 'onViewClicked'");
    target.rlXingtaiBg2 = Utils.castView(view, R.id.rl_xingtai_bg2, "field 'rlXingtaiBg2'", RelativeLayout.class);
    view2131232230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXingtaiBg31 = Utils.findRequiredViewAsType(source, R.id.iv_xingtai_bg3_1, "field 'ivXingtaiBg31'", ImageView.class);
    target.ivXingtaiBg32 = Utils.findRequiredViewAsType(source, R.id.iv_xingtai_bg3_2, "field 'ivXingtaiBg32'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xingtai_bg3, "field 'rlXingtaiBg3' and method 'onViewClicked'");
    target.rlXingtaiBg3 = Utils.castView(view, R.id.rl_xingtai_bg3, "field 'rlXingtaiBg3'", RelativeLayout.class);
    view2131232231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pingtai group has four clickable containers, rlPingtaiBg1 to rlPingtaiBg4; the first
    // also carries a TextView.
    target.ivPingtaiBg11 = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_bg1_1, "field 'ivPingtaiBg11'", ImageView.class);
    target.ivDouyin = Utils.findRequiredViewAsType(source, R.id.iv_douyin, "field 'ivDouyin'", ImageView.class);
    target.tvPingtaiBg1 = Utils.findRequiredViewAsType(source, R.id.tv_pingtai_bg1, "field 'tvPingtaiBg1'", TextView.class);
    target.ivPingtaiBg12 = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_bg1_2, "field 'ivPingtaiBg12'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pingtai_bg1, "field 'rlPingtaiBg1' and method 'onViewClicked'");
    target.rlPingtaiBg1 = Utils.castView(view, R.id.rl_pingtai_bg1, "field 'rlPingtaiBg1'", RelativeLayout.class);
    view2131232196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlPingtaiBg5 and rlPingtaiBg6 are looked up and typed but get no listener here, so they stay
    // non-clickable unless the activity sets one itself.
    target.rlPingtaiBg5 = Utils.findRequiredViewAsType(source, R.id.rl_pingtai_bg5, "field 'rlPingtaiBg5'", RelativeLayout.class);
    target.rlPingtaiBg6 = Utils.findRequiredViewAsType(source, R.id.rl_pingtai_bg6, "field 'rlPingtaiBg6'", RelativeLayout.class);
    // Despite the rl prefix, this field is required to be an ImageView, and so are rlPingtaiBg31
    // and rlPingtaiBg41; the layout must match that type or binding throws.
    target.rlPingtaiBg21 = Utils.findRequiredViewAsType(source, R.id.rl_pingtai_bg2_1, "field 'rlPingtaiBg21'", ImageView.class);
    target.ivKuaishou = Utils.findRequiredViewAsType(source, R.id.iv_kuaishou, "field 'ivKuaishou'", ImageView.class);
    target.ivPingtaiBg22 = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_bg2_2, "field 'ivPingtaiBg22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pingtai_bg2, "field 'rlPingtaiBg2' and method 'onViewClicked'");
    target.rlPingtaiBg2 = Utils.castView(view, R.id.rl_pingtai_bg2, "field 'rlPingtaiBg2'", RelativeLayout.class);
    view2131232197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPingtaiBg31 = Utils.findRequiredViewAsType(source, R.id.rl_pingtai_bg3_1, "field 'rlPingtaiBg31'", ImageView.class);
    target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    target.ivPingtaiBg32 = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_bg3_2, "field 'ivPingtaiBg32'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pingtai_bg3, "field 'rlPingtaiBg3' and method 'onViewClicked'");
    target.rlPingtaiBg3 = Utils.castView(view, R.id.rl_pingtai_bg3, "field 'rlPingtaiBg3'", RelativeLayout.class);
    view2131232199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPingtaiBg41 = Utils.findRequiredViewAsType(source, R.id.rl_pingtai_bg4_1, "field 'rlPingtaiBg41'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
    target.ivPingtaiBg42 = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_bg4_2, "field 'ivPingtaiBg42'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pingtai_bg4, "field 'rlPingtaiBg4' and method 'onViewClicked'");
    target.rlPingtaiBg4 = Utils.castView(view, R.id.rl_pingtai_bg4, "field 'rlPingtaiBg4'", RelativeLayout.class);
    view2131232201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editDetails is bound as an EditText with no listener, so its text is read only when the
    // activity chooses to, for example from onViewClicked.
    target.editDetails = Utils.findRequiredViewAsType(source, R.id.edit_details, "field 'editDetails'", EditText.class);
    // tvSubmit is the last required view; by the time its listener is set, every earlier field has
    // been assigned.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131232653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method keep using the target after this.target is cleared at the end.
    T target = this.target;
    // Guards against a second call: without it, the view2131… fields would already be null and the
    // setOnClickListener calls below would throw a NullPointerException instead of this clearer
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field stops the activity from reaching views that may belong to a
    // torn-down layout. Any later access from activity code will see null, so callers must not
    // touch these fields after unbind.
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.commonRight = null;
    target.commonRightIv = null;
    target.commonLayoutRight = null;
    target.tvMessageCount = null;
    target.commonLayout = null;
    target.tvBanner = null;
    target.rlClose = null;
    target.rlReleaseBg = null;
    target.ivFangshiBg11 = null;
    target.ivTuiguang = null;
    target.ivFangshiBg12 = null;
    target.rlFangshiBg1 = null;
    target.ivFangshiBg21 = null;
    target.ivDaihuo = null;
    target.ivFangshiBg22 = null;
    target.rlFangshiBg2 = null;
    target.ivFangshiBg31 = null;
    target.ivYinliu = null;
    target.ivFangshiBg32 = null;
    target.rlFangshiBg3 = null;
    target.ivXingtaiBg11 = null;
    target.ivXingtaiBg12 = null;
    target.rlXingtaiBg1 = null;
    target.ivXingtaiBg21 = null;
    target.ivXingtaiBg22 = null;
    target.rlXingtaiBg2 = null;
    target.ivXingtaiBg31 = null;
    target.ivXingtaiBg32 = null;
    target.rlXingtaiBg3 = null;
    target.ivPingtaiBg11 = null;
    target.ivDouyin = null;
    target.tvPingtaiBg1 = null;
    target.ivPingtaiBg12 = null;
    target.rlPingtaiBg1 = null;
    target.rlPingtaiBg5 = null;
    target.rlPingtaiBg6 = null;
    target.rlPingtaiBg21 = null;
    target.ivKuaishou = null;
    target.ivPingtaiBg22 = null;
    target.rlPingtaiBg2 = null;
    target.rlPingtaiBg31 = null;
    target.ivWeibo = null;
    target.ivPingtaiBg32 = null;
    target.rlPingtaiBg3 = null;
    target.rlPingtaiBg41 = null;
    target.ivWeChat = null;
    target.ivPingtaiBg42 = null;
    target.rlPingtaiBg4 = null;
    target.editDetails = null;
    target.tvSubmit = null;

    // Each stored view has its listener removed before the reference is dropped. The anonymous
    // listeners hold the target, so a view that outlives this object would otherwise keep the
    // activity reachable.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232169.setOnClickListener(null);
    view2131232169 = null;
    view2131232173.setOnClickListener(null);
    view2131232173 = null;
    view2131232174.setOnClickListener(null);
    view2131232174 = null;
    view2131232175.setOnClickListener(null);
    view2131232175 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
    view2131232230.setOnClickListener(null);
    view2131232230 = null;
    view2131232231.setOnClickListener(null);
    view2131232231 = null;
    view2131232196.setOnClickListener(null);
    view2131232196 = null;
    view2131232197.setOnClickListener(null);
    view2131232197 = null;
    view2131232199.setOnClickListener(null);
    view2131232199 = null;
    view2131232201.setOnClickListener(null);
    view2131232201 = null;
    view2131232653.setOnClickListener(null);
    view2131232653 = null;

    // Cleared last, after all other cleanup has succeeded; this is the value the guard above
    // checks on the next call.
    this.target = null;
  }
}
