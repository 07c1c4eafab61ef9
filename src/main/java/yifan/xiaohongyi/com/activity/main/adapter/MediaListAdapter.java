/*
 * Binds a HomeBean user-media entry to one home-page card. convert picks a background for item_bg
 * by the holder's current adapter position and shows the media nickname. It also shows the order
 * count inside a sentence and the parsed score as stars. Finally it loads the media icon and logo
 * through the GlideUtils circle loader.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class MediaListAdapter extends BaseQuickAdapter<HomeBean.MapListUserMediaBean.HOMEINDEX54200Bean, BaseViewHolder> {

    private Context mContext;
    public MediaListAdapter(Context context, @Nullable List<HomeBean.MapListUserMediaBean.HOMEINDEX54200Bean> data) {
        super(R.layout.item_home_media_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.MapListUserMediaBean.HOMEINDEX54200Bean item) {
        CardView cardView=helper.getView(R.id.item_tip_card);
        OvalImageView item_img = helper.getView(R.id.item_img);
        OvalImageView item_icon = helper.getView(R.id.item_icon);
        TextView item_name = helper.getView(R.id.item_name);
        // Positions 3 and up get the ph_image drawable. The choice follows getAdapterPosition, not
        // the data, so a card that moves to a new position gets a different background on its next
        // bind.
        ImageView item_bg=helper.getView(R.id.item_bg);
        // Only positions 0 to 2 show a background in item_bg; later positions show the layout's own.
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
        RatingBar item_ratingbar = helper.getView(R.id.item_ratingbar);
        TextView item_count = helper.getView(R.id.item_count);
        item_name.setText(item.getMediaNick());
        item_count.setText(item.getMediaNick());
        // With an order count of 12 the text becomes 已成交12单, the number joined between the two
        // fixed parts.
        helper.setText(R.id.item_count, "已成交"+item.getOrderCount()+"单");
        // The score is read as a decimal; an empty, missing or unreadable value shows no rating.
        item_ratingbar.setRating(TextUtils.parseScore(item.getUserScore()));

        // Both images go into OvalImageView views through the same helper with the same third
        // argument; item_img receives the icon and item_icon the logo.
        GlideUtils.GlideDefaultCircleImage(mContext, item.getMediaIcon(), 0, item_img);
        GlideUtils.GlideDefaultCircleImage(mContext, item.getMediaLogoImg(), 0, item_icon);
    }
}
