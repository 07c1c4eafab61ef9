/*
 * Finds the views of a ReleaseTaskActivity layout inside a source view, writes them into the
 * activity's fields and sends clicks on a group of them to the activity's single onViewClicked
 * handler. The constructor does all lookups and listener wiring at once. Each clickable view is
 * also kept in a private field of this object so that unbind can detach its listener later. unbind
 * nulls every activity field it filled, removes each listener and finally drops target. Calls must
 * come in the order construct, then unbind once; a second unbind throws IllegalStateException.
 */
package yifan.xiaohongyi.com.activity.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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
 * T is bounded by ReleaseTaskActivity, so the field writes below compile against that class's
 * fields, and an instance of a subclass can also be passed as the target.
 */
public class ReleaseTaskActivity_ViewBinding<T extends ReleaseTaskActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null; that null is the only
   * signal unbind uses to tell a cleared binding from a live one.
   */
  protected T target;

  /**
   * Keeps the view found for R.id.common_back so unbind can remove its click listener; each View
   * field below follows the same rule, one per clickable id, set once in the constructor and
   * cleared in unbind.
   */
  private View view2131230929;

  private View view2131232124;

  private View view2131232127;

  private View view2131232117;

  private View view2131232118;

  private View view2131232120;

  private View view2131232119;

  private View view2131231311;

  private View view2131231260;

  private View view2131231292;

  private View view2131231293;

  private View view2131232128;

  private View view2131231306;

  private View view2131231313;

  private View view2131231312;

  private View view2131231296;

  private View view2131231297;

  private View view2131231269;

  /**
   * Must run on the main thread, since it touches views and sets listeners. Butter Knife's
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source or the view
   * has the wrong type, so a layout missing any id listed here fails at bind time rather than at
   * first use. The description strings only feed those error messages.
   */
  @UiThread
  public ReleaseTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable lookup; its value matters only between a lookup
    // and the store into the matching private field.
    View view;
    // The description names both the field and the handler because this one id feeds both, so a
    // failure message shows everything that depends on it.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    // castView checks the same View object against ImageView before the store; the untyped
    // reference is then kept in view2131230929 for unbind.
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // The Butter Knife debouncing listener filters rapid repeated clicks before calling doClick,
    // so one quick double tap on the back view should not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view unchanged. onViewClicked
        // therefore gets the same call for back, cancel, save, submit and the rest, and must tell
        // them apart itself, for example by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Looked up with no listener, so no private field is kept; unbind only has to null
    // target.commonTitle.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.release_right_menu, "field 'menuLayout'", RelativeLayout.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.release_right_recycler, "field 'menuRecycler'", RecyclerView.class);
    // The cancel and save views inside the release_right_menu layout are bound the same way as the
    // back view; both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.release_right_cancel, "field 'menuCancle' and method 'onViewClicked'");
    target.menuCancle = Utils.castView(view, R.id.release_right_cancel, "field 'menuCancle'", TextView.class);
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_right_save, "field 'menuSave' and method 'onViewClicked'");
    target.menuSave = Utils.castView(view, R.id.release_right_save, "field 'menuSave'", TextView.class);
    view2131232127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // releaseLayoutDefault and releaseLayoutShop are plain LinearLayout lookups; this class
    // neither shows nor hides them.
    target.releaseLayoutDefault = Utils.findRequiredViewAsType(source, R.id.release_layout_default, "field 'releaseLayoutDefault'", LinearLayout.class);
    target.releaseLayoutShop = Utils.findRequiredViewAsType(source, R.id.release_layout_shop, "field 'releaseLayoutShop'", LinearLayout.class);
    // The four release_needs_chbxt views are bound as TextView, not as a checkable widget, so any
    // checked state has to be tracked by the activity inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.release_needs_chbxt_no, "field 'releaseChbxtNo' and method 'onViewClicked'");
    target.releaseChbxtNo = Utils.castView(view, R.id.release_needs_chbxt_no, "field 'releaseChbxtNo'", TextView.class);
    view2131232117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_needs_chbxt_shortmovie, "field 'releaseChbxtShortMovie' and method 'onViewClicked'");
    target.releaseChbxtShortMovie = Utils.castView(view, R.id.release_needs_chbxt_shortmovie, "field 'releaseChbxtShortMovie'", TextView.class);
    view2131232118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_needs_chbxt_zhibo, "field 'releaseChbxtZhiBo' and method 'onViewClicked'");
    target.releaseChbxtZhiBo = Utils.castView(view, R.id.release_needs_chbxt_zhibo, "field 'releaseChbxtZhiBo'", TextView.class);
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_needs_chbxt_tuwen, "field 'releaseChbxtTuWen' and method 'onViewClicked'");
    target.releaseChbxtTuWen = Utils.castView(view, R.id.release_needs_chbxt_tuwen, "field 'releaseChbxtTuWen'", TextView.class);
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTuiG is both stored in the activity and clickable, so it needs a private field for unbind.
    view = Utils.findRequiredView(source, R.id.include_release_tuiguang, "field 'tvTuiG' and method 'onViewClicked'");
    target.tvTuiG = Utils.castView(view, R.id.include_release_tuiguang, "field 'tvTuiG'", TextView.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the area view, each pair is a LinearLayout and a TextView with no listener;
    // they are only stored, and any text written into them comes from the activity.
    target.recyclerMedia = Utils.findRequiredViewAsType(source, R.id.include_release_recycler_media, "field 'recyclerMedia'", RecyclerView.class);
    target.layoutPropertyType = Utils.findRequiredViewAsType(source, R.id.include_release_property_type_layout, "field 'layoutPropertyType'", LinearLayout.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.include_release_property_type_txt, "field 'tvPropertyType'", TextView.class);
    target.layoutFansCount = Utils.findRequiredViewAsType(source, R.id.include_release_fanscount_layout, "field 'layoutFansCount'", LinearLayout.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.include_release_fanscount_txt, "field 'tvFansCount'", TextView.class);
    target.layoutFansSex = Utils.findRequiredViewAsType(source, R.id.include_release_fansex_layout, "field 'layoutFansSex'", LinearLayout.class);
    target.tvFansSex = Utils.findRequiredViewAsType(source, R.id.include_release_fansex_txt, "field 'tvFansSex'", TextView.class);
    target.layoutFansArea = Utils.findRequiredViewAsType(source, R.id.include_release_fans_area_layout, "field 'layoutFansArea'", LinearLayout.class);
    target.tvFansArea = Utils.findRequiredViewAsType(source, R.id.include_release_fans_area_txt, "field 'tvFansArea'", TextView.class);
    target.layoutFansYiXiang = Utils.findRequiredViewAsType(source, R.id.include_release_fans_yixiang_layout, "field 'layoutFansYiXiang'", LinearLayout.class);
    target.tvFansYiXiang = Utils.findRequiredViewAsType(source, R.id.include_release_fans_yixiang_txt, "field 'tvFansYiXiang'", TextView.class);
    target.layoutFansInterest = Utils.findRequiredViewAsType(source, R.id.include_release_fans_interest_layout, "field 'layoutFansInterest'", LinearLayout.class);
    target.tvFansInterest = Utils.findRequiredViewAsType(source, R.id.include_release_fans_interest_txt, "field 'tvFansInterest'", TextView.class);
    // tvReleaseArea is looked up and wired like the other clickable TextViews; its click arrives
    // at onViewClicked as p0.
    view = Utils.findRequiredView(source, R.id.include_release_area, "field 'tvReleaseArea' and method 'onViewClicked'");
    target.tvReleaseArea = Utils.castView(view, R.id.include_release_area, "field 'tvReleaseArea'", TextView.class);
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.include_release_layout_count, "field 'layoutCount'", LinearLayout.class);
    // The EditText fields get no listeners here, so any text they hold is read by the activity,
    // not reported by this binding.
    target.editCount = Utils.findRequiredViewAsType(source, R.id.include_release_edit_fans_count, "field 'editCount'", EditText.class);
    target.editTaskName = Utils.findRequiredViewAsType(source, R.id.release_task_name, "field 'editTaskName'", EditText.class);
    target.tvTaskLabel = Utils.findRequiredViewAsType(source, R.id.include_release_task_label, "field 'tvTaskLabel'", TextView.class);
    // ivTaskSingle and ivTaskSingleNo are clickable ImageViews; the separate
    // include_release_tv_task_single and include_release_tv_task_singleno views further down are
    // also clickable, but are never stored in the activity.
    view = Utils.findRequiredView(source, R.id.include_release_iv_task_single, "field 'ivTaskSingle' and method 'onViewClicked'");
    target.ivTaskSingle = Utils.castView(view, R.id.include_release_iv_task_single, "field 'ivTaskSingle'", ImageView.class);
    view2131231292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_iv_task_singleno, "field 'ivTaskSingleNo' and method 'onViewClicked'");
    target.ivTaskSingleNo = Utils.castView(view, R.id.include_release_iv_task_singleno, "field 'ivTaskSingleNo'", ImageView.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutExtra = Utils.findRequiredViewAsType(source, R.id.include_release_extra_layout, "field 'layoutExtra'", LinearLayout.class);
    target.editExtra = Utils.findRequiredViewAsType(source, R.id.include_release_extra_edit, "field 'editExtra'", EditText.class);
    // tvOrderPrice only displays a value; the click that follows is bound on the separate
    // release_submit_btn view.
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.release_submit_price, "field 'tvOrderPrice'", TextView.class);
    // ivOrderSubmit is typed as TextView despite its name; castView checks against TextView, so
    // the layout must hold a TextView here.
    view = Utils.findRequiredView(source, R.id.release_submit_btn, "field 'ivOrderSubmit' and method 'onViewClicked'");
    target.ivOrderSubmit = Utils.castView(view, R.id.release_submit_btn, "field 'ivOrderSubmit'", TextView.class);
    view2131232128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view for include_release_shop_hint is stored as tvShopArea and is clickable; the shop
    // area and shop name EditTexts that follow have no listeners.
    view = Utils.findRequiredView(source, R.id.include_release_shop_hint, "field 'tvShopArea' and method 'onViewClicked'");
    target.tvShopArea = Utils.castView(view, R.id.include_release_shop_hint, "field 'tvShopArea'", TextView.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editShopArea = Utils.findRequiredViewAsType(source, R.id.include_release_shoparea_edit, "field 'editShopArea'", EditText.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.include_release_shop_edit_name, "field 'editShopName'", EditText.class);
    target.releaseTaskWechatno = Utils.findRequiredViewAsType(source, R.id.release_task_wechatno, "field 'releaseTaskWechatno'", EditText.class);
    target.releaseTaskTel = Utils.findRequiredViewAsType(source, R.id.release_task_tel, "field 'releaseTaskTel'", EditText.class);
    target.releaseRecyclerImg = Utils.findRequiredViewAsType(source, R.id.release_recycler_img, "field 'releaseRecyclerImg'", RecyclerView.class);
    target.releaseRecyclerImg2 = Utils.findRequiredViewAsType(source, R.id.release_recycler_img2, "field 'releaseRecyclerImg2'", RecyclerView.class);
    // From here on the views are bound only for their clicks: the activity gets no field for them,
    // and the private field here is the only reference kept, used solely to remove the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.include_release_tv_task_singleno, "method 'onViewClicked'");
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_tv_task_single, "method 'onViewClicked'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // include_release_media and include_release_media_property are separate ids from recyclerMedia
    // and layoutPropertyType above; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.include_release_media, "method 'onViewClicked'");
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_release_media_property, "method 'onViewClicked'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if it throws, the listeners already set on earlier views stay attached and the
    // object under construction is not returned.
    view = Utils.findRequiredView(source, R.id.include_release_fans_map, "method 'onViewClicked'");
    view2131231269 = view;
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
    // Copied to a local so the null check and all the field writes use one reference, even though
    // this.target is cleared only at the end.
    T target = this.target;
    // A second call finds target already null and throws here, before touching any view, so a
    // repeated unbind is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each activity field the constructor set, so the activity no longer holds these views
    // after unbind. The fields for the views bound only for clicks were never set on the activity,
    // so they do not appear in this list.
    target.commonBack = null;
    target.commonTitle = null;
    target.commonLayout = null;
    target.drawerlayout = null;
    target.menuLayout = null;
    target.menuRecycler = null;
    target.menuCancle = null;
    target.menuSave = null;
    target.releaseLayoutDefault = null;
    target.releaseLayoutShop = null;
    target.releaseChbxtNo = null;
    target.releaseChbxtShortMovie = null;
    target.releaseChbxtZhiBo = null;
    target.releaseChbxtTuWen = null;
    target.tvTuiG = null;
    target.recyclerMedia = null;
    target.layoutPropertyType = null;
    target.tvPropertyType = null;
    target.layoutFansCount = null;
    target.tvFansCount = null;
    target.layoutFansSex = null;
    target.tvFansSex = null;
    target.layoutFansArea = null;
    target.tvFansArea = null;
    target.layoutFansYiXiang = null;
    target.tvFansYiXiang = null;
    target.layoutFansInterest = null;
    target.tvFansInterest = null;
    target.tvReleaseArea = null;
    target.layoutCount = null;
    target.editCount = null;
    target.editTaskName = null;
    target.tvTaskLabel = null;
    target.ivTaskSingle = null;
    target.ivTaskSingleNo = null;
    target.layoutExtra = null;
    target.editExtra = null;
    target.tvOrderPrice = null;
    target.ivOrderSubmit = null;
    target.tvShopArea = null;
    target.editShopArea = null;
    target.editShopName = null;
    target.releaseTaskWechatno = null;
    target.releaseTaskTel = null;
    target.releaseRecyclerImg = null;
    target.releaseRecyclerImg2 = null;

    // Each anonymous listener captures the final target parameter, so a view left with its
    // listener would keep the activity reachable. Each listener is removed first, then its private
    // field is nulled; the order per pair matters, since the null field could not be used to reach
    // the view afterwards.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232127.setOnClickListener(null);
    view2131232127 = null;
    view2131232117.setOnClickListener(null);
    view2131232117 = null;
    view2131232118.setOnClickListener(null);
    view2131232118 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131232128.setOnClickListener(null);
    view2131232128 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;

    // Cleared last, after all views are released, so the check at the top of unbind sees null only
    // once unbinding has finished.
    this.target = null;
  }
}
