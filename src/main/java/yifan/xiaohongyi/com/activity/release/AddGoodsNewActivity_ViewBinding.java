/*
 * Connects an AddGoodsNewActivity to its layout's views, with the same ids, field names and click
 * wiring as the AddGoodsActivity binder. The constructor resolves each id under source, casts it
 * and assigns it to an activity field. It sets a debouncing listener on eleven views, all routed
 * to the activity's onViewClicked. Those eleven views are also held privately, so that unbind can
 * strip the listeners before it drops the activity. Binding happens once, and unbind is valid
 * exactly once after it.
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

/**
 * T extends AddGoodsNewActivity, so subclasses of that activity share this binder and its field
 * assignments. target is the only link to the activity until unbind clears it.
 */
public class AddGoodsNewActivity_ViewBinding<T extends AddGoodsNewActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind. A null value is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Holds the back view for unbind's listener removal. The activity also has it as commonBack.
   */
  private View view2131230929;

  /**
   * Private handles on the clickable views, one per listener set in the constructor. unbind clears
   * both the listener and the handle for each.
   */
  private View view2131231286;
  private View view2131231299;
  private View view2131231314;
  private View view2131231291;
  private View view2131231288;
  private View view2131231290;
  private View view2131231287;
  private View view2131231289;
  private View view2131231281;

  /**
   * goods_add_btn has no activity field, so this is the binder's only reference to it.
   */
  private View view2131231170;

  @UiThread
  public AddGoodsNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local reused for each field-plus-listener view, so each result is saved to its
    // private field before the next lookup replaces it.
    View view;
    // The description string appears only in an exception message. It has no effect on a
    // successful lookup.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // Every handler here forwards the clicked view to target.onViewClicked. That single method
    // receives all eleven views' clicks and can tell them apart only by the view passed in.
    // Debouncing means a second click arriving before the posted re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A field with no handler gets a one-step find-and-cast and is not kept privately, because
    // there is no listener to remove later.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.include_release_goods_type, "field 'includeReleaseGoodsType' and method 'onViewClicked'");
    target.includeReleaseGoodsType = Utils.castView(view, R.id.include_release_goods_type, "field 'includeReleaseGoodsType'", TextView.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The seven EditText lookups are required as well, so the layout must define every one of
    // these ids.
    target.includeReleaseGoodsEditName = Utils.findRequiredViewAsType(source, R.id.include_release_goods_edit_name, "field 'includeReleaseGoodsEditName'", EditText.class);
    target.includeReleaseGoodsPrice = Utils.findRequiredViewAsType(source, R.id.include_release_goods_price, "field 'includeReleaseGoodsPrice'", EditText.class);
    target.includeReleaseGoodsPrice2 = Utils.findRequiredViewAsType(source, R.id.include_release_goods_price2, "field 'includeReleaseGoodsPrice2'", EditText.class);
    target.includeReleaseGoodsCount = Utils.findRequiredViewAsType(source, R.id.include_release_goods_count, "field 'includeReleaseGoodsCount'", EditText.class);
    target.includeReleaseGoodsKuaidi = Utils.findRequiredViewAsType(source, R.id.include_release_goods_kuaidi, "field 'includeReleaseGoodsKuaidi'", EditText.class);
    target.includeReleaseGoodsJiyu = Utils.findRequiredViewAsType(source, R.id.include_release_goods_jiyu, "field 'includeReleaseGoodsJiyu'", EditText.class);
    target.includeReleaseGoodsExtra = Utils.findRequiredViewAsType(source, R.id.include_release_goods_extra, "field 'includeReleaseGoodsExtra'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_release_piclabel, "field 'includeReleasePiclabel' and method 'onViewClicked'");
    target.includeReleasePiclabel = Utils.castView(view, R.id.include_release_piclabel, "field 'includeReleasePiclabel'", TextView.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Kept as a bare View, so the layout may use any view class for this id.
    target.includeReleasePicline = Utils.findRequiredView(source, R.id.include_release_picline, "field 'includeReleasePicline'");
    view = Utils.findRequiredView(source, R.id.include_release_videolabel, "field 'includeReleaseVideolabel' and method 'onViewClicked'");
    target.includeReleaseVideolabel = Utils.castView(view, R.id.include_release_videolabel, "field 'includeReleaseVideolabel'", TextView.class);
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.includeReleaseVideoline = Utils.findRequiredView(source, R.id.include_release_videoline, "field 'includeReleaseVideoline'");
    target.includePicRecycler = Utils.findRequiredViewAsType(source, R.id.include_release_pic_recycler, "field 'includePicRecycler'", RecyclerView.class);
    // The id include_release_img_add_pic binds to a field named addImg, and error messages use the
    // field name.
    view = Utils.findRequiredView(source, R.id.include_release_img_add_pic, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.include_release_img_add_pic, "field 'addImg'", ImageView.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The icon and the text of each zy and tb choice are separately clickable, and both report to
    // onViewClicked with their own view.
    view = Utils.findRequiredView(source, R.id.include_release_goods_type_iv_zy, "field 'includeReleaseGoodsTypeIvZy' and method 'onViewClicked'");
    target.includeReleaseGoodsTypeIvZy = Utils.castView(view, R.id.include_release_goods_type_iv_zy, "field 'includeReleaseGoodsTypeIvZy'", ImageView.class);
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_goods_type_tv_zy, "field 'includeReleaseGoodsTypeTvZy' and method 'onViewClicked'");
    target.includeReleaseGoodsTypeTvZy = Utils.castView(view, R.id.include_release_goods_type_tv_zy, "field 'includeReleaseGoodsTypeTvZy'", TextView.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_goods_type_iv_tb, "field 'includeReleaseGoodsTypeIvTb' and method 'onViewClicked'");
    target.includeReleaseGoodsTypeIvTb = Utils.castView(view, R.id.include_release_goods_type_iv_tb, "field 'includeReleaseGoodsTypeIvTb'", ImageView.class);
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_goods_type_tv_tb, "field 'includeReleaseGoodsTypeTvTb' and method 'onViewClicked'");
    target.includeReleaseGoodsTypeTvTb = Utils.castView(view, R.id.include_release_goods_type_tv_tb, "field 'includeReleaseGoodsTypeTvTb'", TextView.class);
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field releaseGoodsGuige has no include prefix, although its id has one.
    view = Utils.findRequiredView(source, R.id.include_release_goods_guige, "field 'releaseGoodsGuige' and method 'onViewClicked'");
    target.releaseGoodsGuige = Utils.castView(view, R.id.include_release_goods_guige, "field 'releaseGoodsGuige'", TextView.class);
    view2131231281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.includeReleaseGoodsEditLink = Utils.findRequiredViewAsType(source, R.id.include_release_goods_edit_link, "field 'includeReleaseGoodsEditLink'", EditText.class);
    target.includeReleaseLayoutGoodsLink = Utils.findRequiredViewAsType(source, R.id.include_release_layout_goods_link, "field 'includeReleaseLayoutGoodsLink'", LinearLayout.class);
    // Found only to receive a listener, so there is no cast and the description mentions the
    // method alone.
    view = Utils.findRequiredView(source, R.id.goods_add_btn, "method 'onViewClicked'");
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the nulling below can use target while this.target stays set until the
    // final step.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block, the activity no longer references any bound view, and its fields read as
    // null.
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.includeReleaseGoodsType = null;
    target.includeReleaseGoodsEditName = null;
    target.includeReleaseGoodsPrice = null;
    target.includeReleaseGoodsPrice2 = null;
    target.includeReleaseGoodsCount = null;
    target.includeReleaseGoodsKuaidi = null;
    target.includeReleaseGoodsJiyu = null;
    target.includeReleaseGoodsExtra = null;
    target.includeReleasePiclabel = null;
    target.includeReleasePicline = null;
    target.includeReleaseVideolabel = null;
    target.includeReleaseVideoline = null;
    target.includePicRecycler = null;
    target.addImg = null;
    target.includeReleaseGoodsTypeIvZy = null;
    target.includeReleaseGoodsTypeTvZy = null;
    target.includeReleaseGoodsTypeIvTb = null;
    target.includeReleaseGoodsTypeTvTb = null;
    target.releaseGoodsGuige = null;
    target.includeReleaseGoodsEditLink = null;
    target.includeReleaseLayoutGoodsLink = null;

    // The listeners close over target, so detaching them removes the views' path back to the
    // activity. Nulling each private field leaves the binder holding no view.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231281.setOnClickListener(null);
    view2131231281 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;

    // Done last, once all writes through the local are complete. From here on, unbind throws.
    this.target = null;
  }
}
