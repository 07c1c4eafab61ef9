/*
 * Connects MoneyOpeateActivity's fields to the views in its layout and sends clicks on four of
 * them to the activity's onViewClicked. Those four are the back image, the rl_zhinotify row, the
 * tv_buttn button and the tv_successbtn button. The constructor requires every id to exist in the
 * given root view and casts it to the field's type, keeping each clickable view in a private
 * field. unbind nulls the twelve activity fields, removes the four listeners and drops the target,
 * and may run only once.
 */
package yifan.xiaohongyi.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

/** Written for the first commit's @BindView/@OnClick members, in the style of the tree's other ButterKnife bindings. */
public class MoneyOpeateActivity_ViewBinding<T extends MoneyOpeateActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewImgBack;

  private View viewRlZhinotify;

  private View viewTvButtn;

  private View viewTvSuccessbtn;

  @UiThread
  public MoneyOpeateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A whole RelativeLayout row is clickable here, not just a text or image view; onViewClicked
    // receives the row itself.
    view = Utils.findRequiredView(source, R.id.rl_zhinotify, "field 'rlZhinotify' and method 'onViewClicked'");
    target.rlZhinotify = Utils.castView(view, R.id.rl_zhinotify, "field 'rlZhinotify'", RelativeLayout.class);
    viewRlZhinotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The texts, the edit field and the success image and layout below are bound without
    // listeners.
    target.tvZhinotify = Utils.findRequiredViewAsType(source, R.id.tv_zhinotify, "field 'tvZhinotify'", TextView.class);
    target.tvNoity = Utils.findRequiredViewAsType(source, R.id.tv_noity, "field 'tvNoity'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_buttn, "field 'tvButtn' and method 'onViewClicked'");
    target.tvButtn = Utils.castView(view, R.id.tv_buttn, "field 'tvButtn'", TextView.class);
    viewTvButtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuccessprice = Utils.findRequiredViewAsType(source, R.id.tv_successprice, "field 'tvSuccessprice'", TextView.class);
    // img_paysuccess is bound as an ImageView without a listener, unlike tv_successbtn after it.
    target.imgPaysuccess = Utils.findRequiredViewAsType(source, R.id.img_paysuccess, "field 'imgPaysuccess'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_successbtn, "field 'tvSuccessbtn' and method 'onViewClicked'");
    target.tvSuccessbtn = Utils.castView(view, R.id.tv_successbtn, "field 'tvSuccessbtn'", TextView.class);
    viewTvSuccessbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPaysuccess = Utils.findRequiredViewAsType(source, R.id.rl_paysuccess, "field 'rlPaysuccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.rlZhinotify = null;
    target.tvZhinotify = null;
    target.tvNoity = null;
    target.tvCount = null;
    target.edText = null;
    target.tvButtn = null;
    target.tvSuccessprice = null;
    target.imgPaysuccess = null;
    target.tvSuccessbtn = null;
    target.rlPaysuccess = null;

    // The anonymous listeners capture the activity; detaching them before dropping the views keeps
    // the views from holding it.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlZhinotify.setOnClickListener(null);
    viewRlZhinotify = null;
    viewTvButtn.setOnClickListener(null);
    viewTvButtn = null;
    viewTvSuccessbtn.setOnClickListener(null);
    viewTvSuccessbtn = null;

    this.target = null;
  }
}
