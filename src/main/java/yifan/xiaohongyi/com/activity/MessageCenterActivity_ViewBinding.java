/*
 * Looks up each view MessageCenterActivity needs from a root view, stores it in the activity's
 * fields, and wires eleven clickable views to the activity's single onViewClicked handler through
 * debouncing listeners. The constructor does all the lookups and listener setup in one pass.
 * unbind reverses this: it nulls the activity's fields, detaches each listener through the private
 * view fields, and drops the target. Those private fields exist only so unbind can still reach the
 * clickable views after the activity's own fields are cleared. The order is construct once, then
 * unbind once; a second unbind throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * The bound type is T rather than MessageCenterActivity itself, so the same binding also serves a
 * subclass. Because target is protected, a subclass binding can read it.
 */
public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled at the end of unbind, and
   * that null is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Holds the common_back view so unbind can remove its listener. Each of the ten other view
   * fields below does the same for one clickable view.
   */
  private View view2131230929;

  private View view2131232630;

  private View view2131231574;

  private View view2131231513;

  private View view2131232604;

  private View view2131232232;

  private View view2131232207;

  private View view2131232233;

  private View view2131232183;

  private View view2131232184;

  private View view2131232167;

  /**
   * findRequiredView throws if source has no view with the id, and its quoted string names the
   * field and method in that error. castView and findRequiredViewAsType throw if the view is not
   * of the given class. So a layout that lacks any of these ids, or uses another widget type for
   * one, fails here at bind time instead of surfacing later as a null or a bad cast.
   */
  @UiThread
  public MessageCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched untyped first, then cast. That way
    // the plain View can be kept in a private field and given a listener.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked. All
    // eleven listeners call the same method, so the activity has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one step, and no reference to them
    // is kept here.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131232630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131231574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView requires the iv_close view to be a RelativeLayout or a subclass of it; any other
    // widget type makes binding throw.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", RelativeLayout.class);
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
    target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", TextView.class);
    view2131232604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows below follow one pattern per group (xitong, xitong_gonggao, renwu, jiaoyi): an
    // icon, three count labels, a time label and a content label, plus a clickable row container.
    // The chat group has counts, content and time but no icon.
    target.rlMessageOff = Utils.findRequiredViewAsType(source, R.id.rl_message_off, "field 'rlMessageOff'", RelativeLayout.class);
    target.ivXitong = Utils.findRequiredViewAsType(source, R.id.iv_xitong, "field 'ivXitong'", ImageView.class);
    target.tvXitongCount1 = Utils.findRequiredViewAsType(source, R.id.tv_xitong_count1, "field 'tvXitongCount1'", TextView.class);
    target.tvXitongCount2 = Utils.findRequiredViewAsType(source, R.id.tv_xitong_count2, "field 'tvXitongCount2'", TextView.class);
    target.tvXitongCount3 = Utils.findRequiredViewAsType(source, R.id.tv_xitong_count3, "field 'tvXitongCount3'", TextView.class);
    target.tvXitongTime = Utils.findRequiredViewAsType(source, R.id.tv_xitong_time, "field 'tvXitongTime'", TextView.class);
    target.tvXitongContent = Utils.findRequiredViewAsType(source, R.id.tv_xitong_content, "field 'tvXitongContent'", TextView.class);
    target.ivXitongGongGao = Utils.findRequiredViewAsType(source, R.id.iv_xitong_gonggao, "field 'ivXitongGongGao'", ImageView.class);
    target.tvXitongGongGaoCount1 = Utils.findRequiredViewAsType(source, R.id.tv_xitong_gonggao_count1, "field 'tvXitongGongGaoCount1'", TextView.class);
    target.tvXitongGongGaoCount2 = Utils.findRequiredViewAsType(source, R.id.tv_xitong_gonggao_count2, "field 'tvXitongGongGaoCount2'", TextView.class);
    target.tvXitongGongGaoCount3 = Utils.findRequiredViewAsType(source, R.id.tv_xitong_gonggao_count3, "field 'tvXitongGongGaoCount3'", TextView.class);
    target.tvXitongGongGaoTime = Utils.findRequiredViewAsType(source, R.id.tv_xitong_gonggao_time, "field 'tvXitongGongGaoTime'", TextView.class);
    target.tvXitongGongGaoContent = Utils.findRequiredViewAsType(source, R.id.tv_xitong_gonggao_content, "field 'tvXitongGongGaoContent'", TextView.class);
    // Each row container is both a field and a click target, so it goes through the same find,
    // cast, store and listen sequence as common_back.
    view = Utils.findRequiredView(source, R.id.rl_xitong, "field 'rlXitong' and method 'onViewClicked'");
    target.rlXitong = Utils.castView(view, R.id.rl_xitong, "field 'rlXitong'", RelativeLayout.class);
    view2131232232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRenwu = Utils.findRequiredViewAsType(source, R.id.iv_renwu, "field 'ivRenwu'", ImageView.class);
    target.tvRenwuCount1 = Utils.findRequiredViewAsType(source, R.id.tv_renwu_count1, "field 'tvRenwuCount1'", TextView.class);
    target.tvRenwuCount2 = Utils.findRequiredViewAsType(source, R.id.tv_renwu_count2, "field 'tvRenwuCount2'", TextView.class);
    target.tvRenwuCount3 = Utils.findRequiredViewAsType(source, R.id.tv_renwu_count3, "field 'tvRenwuCount3'", TextView.class);
    // The chat labels sit between the renwu ones. Order does not matter here, because each lookup
    // is independent and writes a different field.
    target.tvChatCount1 = Utils.findRequiredViewAsType(source, R.id.tv_chat_count1, "field 'tvChatCount1'", TextView.class);
    target.tvChatCount2 = Utils.findRequiredViewAsType(source, R.id.tv_chat_count2, "field 'tvChatCount2'", TextView.class);
    target.tvChatCount3 = Utils.findRequiredViewAsType(source, R.id.tv_chat_count3, "field 'tvChatCount3'", TextView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.tvRenwuTime = Utils.findRequiredViewAsType(source, R.id.tv_renwu_time, "field 'tvRenwuTime'", TextView.class);
    target.tvRenwuContent = Utils.findRequiredViewAsType(source, R.id.tv_renwu_content, "field 'tvRenwuContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_renwu, "field 'rlRenwu' and method 'onViewClicked'");
    target.rlRenwu = Utils.castView(view, R.id.rl_renwu, "field 'rlRenwu'", RelativeLayout.class);
    view2131232207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xitong_gonggao, "field 'rlXitongGonggao' and method 'onViewClicked'");
    target.rlXitongGonggao = Utils.castView(view, R.id.rl_xitong_gonggao, "field 'rlXitongGonggao'", RelativeLayout.class);
    view2131232233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJiaoyi = Utils.findRequiredViewAsType(source, R.id.iv_jiaoyi, "field 'ivJiaoyi'", ImageView.class);
    target.tvJiaoyiCount1 = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_count1, "field 'tvJiaoyiCount1'", TextView.class);
    target.tvJiaoyiCount2 = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_count2, "field 'tvJiaoyiCount2'", TextView.class);
    target.tvJiaoyiCount3 = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_count3, "field 'tvJiaoyiCount3'", TextView.class);
    target.tvJiaoyiTime = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_time, "field 'tvJiaoyiTime'", TextView.class);
    target.tvJiaoyiContent = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_content, "field 'tvJiaoyiContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jiaoyi, "field 'rlJiaoyi' and method 'onViewClicked'");
    target.rlJiaoyi = Utils.castView(view, R.id.rl_jiaoyi, "field 'rlJiaoyi'", RelativeLayout.class);
    view2131232183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_kefu has no labels bound alongside it. It is just one more clickable RelativeLayout
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rl_kefu' and method 'onViewClicked'");
    target.rl_kefu = Utils.castView(view, R.id.rl_kefu, "field 'rl_kefu'", RelativeLayout.class);
    view2131232184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    view2131232167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container must be a SmartRefreshLayout; any other type makes binding throw.
    target.smarrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smarrefreshlayout, "field 'smarrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views. Any access to them after
    // unbind sees null.
    target.commonBack = null;
    target.commonTitle = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonLayout = null;
    target.ivClose = null;
    target.tv_open = null;
    target.rlMessageOff = null;
    target.ivXitong = null;
    target.tvXitongCount1 = null;
    target.tvXitongCount2 = null;
    target.tvXitongCount3 = null;
    target.tvXitongTime = null;
    target.tvXitongContent = null;
    target.ivXitongGongGao = null;
    target.tvXitongGongGaoCount1 = null;
    target.tvXitongGongGaoCount2 = null;
    target.tvXitongGongGaoCount3 = null;
    target.tvXitongGongGaoTime = null;
    target.tvXitongGongGaoContent = null;
    target.rlXitong = null;
    target.ivRenwu = null;
    target.tvRenwuCount1 = null;
    target.tvRenwuCount2 = null;
    target.tvRenwuCount3 = null;
    target.tvChatCount1 = null;
    target.tvChatCount2 = null;
    target.tvChatCount3 = null;
    target.tvChatContent = null;
    target.tvChatTime = null;
    target.tvRenwuTime = null;
    target.tvRenwuContent = null;
    target.rlRenwu = null;
    target.rlXitongGonggao = null;
    target.ivJiaoyi = null;
    target.tvJiaoyiCount1 = null;
    target.tvJiaoyiCount2 = null;
    target.tvJiaoyiCount3 = null;
    target.tvJiaoyiTime = null;
    target.tvJiaoyiContent = null;
    target.rlJiaoyi = null;
    target.rl_kefu = null;
    target.rl_chat = null;
    target.smarrefreshlayout = null;

    // Listeners are removed through the saved view fields, because the activity's fields were just
    // nulled. Each listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232630.setOnClickListener(null);
    view2131232630 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131232604.setOnClickListener(null);
    view2131232604 = null;
    view2131232232.setOnClickListener(null);
    view2131232232 = null;
    view2131232207.setOnClickListener(null);
    view2131232207 = null;
    view2131232233.setOnClickListener(null);
    view2131232233 = null;
    view2131232183.setOnClickListener(null);
    view2131232183 = null;
    view2131232184.setOnClickListener(null);
    view2131232184 = null;
    view2131232167.setOnClickListener(null);
    view2131232167 = null;

    // Cleared last; this null is what the guard at the top of unbind checks.
    this.target = null;
  }
}
