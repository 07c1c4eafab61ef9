/*
 * Wires the views of a ReleaseUserInfoCommit screen into the target's fields and routes the taps
 * on 19 of them to the target's single onViewClicked handler. The constructor finds every required
 * view in the source hierarchy and casts it to its field's widget type. For the clickable ones it
 * also keeps the view in a private field and attaches a debouncing listener. unbind undoes all of
 * this: it nulls the target's fields, detaches the listeners and drops the target. So it is meant
 * to run once after construction, and a second call throws.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/**
 * The type bound lets the same binding serve subclasses of ReleaseUserInfoCommit. Their inherited
 * fields and onViewClicked are reached through T.
 */
public class ReleaseUserInfoCommit_ViewBinding<T extends ReleaseUserInfoCommit> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Holds a clicked view so unbind can detach its listener. The binding needs its own references
   * because unbind nulls the target's fields before it reaches the listeners.
   */
  private View view2131230929;

  private View view2131232161;

  private View view2131232164;

  private View view2131231509;

  private View view2131230867;

  private View view2131232177;

  private View view2131232178;

  private View view2131232179;

  private View view2131232215;

  private View view2131232216;

  private View view2131232217;

  private View view2131232064;

  private View view2131232065;

  private View view2131231536;

  private View view2131231538;

  private View view2131231540;

  private View view2131231587;

  private View view2131231589;

  private View view2131231591;

  /**
   * Must run on the UI thread, with source as the root to search. If an id is absent, or its view
   * has the wrong class, ButterKnife's Utils throws IllegalStateException with the quoted
   * description. A failure partway leaves the fields assigned before it set and the rest unset.
   */
  @UiThread
  public ReleaseUserInfoCommit_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that take a listener are fetched untyped first so that the same View object can be
    // stored, cast and listened to. castView then checks the class against the field's declared
    // type.
    view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
    target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
    view2131230929 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one. Every clickable view forwards to the same onViewClicked, so that
    // handler must tell the views apart by id. The anonymous class captures target, which is why
    // the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in one step, with no copy kept by the
    // binding.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.commonSearchLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout, "field 'commonSearchLayout'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    target.ivCardBefore = Utils.findRequiredViewAsType(source, R.id.iv_card_before, "field 'ivCardBefore'", ImageView.class);
    // The container, not the image inside it, receives the tap. ivCardBefore is bound only for
    // display.
    view = Utils.findRequiredView(source, R.id.rl_card_before, "field 'rlCardBefore' and method 'onViewClicked'");
    target.rlCardBefore = Utils.castView(view, R.id.rl_card_before, "field 'rlCardBefore'", RelativeLayout.class);
    view2131232161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCardEnd = Utils.findRequiredViewAsType(source, R.id.iv_card_end, "field 'ivCardEnd'", ImageView.class);
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    // The rear-card container follows the same pattern as the front one, with ivCardEnd and
    // ivExample bound for display only.
    view = Utils.findRequiredView(source, R.id.rl_card_end, "field 'rlCardEnd' and method 'onViewClicked'");
    target.rlCardEnd = Utils.castView(view, R.id.rl_card_end, "field 'rlCardEnd'", RelativeLayout.class);
    view2131232164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUserNo = Utils.findRequiredViewAsType(source, R.id.et_user_no, "field 'etUserNo'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // Unlike the card slots, the clickable view here is the ImageView itself rather than a
    // surrounding layout.
    view = Utils.findRequiredView(source, R.id.iv_card_qiye, "field 'ivCardQiye' and method 'onViewClicked'");
    target.ivCardQiye = Utils.castView(view, R.id.iv_card_qiye, "field 'ivCardQiye'", ImageView.class);
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is cast to TextView, so the layout may declare a TextView or any subclass
    // of it, such as Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods1, "field 'ivGoods1'", ImageView.class);
    // The three goods slots each pair a display ImageView with a clickable RelativeLayout. Their
    // order here only affects which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.rl_goods1, "field 'rlGoods1' and method 'onViewClicked'");
    target.rlGoods1 = Utils.castView(view, R.id.rl_goods1, "field 'rlGoods1'", RelativeLayout.class);
    view2131232177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods2, "field 'ivGoods2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods2, "field 'rlGoods2' and method 'onViewClicked'");
    target.rlGoods2 = Utils.castView(view, R.id.rl_goods2, "field 'rlGoods2'", RelativeLayout.class);
    view2131232178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'ivGoods3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods3, "field 'rlGoods3' and method 'onViewClicked'");
    target.rlGoods3 = Utils.castView(view, R.id.rl_goods3, "field 'rlGoods3'", RelativeLayout.class);
    view2131232179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The task slots repeat the goods-slot pattern: an ImageView for display and a clickable
    // container for each of the three.
    target.ivTask1 = Utils.findRequiredViewAsType(source, R.id.iv_task1, "field 'ivTask1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task1, "field 'rlTask1' and method 'onViewClicked'");
    target.rlTask1 = Utils.castView(view, R.id.rl_task1, "field 'rlTask1'", RelativeLayout.class);
    view2131232215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTask2 = Utils.findRequiredViewAsType(source, R.id.iv_task2, "field 'ivTask2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task2, "field 'rlTask2' and method 'onViewClicked'");
    target.rlTask2 = Utils.castView(view, R.id.rl_task2, "field 'rlTask2'", RelativeLayout.class);
    view2131232216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTask3 = Utils.findRequiredViewAsType(source, R.id.iv_task3, "field 'ivTask3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task3, "field 'rlTask3' and method 'onViewClicked'");
    target.rlTask3 = Utils.castView(view, R.id.rl_task3, "field 'rlTask3'", RelativeLayout.class);
    view2131232217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsLink = Utils.findRequiredViewAsType(source, R.id.et_goods_link, "field 'etGoodsLink'", EditText.class);
    // The radio buttons get an OnClickListener, not a checked-change listener. As a result,
    // onViewClicked sees user taps but not calls to setChecked.
    view = Utils.findRequiredView(source, R.id.radio_topic1, "field 'radioTopic1' and method 'onViewClicked'");
    target.radioTopic1 = Utils.castView(view, R.id.radio_topic1, "field 'radioTopic1'", RadioButton.class);
    view2131232064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_topic2, "field 'radioTopic2' and method 'onViewClicked'");
    target.radioTopic2 = Utils.castView(view, R.id.radio_topic2, "field 'radioTopic2'", RadioButton.class);
    view2131232065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The success and failure layouts, the upload views and the two iv_shuiyin views are bound
    // without listeners. Note that the field iv_shuiyin1 reads the id iv_shuiyin, while
    // iv_shuiyin2 reads iv_shuiyin2.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    target.rlCardBeforeSuccess = Utils.findRequiredViewAsType(source, R.id.rl_card_before_success, "field 'rlCardBeforeSuccess'", RelativeLayout.class);
    target.rlCardBeforeFail = Utils.findRequiredViewAsType(source, R.id.rl_card_before_fail, "field 'rlCardBeforeFail'", RelativeLayout.class);
    target.ivUpload2 = Utils.findRequiredViewAsType(source, R.id.iv_upload2, "field 'ivUpload2'", ImageView.class);
    target.iv_shuiyin1 = Utils.findRequiredViewAsType(source, R.id.iv_shuiyin, "field 'iv_shuiyin1'", ImageView.class);
    target.iv_shuiyin2 = Utils.findRequiredViewAsType(source, R.id.iv_shuiyin2, "field 'iv_shuiyin2'", ImageView.class);
    target.tvUpload2 = Utils.findRequiredViewAsType(source, R.id.tv_upload2, "field 'tvUpload2'", TextView.class);
    target.llUpload2 = Utils.findRequiredViewAsType(source, R.id.ll_upload2, "field 'llUpload2'", LinearLayout.class);
    target.rlCardEndSuccess = Utils.findRequiredViewAsType(source, R.id.rl_card_end_success, "field 'rlCardEndSuccess'", RelativeLayout.class);
    target.rlCardEndFail = Utils.findRequiredViewAsType(source, R.id.rl_card_end_fail, "field 'rlCardEndFail'", RelativeLayout.class);
    // The six close icons for the goods and task slots are ImageViews that also route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_goods1_close, "field 'ivGoods1Close' and method 'onViewClicked'");
    target.ivGoods1Close = Utils.castView(view, R.id.iv_goods1_close, "field 'ivGoods1Close'", ImageView.class);
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods2_close, "field 'ivGoods2Close' and method 'onViewClicked'");
    target.ivGoods2Close = Utils.castView(view, R.id.iv_goods2_close, "field 'ivGoods2Close'", ImageView.class);
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods3_close, "field 'ivGoods3Close' and method 'onViewClicked'");
    target.ivGoods3Close = Utils.castView(view, R.id.iv_goods3_close, "field 'ivGoods3Close'", ImageView.class);
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task1_close, "field 'ivTask1Close' and method 'onViewClicked'");
    target.ivTask1Close = Utils.castView(view, R.id.iv_task1_close, "field 'ivTask1Close'", ImageView.class);
    view2131231587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task2_close, "field 'ivTask2Close' and method 'onViewClicked'");
    target.ivTask2Close = Utils.castView(view, R.id.iv_task2_close, "field 'ivTask2Close'", ImageView.class);
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task3_close, "field 'ivTask3Close' and method 'onViewClicked'");
    target.ivTask3Close = Utils.castView(view, R.id.iv_task3_close, "field 'ivTask3Close'", ImageView.class);
    view2131231591 = view;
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
    // The local copy allows the null check to reject a repeated unbind before any field is
    // touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases the activity's references to the view tree. The stored
    // views are still needed below, which is why the binding keeps separate copies.
    target.commonBack = null;
    target.searchEt = null;
    target.commonSearchLayout = null;
    target.commonTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonLayout = null;
    target.ivCardBefore = null;
    target.rlCardBefore = null;
    target.ivCardEnd = null;
    target.ivExample = null;
    target.rlCardEnd = null;
    target.etName = null;
    target.etUserNo = null;
    target.etAddress = null;
    target.ivCardQiye = null;
    target.btnSubmit = null;
    target.llCardInfo = null;
    target.ivGoods1 = null;
    target.rlGoods1 = null;
    target.ivGoods2 = null;
    target.rlGoods2 = null;
    target.ivGoods3 = null;
    target.rlGoods3 = null;
    target.ivTask1 = null;
    target.rlTask1 = null;
    target.ivTask2 = null;
    target.rlTask2 = null;
    target.ivTask3 = null;
    target.rlTask3 = null;
    target.etGoodsLink = null;
    target.radioTopic1 = null;
    target.radioTopic2 = null;
    target.editContent = null;
    target.llGoodsInfo = null;
    target.rlCardBeforeSuccess = null;
    target.rlCardBeforeFail = null;
    target.ivUpload2 = null;
    target.iv_shuiyin1 = null;
    target.iv_shuiyin2 = null;
    target.tvUpload2 = null;
    target.llUpload2 = null;
    target.rlCardEndSuccess = null;
    target.rlCardEndFail = null;
    target.ivGoods1Close = null;
    target.ivGoods2Close = null;
    target.ivGoods3Close = null;
    target.ivTask1Close = null;
    target.ivTask2Close = null;
    target.ivTask3Close = null;

    // Clearing each listener drops the anonymous listener and, with it, its captured reference to
    // target. Each step reads the binding's own field, because the matching target field is
    // already null.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131232161.setOnClickListener(null);
    view2131232161 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131232177.setOnClickListener(null);
    view2131232177 = null;
    view2131232178.setOnClickListener(null);
    view2131232178 = null;
    view2131232179.setOnClickListener(null);
    view2131232179 = null;
    view2131232215.setOnClickListener(null);
    view2131232215 = null;
    view2131232216.setOnClickListener(null);
    view2131232216 = null;
    view2131232217.setOnClickListener(null);
    view2131232217 = null;
    view2131232064.setOnClickListener(null);
    view2131232064 = null;
    view2131232065.setOnClickListener(null);
    view2131232065 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
    view2131231587.setOnClickListener(null);
    view2131231587 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;

    // Clearing target last makes any later unbind throw the "already cleared" exception.
    this.target = null;
  }
}
