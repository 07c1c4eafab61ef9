package yifan.xiaohongyi.com.activity.search.home;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * Shows one user row per search hit in the home search list.
 */
public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchBean.UserListBean, BaseViewHolder> {
    public HomeSearchAdapter(@Nullable List<HomeSearchBean.UserListBean> data) {
        super(R.layout.item_mediasquare_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean.UserListBean item) {

        helper.setText(R.id.item_name, item.getNickName());

        TextView item_price = (TextView) helper.getView(R.id.item_price);
        ImageView item_img = (ImageView) helper.getView(R.id.item_img);
        RatingBar item_ratingbar = (RatingBar) helper.getView(R.id.item_ratingbar);
        // The score must be an integer string; null or something like "4.5" throws here and fails
        // the row. Star count and rating both equal the score, so every visible star is filled.
        item_ratingbar.setNumStars(Integer.parseInt(item.getUserScore()));
        item_ratingbar.setRating(Integer.parseInt(item.getUserScore()));
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 10, item_img);

        helper.setText(R.id.item_total_flow, "总流量：" + item.getMediaFansShow());
        item_price.setText("报价¥" + item.getMediaPrice());
        // The first 3 characters, "报价¥", get the absolute size of 22 px; the price after them
        // keeps the view's text size.
        SpannableString spanString = new SpannableString(item_price.getText().toString());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(22, false);
        spanString.setSpan(absoluteSizeSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item_price.setText(spanString);


    }
}
