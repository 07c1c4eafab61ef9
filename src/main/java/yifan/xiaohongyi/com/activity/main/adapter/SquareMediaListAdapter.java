/*
 * Shows SquareBean's user media entries as item_square_media_item cards. The BaseQuickAdapter base
 * inflates the layout and calls convert for each bean. convert sets the nickname, the deal count
 * text and the rating, then loads the icon and logo images. A tap opens the user page for the
 * entry's id. Unlike the star adapter, it has no background styling by position.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class SquareMediaListAdapter extends BaseQuickAdapter<SquareBean.ListUserMediaBean, BaseViewHolder> {
    private Context mContext;

    public SquareMediaListAdapter(Context mContext, @Nullable List<SquareBean.ListUserMediaBean> data) {
        // Passing data to the base adapter makes that list the backing list; a null list is handed
        // on unchanged.
        super(R.layout.item_square_media_item, data);
        this.mContext = mContext;
    }

    /**
     * The score is parsed as a decimal, and a null or unreadable score shows as 0 instead of
     * throwing out of convert.
     */
    @Override
    protected void convert(BaseViewHolder helper, SquareBean.ListUserMediaBean item) {
        CardView item_tip_card = helper.getView(R.id.item_tip_card);

        OvalImageView item_img = helper.getView(R.id.item_img);
        OvalImageView item_icon = helper.getView(R.id.item_icon);
        TextView item_name = helper.getView(R.id.item_name);

        RatingBar user_ratingbar = helper.getView(R.id.item_ratingbar);
        TextView item_count = helper.getView(R.id.item_count);

        item_name.setText(item.getMediaNick());
        // For example, an order count of 3 becomes 已成交3单; the count is concatenated as-is, without
        // formatting.
        item_count.setText("已成交"+item.getOrderCount()+"单");
        user_ratingbar.setRating(TextUtils.parseScore(item.getUserScore()));

        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,item_img);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaLogoImg(),0,item_icon);

        // The click target is the whole card, and it is rebound each time, so recycled cards
        // follow their current entry.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.navigationToUserPage(mContext,item.getId());
            }
        });
    }
}
