/*
 * Renders each ListDataBean as a grid cell from heightgoods_itemgridview_item. The cell shows the
 * image loaded through GlideUtils, the title, a struck-through getGoodPrice, the coupon amount
 * twice (once followed by "元", once after "¥"), the selling price and the sales count. The list
 * passed to the constructor is the presenter's observable list, whose callback notifies this
 * adapter.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class ShopSearchAdapter extends BaseQuickAdapter<ShopSearchBean.ListDataBean,BaseViewHolder> {
    public ShopSearchAdapter(@Nullable  List<ShopSearchBean.ListDataBean> mlist) {
        super(R.layout.heightgoods_itemgridview_item, mlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSearchBean.ListDataBean item) {
        // An exception in any step is printed, and the cell's later fields keep whatever the
        // recycled views held.
        try {
            ImageView img_logo = helper.getView(R.id.img_logo);
            GlideUtils.GlideDefaultSquareImage(mContext, item.getGoodImage(), 0, img_logo);
            helper.setText(R.id.tv_title, item.getGoodName());
            helper.setText(R.id.item_priceafter, item.getGoodPrice());
            TextView tv_marketprice = helper.getView(R.id.item_priceafter);
            // Strikes through item_priceafter, the getGoodPrice text, while item_price shows "¥"
            // plus getGoodPriceSell.
            tv_marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tv_ticketprice, item.getCouponAmount()+"元");
            helper.setText(R.id.item_price, "¥"+item.getGoodPriceSell());
            helper.setText(R.id.item_soldnum, "已售"+item.getGoodSalesNum());
            helper.setText(R.id.item_savenum, "¥" + item.getCouponAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
