/*
 * Connects a HolderItem's annotated fields to the views inside one inflated row and later
 * disconnects them. The constructor runs on the UI thread when ButterKnife.bind is called for a
 * new holder. It looks up each view by id in the source and stores it in the matching field.
 * unbind nulls every field and then the target, so a binding can be cleared only once.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.PileLayout;

public class MyReleaseItemAdapter$HolderItem_ViewBinding<T extends MyReleaseItemAdapter.HolderItem> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public MyReleaseItemAdapter$HolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name appears in that failure message.
    target.itemGoodname = Utils.findRequiredViewAsType(source, R.id.item_goodname, "field 'itemGoodname'", TextView.class);
    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.item_label, "field 'itemLabel'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    target.itemMedialist = Utils.findRequiredViewAsType(source, R.id.item_medialist, "field 'itemMedialist'", PileLayout.class);
    target.aduitState = Utils.findRequiredViewAsType(source, R.id.aduitState, "field 'aduitState'", TextView.class);
    // Field and id names differ here and on the next line: itemCommit reads taskCommit and
    // itemEvaluate reads evaluate.
    target.itemCommit = Utils.findRequiredViewAsType(source, R.id.taskCommit, "field 'itemCommit'", TextView.class);
    target.itemEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'itemEvaluate'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", TextView.class);
    target.itemEdit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'itemEdit'", TextView.class);
    target.itemPay = Utils.findRequiredViewAsType(source, R.id.item_pay, "field 'itemPay'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", LinearLayout.class);
    // viewLines is a plain View, so it is looked up without a type check.
    target.viewLines = Utils.findRequiredView(source, R.id.viewLines, "field 'viewLines'");
    target.aduiteCause = Utils.findRequiredViewAsType(source, R.id.aduiteCause, "field 'aduiteCause'", TextView.class);
    target.medialistLayout = Utils.findRequiredViewAsType(source, R.id.medialistLayout, "field 'medialistLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGoodname = null;
    target.itemLabel = null;
    target.price = null;
    target.itemRecycler = null;
    target.itemMedialist = null;
    target.aduitState = null;
    target.itemCommit = null;
    target.itemEvaluate = null;
    target.itemDelete = null;
    target.itemEdit = null;
    target.itemPay = null;
    target.rightLayout = null;
    target.viewLines = null;
    target.aduiteCause = null;
    target.medialistLayout = null;

    this.target = null;
  }
}
