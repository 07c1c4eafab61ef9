/*
 * Fills each grid cell with one goods entry. The base class inflates heightgoods_itemgridview_item
 * for each holder and calls convert with the entry for that cell. convert writes the image, title,
 * prices, coupon and sales count into views found by id.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class HeightGoods_ItemGridviewAdapter<T> extends BaseQuickAdapter<FindGoodsTwoListBean.ListDataBean, BaseViewHolder> {
    FindGoodsTwoListBean data ;
    Activity activity;

    public HeightGoods_ItemGridviewAdapter( @Nullable List<FindGoodsTwoListBean.ListDataBean> data) {
        // The list goes straight to the base class, which supplies the entry for each convert
        // call.
        super(R.layout.heightgoods_itemgridview_item, data);
    }




    @Override
    protected void convert(final BaseViewHolder helper, final FindGoodsTwoListBean.ListDataBean item) {
        // Any exception is printed and the cell keeps whatever was already set.
        try{
            ImageView view= helper.getView(R.id.img_logo);
            // mContext comes from the base adapter.
            GlideUtils.GlideDefaultSquareImage(mContext,item.getGoodImage(),0,view);
            helper.setText(R.id.tv_title,item.getGoodName());
            helper.setText(R.id.item_priceafter,item.getGoodPrice());
            TextView textView=helper.getView(R.id.item_priceafter);
            // setFlags sets the paint's flags to exactly strike-through, so any other flag on that
            // paint is cleared.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // e.g. a coupon amount of 5 shows "5元".
            helper.setText(R.id.tv_ticketprice,item.getCouponAmount()+"元");
            helper.setText(R.id.item_price,"¥"+item.getGoodPriceSell());
            helper.setText(R.id.item_soldnum,"已售"+item.getGoodSalesNum());
            // The same coupon amount with a 省 ¥ prefix, e.g. "省 ¥5".
            helper.setText(R.id.item_savenum,"省 ¥"+item.getCouponAmount());

        } catch (Exception e) { e.printStackTrace(); }
    }

}
