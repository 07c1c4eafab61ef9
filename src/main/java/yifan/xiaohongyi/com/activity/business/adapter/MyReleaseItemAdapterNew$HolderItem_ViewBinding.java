/*
 * Connects each view of a release row's layout to the matching field of a HolderItem, and later
 * clears those fields again. The constructor looks up every id inside the inflated row through
 * ButterKnife's Utils.findRequiredViewAsType, which also receives the field's name for its error
 * message, and stores the cast result. unbind nulls the same fields and then drops its own
 * reference to the holder. The calls must come in order: one construction, then at most one
 * unbind, because a second unbind finds target already null and throws.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.framework.view.RatingBar;

public class MyReleaseItemAdapterNew$HolderItem_ViewBinding<T extends MyReleaseItemAdapterNew.HolderItem> implements Unbinder {
    /**
     * The holder being bound. The constructor sets it and unbind nulls it at the end, which is how
     * a repeated unbind is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread with the row view already inflated, since every lookup searches
     * for an id inside view.
     */
    @UiThread
    public MyReleaseItemAdapterNew$HolderItem_ViewBinding(T target, View view) {
        super();
        this.target = target;
        // A missing id or a view of another type makes findRequiredViewAsType throw, so the
        // layout, these ids and HolderItem's fields must stay in step.
        target.itemGoodname = Utils.findRequiredViewAsType(view, R.id.item_goodname, "field 'itemGoodname'", TextView.class);
        target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        target.price_yuan = Utils.findRequiredViewAsType(view, R.id.price_yuan, "field 'price_yuan'", TextView.class);
        target.itemMedialist = Utils.findRequiredViewAsType(view, R.id.item_medialist, "field 'itemMedialist'", PileLayout.class);
        target.aduitState = Utils.findRequiredViewAsType(view, R.id.aduitState, "field 'aduitState'", TextView.class);
        target.ivTaskUserHead = Utils.findRequiredViewAsType(view, R.id.iv_task_user_head, "field \'ivTaskUserHead\'", OvalImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.ivTaskShow = Utils.findRequiredViewAsType(view, R.id.iv_task_show, "field \'ivTaskShow\'", ImageView.class);
        // The field names do not match the ids here: taskCommit fills itemCommit and evaluate
        // fills itemEvaluate. Keep this in mind when renaming either.
        target.itemCommit = Utils.findRequiredViewAsType(view, R.id.taskCommit, "field 'itemCommit'", TextView.class);
        target.iv_task_user_name = Utils.findRequiredViewAsType(view, R.id.iv_task_user_name, "field 'iv_task_user_name'", TextView.class);
        target.tvReview = Utils.findRequiredViewAsType(view, R.id.tv_review, "field 'tvReview'", TextView.class);
        target.itemRatingBar = Utils.findRequiredViewAsType(view, R.id.item_ratingbar, "field 'itemRatingBar'", RatingBar.class);
        target.itemEvaluate = Utils.findRequiredViewAsType(view, R.id.evaluate, "field 'itemEvaluate'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(view, R.id.item_delete, "field 'itemDelete'", TextView.class);
        target.itemEdit = Utils.findRequiredViewAsType(view, R.id.item_edit, "field 'itemEdit'", TextView.class);
        target.itemPay = Utils.findRequiredViewAsType(view, R.id.item_pay, "field 'itemPay'", TextView.class);
        target.rightLayout = Utils.findRequiredViewAsType(view, R.id.rightLayout, "field \'rightLayout\'", LinearLayout.class);
        target.aduiteCause = Utils.findRequiredViewAsType(view, R.id.aduiteCause, "field 'aduiteCause'", TextView.class);
        target.rLaduiteCause = Utils.findRequiredViewAsType(view, R.id.rl_aduiteCause, "field 'rLaduiteCause'", RelativeLayout.class);
        target.medialistLayout = Utils.findRequiredViewAsType(view, R.id.medialistLayout, "field 'medialistLayout'", RelativeLayout.class);
    }

    /**
     * CallSuper means a subclass overriding unbind must call this one, or the fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Every field assigned in the constructor is nulled here. A field added to HolderItem
        // needs a line in both places.
        target.itemGoodname = null;
        target.price = null;
        target.price_yuan = null;
        target.itemMedialist = null;
        target.aduitState = null;
        target.ivTaskUserHead = null;
        target.ivStatus = null;
        target.ivTaskShow = null;
        target.itemCommit = null;
        target.iv_task_user_name = null;
        target.tvReview = null;
        target.itemRatingBar = null;
        target.itemEvaluate = null;
        target.itemDelete = null;
        target.itemEdit = null;
        target.itemPay = null;
        target.rightLayout = null;
        target.aduiteCause = null;
        target.rLaduiteCause = null;
        target.medialistLayout = null;
        // Cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}
