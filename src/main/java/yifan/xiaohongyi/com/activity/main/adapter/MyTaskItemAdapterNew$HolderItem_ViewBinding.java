/*
 * Binds the views of one task row to the fields of a HolderItem and clears them again. The
 * constructor looks up each view by resource id in the inflated row and stores it in the matching
 * holder field. unbind sets those same fields to null and drops the holder reference, so a second
 * unbind call throws. The generic parameter lets the binding accept HolderItem or a subclass. The
 * adapter calls ButterKnife.bind on each new holder right after inflating the row.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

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

public class MyTaskItemAdapterNew$HolderItem_ViewBinding<T extends MyTaskItemAdapterNew.HolderItem> implements Unbinder {
    /**
     * Holder being bound; it becomes null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is absent from
     * source or the view is not of the given class. The quoted field text only names the field in
     * that error, so a layout missing any of these ids cannot be bound.
     */
    @UiThread
    public MyTaskItemAdapterNew$HolderItem_ViewBinding(T target, View source) {
        this.target = target;
        target.itemImg = (OvalImageView) Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", OvalImageView.class);
        target.itemNickname = (TextView) Utils.findRequiredViewAsType(source, R.id.item_nickname, "field 'itemNickname'", TextView.class);
        target.itemTipXy = (TextView) Utils.findRequiredViewAsType(source, R.id.item_tip_xy, "field 'itemTipXy'", TextView.class);
        target.ivTaskShow = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_task_show, "field 'ivTaskShow'", ImageView.class);
        target.priceYuan = (TextView) Utils.findRequiredViewAsType(source, R.id.price_yuan, "field 'priceYuan'", TextView.class);
        target.itemRatingbar = (RatingBar) Utils.findRequiredViewAsType(source, R.id.item_ratingbar, "field 'itemRatingbar'", RatingBar.class);
        target.itemPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
        target.itemGoodname = (TextView) Utils.findRequiredViewAsType(source, R.id.item_goodname, "field 'itemGoodname'", TextView.class);
        target.tvAduiteCause = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_aduiteCause, "field 'tvAduiteCause'", TextView.class);
        target.itemMedialist = (PileLayout) Utils.findRequiredViewAsType(source, R.id.item_medialist, "field 'itemMedialist'", PileLayout.class);
        target.includeTaskItem = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.include_taskItem, "field 'includeTaskItem'", LinearLayout.class);
        target.aduitState = (TextView) Utils.findRequiredViewAsType(source, R.id.aduitState, "field 'aduitState'", TextView.class);
        target.taskCommit = (TextView) Utils.findRequiredViewAsType(source, R.id.taskCommit, "field 'taskCommit'", TextView.class);
        target.rightLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", LinearLayout.class);
        target.aduiteCause = (TextView) Utils.findRequiredViewAsType(source, R.id.aduiteCause, "field 'aduiteCause'", TextView.class);
        target.rLaduiteCause = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_aduiteCause, "field 'rLaduiteCause'", RelativeLayout.class);
        target.ivStatus = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.medialistLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.medialistLayout, "field 'medialistLayout'", RelativeLayout.class);
        target.tvReview = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
        // Clicks on this icon are routed to MyTaskItemAdapterNew$2, which shows a dialog.
        target.iv_count_construct = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_count_construct, "field 'iv_count_construct'", ImageView.class);
        target.tv_count2 = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
        // The adapter makes this area visible only for items with a non-zero ad mode and
        // transaction status 4.
        target.rl_count_commit = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_count_commit, "field 'rl_count_commit'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemImg = null;
        target.itemNickname = null;
        target.itemTipXy = null;
        target.ivTaskShow = null;
        target.priceYuan = null;
        target.itemRatingbar = null;
        target.itemPrice = null;
        target.itemGoodname = null;
        target.tvAduiteCause = null;
        target.itemMedialist = null;
        target.includeTaskItem = null;
        target.aduitState = null;
        target.taskCommit = null;
        target.rightLayout = null;
        target.aduiteCause = null;
        target.rLaduiteCause = null;
        target.ivStatus = null;
        target.medialistLayout = null;
        target.tvReview = null;
        target.iv_count_construct = null;
        target.tv_count2 = null;
        target.rl_count_commit = null;

        // Cleared last, so the null check above trips on any later call.
        this.target = null;
    }
}
