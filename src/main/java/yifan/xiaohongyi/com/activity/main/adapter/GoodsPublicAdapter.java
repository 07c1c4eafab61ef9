/*
 * Supplies a RecyclerView with cards of the shared goods layout, each holder getting its views
 * bound by id. The item count is fixed, and the view type comes from the base class.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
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

public class GoodsPublicAdapter extends RecyclerView.Adapter {

    /**
     * Context for the layout inflater.
     */
    Activity activity;

    public GoodsPublicAdapter( Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params, but not attached, since RecyclerView
        // attaches it.
        View layout = LayoutInflater.from(activity).inflate(R.layout.item_firstpageadapter_comment, viewGroup, false);
        HolderItem holder = new HolderItem(layout);
        // Fills the holder's eight view fields from the inflated layout.
        ButterKnife.bind(holder, layout);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // The base class returns one type for every position, so all cards share a layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data: there are always ten cards.
        return 10;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {


    }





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

        public HolderItem(View itemView) {
            super(itemView);
        }
    }


}
