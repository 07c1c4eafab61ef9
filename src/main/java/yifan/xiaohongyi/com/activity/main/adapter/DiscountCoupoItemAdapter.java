/*
 * Shows coupon goods from an observable list in a RecyclerView, one card per entry.
 * onCreateViewHolder inflates the shared card layout and binds its views into a HolderItem.
 * onBindViewHolder fills that card from the entry at its position and sets a click handler that
 * passes the position to the listener given to the constructor.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.databinding.ObservableList;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class DiscountCoupoItemAdapter extends RecyclerView.Adapter {
    /**
     * Context for image loading.
     */
    Activity mActivity;
    /**
     * May be null; clicks are then ignored.
     */
    OnClickListener listener;
    /**
     * getItemCount calls size on this list without a null check, so it must be non-null.
     */
    ObservableList<FindGoodsTwoListBean.ListDataBean> listDataBean;

    public DiscountCoupoItemAdapter(Activity p_activity,
                                    ObservableList<FindGoodsTwoListBean.ListDataBean> p_list, OnClickListener p_listener) {
        mActivity = p_activity;
        listDataBean = p_list;
        listener = p_listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the root's layout params apply, and attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_firstpageadapter_comment, parent, false);
        HolderItem holder = new HolderItem(view);
        // Fills the holder's fields; if this were skipped they would stay null and every bind
        // would fail inside the try.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p_parent, final int position) {
        // Any exception while filling the card is only printed, so a recycled card can keep part
        // of the previous entry's text.
        try {
            // A null or empty list leaves the card untouched.
            if (listDataBean != null && listDataBean.size() > 0) {
                HolderItem holderItem = (HolderItem) p_parent;
                holderItem.tvTitle.setText(listDataBean.get(position).getGoodName());
                GlideUtils.GlideDefaultSquareImage(mActivity, listDataBean.get
                        (position).getGoodImage(), 10, holderItem.imgLogo);
                // Coupon amount with a yuan suffix, e.g. 5 becomes "5元".
                holderItem.tvTicketprice.setText(listDataBean.get(position).getCouponAmount() + "元");
                holderItem.itemPrice.setText("¥" + listDataBean.get(position)
                        .getGoodPriceSell());
                // itemPriceafter shows getGoodPrice, and the sell price goes in itemPrice.
                holderItem.itemPriceafter.setText("¥" + listDataBean.get(position)
                        .getGoodPrice());
                // OR adds the strike-through bit and keeps the other flags, so repeating it on a
                // recycled card changes nothing.
                holderItem.itemPriceafter.setPaintFlags(holderItem.itemPriceafter.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中
                // 划线
                holderItem.itemSoldnum.setText("已售" + listDataBean.get(position)
                        .getGoodSalesNum());
                // Same coupon amount as tvTicketprice, shown with a ¥ prefix instead.
                holderItem.itemSavenum.setText("¥" + listDataBean.get(position).getCouponAmount());
                // A new listener is set on every bind and replaces the previous one, so the
                // captured position is the latest one bound to this card.
                p_parent.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onClickItem(position);
                    }
                });
            }
        } catch (Exception e) { e.printStackTrace(); }

    }

    @Override
    public int getItemCount() { return listDataBean.size(); }

    /**
     * Its fields are filled by the binding class in onCreateViewHolder.
     */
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

        public HolderItem(View itemView) { super(itemView);}


    }


    /**
     * Receives the adapter position of the clicked card.
     */
    public interface OnClickListener {void onClickItem(int position);}
}
