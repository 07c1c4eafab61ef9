/*
 * Wires an OrderTitleView to the views of its inflated layout and undoes that wiring. The
 * constructor finds each of the four labels and four underlines by id in the source view and
 * stores them in the target's fields. Each label also gets a debouncing click listener that
 * forwards to the target's onViewClicked. The binding keeps its own reference to each label so
 * that unbind can detach those listeners after nulling the target's fields. One instance serves
 * one bind and one unbind.
 */
package yifan.xiaohongyi.com.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;

public class OrderTitleView_ViewBinding<T extends OrderTitleView> implements Unbinder {
  protected T target;

  /**
   * The first label, held only so unbind can remove its click listener; the next three fields do
   * the same for the other labels.
   */
  private View view2131231393;

  private View view2131231394;

  private View view2131231395;

  private View view2131231396;

  @UiThread
  public OrderTitleView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the source, and
    // castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.item_label0, "field 'itemLabel0' and method 'onViewClicked'");
    target.itemLabel0 = Utils.castView(view, R.id.item_label0, "field 'itemLabel0'", TextView.class);
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Underlines are plain Views and get no listener.
    target.itemLine0 = Utils.findRequiredView(source, R.id.item_line0, "field 'itemLine0'");
    view = Utils.findRequiredView(source, R.id.item_label1, "field 'itemLabel1' and method 'onViewClicked'");
    target.itemLabel1 = Utils.castView(view, R.id.item_label1, "field 'itemLabel1'", TextView.class);
    view2131231394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemLine1 = Utils.findRequiredView(source, R.id.item_line1, "field 'itemLine1'");
    view = Utils.findRequiredView(source, R.id.item_label2, "field 'itemLabel2' and method 'onViewClicked'");
    target.itemLabel2 = Utils.castView(view, R.id.item_label2, "field 'itemLabel2'", TextView.class);
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemLine2 = Utils.findRequiredView(source, R.id.item_line2, "field 'itemLine2'");
    view = Utils.findRequiredView(source, R.id.item_label3, "field 'itemLabel3' and method 'onViewClicked'");
    target.itemLabel3 = Utils.castView(view, R.id.item_label3, "field 'itemLabel3'", TextView.class);
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemLine3 = Utils.findRequiredView(source, R.id.item_line3, "field 'itemLine3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLabel0 = null;
    target.itemLine0 = null;
    target.itemLabel1 = null;
    target.itemLine1 = null;
    target.itemLabel2 = null;
    target.itemLine2 = null;
    target.itemLabel3 = null;
    target.itemLine3 = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the label
    // views no longer reach it.
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
    view2131231394.setOnClickListener(null);
    view2131231394 = null;
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;

    this.target = null;
  }
}
