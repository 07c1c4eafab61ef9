/*
 * Binds a MediaSquareMediaTypeBean user to one media-square card. The card shows the name, the
 * icon and logo loaded square, a star rating sized to the score, the total-flow text, and a price
 * whose leading label is drawn at a fixed size. Tapping the card opens that user's page through
 * NavigationUtils with the item's user id.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MediaSquareMediaTypeBean;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class MediaSquareTypeDataAdater extends BaseQuickAdapter<MediaSquareMediaTypeBean.UserListBean,BaseViewHolder> {
    public MediaSquareTypeDataAdater(@Nullable List<MediaSquareMediaTypeBean.UserListBean> data) {
        super(R.layout.item_mediasquare_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaSquareMediaTypeBean.UserListBean item) {
        helper.setText(R.id.item_name,item.getNickName());
        TextView item_prince = helper.getView(R.id.item_price);
        ImageView item_img = helper.getView(R.id.item_img);
        ImageView item_icon = helper.getView(R.id.item_icon);
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 10, item_img);
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaLogoImg(), 10, item_icon);
        RatingBar item_ratingbar = helper.getView(R.id.item_ratingbar);
        // The star count is the score rounded up and the rating equals the score, so a fractional
        // score leaves the last star partly filled; a null or unreadable score shows as 0.
        float userScore = TextUtils.parseScore(item.getUserScore());
        item_ratingbar.setNumStars((int) Math.ceil(userScore));
        item_ratingbar.setRating(userScore);
        helper.setText(R.id.item_total_flow,"总流量："+item.getMediaFansShow());
        item_prince.setText("报价¥"+item.getMediaPrice());
        // The span is built from the text just set, so its indexes line up with the label. 报价¥ is
        // three characters, so the range 0 to 3 covers exactly the label and the currency sign.
        SpannableString spannableString = new SpannableString(item_prince.getText().toString());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(22);
        // AbsoluteSizeSpan(22) draws those three characters at 22 pixels. For a price of 500 the
        // text is 报价¥500, and the digits keep the view's own size.
        spannableString.setSpan(absoluteSizeSpan, 0,3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item_prince.setText(spannableString);
        // The listener is set again on every bind, so a recycled card opens the user of the item
        // it now shows.
        helper.itemView.setOnClickListener(v -> NavigationUtils.navigationToUserPage(mContext,item.getUserId()));
    }
}
