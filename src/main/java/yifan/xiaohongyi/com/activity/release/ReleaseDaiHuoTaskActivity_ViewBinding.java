/*
 * Binds the views of a task-release screen to fields of a ReleaseDaiHuoTaskActivity, sends clicks
 * on six of those views to the activity's onViewClicked, and undoes all of this on unbind. The
 * constructor looks up each view in source by its R.id, checks it against the field's type and
 * stores it on target. Clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. The constructor must run before unbind, and unbind succeeds only
 * once per binding.
 */
package yifan.xiaohongyi.com.activity.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ReleaseDaiHuoTaskActivity_ViewBinding<T extends ReleaseDaiHuoTaskActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null at its very end, which
   * is how a repeat call is detected.
   */
  protected T target;

  /**
   * Holds the back button so unbind can remove the listener set on it; the five View fields below
   * do the same for their own clickable views.
   */
  private View view2131230929;

  private View view2131231276;

  private View view2131232105;

  private View view2131231260;

  private View view2131232106;

  private View view2131232128;

  @UiThread
  public ReleaseDaiHuoTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This is a two-step lookup: findRequiredView returns a plain View, kept for the listener, and
    // castView then checks that it is an ImageView before storing it. Where no listener is needed,
    // findRequiredViewAsType does both steps in one call.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, which receives only the clicked view v,
        // so onViewClicked has to tell the sources apart from v itself.
        target.onViewClicked(v);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.releaseRecyclerService = Utils.findRequiredViewAsType(source, R.id.release_recycler_service, "field 'releaseRecyclerService'", RecyclerView.class);
    target.releaseRecyclerImg = Utils.findRequiredViewAsType(source, R.id.release_recycler_img, "field 'releaseRecyclerImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_release_goods_add, "field 'includeReleaseGoodsAdd' and method 'onViewClicked'");
    target.includeReleaseGoodsAdd = Utils.castView(view, R.id.include_release_goods_add, "field 'includeReleaseGoodsAdd'", TextView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field names and ids differ here: taskName is bound from release_task_name, and the
    // includeReleaseGoods fields from release_goods ids. Renaming a view in the layout means
    // changing the id here, not the field.
    target.taskName = Utils.findRequiredViewAsType(source, R.id.release_task_name, "field 'taskName'", EditText.class);
    target.includeReleaseGoodsCount = Utils.findRequiredViewAsType(source, R.id.release_goods_count, "field 'includeReleaseGoodsCount'", EditText.class);
    target.includeReleaseGoodsPrice = Utils.findRequiredViewAsType(source, R.id.release_goods_price, "field 'includeReleaseGoodsPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.release_goods_days, "field 'includeReleaseGoodsDays' and method 'onViewClicked'");
    target.includeReleaseGoodsDays = Utils.castView(view, R.id.release_goods_days, "field 'includeReleaseGoodsDays'", TextView.class);
    view2131232105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_area, "field 'includeReleaseArea' and method 'onViewClicked'");
    target.includeReleaseArea = Utils.castView(view, R.id.include_release_area, "field 'includeReleaseArea'", TextView.class);
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // goodsItem and the four views after it belong to the added-goods block. Each lookup is
    // required, so that block must exist in source whatever its visibility, or binding fails.
    target.goodsItem = Utils.findRequiredViewAsType(source, R.id.include_layout_add_goods, "field 'goodsItem'", LinearLayout.class);
    target.includeGoodsItemIcon = Utils.findRequiredViewAsType(source, R.id.include_goods_item_icon, "field 'includeGoodsItemIcon'", ImageView.class);
    target.releaseGoodsItemTitle = Utils.findRequiredViewAsType(source, R.id.release_goods_item_title, "field 'releaseGoodsItemTitle'", TextView.class);
    target.releaseGoodsItemPrice = Utils.findRequiredViewAsType(source, R.id.release_goods_item_price, "field 'releaseGoodsItemPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_goods_item_delete, "field 'releaseGoodsItemDelete' and method 'onViewClicked'");
    target.releaseGoodsItemDelete = Utils.castView(view, R.id.release_goods_item_delete, "field 'releaseGoodsItemDelete'", ImageView.class);
    view2131232106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.releaseSubmitPrice = Utils.findRequiredViewAsType(source, R.id.release_submit_price, "field 'releaseSubmitPrice'", TextView.class);
    target.releaseSubmitPriceRule = Utils.findRequiredViewAsType(source, R.id.release_submit_price_rule, "field 'releaseSubmitPriceRule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.release_submit_btn, "field 'releaseSubmitBtn' and method 'onViewClicked'");
    target.releaseSubmitBtn = Utils.castView(view, R.id.release_submit_btn, "field 'releaseSubmitBtn'", TextView.class);
    view2131232128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite the tv prefix, both fields are EditText, so a layout that declared them as plain
    // TextView would fail the type check.
    target.tvWechatNo = Utils.findRequiredViewAsType(source, R.id.release_task_wechatno, "field 'tvWechatNo'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.release_task_tel, "field 'tvTel'", EditText.class);
  }

  /**
   * Clears every bound field on target, then detaches and drops the six listeners, and clears
   * target last. After this call neither the activity nor this object holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulled this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.releaseRecyclerService = null;
    target.releaseRecyclerImg = null;
    target.includeReleaseGoodsAdd = null;
    target.taskName = null;
    target.includeReleaseGoodsCount = null;
    target.includeReleaseGoodsPrice = null;
    target.includeReleaseGoodsDays = null;
    target.includeReleaseArea = null;
    target.goodsItem = null;
    target.includeGoodsItemIcon = null;
    target.releaseGoodsItemTitle = null;
    target.releaseGoodsItemPrice = null;
    target.releaseGoodsItemDelete = null;
    target.releaseSubmitPrice = null;
    target.releaseSubmitPriceRule = null;
    target.releaseSubmitBtn = null;
    target.tvWechatNo = null;
    target.tvTel = null;

    // Each anonymous listener captures target, so it must be removed from its view. Otherwise a
    // view would still reach the activity after the fields are cleared.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131232105.setOnClickListener(null);
    view2131232105 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131232106.setOnClickListener(null);
    view2131232106 = null;
    view2131232128.setOnClickListener(null);
    view2131232128 = null;

    // Done last, so the null check above fires only after a complete unbind; if an earlier step
    // throws, target stays set.
    this.target = null;
  }
}
