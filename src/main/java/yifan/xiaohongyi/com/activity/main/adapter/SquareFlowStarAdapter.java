/*
 * Shows the entries of SquareDRBean's MediaIndexInfoDTO1Bean list as item_home_media_item cards.
 * The BaseQuickAdapter base calls convert for each bean. convert picks a background by row
 * position and fills in the nickname, deal count and rating. It then loads the icon and logo
 * images and makes the card open the user page for the entry's id.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class SquareFlowStarAdapter extends BaseQuickAdapter<SquareDRBean.MediaIndexInfoDTO1Bean.ListUserMediaBean, BaseViewHolder> {
    private Context mContext;

    public SquareFlowStarAdapter(Context mContext, @Nullable List<SquareDRBean.MediaIndexInfoDTO1Bean.ListUserMediaBean> data) {
        // This layout differs from the flow media adapters' layout; it has name, rating, count and
        // background views.
        super(R.layout.item_home_media_item, data);
        this.mContext = mContext;
    }

    /**
     * getUserScore is parsed as a decimal, and a null or unreadable value shows as 0 instead of
     * throwing.
     */
    @Override
    protected void convert(BaseViewHolder helper, SquareDRBean.MediaIndexInfoDTO1Bean.ListUserMediaBean item) {
        CardView item_tip_card = helper.getView(R.id.item_tip_card);
        OvalImageView item_img = helper.getView(R.id.item_img);
        OvalImageView item_icon = helper.getView(R.id.item_icon);
        TextView item_name = helper.getView(R.id.item_name);
        RatingBar user_ratingbar = helper.getView(R.id.item_ratingbar);
        TextView item_count = helper.getView(R.id.item_count);
        ImageView item_bg = helper.getView(R.id.item_bg);

        // Only positions 0 to 2 get a colored background; later positions get the layout's
        // default image.
        switch (helper.getAdapterPosition()){
            case 0:
                item_bg.setImageResource(R.mipmap.icon_blue_bg);
                break;
            case 1:
                item_bg.setImageResource(R.mipmap.icon_zise_bg);
                break;
            case 2:
                item_bg.setImageResource(R.mipmap.icon_fense_bg);
                break;
            default:
                item_bg.setImageResource(R.drawable.ph_image);
                break;
        }

        item_name.setText(item.getMediaNick());
        // The count is wrapped in fixed Chinese text, so an order count of 12 shows as 已成交12单 and
        // a null count shows as 已成交null单.
        item_count.setText("已成交"+item.getOrderCount()+"单");
        user_ratingbar.setRating(TextUtils.parseScore(item.getUserScore()));

        // Both images are loaded on every bind, so a recycled card gets the current entry's
        // images.
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaIcon(),0,item_img);
        GlideUtils.GlideDefaultCircleImage(mContext,item.getMediaLogoImg(),0,item_icon);

        // The id is read from the item captured by this bind, so each card navigates to its own
        // entry.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.navigationToUserPage(mContext,item.getId());
            }
        });
    }
}
