/*
 * Lists RestBean goods as cards and, in tourist mode, turns card clicks into a login prompt.
 * onCreateViewHolder inflates the shared card layout and binds its views into a HolderItem.
 * onBindViewHolder fills the title, image, coupon, prices and sales count, then attaches a
 * FirstPage_Commen_ItemAdapter$1 handler holding this adapter and the position. That handler reads
 * isTourist, mActivity and listener from this adapter when clicked.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.RestBean;
import yifan.xiaohongyi.com.framework.utils.RadiusBackgroundSpan;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class FirstPage_Commen_ItemAdapter<T> extends RecyclerView.Adapter {
    Activity mActivity;
    /**
     * The empty default is replaced by whatever the constructor gets; getItemCount calls size on
     * it, so a null list fails there.
     */
    List<RestBean.ListDataBean> data = new ArrayList<>();
    /**
     * Called with the position for clicks outside tourist mode; may be null.
     */
    FirstPage_Commen_ItemAdapter.OnClickListener listener;
    /**
     * Set in the constructor and read by the click handler on each click.
     */
    boolean isTourist; //是否游客模式

    public FirstPage_Commen_ItemAdapter(boolean isTourist, Activity p_activity, List<RestBean.ListDataBean> p_list,
                                        FirstPage_Commen_ItemAdapter.OnClickListener p_listener) {
        mActivity = p_activity;
        data = p_list;
        listener = p_listener;
        this.isTourist = isTourist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view; the parent still supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_firstpageadapter_comment, parent,
                false);
        HolderItem holder = new HolderItem(view);
        // Fills the holder's fields; without it each bind would fail inside the try and only print
        // the error.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p_parent, final int position) {
        // Exceptions while filling a card are printed and the card keeps whatever it showed
        // before.
        try {

            // A null or empty list leaves the card as it is.
            if (data != null && data.size() > 0) {
                FirstPage_Commen_ItemAdapter.HolderItem holderItem = (FirstPage_Commen_ItemAdapter.HolderItem) p_parent;
                String sourceType = "";
                String content = "";
                // Channel 1 gives the label 淘宝 and any other value gives 天猫; content is the label
                // followed by the goods name.
                if (data.get(position).getGoodChannel() == 1) { //淘宝
                    sourceType = "淘宝";
                    content = sourceType + data.get(position).getGoodName();
                } else {//天猫
                    sourceType = "天猫";
                    content = sourceType + data.get(position).getGoodName();
                }
                SpannableString sp = new SpannableString(content);
                // content starts with the label, so startSub is 0 and endSub is the label length,
                // e.g. 0 and 2 for "天猫".
                int startSub = content.indexOf(sourceType);
                int endSub = startSub + sourceType.length();
                RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(mActivity
                        .getResources().getColor(R.color.white), mActivity
                        .getResources().getColor(R.color.color_theme),3);
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it, while text
                // inserted at its end does not.
                sp.setSpan(radiusBackgroundSpan, startSub, endSub, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holderItem.tvTitle.setText(data.get(position).getGoodName());
                GlideUtils.GlideDefaultSquareImage(mActivity, data.get
                        (position).getGoodImage(), 10, holderItem.imgLogo);
                // Coupon amount with a yuan suffix, e.g. 10 shows "10元".
                holderItem.tvTicketprice.setText(data.get(position).getCouponAmount() + "元");
                holderItem.itemPrice.setText("¥" + data.get(position).getGoodPriceSell());
                holderItem.itemPriceafter.setText("¥" + data.get(position).getGoodPrice());
                // OR keeps the existing paint flags and only adds strike-through, so rebinding a
                // recycled card is harmless.
                holderItem.itemPriceafter.setPaintFlags(holderItem.itemPriceafter.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holderItem.itemSoldnum.setText("已售" + data.get(position).getGoodSalesNum());
                // Shows the same coupon amount as tvTicketprice, with a ¥ prefix.
                holderItem.itemSavenum.setText("¥" + data.get(position).getCouponAmount());
                // A fresh handler per bind replaces the old one, so a recycled card reports its
                // newest position.
                p_parent.itemView.setOnClickListener(new FirstPage_Commen_ItemAdapter$1(this, position));

            }
        } catch (Exception e) { e.printStackTrace(); }

    }

    @Override
    public int getItemCount() {return data.size();}

    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ticketprice)
        TextView tvTicketprice;
        @BindView(R.id.ll_ticket)
        LinearLayout llTicket;
        @BindView(R.id.item_soldnum)
        TextView itemSoldnum;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_priceafter)
        TextView itemPriceafter;
        @BindView(R.id.item_savenum)
        TextView itemSavenum;
        /**
         * Hides ViewHolder.itemView but holds the same view; code that sees a plain ViewHolder, as
         * on the line setting the click handler, uses the inherited field.
         */
        View itemView;

        public HolderItem(View itemView) {
            super(itemView);
            this.itemView=itemView;
        }


    }


    /**
     * Gets the adapter position of the clicked card.
     */
    public interface OnClickListener {void onClickItem(int position);}
}
