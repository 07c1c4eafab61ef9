/*
 * Binds each user from a home search to a row showing the nickname, a star rating, an icon, the
 * total traffic and a quoted price whose label is drawn at a fixed pixel size.
 */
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
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchBean.UserListBean, BaseViewHolder> {
    public HomeSearchAdapter(@Nullable List<HomeSearchBean.UserListBean> data) {
        super(R.layout.item_mediasquare_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean.UserListBean item) {

        helper.setText(R.id.item_name, item.getNickName());

        TextView item_price = helper.getView(R.id.item_price);
        ImageView item_img = helper.getView(R.id.item_img);
        RatingBar item_ratingbar = (RatingBar) helper.getView(R.id.item_ratingbar);
        // A null or unparsable score shows as 0. The star count is the score rounded up and the
        // rating equals the score, so a fractional score leaves the last star partly filled.
        float score = TextUtils.parseScore(item.getUserScore());
        item_ratingbar.setNumStars((int) Math.ceil(score));
        item_ratingbar.setRating(score);
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 10, item_img);

        helper.setText(R.id.item_total_flow, "总流量：" + item.getMediaFansShow());
        item_price.setText("报价¥" + item.getMediaPrice());
        // The span covers the first three characters, the price label and currency sign. For a
        // price of 300 the text reads 报价¥300, and only 报价¥ is set to 22 (false means pixels, not
        // dips). The 300 keeps the view's own text size.
        SpannableString spanString = new SpannableString(item_price.getText().toString());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(22, false);
        spanString.setSpan(absoluteSizeSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item_price.setText(spanString);


    }
}
